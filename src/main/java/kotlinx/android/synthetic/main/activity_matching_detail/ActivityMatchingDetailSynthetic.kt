/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_matching_detail (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_matching_detail

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R

val Activity.mStatusSpaceView: View
    get() = findViewById<View>(R.id.mStatusSpaceView)!!

val Activity.mMainLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mMainLay)!!

val Activity.mBackTv: TextView
    get() = findViewById<TextView>(R.id.mBackTv)!!

val Activity.mPauseOrStartTv: TextView
    get() = findViewById<TextView>(R.id.mPauseOrStartTv)!!

val Activity.mGroupSend: TextView
    get() = findViewById<TextView>(R.id.mGroupSend)!!

val Activity.mFinishTv: TextView
    get() = findViewById<TextView>(R.id.mFinishTv)!!

val Activity.mContentLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mContentLay)!!

val Activity.mRecyclerView: RecyclerView
    get() = findViewById<RecyclerView>(R.id.mRecyclerView)!!

val Activity.mInputViewLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mInputViewLay)!!
