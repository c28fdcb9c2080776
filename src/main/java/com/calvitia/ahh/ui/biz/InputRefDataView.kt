/*
 * Shows a reply-reference bar above a chat input, with the avatar of the referenced item's author
 * and a one-line summary. bindRefData picks the summary by the runtime type of the reply's data: a
 * feed (moment or Q&A), a bare moment, or a chat message. Chat messages may also get styled
 * mention spans, which draw on a shared MentionSpans cache and colour. Tapping the delete icon
 * clears the reply in the view model and then runs onDeleteRefData. Any other data, including
 * null, fades the bar out.
 */
package com.calvitia.ahh.ui.biz

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.bean.MessageTransformModel
import com.calvitia.ahh.databinding.ViewInputRefDataBinding
import com.calvitia.ahh.model.FeedsModel
import com.calvitia.ahh.model.MomentModel
import com.calvitia.ahh.model.message.MessageAndFeedReplyModel
import com.calvitia.ahh.viewmodel.ChatInputViewModel
import messagetext.MessageTextUtils
import prefs.Constants
import mention.MentionSpan
import mention.MentionSpans
import java.lang.ref.WeakReference

class InputRefDataView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        /**
         * Holds the same value as View.VISIBLE, so animateVisibility can compare an incoming
         * visibility against it directly.
         */
        const val VISIBLE = View.VISIBLE
    }

    constructor(context: Context) : this(context, null)

    /**
     * A no-op default, so the delete click can always call onDeleteRefData without a null check.
     */
    private object DefaultDeleteRefDataAction : () -> Unit {
        override fun invoke() = Unit
    }

    /**
     * Optional; when it is null, the delete click skips clearing the reply but still runs
     * onDeleteRefData.
     */
    var viewModel: ChatInputViewModel? = null
    var onDeleteRefData: () -> Unit = DefaultDeleteRefDataAction

    /**
     * Inflates the layout straight into this LinearLayout (attachToParent is true). It also wires
     * the delete icon once, on first access.
     */
    private val binding by lazy {
        ViewInputRefDataBinding.inflate(LayoutInflater.from(context), this, true).also {
            it.refDeleteIv.setOnClickListener {
                viewModel?.replyTarget = null
                onDeleteRefData()
            }
        }
    }

    init {
        // Reading the lazy binding here inflates the children at construction, so the delete
        // listener exists before any bind call.
        binding
        // Consume clicks on the reference bar itself
        setOnClickListener { }
    }

    /**
     * Callers re-invoke this with the current reply. The bar is filled in place, so a branch that
     * sets no text leaves the previous summary showing.
     */
    fun bindRefData(replyInfo: MessageAndFeedReplyModel<*>?, hideWhenNull: () -> Unit) {
        val refInfo = replyInfo?.data
        if (refInfo is FeedsModel) {
            // hideWhenNull is called for every recognised data type, just before the bar is shown.
            // It is never called when the data is unrecognised or null.
            hideWhenNull.invoke()
            animateVisibility(VISIBLE)
            // A fixed fallback name is used when the author info is missing. The avatar then falls
            // back to the default head drawable.
            val userName = refInfo.userInfo?.displayName() ?: "未知用户"
            val moment = refInfo.moment
            val question = refInfo.question
            if (refInfo.userInfo != null) {
                Glide.with(binding.refUserAvatar.context)
                    .load(refInfo.userInfo!!.avatar)
                    .placeholder(R.drawable.ic_default_head_circle)
                    .into(binding.refUserAvatar)
            } else {
                binding.refUserAvatar.setImageResource(R.drawable.ic_default_head_circle)
            }
            // Audio takes precedence over text, and text over images. A moment with none of the
            // three leaves refContent unchanged.
            if (moment != null) {
                if (!moment.audio.isNullOrEmpty()) {
                    binding.refContent.text = "${userName}：「语音」"
                } else if (!moment.content.isNullOrEmpty()) {
                    binding.refContent.text = "${userName}：${moment.content}"
                } else if (!moment.images.isNullOrEmpty()) {
                    binding.refContent.text = "${userName}：「图片」"
                }
            } else if (question != null) {
                // The check uses the user id read from Constants. When it fails, only the
                // top-level question text is shown.
                val questionContent = if (question.enableShowContent(Constants.getString("key_sp_userid"))) {
                    // The first child is preferred over the question itself. Its answer is shown
                    // if it has one, otherwise its question text.
                    val targetQuestion = question.children.firstOrNull() ?: question
                    if (targetQuestion.answer_content.isNullOrEmpty()) {
                        targetQuestion.question_content
                    } else {
                        targetQuestion.answer_content
                    }
                } else {
                    question.question_content
                }
                binding.refContent.text = "${userName}的问答：${questionContent}"
            }
        } else if (refInfo is MomentModel) {
            hideWhenNull.invoke()
            animateVisibility(VISIBLE)
            val userName = refInfo.userInfo?.displayName() ?: "未知用户"
            if (refInfo.userInfo != null) {
                Glide.with(binding.refUserAvatar.context)
                    .load(refInfo?.userInfo!!.avatar)
                    .placeholder(R.drawable.ic_default_head_circle)
                    .into(binding.refUserAvatar)
            } else {
                binding.refUserAvatar.setImageResource(R.drawable.ic_default_head_circle)
            }
            if (!refInfo.audio.isNullOrEmpty()) {
                binding.refContent.text = "${userName}：「语音」"
            } else if (!refInfo.content.isNullOrEmpty()) {
                binding.refContent.text = "${userName}：${refInfo.content}"
            } else if (!refInfo.images.isNullOrEmpty()) {
                binding.refContent.text = "${userName}：「图片」"
            }
        } else if (refInfo is MessageTransformModel) {
            hideWhenNull.invoke()
            animateVisibility(VISIBLE)
            val userInfo = refInfo.fromUserInfo
            val userName = if (userInfo != null) userInfo.displayName() else "未知用户"
            if (userInfo != null) {
                Glide.with(binding.refUserAvatar.context)
                    .load(userInfo.avatar)
                    .placeholder(R.drawable.ic_default_head_circle)
                    .into(binding.refUserAvatar)
            } else {
                binding.refUserAvatar.setImageResource(R.drawable.ic_default_head_circle)
            }
            // Every summary for a message starts with this prefix. Mention offsets below are
            // shifted by its length.
            val prefix = "$userName："
            val refText = MessageTextUtils.textOf(refInfo)
            // Text from MessageTextUtils wins outright. The early return also skips the media
            // lookup and all mention styling.
            if (refText != null) {
                binding.refContent.text = prefix + refText
                return
            }
            // Only the first media item's type is looked at. Unknown types and an empty media list
            // both fall back to the message body.
            val displayText = if (refInfo.json?.media.isNullOrEmpty()) {
                "$prefix${refInfo.body}"
            } else {
                when (refInfo.json!!.media!![0].type) {
                    "text" -> "$prefix${refInfo.json!!.media!![0].content}"
                    "audio" -> "$prefix「语音」"
                    "image" -> "$prefix「图片」"
                    else -> "$prefix${refInfo.body}"
                }
            }
            val target = binding.refContent
            val mentions = refInfo.json?.mentions
            val prefixLength = prefix.length
            if (displayText.isNotEmpty()) {
                val textContext = target.context
                // The mention colour is shared through MentionSpans and set only while it is still
                // 0, so the first bind decides it for later ones.
                if (MentionSpans.mentionColor == 0) {
                    MentionSpans.mentionColor = ContextCompat.getColor(textContext, R.color.blue)
                    ContextCompat.getColor(textContext, R.color.hint_color)
                }
                val spannable = SpannableString(displayText)
                val textSize = target.textSize
                if (!mentions.isNullOrEmpty()) {
                    // Mention offsets are relative to the text after the sender prefix
                    for (info in mentions) {
                        // Example: with the prefix "Ann：" (length 4), a mention with offset 0 and
                        // length 3 covers 4..7. It is applied only if 7 is within displayText.
                        val start = info.offset + prefixLength
                        val end = info.length + start
                        if (end > start && end <= displayText.length) {
                            val span = MentionSpan(
                                target.context,
                                info.user_id,
                                info.name,
                                target.textSize,
                                target.currentTextColor
                            )
                            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                } else {
                    // Mentions embedded in the text as @[userId:name]
                    Regex("@\\[(\\d+):([^]]+)]").findAll(displayText).forEach { match ->
                        val (userId, name) = match.destructured
                        // Example: "@[12:Bob]" at the start of the text gives userId "12", name
                        // "Bob", start 0 and end 9, so the span covers the whole token.
                        val start = match.range.first
                        val end = match.range.last + 1
                        // Access to the shared span cache is serialised on MentionSpans. Entries
                        // are keyed by user id, name and text size through MentionSpans.cacheKey.
                        val span = synchronized(MentionSpans) {
                            val key = MentionSpans.cacheKey(userId, name, textSize)
                            val reference = MentionSpans.spanCache.getOrPut(key) {
                                val color = ContextCompat.getColor(target.context, R.color.ahh_text_black)
                                WeakReference(MentionSpan(target.context, userId, name, textSize, color))
                            }
                            // The cache holds weak references. If the cached span has been
                            // collected, a fresh span is built for this use but is not stored
                            // back.
                            reference.get() ?: MentionSpan(
                                target.context,
                                userId,
                                name,
                                textSize,
                                ContextCompat.getColor(target.context, R.color.ahh_text_black)
                            )
                        }
                        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // A colour span is laid over the mention span, so the mention shows in the
                        // shared mention colour.
                        spannable.setSpan(
                            ForegroundColorSpan(MentionSpans.mentionColor),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // BufferType.SPANNABLE keeps the spans attached to the text. An empty displayText
                // skips this step and leaves the old text in place.
                target.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        } else {
            // Unrecognised or null data only hides the bar. hideWhenNull is not called on this
            // path.
            animateVisibility(GONE)
        }
    }

    /**
     * Any value other than VISIBLE counts as hidden, and the hidden value is applied as given. The
     * view is made visible before the alpha change, and hidden only after it completes, so a hide
     * never cuts off the fade.
     */
    fun animateVisibility(visibility: Int) {
        val visible = visibility == VISIBLE
        val alpha = if (visible) 1.0f else 0.0f
        // Show before the fade starts, hide after it ends
        animate().alpha(alpha).setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
            .withStartAction { if (visible) this.visibility = visibility }
            .withEndAction { if (!visible) this.visibility = visibility }
            .start()
    }
}
