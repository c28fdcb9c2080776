/*
 * Where a share sheet sends its link (ShareManager.handleShare). Copy also saves a picture of a
 * view (the sheet's card) to the gallery: copyView draws it off the main thread's frame and writes
 * it through BitmapUtil.saveImageToGallery.
 */
package com.calvitia.ahh.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.calvitia.module.baselibrary.utils.BitmapUtil
import com.calvitia.module.baselibrary.utils.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

sealed class ShareTarget {
    object WeChat : ShareTarget()
    object WeChatTimeline : ShareTarget()
    object Weibo : ShareTarget()
    object QQ : ShareTarget()
    object Copy : ShareTarget() {
        suspend fun copyView(view: View) {
            if (view.width <= 0 || view.height <= 0) return
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val path = withContext(Dispatchers.IO) { BitmapUtil.saveImageToGallery(view.context, bitmap) }
            ToastUtil.show(if (path != null) "已保存到相册" else "保存失败")
        }
    }
}
