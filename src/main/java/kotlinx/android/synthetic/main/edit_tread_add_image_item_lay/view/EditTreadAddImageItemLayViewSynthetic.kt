/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.edit_tread_add_image_item_lay (View receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.edit_tread_add_image_item_lay.view

import android.view.View
import android.widget.FrameLayout
import com.calvitia.ahh.R

val View.mImageAddLay: FrameLayout
    get() = findViewById<FrameLayout>(R.id.mImageAddLay)!!
