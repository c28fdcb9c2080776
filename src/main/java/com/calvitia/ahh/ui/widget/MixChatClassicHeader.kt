/*
 * Replaces a SmartRefreshLayout classic header's content with an app layout, and when a pull down
 * starts from idle it assigns 1 to the layout's f, matching the footer's 600 on pull-up. onFinish
 * returns 0 and onInitialized does nothing, as in the footer.
 */
package com.calvitia.ahh.ui.widget

import android.content.Context
import android.view.View
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.calvitia.ahh.R

class MixChatClassicHeader(context: Context) : ClassicsHeader(context) {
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
            // Like the footer, this cast requires the header to sit inside a SmartRefreshLayout.
            oldState == RefreshState.None && newState == RefreshState.PullDownToRefresh -> {
                (refreshLayout as SmartRefreshLayout).setReboundDuration(1)
            }
            else -> {}
        }
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }
}
