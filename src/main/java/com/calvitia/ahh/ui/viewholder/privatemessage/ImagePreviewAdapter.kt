/*
 * A TagFlowLayout adapter that inflates one square thumbnail for each image path and loads it with
 * Glide. With one image, the side is half of the screen width minus 187 dp; with more images it is
 * half of the screen width minus 276 dp.
 */
package com.calvitia.ahh.ui.viewholder.privatemessage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.module.baselibrary.utils.ScreenUtils

class ImagePreviewAdapter(private val list: List<String>, private val context: Context) : TagAdapter<String?>(list) {
    override fun getView(parent: FlowLayout, position: Int, imgPath: String?): View {
        val mediaLayout = LayoutInflater.from(context).inflate(R.layout.trends_single_image_lay, null)
        val marginWidth: Int
        // On a 1080 px screen at density 3, one image gets (1080 - 561) / 2 = 259 px per side;
        // several images get (1080 - 828) / 2 = 126 px each.
        marginWidth = if (list.size == 1) {
            DensityUtils.dpToPx(187f)
        } else {
            DensityUtils.dpToPx(276f)
        }
        val mWidth = ScreenUtils.getScreenWidth(context) - marginWidth
        val mediaImg = mediaLayout.findViewById<ImageView>(R.id.mImageIv)!!
        val layoutParams = mediaImg.layoutParams
        layoutParams.height = mWidth / 2
        layoutParams.width = mWidth / 2
        mediaImg.layoutParams = layoutParams
        // Uses the same rule as the view holder: relative paths get the media base URL, and a null
        // path becomes "".
        val finalUrl =
            if (imgPath?.isNotEmpty() == true && !imgPath.startsWith("http")) {
                "https://minio-api.example/media/$imgPath"
            } else {
                imgPath ?: ""
            }
        Glide.with(context)
            .load(finalUrl)
            .placeholder(R.drawable.main_bg_color_img)
            .into(mediaImg)
        return mediaLayout
    }
}
