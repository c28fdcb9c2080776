/*
 * The images of a moment row (InnerMomentAdapter): one square thumbnail per URL, three to the
 * flow layout's width.
 */
package moment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class ImageTagAdapter(private val flowLayout: TagFlowLayout, images: List<String>) : TagAdapter<String>(images) {
    override fun getView(parent: FlowLayout, position: Int, url: String): View {
        // Before the flow layout is measured its width is 0, so the screen width is used instead.
        // Thumbnails sized this way can be wider than the later laid-out width allows.
        val width = if (flowLayout.width > 0) flowLayout.width else flowLayout.resources.displayMetrics.widthPixels
        // This is integer division: a width of 1080 px gives 360 px squares, and a width of 1081
        // px drops the one-pixel remainder. No margins are subtracted.
        val size = width / 3
        return ImageView(flowLayout.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(context).load(url).placeholder(R.color.normal_background).into(this)
        }
    }
}
