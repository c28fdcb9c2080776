/*
 * Sets up the weekday list and, on confirm, stores the picked days in the activity's control and
 * finishes with RESULT_OK. A day counts as picked when its row view is in the selected state. Rows
 * scrolled off screen no longer have a view, so their last state is kept in a map that is filled
 * as each row detaches.
 */
package com.calvitia.ahh.chat.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.activity.TimePeriodPickerActivity
import com.calvitia.ahh.chat.ui.adapter.TimePeriodPickerAdapter
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment

/**
 * The page TimePeriodPickerActivity adds to its content: one row per weekday, each row a
 * TimePeriodItemView (TimePeriodPickerAdapter's layout) that the user taps open to pick its period;
 * the confirm button hands the picked weekdays back in the activity's control.
 */
class TimePeriodPickerFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_time_period_picker, container, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = TimePeriodPickerAdapter()
        recyclerView.adapter = adapter
        // Holds each row's selected flag, keyed by adapter position, as it stood when the row's
        // view left the window.
        val detachedSelection = mutableMapOf<Int, Boolean>()
        recyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                val i = recyclerView.getChildAdapterPosition(view)
                if (i != RecyclerView.NO_POSITION) detachedSelection[i] = view.isSelected
            }
        })
        adapter.setNewData(mutableListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日"))
        view.findViewById<View>(R.id.mConfirmTv).setOnClickListener {
            // An attached view's isSelected decides first; otherwise the remembered flag does, and
            // a row never detached counts as unpicked. Example: tick Monday, scroll it away, and
            // detachedSelection[0] = true keeps it in the result.
            val picked = adapter.data.filterIndexed { i, _ -> recyclerView.findViewHolderForAdapterPosition(i)?.itemView?.isSelected ?: (detachedSelection[i] == true) }
            val activity = requireActivity() as TimePeriodPickerActivity
            // The days are joined by spaces, e.g. "周一 周三"; when no day is picked, null is stored
            // instead of an empty string.
            activity.control.value = picked.joinToString(" ").ifEmpty { null }
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("control", activity.control))
            activity.finish()
        }
        return view
    }
}
