/*
 * Renders a share card for a submitted matching form and shows it as a preview image. An
 * off-screen layout is filled with the form's purpose, up to nine requirements, up to six
 * user-info values and up to three pictures. When every started picture load has ended, the layout
 * is measured, laid out and captured into mBitmap. The save button writes that bitmap to the
 * gallery if it exists, then reports RESULT_OK and finishes. onDestroy recycles the bitmap.
 */
package com.calvitia.ahh.chat.ui.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.controls.ControlEntity
import com.calvitia.ahh.data.protocol.matching.SubmitFormMatchingExtraEntitiy
import com.calvitia.module.baselibrary.ui.fragment.BaseFragment
import com.calvitia.module.baselibrary.utils.BitmapUtil
import com.calvitia.module.baselibrary.utils.OssFileManager
import kotlinx.android.synthetic.main.fragment_share_matching_simple.view.*
import kotlinx.android.synthetic.main.share_pic_lay.view.*

class ShareMatchingFragment : BaseFragment() {
    // Set only by the capture, so every use first checks isInitialized.
    lateinit var mBitmap: Bitmap
    // Read from the arguments in onCreate; every card field comes from it.
    lateinit var submitFormMatchingExtraEntitiy: SubmitFormMatchingExtraEntitiy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument must be present and of this type, because the cast to a non-null type
        // throws otherwise.
        submitFormMatchingExtraEntitiy = args.getSerializable("submitFormMatchingExtraEntitiy") as SubmitFormMatchingExtraEntitiy
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        var rootView = inflater.inflate(R.layout.fragment_share_matching_simple, null)
        configRootView(rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroy() {
        // The capture may never have run, for example if the fragment closes while pictures are
        // still loading.
        if (::mBitmap.isInitialized) {
            mBitmap.recycle()
        }
        super.onDestroy()
    }

    private fun configRootView(rootView: View) {
        rootView.mCloseIv.setOnClickListener {
            activity?.finish()
        }

        rootView.mSaveAndSendBtn.setOnClickListener {
            // Tapping before the capture has run saves nothing but still returns RESULT_OK.
            if (::mBitmap.isInitialized) {
                BitmapUtil.saveImageToGallery(activity, mBitmap)
            }

            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }

        // Inflated without a parent and never attached; it exists only so that capture can measure
        // it and draw it.
        val picLay = LayoutInflater.from(activity).inflate(R.layout.share_pic_lay, null, false)
        picLay.mPurposeTv.text = submitFormMatchingExtraEntitiy.purpose
        // Requirement values fill nine slots in rows of three. Indices 0, 3 and 6 each reveal a
        // row. For example, four requirements show Tv1 to Tv4 and the first and second rows.
        if (submitFormMatchingExtraEntitiy.requirements.size > 0) {
            picLay.mRequirementLay.visibility = View.VISIBLE
            val valueArray = ArrayList<String>()
            submitFormMatchingExtraEntitiy.requirements.forEach {
                valueArray.add("${it.toStringValue()}")
            }
            val tvArray = arrayListOf<TextView>(
                picLay.mRequirementTv1, picLay.mRequirementTv2, picLay.mRequirementTv3, picLay.mRequirementTv4, picLay.mRequirementTv5,
                picLay.mRequirementTv6, picLay.mRequirementTv7, picLay.mRequirementTv8, picLay.mRequirementTv9
            )

            for (index in 0 until valueArray.size) {
                // Values past the ninth get no slot and reveal no further row.
                if (index < tvArray.size) {
                    tvArray[index].text = valueArray[index]
                    tvArray[index].visibility = View.VISIBLE
                }
                when (index) {
                    0 -> {
                        picLay.mRequirementFirstLineLay.visibility = View.VISIBLE
                    }
                    3 -> {
                        picLay.mRequirementSecondLineLay.visibility = View.VISIBLE
                    }
                    6 -> {
                        picLay.mRequirementThirdLineLay.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            picLay.mRequirementLay.visibility = View.GONE
        }
        // User-info values fill six slots in rows of three, with rows revealed at indices 0 and 3.
        // For example, two values show Tv1, Tv2 and only the first row.
        if (submitFormMatchingExtraEntitiy.userInfoControlList.size > 0) {
            picLay.mMineLay.visibility = View.VISIBLE
            val valueArray = ArrayList<String>()
            submitFormMatchingExtraEntitiy.userInfoControlList.forEach {
                valueArray.add("${it.toStringValue()}")
            }
            val tvAr = arrayListOf<TextView>(
                picLay.mMineTv1, picLay.mMineTv2, picLay.mMineTv3, picLay.mMineTv4, picLay.mMineTv5, picLay.mMineTv6
            )
            for (index in 0 until valueArray.size) {
                if (index < tvAr.size) {
                    tvAr[index].text = valueArray[index]
                    tvAr[index].visibility = View.VISIBLE
                }
                when (index) {
                    0 -> {
                        picLay.mMineFirstLineLay.visibility = View.VISIBLE
                    }
                    3 -> {
                        picLay.mMineSecondLineLay.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            picLay.mMineLay.visibility = View.GONE
        }
        // The capture waits for every picture load to end, loaded or failed.
        lateinit var capture: Runnable
        // Counts picture loads that have started but not ended. Each load's end is posted to run
        // after configRootView returns, so the count reaches its full value first, and capture is
        // already assigned when the count drops to zero.
        var picturesLoading = 0
        val pictureEnded = Runnable { if (--picturesLoading == 0) capture.run() }
        val pictureLoaded = object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                // A handler made with no looper argument posts to the calling thread's looper.
                // Returning false lets Glide still put the error drawable into the view.
                Handler().post(pictureEnded)
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                // Returning false lets Glide set the loaded image into the view as usual.
                Handler().post(pictureEnded)
                return false
            }
        }
        var picControl: ControlEntity? = null
        // Only the first control of type "images" is used.
        for (control in submitFormMatchingExtraEntitiy.extra) {
            if ("images" == control.type) {
                picControl = control
                break
            }
        }
        if (picControl != null && picControl?.value != null) {
            picLay.mImageViewLay.visibility = View.VISIBLE
            // The control's value is cast to a list of image keys. Each key is expanded with
            // OssFileManager.fullUrl before loading.
            val picArray = picControl?.value as MutableList<String>
            val ivAr = arrayListOf<ImageView>(
                picLay.mPicOne, picLay.mPicTwo, picLay.mPicThree
            )
            for (index in 0 until picArray.size) {
                if (index < ivAr.size) {
                    // Only the first three pictures are counted, so keys beyond the three slots
                    // never hold up the capture. The count is raised before the load starts.
                    picturesLoading++
                    Glide.with(this).load(OssFileManager.fullUrl(picArray[index])).error(R.drawable.icon_state_error).listener(pictureLoaded).into(ivAr[index])
                    ivAr[index].visibility = View.VISIBLE
                }
            }
        } else {
            picLay.mImageViewLay.visibility = View.GONE
        }
        // Lay out the off-screen share card, then capture it as the preview bitmap once its
        // pictures have loaded
        capture = Runnable {
            // A measure spec of 0 is UNSPECIFIED, so the card takes its own wrapped size. layout
            // then gives it those bounds, so the bitmap of mPicLay has a size.
            picLay.measure(0, 0)
            picLay.layout(0, 0, picLay.measuredWidth, picLay.measuredHeight)
            mBitmap = BitmapUtil.createViewBitmap(picLay.mPicLay)
            rootView.mCenterIv.setImageBitmap(mBitmap)
        }
        // When no picture load started, nothing will ever call pictureEnded, so the capture is
        // scheduled directly after 50 ms.
        if (picturesLoading == 0) Handler().postDelayed(capture, 50)
    }
}
