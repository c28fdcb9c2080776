/*
 * Who saw my moment (InnerMomentAdapter): a small round avatar per viewer.
 */
package moment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.calvitia.ahh.R
import com.calvitia.ahh.model.UserInfo
import com.calvitia.ahh.ui.viewholder.news.MomentViewHolder
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class ViewerTagAdapter(users: List<UserInfo>, private val holder: MomentViewHolder) : TagAdapter<UserInfo>(users) {
    override fun getView(parent: FlowLayout, position: Int, user: UserInfo): View {
        // DensityUtils.dp(20) is the avatar side in pixels. The same value is used for width and
        // height, so the circle-cropped avatar fills a square slot.
        val size = DensityUtils.dp(20)
        // A new ImageView is built from holder.context on every getView call, and no view is
        // reused.
        return ImageView(holder.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(size, size)
            // ic_default_head_circle shows while user.avatar loads.
            Glide.with(context).load(user.avatar).apply(RequestOptions.circleCropTransform())
                .placeholder(R.drawable.ic_default_head_circle).into(this)
        }
    }
}
