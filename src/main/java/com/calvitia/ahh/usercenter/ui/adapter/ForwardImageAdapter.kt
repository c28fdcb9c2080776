/*
 * Supplies the square thumbnails for a forwarded trend's image grid. Each image key becomes one
 * inflated cell, and that cell's image view is sized to a third of the given width. The image is
 * then loaded through Glide from the full URL that OssFileManager builds, and the owning
 * FriendProfileAdapter only lends its context.
 */
package com.calvitia.ahh.usercenter.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.calvitia.module.baselibrary.widgets.RoundImageView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 转发内容中图片的 TagAdapter
 */
class ForwardImageAdapter(val adapter: FriendProfileAdapter, val picLayWidth: Int, items: MutableList<String>) : TagAdapter<String>(items) {

    override fun getView(parent: FlowLayout?, position: Int, s: String): View {
        val view = LayoutInflater.from(adapter.adapterContext).inflate(R.layout.trends_single_image_lay, null)
        val layoutParams = view.findViewById<RoundImageView>(R.id.mImageIv).layoutParams
        // Integer division sets the cell size: picLayWidth 615 gives 205 by 205 pixels, and 617
        // also gives 205.
        layoutParams.width = picLayWidth / 3
        layoutParams.height = picLayWidth / 3
        view.findViewById<RoundImageView>(R.id.mImageIv).layoutParams = layoutParams
        Glide.with(adapter.adapterContext).load(OssFileManager.fullUrl(s)).placeholder(R.drawable.main_bg_color_img).into(view.findViewById<ImageView>(R.id.mImageIv))
        return view
    }

}
