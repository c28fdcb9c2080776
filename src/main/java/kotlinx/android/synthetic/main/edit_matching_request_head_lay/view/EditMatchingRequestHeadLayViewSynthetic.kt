/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.edit_matching_request_head_lay (View receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.edit_matching_request_head_lay.view

import android.view.View
import android.widget.TextView
import com.calvitia.ahh.R

val View.mNoneRoleView: TextView
    get() = findViewById<TextView>(R.id.mNoneRoleView)!!

val View.mRequireRoleView: TextView
    get() = findViewById<TextView>(R.id.mRequireRoleView)!!

val View.mServiceRoleView: TextView
    get() = findViewById<TextView>(R.id.mServiceRoleView)!!

val View.mSearchTv: TextView
    get() = findViewById<TextView>(R.id.mSearchTv)!!
