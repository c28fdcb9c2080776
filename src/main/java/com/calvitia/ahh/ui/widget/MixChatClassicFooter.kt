/*
 * Customizes a SmartRefreshLayout classic footer: it replaces its content with its own layout and adds
 * haptic feedback to load-more pulls. onStateChanged runs the superclass handling first; when a
 * pull up starts from idle it assigns 600 to the layout's f, and it vibrates for 70 ms whenever
 * the pull crosses between PullUpToLoad and ReleaseToLoad in either direction. onFinish and
 * onInitialized replace the superclass behaviour with a zero result and no work.
 */
package com.calvitia.ahh.ui.widget

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.view.View
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.calvitia.ahh.R

class MixChatClassicFooter(context: Context) : ClassicsFooter(context) {
    init {
        // Clears the children the superclass built so only the inflated layout remains.
        removeAllViews()
        View.inflate(context, R.layout.view_mix_chat_classics_footer, this)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        super.onStateChanged(refreshLayout, oldState, newState)
        when {
            // The cast requires the footer to be attached to a SmartRefreshLayout; any other
            // RefreshLayout throws ClassCastException here.
            oldState == RefreshState.None && newState == RefreshState.PullUpToLoad -> {
                (refreshLayout as SmartRefreshLayout).setReboundDuration(600)
            }
            oldState == RefreshState.PullUpToLoad && newState == RefreshState.ReleaseToLoad -> {
                context?.apply {
                    // Android 12 (S) and later fetch the service by class; older versions look it
                    // up by name and cast it.
                    val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        getSystemService(Vibrator::class.java)!!
                    } else {
                        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    vibrator.vibrate(70)
                }
            }
            oldState == RefreshState.ReleaseToLoad && newState == RefreshState.PullUpToLoad -> {
                context?.apply {
                    val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        getSystemService(Vibrator::class.java)!!
                    } else {
                        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    vibrator.vibrate(70)
                }
            }
        }
    }

    override fun getView(): View {
        return super.getView()
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Returns 0 instead of the superclass result.
        return 0
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }
}
