/*
 * Renders at most nine recommended interests from a classify entity as a vertical three-column
 * card grid. The entity is stored in the fragment arguments and read lazily on first use. Each tap
 * hands the matching entity to the hosting ConfigInterestActivity to add or remove, then refreshes
 * only that card. onResume and refreshData rebind every card.
 */
package com.calvitia.ahh.usercenter.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity
import com.calvitia.ahh.usercenter.ui.activity.ConfigInterestActivity
import com.calvitia.ahh.usercenter.ui.adapter.NineCardRecyclerViewAdapter
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment

class NineCardFragment() : BaseFragment() {

    /**
     * The entity is serialized into the arguments under "classify", so the required no-argument
     * constructor can restore it after re-creation.
     */
    constructor(classify: ClassifyRecommendInterestEntity) : this() {
        arguments = Bundle().apply { putSerializable("classify", classify) }
    }

    /**
     * This lazy read fails through requireArguments if no arguments were set.
     */
    private val classify by lazy { requireArguments().getSerializable("classify") as ClassifyRecommendInterestEntity }

    private val mNineCardRecyclerViewAdapter: NineCardRecyclerViewAdapter =
        NineCardRecyclerViewAdapter()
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
        // Clearing the animator makes notifyItemChanged swap the card contents without the default
        // change animation.
        rootView.findViewById<RecyclerView>(R.id.mRecyclerView).itemAnimator = null
        rootView.findViewById<RecyclerView>(R.id.mRecyclerView).adapter =
            mNineCardRecyclerViewAdapter
        // Show at most nine cards
        val thresholdIndex = if (classify.content.size <= 9) classify.content.size else 9
        // With 15 entries only indices 0 to 8 are shown; with 6, all 6 are shown.
        mNineCardRecyclerViewAdapter.setNewData(classify.content.subList(0, thresholdIndex))
        mNineCardRecyclerViewAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = classify.content[position]
            (activity as ConfigInterestActivity).run {
                addOrRemoveSelectedItem(entity)
            }
            mNineCardRecyclerViewAdapter.notifyItemChanged(position)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        mNineCardRecyclerViewAdapter.notifyDataSetChanged()
    }

    fun refreshData() {
        mNineCardRecyclerViewAdapter.notifyDataSetChanged()
    }
}
