/*
 * Shows the interests passed to newInstance in a two-column grid and hands the tapped one to the
 * hosting SearchInterestActivity.
 */
package com.calvitia.ahh.chat.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.adapter.InterestPickerAdapter
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.ui.activity.SearchInterestActivity
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment

class InterestPickerFragment : BaseFragment() {

    private var mDataList: ArrayList<InterestEntity> = arrayListOf()
    private lateinit var mAdapter: InterestPickerAdapter
    companion object{
        @JvmStatic
        fun newInstance(interests: ArrayList<InterestEntity>):InterestPickerFragment{
            val fragment = InterestPickerFragment()
            val bundle = Bundle()
            bundle.putSerializable("interest",interests)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, mDataList stays empty and the grid shows nothing.
        arguments?.let {
            mDataList = it.getSerializable("interest") as ArrayList<InterestEntity>
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_interest_picker,container,false)
        var manager = GridLayoutManager(requireActivity(),2)
        view.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager= manager
        mAdapter = InterestPickerAdapter()
        // The adapter gets the list read in onCreate, which runs before the view is built.
        mAdapter.setNewData(mDataList)
        view.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, itemview, position ->
            val act = requireActivity() as? SearchInterestActivity

            act?.pickInterest(mDataList.get(position))

        }
        return view
    }

}
