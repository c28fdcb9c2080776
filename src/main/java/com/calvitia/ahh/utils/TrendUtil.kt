package com.calvitia.ahh.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.module.baselibrary.data.protocol.PreviewImageInfo
import com.calvitia.module.baselibrary.ui.fragment.PreviewImageFragment
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.previewlibrary.GPreviewBuilder
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Shows a moment's images (object keys) as thumbnails in tagLayout, three to a row, and opens the
 * image preview at the tapped one. No images hides the layout.
 */
fun processPreview(activity: Activity, tagLayout: TagFlowLayout, images: List<String>?) {
    if (images.isNullOrEmpty()) {
        tagLayout.visibility = View.GONE
        return
    }
    tagLayout.visibility = View.VISIBLE
    val urls = images.map { OssFileManager.fullUrl(it) }
    val size = (tagLayout.resources.displayMetrics.widthPixels - ConvertUtils.dp2px(activity, 60f)) / 3
    tagLayout.adapter = object : TagAdapter<String>(urls) {
        override fun getView(parent: FlowLayout, position: Int, url: String): View {
            val imageView = ImageView(activity)
            imageView.layoutParams = ViewGroup.MarginLayoutParams(size, size)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(activity).load(url).placeholder(R.color.normal_background).into(imageView)
            imageView.setOnClickListener {
                GPreviewBuilder.from(activity)
                    .setData(urls.map { PreviewImageInfo(it) })
                    .setUserFragment(PreviewImageFragment::class.java)
                    .setCurrentIndex(position)
                    .start()
            }
            return imageView
        }
    }
}

@JvmName("processPreviewOn")
fun Activity.processPreview(tagLayout: TagFlowLayout, images: List<String>?) = processPreview(this, tagLayout, images)

/**
 * Whether this moment is itself one of the reposts listed (by sequence), so it is not shown twice.
 */
fun isContain(origin: TrendEntity, reposts: List<TrendEntity>?): Boolean {
    return reposts?.any { it.sequence == origin.sequence } ?: false
}

@JvmName("isContainIn")
fun TrendEntity.isContain(reposts: List<TrendEntity>?): Boolean = isContain(this, reposts)

/**
 * One image of the moment editor (ImageUpListView): a tap shows url in the image preview, opening
 * from the size x size square the thumbnail fills on screen.
 */
fun Activity.processPreview(imageView: ImageView, url: String, size: Int) {
    imageView.setOnClickListener {
        val location = IntArray(2)
        imageView.getLocationOnScreen(location)
        val info = PreviewImageInfo(url)
        info.bounds = android.graphics.Rect(location[0], location[1], location[0] + size, location[1] + size)
        GPreviewBuilder.from(this)
            .setData(listOf(info))
            .setUserFragment(PreviewImageFragment::class.java)
            .setCurrentIndex(0)
            .start()
    }
}
