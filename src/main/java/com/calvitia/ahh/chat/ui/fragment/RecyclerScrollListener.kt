/*
 * Creates a scroll listener for the chat list. When scrolling goes idle, it posts true to the
 * event view model's scrollState. When a drag starts near the top, it loads older messages without
 * scrolling to the bottom, but only if the chat view model allows it and is not already loading.
 */
package com.calvitia.ahh.chat.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView

internal fun RecyclerScrollListener(
    mixChatFragmentKt: MixChatFragmentKt,
    swipe: SwipeRecyclerView,
): RecyclerView.OnScrollListener {
    return object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                mixChatFragmentKt.getEventViewModel().scrollState.postValue(true)
            }

            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                val canLoadOlder = mixChatFragmentKt.getChatViewModel().canLoadMore
                val canLoadOlderLoading = mixChatFragmentKt.getChatViewModel().isLoadingHistory
                // 只有在允许加载更多且不在加载状态时才执行加载
                if (canLoadOlder && !canLoadOlderLoading) {
                    // 获取第一个可见 item 的位置
                    val firstVisible =
                        (swipe.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()
                    // 接近顶部时（距离顶部 10 条消息以内）
                    if (firstVisible < 10) {
                        // The check runs only when a drag begins, so a fling that reaches the top
                        // loads nothing until the next drag. For example, firstVisible 7 loads and
                        // 12 does not.
                        mixChatFragmentKt.loadMessages(isRefresh = false)
                    }
                }
            }
        }
    }
}
