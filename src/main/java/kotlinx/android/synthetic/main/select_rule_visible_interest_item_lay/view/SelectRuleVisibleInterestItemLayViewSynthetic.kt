/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.select_rule_visible_interest_item_lay (View receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.select_rule_visible_interest_item_lay.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvitia.ahh.R

val View.mRootLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mRootLay)!!

val View.mTypeIv: ImageView
    get() = findViewById<ImageView>(R.id.mTypeIv)!!

val View.mInterestTv: TextView
    get() = findViewById<TextView>(R.id.mInterestTv)!!

val View.mNumTv: TextView
    get() = findViewById<TextView>(R.id.mNumTv)!!

val View.mSelectedMarkIv: ImageView
    get() = findViewById<ImageView>(R.id.mSelectedMarkIv)!!
