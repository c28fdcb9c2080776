/*
 * Shows up to nine identity entries from one serialized classify entity as a three-column grid,
 * and lets the user toggle them. The entity travels in the fragment arguments and is read lazily
 * the first time onCreateView touches it. A tap asks the hosting ConfigIdentityActivity to add or
 * remove that entry, then redraws only that cell. onResume and refreshData rebind every visible
 * cell.
 */
package com.calvitia.ahh.usercenter.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity
import com.calvitia.ahh.usercenter.ui.activity.ConfigIdentityActivity
import com.calvitia.ahh.usercenter.ui.adapter.ConfigIdentityRecyclerViewAdapter
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment

class ConfigIdentityFragment() : BaseFragment() {

    /**
     * Puts the entity in the arguments under "classify", so the no-argument constructor can
     * rebuild the fragment and still find it.
     */
    constructor(classify: ClassifyIdentityEntity) : this() {
        arguments = Bundle().apply { putSerializable("classify", classify) }
    }

    /**
     * requireArguments throws if the fragment was made without arguments.
     */
    private val classify by lazy { requireArguments().getSerializable("classify") as ClassifyIdentityEntity }

    private val mAdapter: ConfigIdentityRecyclerViewAdapter =
        ConfigIdentityRecyclerViewAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragments_nine_card, null)

        val layoutManager = GridLayoutManager(activity, 3)
        layoutManager.orientation = RecyclerView.VERTICAL
        rootView.findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = layoutManager
        // With no item animator, notifyItemChanged redraws a tapped cell without the default
        // change animation.
        rootView.findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        rootView.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // Show at most nine cards
        val thresholdIndex = if (classify.content.size <= 9) classify.content.size else 9
        // For example, 12 entries give subList(0, 9), 4 entries give all 4, and an empty list
        // gives an empty grid.
        mAdapter.setNewData(classify.content.subList(0, thresholdIndex))
        // position indexes the full content list safely, because the shown sublist starts at index
        // 0.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val info = classify.content[position]
            (activity as ConfigIdentityActivity).run {
                addOrRemoveSelectedItem(info)
            }
            mAdapter.notifyItemChanged(position)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        mAdapter.notifyDataSetChanged()
    }

    fun refreshData() {
        mAdapter.notifyDataSetChanged()
    }
}
