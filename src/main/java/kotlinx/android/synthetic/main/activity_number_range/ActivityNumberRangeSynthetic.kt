/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_number_range (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_number_range

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvitia.ahh.R

val Activity.mTopView: View
    get() = findViewById<View>(R.id.mTopView)!!

val Activity.mCancelTv: TextView
    get() = findViewById<TextView>(R.id.mCancelTv)!!

val Activity.mConfirmTv: TextView
    get() = findViewById<TextView>(R.id.mConfirmTv)!!

val Activity.mStartEt: EditText
    get() = findViewById<EditText>(R.id.mStartEt)!!
