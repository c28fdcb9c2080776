/*
 * A FrameLayout that inflates view_mix_chat_tag and shows a ban label for a given state string.
 * The constructor binds the layout and turns off clipping on itself and the shadow container, so
 * the background's elevation shadow can draw outside their bounds. applyState always calls
 * resetState first, then picks the label text by state. "login" also shows a toast and logs the
 * user out. resetState clears the pending handler work and the animator, restores the tag's
 * transforms and nulls the stored fields.
 */
package com.calvitia.ahh.chat.ui.widget

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import com.calvitia.module.baselibrary.utils.DensityUtils

import com.calvitia.ahh.R
import com.calvitia.ahh.databinding.ViewMixChatTagBinding
import com.calvitia.ahh.utils.AuthManager
import com.calvitia.module.baselibrary.utils.ToastUtil

import e9.MixChatTagCallback

class MixChatTagView : FrameLayout {
    private var handler: Handler? = null
    private var callback: MixChatTagCallback? = null
    private var animatorSet: AnimatorSet? = null
    private var tagActive = false

    val binding: ViewMixChatTagBinding

    /** The handler and runnable of a rotation of ban texts (tagview.BanTextRotator); resetState stops it. */
    var mHandler: Handler?
        get() = handler
        set(value) { handler = value }
    var mRunnable: MixChatTagCallback?
        get() = callback
        set(value) { callback = value }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated with attachToRoot false and then added by hand, so the binding is built from
        // the exact inflated root.
        val view = LayoutInflater.from(context).inflate(R.layout.view_mix_chat_tag, this, false)
        addView(view)

        binding = ViewMixChatTagBinding.bind(view)

        this.clipChildren = false
        this.clipToPadding = false

        binding.mixChatTagShadowContainer.clipChildren = false
        binding.mixChatTagShadowContainer.clipToPadding = false

        // BACKGROUND takes the outline from the background drawable, so the shadow follows its
        // shape.
        binding.mixChatTagBg.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.mixChatTagBg.elevation = DensityUtils.dpToPx(0.5f).toFloat()
        binding.mixChatTagBg.translationZ = 0f

    }


    @SuppressLint("SetTextI18n")
    fun applyState(state: String, text: String) {
        // Resetting first stops a leftover animation or posted callback from a previous state from
        // changing the tag after the new state is shown.
        resetState()
        // Unknown state strings match no branch. The tag keeps its old text and visibility, with
        // only the reset applied.
        when (state) {
            "none" -> {
                // Handle none state
                binding.mixChatTagBg.visibility = View.GONE
            }

            "message_send" -> {
                // Handle message send state
                binding.mixChatTagBg.visibility = View.VISIBLE
                binding.mixChatTag.text = "封禁-聊天 $text"

            }

            "login" -> {
                binding.mixChatTagBg.visibility = View.VISIBLE
                binding.mixChatTag.text = "封禁-登录 $text"
                ToastUtil.show("您已被封禁登录！")
                // The toast and logout run every time "login" is applied, not just on the first
                // call.
                AuthManager.getInstance().logout(this.context)

                // Handle login state
            }

            "moment_send" -> {
                // Handle moment send state
                binding.mixChatTagBg.visibility = View.VISIBLE
                binding.mixChatTag.text = "封禁-动态 $text"
            }
        }
    }


    fun resetState() {
        // Passing null removes every pending callback and message on this handler.
        handler?.removeCallbacksAndMessages(null)
        // Listeners are removed before cancel, so cancel does not fire their cancel or end
        // callbacks.
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()

        // These restore the identity transform, so a tag cancelled mid-animation is not left
        // faded, shifted or scaled.
        binding.mixChatTag.alpha = 1f
        binding.mixChatTag.translationY = 0f
        binding.mixChatTag.scaleX = 1f
        binding.mixChatTag.scaleY = 1f

        handler = null
        callback = null
        animatorSet = null
        tagActive = false
    }
}
