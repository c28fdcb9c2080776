/*
 * Base holder for question rows. Subclasses return their binding from getBinding. bindImages fills
 * a TagFlowLayout with image cells from ImageFlowAdapter and hooks it to processPreview. Each cell
 * is a square one third of the screen width less 187dp.
 */
package com.calvitia.ahh.chat.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.FeedItemQuestionChildrenContentBinding
import com.calvitia.ahh.utils.processPreview
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

abstract class QuestionViewHolder(val viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Returns null unless a subclass overrides it, so callers use safe calls.
     */
    open fun getBinding(): FeedItemQuestionChildrenContentBinding? {
        return null
    }

    fun bindImages(
        layout: TagFlowLayout,
        images: List<String>,
        context: Context
    ) {
        // Hidden first so a recycled holder shows no stale images when the list is empty. context
        // must be an Activity, or the cast below throws.
        layout.visibility = View.GONE
        if (images.isNotEmpty()) {
            layout.visibility = View.VISIBLE
            layout.adapter = ImageFlowAdapter(images, context)
            processPreview(
                context as Activity,
                layout,
                images
            )
        }
    }

    class ImageFlowAdapter(
        list: List<String>,
        private val context: Context
    ) : TagAdapter<String>(list) {
        override fun getView(parent: FlowLayout, position: Int, item: String?): View {
            val str = item
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.trends_single_image_lay, null)
            // For example, on a 1080-pixel screen where DensityUtils.dp(187f) returns 561, sw is
            // 519 and each image becomes 173 pixels square. Integer division drops the remainder.
            val sw: Int = ScreenUtils.getScreenWidth(context) - DensityUtils.dp(187f)
            val imageLiv: FrameLayout = view as FrameLayout
            val imageIv = imageLiv.findViewById<ImageView>(R.id.mImageIv)
            val layoutParams = imageIv.layoutParams
            layoutParams.height = sw / 3
            layoutParams.width = sw / 3
            imageIv.layoutParams = layoutParams
            Glide.with(context)
                .load(str)
                .placeholder(R.drawable.main_bg_color_img)
                .into(imageIv)
            return view
        }
    }
}
