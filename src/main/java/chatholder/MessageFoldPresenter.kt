/*
 * Draws the normal content of a mixed-chat message row into its views (imported as
 * chatholder./messageview.MessageFoldPresenter): the quoted message, a to-do card, an image, a
 * voice clip or the text with its mentions. Text longer than FOLD_LINES lines is folded behind the
 * arrow; a tap on the arrow opens or folds it and reports the height change to
 * sizeChangedCallback. A tap on the quote block calls callback.
 */
package chatholder

import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.chat.ui.widget.SpannableTextView
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.module.baselibrary.utils.OssFileManager
import com.zhy.view.flowlayout.TagFlowLayout
import actions.MessageActionListener
import mention.MentionSpan
import span.SpanUtils

/**
 * The expanded flag belongs to the presenter, not to a message, and each text bind resets it, so a
 * reused row starts folded.
 */
class MessageFoldPresenter(
    private val viewHelper: AvatarLoader,
    private val views: Views,
    private val callback: () -> Unit,
    private val sizeChangedCallback: ((Int) -> Unit)?
) {
    class Views(
        val contentLayout: LinearLayout,
        val textLayout: View,
        val textView: SpannableTextView,
        val arrow: ImageView,
        val imageView: ImageView,
        val quoteLayout: LinearLayout,
        val quoteTitle: TextView,
        val quoteContent: TextView,
        val quoteImagesLayout: TagFlowLayout,
        val cardContainer: FrameLayout
    )

    private var expanded = false

    /**
     * Every optional part is hidden and the card container emptied first, so a reused row keeps no
     * image, arrow, card or quote from its previous message. The quote is bound before the content
     * path is chosen and can show next to any of them. A to-do card wins over media; otherwise the
     * first media item's type picks image, audio or text, and a message with no media falls to
     * text with its body.
     */
    fun bind(message: MessageTransformModel, listener: MessageActionListener?) {
        val context = views.textView.context
        views.arrow.visibility = View.GONE
        views.imageView.visibility = View.GONE
        views.textView.visibility = View.GONE
        views.quoteLayout.visibility = View.GONE
        views.cardContainer.visibility = View.GONE
        views.cardContainer.removeAllViews()
        bindQuote(message)

        // With a to-do card present, the early return skips media and text, so the text view,
        // image and arrow stay hidden.
        val todo = message.json?.card?.todo
        if (todo != null) {
            views.cardContainer.visibility = View.VISIBLE
            views.cardContainer.addView(TextView(context).apply {
                text = "待办：${todo.content.orEmpty()}"
                setTextColor(ContextCompat.getColor(context, R.color.ahh_text_black))
                setPadding(DensityUtils.dp(12), DensityUtils.dp(8), DensityUtils.dp(12), DensityUtils.dp(8))
                setOnClickListener { listener?.onTodoAcceptClick(message) }
            })
            return
        }

        val media = message.json?.media?.firstOrNull()
        when (media?.type) {
            "image" -> {
                views.imageView.visibility = View.VISIBLE
                // A non-empty path means an uploaded file and loads through its full OSS URL;
                // otherwise the local file path is used, as for a message still being sent.
                val source: Any? = if (media.path.isNullOrEmpty()) media.localFilePath else OssFileManager.fullUrl(media.path)
                Glide.with(context).load(source).placeholder(R.drawable.ic_default_head_circle).into(views.imageView)
                views.imageView.setOnClickListener { listener?.onMessageClick(message) }
            }
            "audio" -> {
                views.textView.visibility = View.VISIBLE
                views.textView.setTextColor(ContextCompat.getColor(context, R.color.ahh_text_black))
                // The audio path is handed to the span as it is, without fullUrl; a missing path
                // and a missing local path both become an empty string.
                val url = if (media.path.isNullOrEmpty()) media.localFilePath else media.path
                views.textView.text = SpanUtils.buildAudioSpan(context, url ?: "", media.content ?: "") {}
            }
            else -> bindText(message, media?.content ?: message.body)
        }
    }

    private fun bindText(message: MessageTransformModel, content: String?) {
        val textView = views.textView
        val context = textView.context
        textView.visibility = View.VISIBLE
        textView.setTextColor(ContextCompat.getColor(context, R.color.ahh_text_black))
        // Mentions are laid over the text by offset and length. An entry that starts before 0,
        // ends past the text or has zero or negative length is skipped instead of throwing. For
        // example, on a 10-character text, offset 3 with length 4 marks characters 3 to 6, while
        // offset 8 with length 4 would end at 12 and is dropped.
        val text = SpannableString(content.orEmpty())
        message.json?.mentions?.forEach { info ->
            val end = info.offset + info.length
            if (info.offset >= 0 && end <= text.length && end > info.offset) {
                val span = MentionSpan(context, info.user_id, info.name, textView.textSize,
                    ContextCompat.getColor(context, R.color.blue))
                text.setSpan(span, info.offset, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = text
        expanded = false
        // The limit is lifted first so that lineCount, read after layout in post, counts the whole
        // text before any folding.
        textView.maxLines = Int.MAX_VALUE
        textView.post {
            // Folding starts only above FOLD_LINES. A text of exactly 6 lines shows in full with
            // no arrow, while one of 7 lines is cut to 6 and gets the arrow.
            if (textView.lineCount > FOLD_LINES) {
                textView.maxLines = FOLD_LINES
                views.arrow.visibility = View.VISIBLE
                views.arrow.rotation = 0f
                views.arrow.setOnClickListener { toggle() }
            }
        }
    }

    /**
     * The height is read before maxLines changes and again only after the next layout, so the
     * callback gets a signed difference: positive when opening and negative when folding.
     */
    private fun toggle() {
        val before = views.textView.height
        expanded = !expanded
        views.textView.maxLines = if (expanded) Int.MAX_VALUE else FOLD_LINES
        views.arrow.rotation = if (expanded) 180f else 0f
        views.textView.post { sizeChangedCallback?.invoke(views.textView.height - before) }
    }

    private fun bindQuote(message: MessageTransformModel) {
        val reply = message.json?.messageReplyModel ?: return
        views.quoteLayout.visibility = View.VISIBLE
        views.quoteTitle.text = reply.fromUserName.orEmpty()
        views.quoteContent.visibility = View.VISIBLE
        views.quoteContent.text = when (reply.media?.type) {
            "image" -> "「图片」"
            "audio" -> "「语音」"
            else -> reply.media?.content.orEmpty()
        }
        // The quote tap passes no argument; what it opens is up to callback.
        views.quoteLayout.setOnClickListener { callback() }
    }

    companion object {
        /**
         * The line count above which text folds, and the height in lines it folds back to.
         */
        const val FOLD_LINES = 6
    }
}
