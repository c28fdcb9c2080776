/*
 * Stand-in for the kotlin-android-extensions synthetic properties of R.layout.share_pic_lay (View receiver):
 * the compiler plugin is not part of the Maven build, so each view is looked up by id here.
 */
package kotlinx.android.synthetic.main.share_pic_lay.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calvitia.ahh.R

/**
 * Each getter here calls findViewById on the receiver at every read, which searches the receiver
 * and its descendants. Nothing is cached, so code that reads the same view many times can keep it
 * in a local val.
 */
val View.mPicLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mPicLay)!!

/**
 * The !! turns a missing id into a NullPointerException, so call these only on a view inflated
 * from share_pic_lay or on a view that contains it.
 */
val View.mPurposeTv: TextView
    get() = findViewById<TextView>(R.id.mPurposeTv)!!

/**
 * The lookup goes by id alone, so these getters do not check that a row such as
 * mRequirementFirstLineLay actually sits inside mRequirementLay.
 */
val View.mRequirementLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mRequirementLay)!!

val View.mRequirementFirstLineLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mRequirementFirstLineLay)!!

/**
 * mRequirementTv1 to mRequirementTv9 are nine separate ids with one getter each, so code that
 * fills them by index must map each index to the right getter itself.
 */
val View.mRequirementTv1: TextView
    get() = findViewById<TextView>(R.id.mRequirementTv1)!!

val View.mRequirementTv2: TextView
    get() = findViewById<TextView>(R.id.mRequirementTv2)!!

val View.mRequirementTv3: TextView
    get() = findViewById<TextView>(R.id.mRequirementTv3)!!

val View.mRequirementSecondLineLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mRequirementSecondLineLay)!!

val View.mRequirementTv4: TextView
    get() = findViewById<TextView>(R.id.mRequirementTv4)!!

val View.mRequirementTv5: TextView
    get() = findViewById<TextView>(R.id.mRequirementTv5)!!

val View.mRequirementTv6: TextView
    get() = findViewById<TextView>(R.id.mRequirementTv6)!!

val View.mRequirementThirdLineLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mRequirementThirdLineLay)!!

val View.mRequirementTv7: TextView
    get() = findViewById<TextView>(R.id.mRequirementTv7)!!

val View.mRequirementTv8: TextView
    get() = findViewById<TextView>(R.id.mRequirementTv8)!!

val View.mRequirementTv9: TextView
    get() = findViewById<TextView>(R.id.mRequirementTv9)!!

val View.mMineLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mMineLay)!!

val View.mMineFirstLineLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mMineFirstLineLay)!!

/**
 * mMineTv1 to mMineTv6 follow the same pattern, with six getters in all.
 */
val View.mMineTv1: TextView
    get() = findViewById<TextView>(R.id.mMineTv1)!!

val View.mMineTv2: TextView
    get() = findViewById<TextView>(R.id.mMineTv2)!!

val View.mMineTv3: TextView
    get() = findViewById<TextView>(R.id.mMineTv3)!!

val View.mMineSecondLineLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mMineSecondLineLay)!!

val View.mMineTv4: TextView
    get() = findViewById<TextView>(R.id.mMineTv4)!!

val View.mMineTv5: TextView
    get() = findViewById<TextView>(R.id.mMineTv5)!!

val View.mMineTv6: TextView
    get() = findViewById<TextView>(R.id.mMineTv6)!!

val View.mImageViewLay: LinearLayout
    get() = findViewById<LinearLayout>(R.id.mImageViewLay)!!

/**
 * mPicOne, mPicTwo and mPicThree are three separate ImageView lookups. A view found under one of
 * these ids that is not an ImageView fails the cast on return with a ClassCastException.
 */
val View.mPicOne: ImageView
    get() = findViewById<ImageView>(R.id.mPicOne)!!

val View.mPicTwo: ImageView
    get() = findViewById<ImageView>(R.id.mPicTwo)!!

val View.mPicThree: ImageView
    get() = findViewById<ImageView>(R.id.mPicThree)!!
