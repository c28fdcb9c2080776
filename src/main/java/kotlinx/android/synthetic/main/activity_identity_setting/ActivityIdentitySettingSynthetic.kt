/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_identity_setting (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_identity_setting

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.widgets.TitleBar
import com.zhy.view.flowlayout.TagFlowLayout

val Activity.mTitleBar: TitleBar
    get() = findViewById<TitleBar>(R.id.mTitleBar)!!

val Activity.mMyIdentityRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.mMyIdentityRecyclerView)!!

val Activity.mAddIdentityTv: TextView
    get() = findViewById<TextView>(R.id.mAddIdentityTv)!!

val Activity.mWantMeetIdentityRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.mWantMeetIdentityRecyclerView)!!

val Activity.mAddWantedIdentityTv: TextView
    get() = findViewById<TextView>(R.id.mAddWantedIdentityTv)!!

val Activity.mNoInterestIdentityTv: TextView
    get() = findViewById<TextView>(R.id.mNoInterestIdentityTv)!!

val Activity.mNoInterestIdentityLay: TagFlowLayout
    get() = findViewById<TagFlowLayout>(R.id.mNoInterestIdentityLay)!!
