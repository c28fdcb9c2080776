package com.calvitia.ahh.chat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.chat.ui.adapter.TimePeriodPickerAdapter
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment

/**
 * The page TimePeriodPickerActivity adds to its content: one row per weekday, each row a
 * TimePeriodItemView (TimePeriodPickerAdapter's layout) that the user taps open to pick its period.
 */
class TimePeriodPickerFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = TimePeriodPickerAdapter()
        recyclerView.adapter = adapter
        adapter.setNewData(mutableListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日"))
        return recyclerView
    }
}
