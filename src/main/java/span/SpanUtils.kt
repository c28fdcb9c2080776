/*
 * Builds the spanned text of a moment or voice message: a play/stop icon (which plays or stops
 * the clip through MediaPlayerHelper) before the text, and the text itself, a tap on which calls
 * the caller's onClick. Shown by a SpannableTextView, whose movement method dispatches the taps.
 */
package span

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.calvitia.ahh.R
import com.calvitia.module.baselibrary.utils.ConvertUtils
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper
import com.calvitia.module.baselibrary.widgets.CenterAlignImageSpan

object SpanUtils {

    /** Audio icon (when audio is set) followed by content; a tap on the content calls onClick. */
    @JvmStatic
    fun buildContent(context: Context, audio: String?, content: String?, onClick: () -> Unit): CharSequence {
        val ssb = SpannableStringBuilder()
        if (!audio.isNullOrEmpty()) {
            ssb.append(audioIcon(context, audio, onClick))
        }
        if (!content.isNullOrEmpty()) {
            val text = SpannableString(content)
            text.setSpan(plainClick(onClick), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(text)
        }
        return ssb
    }

    /** A voice message: the play/stop icon and the duration in seconds (`3"`). */
    @JvmStatic
    fun buildAudioSpan(context: Context, url: String, duration: String, onClick: () -> Unit): CharSequence {
        val ssb = SpannableStringBuilder()
        ssb.append(audioIcon(context, url, onClick))
        if (duration.isNotEmpty()) ssb.append("$duration\"")
        return ssb
    }

    private fun audioIcon(context: Context, audio: String, onClick: () -> Unit): CharSequence {
        val playing = MediaPlayerHelper.isPlaying(audio)
        val drawable = AppCompatResources.getDrawable(context, if (playing) R.drawable.stop else R.drawable.play)
        val size = ConvertUtils.dp2px(context, 18f)
        val icon = SpannableString("  ")
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size)
            icon.setSpan(CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        icon.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (MediaPlayerHelper.isPlaying(audio)) {
                    MediaPlayerHelper.stop()
                } else if (audio.startsWith("/")) {
                    MediaPlayerHelper.doRealPlay(audio, null)
                } else {
                    MediaPlayerHelper.play(widget.context, audio, null)
                }
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {}
        }, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return icon
    }

    private fun plainClick(onClick: () -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
        override fun updateDrawState(ds: TextPaint) {}
    }
}
