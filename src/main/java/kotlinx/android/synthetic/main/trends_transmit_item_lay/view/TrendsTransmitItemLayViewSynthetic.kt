/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.trends_transmit_item_lay (View receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.trends_transmit_item_lay.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.widgets.EllipsizeTextView
import com.zhy.view.flowlayout.TagFlowLayout

val View.mForwardContentTv: EllipsizeTextView
    get() = findViewById<EllipsizeTextView>(R.id.mForwardContentTv)!!

val View.mEllipsisTv: TextView
    get() = findViewById<TextView>(R.id.mEllipsisTv)!!

val View.mForwardTrendMoreCb: CheckBox
    get() = findViewById<CheckBox>(R.id.mForwardTrendMoreCb)!!

val View.mForwardImagesLay: TagFlowLayout
    get() = findViewById<TagFlowLayout>(R.id.mForwardImagesLay)!!

val View.mForwardLinkLay: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.mForwardLinkLay)!!

val View.mForwardLinkIconIv: ImageView
    get() = findViewById<ImageView>(R.id.mForwardLinkIconIv)!!

val View.mForwardLinkTitleTv: TextView
    get() = findViewById<TextView>(R.id.mForwardLinkTitleTv)!!
