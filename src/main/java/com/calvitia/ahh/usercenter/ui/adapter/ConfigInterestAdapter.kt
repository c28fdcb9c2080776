/*
 * Renders one interest category per row, reusing the identity row layout and its view IDs for the
 * title, the more link and the tile flow. Each interest tile shows its name and its count of
 * people, sized to fit three across the screen. The hosting ConfigInterestActivity holds the
 * selection: tiles read it through containsItem as they are built, and a tap passes the entry to
 * addOrRemoveSelectedItem. In any other context the safe casts leave tiles unselected and make
 * taps do nothing.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.ClassifyRecommendInterestEntity
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity
import com.calvitia.ahh.usercenter.ui.activity.ConfigInterestActivity
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ConfigInterestAdapter : BaseQuickAdapter<ClassifyRecommendInterestEntity, BaseViewHolder>(R.layout.config_identity_item_lay) {
    override fun convert(helper: BaseViewHolder, item: ClassifyRecommendInterestEntity) {
        val showContent = item.showContent
        helper.addOnClickListener(R.id.mIdentityMoreTv)
        helper.setText(R.id.mClassifyTitleTv,item.classify)
        val interestTagFlowLayout = helper.getView<TagFlowLayout>(R.id.mIdentityTagFlowLayout)
        val tagsAdapter: TagAdapter<InterestEntity> = object : TagAdapter<InterestEntity>(showContent) {
            override fun getView(parent: FlowLayout, position: Int, t: InterestEntity): View {
                // three tiles per row inside the horizontal margins
                val screenWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(
                    mContext, 20f
                ) * 2 - ConvertUtils.dp2px(
                    mContext, 10f
                ) * 2
                val itemMoreWidth = screenWidth / 3
                // Integer math keeps the 212:128 ratio. A 720 px screen at 2 px per dp loses 120
                // px to margins, so each tile is 200 wide and 25600 / 212 = 120 high.
                val itemMoreHeight = itemMoreWidth * 128 / 212
                val mFlowView = LayoutInflater.from(mContext).inflate(
                    R.layout.config_interest_tags_item_lay, null)
                val frameLayParams = mFlowView.findViewById<FrameLayout>(R.id.mFrameLay).layoutParams
                frameLayParams.width = itemMoreWidth
                frameLayParams.height = itemMoreHeight
                mFlowView.findViewById<FrameLayout>(R.id.mFrameLay).layoutParams = frameLayParams
                mFlowView.findViewById<FrameLayout>(R.id.mFrameLay).setSelected((mContext as? ConfigInterestActivity)?.containsItem(t) ?: false)
                mFlowView.findViewById<TextView>(R.id.mInterestNameTv).paint.isFakeBoldText = (mContext as? ConfigInterestActivity)?.containsItem(t) ?: false
                mFlowView.findViewById<TextView>(R.id.mInterestNameTv).text = t.interestName
                // The count is written as its decimal text followed by a fixed one-character unit
                // suffix.
                mFlowView.findViewById<TextView>(R.id.mInterestNumTv).text = t.num.toString()+"人"
                return mFlowView
            }
        }
        interestTagFlowLayout.adapter = tagsAdapter
        interestTagFlowLayout.setOnTagClickListener { view, position, parent ->
            // 添加或删除用户标签
            (mContext as? ConfigInterestActivity)?.addOrRemoveSelectedItem(showContent[position])
            // Returning true consumes the tap. position indexes showContent, which also feeds the
            // tag adapter.
            true
        }
    }


}
