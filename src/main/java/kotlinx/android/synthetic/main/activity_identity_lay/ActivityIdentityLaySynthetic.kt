/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_identity_lay (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_identity_lay

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.widgets.TitleBar

val Activity.mTitleBar: TitleBar
    get() = findViewById<TitleBar>(R.id.mTitleBar)!!

val Activity.mIdentifyLay: RecyclerView
    get() = findViewById<RecyclerView>(R.id.mIdentifyLay)!!

val Activity.mAddIdentifyTv: TextView
    get() = findViewById<TextView>(R.id.mAddIdentifyTv)!!

val Activity.mWantMeetIdentifyLay: RecyclerView
    get() = findViewById<RecyclerView>(R.id.mWantMeetIdentifyLay)!!

val Activity.mAddMoreIdentifyTv: TextView
    get() = findViewById<TextView>(R.id.mAddMoreIdentifyTv)!!
