/*
 * Lists the user's identities. Each has a slide button reported as a child click and a flow of
 * attributes, each with its own slider. A slider opens at the attribute's stored level, and
 * dragging it writes the new level straight into that MyIdentityAttrInfo, so the attrs lists
 * inside the adapter data hold the edited levels.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.slider.Slider
import com.calvitia.ahh.R
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityAttrInfo
import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class IdentitySettingAdapter : BaseQuickAdapter<MyIdentityInfo, BaseViewHolder>(R.layout.identity_setting_my_item_lay) {
    override fun convert(helper: BaseViewHolder, item: MyIdentityInfo) {
        helper.addOnClickListener(R.id.mSlideSetBtn)
        helper.setText(R.id.mIdentityNameTv, item.identityName)

        val identityTagFlowLayout = helper.getView<TagFlowLayout>(R.id.myIdentityFlowLayout)
        val listDatas = item.attrs
        val mAdapter: TagAdapter<MyIdentityAttrInfo> = object : TagAdapter<MyIdentityAttrInfo>(listDatas) {
            override fun getView(parent: FlowLayout, position: Int, myIdentityAttrInfo: MyIdentityAttrInfo): View {
                // Inflating against the parent without attaching lets the layout parameters of the
                // XML root apply.
                val mFlowView = LayoutInflater.from(mContext).inflate(
                    R.layout.identity_setting_my_flow_item_lay, parent, false
                )
                mFlowView.findViewById<TextView>(R.id.myIdentityFlowTv).text = myIdentityAttrInfo.identityAttr
                val mFlowRatingBar = mFlowView.findViewById<Slider>(R.id.myRecommendRatingBar)
                // Levels outside 1 to 5, such as 0 or 6, leave the slider at its layout default.
                if (myIdentityAttrInfo.attrLevel in 1..5) {
                    mFlowRatingBar.setValue(myIdentityAttrInfo.attrLevel.toFloat())
                }
                // only user drags update the stored level
                mFlowRatingBar.addOnChangeListener { _, value, fromUser ->
                    if (fromUser){
                        // toInt truncates, so a value of 3.0 stores 3. The programmatic setValue
                        // above fires with fromUser false and does not write.
                        myIdentityAttrInfo.attrLevel = value.toInt()
                    }
                }
                return mFlowView
            }
        }
        identityTagFlowLayout.adapter = mAdapter
    }

}
