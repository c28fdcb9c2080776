/*
 * Renders one identity category per row: a title, a more link reported as a child click, and a
 * flow of fixed-size identity tiles. The hosting ConfigIdentityActivity holds which tiles are
 * selected. Each tile reads that state through containsItem when it is built, and a tap hands the
 * tapped entry to addOrRemoveSelectedItem. In any other activity the safe casts yield false or do
 * nothing, so tiles show as unselected and taps are ignored.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.ClassifyIdentityEntity
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo
import com.calvitia.ahh.usercenter.ui.activity.ConfigIdentityActivity
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ConfigIdentityAdapter : BaseQuickAdapter<ClassifyIdentityEntity, BaseViewHolder>(R.layout.config_identity_item_lay) {
    override fun convert(helper: BaseViewHolder, item: ClassifyIdentityEntity) {
        val showContent = item.showContent
        helper.addOnClickListener(R.id.mIdentityMoreTv)
        helper.setText(R.id.mClassifyTitleTv,item.classify)
        val identityTagFlowLayout = helper.getView<TagFlowLayout>(R.id.mIdentityTagFlowLayout)
        val tagsAdapter: TagAdapter<MyIdentityInfo> = object : TagAdapter<MyIdentityInfo>(showContent) {
            override fun getView(parent: FlowLayout, position: Int, t: MyIdentityInfo): View {
                // three tiles per row inside the horizontal margins
                val screenWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext,20f) * 2 -
                        ConvertUtils.dp2px(mContext,10f) * 2
                val itemMoreWidth = screenWidth / 3
                // Tiles keep a 212:128 width-to-height ratio using integer math. On a 1080 px
                // screen at 3 px per dp the margins take 180 px and leave 900, so each tile is 300
                // by 181.
                val itemMoreHeight = itemMoreWidth * 128 / 212
                val mFlowView = LayoutInflater.from(mContext).inflate(
                    R.layout.config_identity_tags_item_lay, null)
                val frameLayParams = mFlowView.findViewById<FrameLayout>(R.id.mFrameLay).layoutParams
                frameLayParams.width = itemMoreWidth
                frameLayParams.height = itemMoreHeight
                mFlowView.findViewById<FrameLayout>(R.id.mFrameLay).layoutParams = frameLayParams
                // The selected state and the bold text both come from the same containsItem check,
                // so both reflect the selection at the moment the tile is built.
                mFlowView.findViewById<FrameLayout>(R.id.mFrameLay).setSelected((mContext as? ConfigIdentityActivity)?.containsItem(t) ?: false)
                mFlowView.findViewById<TextView>(R.id.mIdentityNameTv).paint.isFakeBoldText = (mContext as? ConfigIdentityActivity)?.containsItem(t) ?: false
                mFlowView.findViewById<TextView>(R.id.mIdentityNameTv).text = t.identityName
                return mFlowView
            }
        }
        identityTagFlowLayout.adapter = tagsAdapter
        identityTagFlowLayout.setOnTagClickListener { view, position, parent ->
            // 添加或删除用户标签
            (mContext as? ConfigIdentityActivity)?.addOrRemoveSelectedItem(showContent[position])
            // Returning true marks the tap as handled. position indexes showContent, the same list
            // the tag adapter draws from.
            true
        }
    }

}
