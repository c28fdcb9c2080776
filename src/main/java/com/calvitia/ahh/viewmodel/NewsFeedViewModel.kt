/*
 * Provides two paged news feeds, friends and recommended, built from NewsFeedPagingSource with the
 * same page settings and cached in viewModelScope. Each feed is combined with its own set of paid
 * feed ids. Items whose id is in that set are emitted again with their question marked paid,
 * without reloading the pager. showPaymentConfirm shows the view price in a two-button dialog.
 */
package com.calvitia.ahh.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.calvitia.ahh.model.question.QuestionData
import com.calvitia.ahh.paging.NewsFeedPagingSource
import com.calvitia.module.baselibrary.widgets.DialogBuilder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class NewsFeedViewModel : ViewModel() {

    // 已付款的 feedId 集合（好友）
    val paidFeedIdsState = MutableStateFlow<Set<String>>(emptySet())

    // 已付款的 feedId 集合（推荐）
    val recommendPaidFeedIdsState = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Shared by both pagers, while each pager creates its own paging sources.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 20,
        enablePlaceholders = false,
        initialLoadSize = 20
    )

    val friendNewsData = Pager(
        config = pagingConfig,
        pagingSourceFactory = { NewsFeedPagingSource(false) }  // 好友
    ).flow.cachedIn(viewModelScope)

    val recommendNewsData = Pager(
        config = pagingConfig,
        pagingSourceFactory = { NewsFeedPagingSource(true) }   // 推荐
    ).flow.cachedIn(viewModelScope)

    /**
     * Adding an id to paidFeedIdsState runs this mapping again over the cached pages, so the list
     * updates without a new load.
     */
    val friendNewsDataFlow = combine(friendNewsData, paidFeedIdsState) { pagingData, paidIds ->
        pagingData.map { feed ->
            if (paidIds.contains(feed.id)) {
                // A feed whose question is null stays unchanged, since the safe call skips the
                // copy.
                feed.copy(question = feed.question?.copy(pay_status = 1))
            } else feed
        }
    }

    val recommendNewsDataFlow = combine(recommendNewsData, recommendPaidFeedIdsState) { pagingData, paidIds ->
        pagingData.map { feed ->
            if (paidIds.contains(feed.id)) {
                feed.copy(question = feed.question?.copy(pay_status = 1))
            } else feed
        }
    }

    fun showPaymentConfirm(
        activity: AppCompatActivity,
        data: QuestionData,
        onConfirm: () -> Unit
    ) {
        val msg = "需要支付${data.view_price}元"
        DialogBuilder(activity).apply {
            builder()
            setTitle("即将跳转支付宝")
            setMessage(msg)
            addButton("取消", 0) { dismis() }
            // onConfirm runs only from this button, after the dialog is dismissed.
            addButton("确定", 0) { dismis(); onConfirm() }
            show()
        }
    }
}
