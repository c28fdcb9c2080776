/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_input_text (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_input_text

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.calvitia.ahh.R

val Activity.mCancelTv: TextView
    get() = findViewById<TextView>(R.id.mCancelTv)!!

val Activity.mTitleTv: TextView
    get() = findViewById<TextView>(R.id.mTitleTv)!!

val Activity.mSaveBtn: Button
    get() = findViewById<Button>(R.id.mSaveBtn)!!

val Activity.mInputEt: EditText
    get() = findViewById<EditText>(R.id.mInputEt)!!

val Activity.mCountTv: TextView
    get() = findViewById<TextView>(R.id.mCountTv)!!
