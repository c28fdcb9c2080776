/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.trend_no_interest_layout (Activity receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.trend_no_interest_layout

import android.app.Activity
import android.widget.CheckBox
import androidx.cardview.widget.CardView
import com.calvitia.ahh.R

val Activity.mBlockUserCb: CheckBox
    get() = findViewById<CheckBox>(R.id.mBlockUserCb)!!

val Activity.mConfirmCardView: CardView
    get() = findViewById<CardView>(R.id.mConfirmCardView)!!
