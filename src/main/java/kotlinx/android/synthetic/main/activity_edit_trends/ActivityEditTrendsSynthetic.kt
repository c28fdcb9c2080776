/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_edit_trends (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_edit_trends

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.widgets.TitleBar
import com.calvitia.module.baselibrary.widgets.VoiceRecordView
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Each getter runs findViewById on every access instead of caching the view, so it reflects the
 * activity's current content view. The !! throws NullPointerException if that view has no such id,
 * for example when it is read before setContentView.
 */
val Activity.mTitleBar: TitleBar
    get() = findViewById<TitleBar>(R.id.mTitleBar)!!

val Activity.mContentEt: EditText
    get() = findViewById<EditText>(R.id.mContentEt)!!

/**
 * Both this and mEditForwardLay are TagFlowLayouts and differ only by id, so swapping the two
 * names would still compile.
 */
val Activity.mEditImagesLay: TagFlowLayout
    get() = findViewById<TagFlowLayout>(R.id.mEditImagesLay)!!

val Activity.mVoiceLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mVoiceLay)!!

val Activity.mPlayOrPauseIv: ImageView
    get() = findViewById<ImageView>(R.id.mPlayOrPauseIv)!!

val Activity.mTrendsLinkLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mTrendsLinkLay)!!

val Activity.mEditForwardLay: TagFlowLayout
    get() = findViewById<TagFlowLayout>(R.id.mEditForwardLay)!!

val Activity.mAddIdentifyTv: TextView
    get() = findViewById<TextView>(R.id.mAddIdentifyTv)!!

val Activity.mDeleteIdentifyIv: ImageView
    get() = findViewById<ImageView>(R.id.mDeleteIdentifyIv)!!

val Activity.mRuleTipTv: TextView
    get() = findViewById<TextView>(R.id.mRuleTipTv)!!

/**
 * The property type is not checked against the layout XML; if R.id.mVoiceButton names a view that
 * is not a Button, the cast fails at run time with ClassCastException.
 */
val Activity.mVoiceButton: Button
    get() = findViewById<Button>(R.id.mVoiceButton)!!

val Activity.mVoiceRecordView: VoiceRecordView
    get() = findViewById<VoiceRecordView>(R.id.mVoiceRecordView)!!
