/*
 * Drives the chat screen's bottom input area by resizing viewBinding.videoFrame through
 * ChatActAnimateHelper in three modes: keyboard, function panel and all hidden. Heights come from
 * MixChatEventViewModel.countLive. They are observed only once init() forces the lazy view model,
 * so init() must run first. handleKeyboardChange keeps the largest height seen and follows the
 * keyboard unless the panel is open. showControl switches modes and reuses that height.
 */
package com.calvitia.ahh.utils

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.calvitia.module.baselibrary.utils.DensityUtils
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.activity.MixChatActivity
import com.calvitia.ahh.databinding.ActivityMixChatBinding
import com.calvitia.ahh.viewmodel.chat.MixChatEventViewModel
import com.calvitia.module.baselibrary.utils.StatusBarUtil

class InputViewManager(val activity: MixChatActivity, val viewBinding: ActivityMixChatBinding) {
    private var currentKeyboardModel: Int = HIDE_ALL_INPUT
    /**
     * Largest keyboard height reported so far, in the units countLive delivers. It stays 0 until
     * the first report.
     */
    private var keyboardHeight = 0

    /**
     * 动画的帮助类  专门处理键盘相关的内容
     */
    private val animateHelper = ChatActAnimateHelper()
    /**
     * Lazy, so observation starts only when init() touches it. The observer is bound to the
     * activity's lifecycle.
     */
    private val eventViewModel by lazy {
        ViewModelProvider(activity)[MixChatEventViewModel::class.java].apply {
            this.countLive.observe(activity) { input ->
                handleKeyboardChange(input)
            }
        }
    }

    private fun handleKeyboardChange(input: Int) {
        // Never shrinks. Reports of 900 then 0 leave keyboardHeight at 900, so a later
        // SHOW_KEYBOARD can size the container before the keyboard reports again.
        if (input > keyboardHeight) {
            this.keyboardHeight = input
        }
        val containerHeight = viewBinding.videoFrame.height
        // While the function panel is shown, the container keeps the panel height. Otherwise it
        // animates only when its height differs from the report.
        if (currentKeyboardModel != SHOW_MORE_FUN && containerHeight != input) {
            animateHelper.handleKeyboardContainer(viewBinding.videoFrame, input, endCallback = {v, view->
                view.visibility = View.INVISIBLE
            }, startCallback = { isShow,view->
                if(isShow){view.visibility = View.INVISIBLE}
            }, visibilityBack = onKeyboardContainerShow)
        }
        if (input == 0) {
            // 键盘刚刚被关闭,设置背景颜色
            StatusBarUtil.setNavbarColor(
                activity,
                ContextCompat.getColor(activity, R.color.ahh_background)
            )
        }
    }

    /**
     * Read at each animation call, so a later assignment takes effect on the next animation.
     */
    var onKeyboardContainerShow: ((Boolean) -> Unit)? = null


    /**
     * 初始化 ViewModel 并监听键盘高度变化
     */
    fun init() {
        eventViewModel
    }

    /**
     * 键盘的状态发送改变
     */
    fun showControl(type: Int) {
        // Asking for the current mode again does nothing. The field starts at HIDE_ALL_INPUT, so a
        // first hide request is ignored.
        if(type == currentKeyboardModel){
            return
        }
        stateToString(type)

        currentKeyboardModel = type
        when (type) {
            SHOW_KEYBOARD -> {
                // If no height is known yet, this only records the mode, and the container waits
                // for the first keyboard report.
                if (keyboardHeight != 0) {
                    animateHelper.handleKeyboardContainer(
                        viewBinding.videoFrame,
                        keyboardHeight,
                        visibilityBack = onKeyboardContainerShow
                    )
                }
            }
            // 展示更多功能面板,没有键盘高度时使用默认高度
            SHOW_MORE_FUN -> {
                // For example, a stored height of 0 uses DensityUtils.dpToPx(350f), while a stored
                // 900 uses 900.
                val keyboardHeight = if (this.keyboardHeight == 0) DensityUtils.dpToPx(350f) else this.keyboardHeight

                animateHelper.handleKeyboardContainer(
                    viewBinding.videoFrame,
                    keyboardHeight,
                    endCallback = {v, view->
                        view.visibility = View.VISIBLE
                    },
                    visibilityBack = onKeyboardContainerShow
                )
            }
            // 隐藏所有输入区域
            HIDE_ALL_INPUT -> {
                animateHelper.handleKeyboardContainer(viewBinding.videoFrame, 0, startCallback = {v, view ->
                    view.visibility = View.INVISIBLE
                    // 设置底部栏的颜色 --- 用来处理更多的隐藏
                    StatusBarUtil.setNavbarColor(
                        activity,
                        ContextCompat.getColor(activity, R.color.ahh_background)
                    )
                }, visibilityBack = onKeyboardContainerShow)
            }
        }

    }


    companion object {
        /**
         * Null or unrecognised values give the fallback text.
         */
        fun stateToString(integer: Int?): String {
            return when (integer) {
                SHOW_KEYBOARD -> {
                    "SHOW_KEYBOARD"
                }

                SHOW_MORE_FUN -> {
                    "SHOW_MORE_FUN"
                }

                HIDE_ALL_INPUT -> {
                    "HIDE_ALL_INPUT"
                }

                else -> {
                    "error type"
                }
            }
        }

        /**
         * 展示键盘,显示输入框
         */
        const val SHOW_KEYBOARD = 1

        /**
         * 展示更多的功能
         */
        const val SHOW_MORE_FUN = 2

        /**
         * 隐藏所有输入框
         */
        const val HIDE_ALL_INPUT = 3
        private const val TAG = "InputViewManager"

    }
}
