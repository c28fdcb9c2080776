/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.identity_setting_no_interest_flow_item_lay (View receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.identity_setting_no_interest_flow_item_lay.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvitia.ahh.R

val View.mNameTv: TextView
    get() = findViewById<TextView>(R.id.mNameTv)!!

val View.mDeleteIv: ImageView
    get() = findViewById<ImageView>(R.id.mDeleteIv)!!
