/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.activity_no_interest_dlg (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.activity_no_interest_dlg

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.calvitia.ahh.R

val Activity.mTopLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mTopLay)!!

val Activity.mNoInterestUserLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mNoInterestUserLay)!!

val Activity.mNoInterestTagLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mNoInterestTagLay)!!

val Activity.mReportReasonEt: EditText
    get() = findViewById<EditText>(R.id.mReportReasonEt)!!

val Activity.mConfirmBtn: Button
    get() = findViewById<Button>(R.id.mConfirmBtn)!!
