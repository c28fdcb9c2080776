/*
 * Helpers shared by the mixed-chat message rows (imported as chatholder./messageview.AvatarLoader):
 * the avatar, the time line, the bubble colour, and the choice between the banned, recalled and
 * normal content paths. onPopupMenu and onActionClick carry a long press (screen x, y) and a tap
 * on the content back to the row that owns this helper.
 */
package chatholder

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.model.UserInfo
import com.calvitia.module.baselibrary.utils.DensityUtils
import timeutils.MessageTimeUtils

class AvatarLoader {
    var onPopupMenu: ((Float, Float) -> Unit)? = null
    var onActionClick: (() -> Unit)? = null

    fun loadAvatar(imageView: ImageView, userInfo: UserInfo) {
        Glide.with(imageView.context)
            .load(userInfo.avatar)
            .placeholder(R.drawable.ic_default_head_circle)
            .error(R.drawable.ic_default_head_circle)
            .circleCrop()
            .into(imageView)
    }

    /** Shows the time line only when showTime; message timestamps are archive ids (µs) or ms. */
    fun bindTimestamp(showTime: Boolean, timestamp: Long?, timeView: TextView) {
        if (!showTime || timestamp == null) {
            timeView.visibility = View.GONE
            return
        }
        timeView.visibility = View.VISIBLE
        timeView.text = MessageTimeUtils.formatTime(toMillis(timestamp))
    }

    /** The content bubble: white for others' messages, the theme tint for one's own, amber for Q&A. */
    fun applyBubbleStyle(root: View, message: MessageTransformModel) {
        val content = root.findViewById<View>(R.id.message_content_layout) ?: return
        val colour = when {
            message.isQAMsg -> 0xFFFFF3D6.toInt()
            message.isSender -> 0xFFE3F0FF.toInt()
            else -> 0xFFFFFFFF.toInt()
        }
        content.background = GradientDrawable().apply {
            setColor(colour)
            cornerRadius = DensityUtils.dp(12).toFloat()
        }
    }

    /** Runs exactly one of the three: banned wins over recalled (deleteAt set), else normal. */
    fun applyState(
        message: MessageTransformModel,
        onBanned: () -> Unit,
        onRecalled: () -> Unit,
        onNormal: () -> Unit
    ) {
        when {
            message.isBanned -> onBanned()
            message.deleteAt != null -> onRecalled()
            else -> onNormal()
        }
    }

    companion object {
        fun toMillis(timestamp: Long): Long = if (timestamp > 100_000_000_000_000L) timestamp / 1000 else timestamp
    }
}
