/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_choose_send_target (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_choose_send_target

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.zhy.view.flowlayout.TagFlowLayout

val Activity.mTopView: View
    get() = findViewById<View>(R.id.mTopView)!!

val Activity.mCancelButton: TextView
    get() = findViewById<TextView>(R.id.mCancelButton)!!

val Activity.mLatestLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mLatestLay)!!

val Activity.mLatestContactRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.mLatestContactRecyclerView)!!

val Activity.mEditTv: TextView
    get() = findViewById<TextView>(R.id.mEditTv)!!

val Activity.mInterestLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mInterestLay)!!

val Activity.mTagFlowLayout: TagFlowLayout
    get() = findViewById<TagFlowLayout>(R.id.mTagFlowLayout)!!

val Activity.mMoreTv: TextView
    get() = findViewById<TextView>(R.id.mMoreTv)!!
