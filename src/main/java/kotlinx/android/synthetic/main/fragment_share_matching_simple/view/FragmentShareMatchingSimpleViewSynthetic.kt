/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.fragment_share_matching_simple (View receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.fragment_share_matching_simple.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.calvitia.ahh.R

val View.mCloseIv: ImageView
    get() = findViewById<ImageView>(R.id.mCloseIv)!!

val View.mCenterIv: ImageView
    get() = findViewById<ImageView>(R.id.mCenterIv)!!

val View.mSaveAndSendBtn: Button
    get() = findViewById<Button>(R.id.mSaveAndSendBtn)!!
