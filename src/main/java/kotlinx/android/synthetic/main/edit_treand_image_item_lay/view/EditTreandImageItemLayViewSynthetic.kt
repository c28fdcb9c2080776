/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.edit_treand_image_item_lay (View receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.edit_treand_image_item_lay.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.calvitia.ahh.R

val View.mImageLay: FrameLayout
    get() = findViewById<FrameLayout>(R.id.mImageLay)!!

val View.mImageIv: ImageView
    get() = findViewById<ImageView>(R.id.mImageIv)!!

val View.mDeleteIv: ImageView
    get() = findViewById<ImageView>(R.id.mDeleteIv)!!
