/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_range_picker (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_range_picker

import android.app.Activity
import android.widget.TextView
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.widgets.RangeSeekBar

val Activity.mCancelTv: TextView
    get() = findViewById<TextView>(R.id.mCancelTv)!!

val Activity.mConfirmTv: TextView
    get() = findViewById<TextView>(R.id.mConfirmTv)!!

val Activity.mStartTv: TextView
    get() = findViewById<TextView>(R.id.mStartTv)!!

val Activity.mEndTv: TextView
    get() = findViewById<TextView>(R.id.mEndTv)!!

val Activity.mRangeSeekBar: RangeSeekBar
    get() = findViewById<RangeSeekBar>(R.id.mRangeSeekBar)!!
