/*
 * Supplies feed items to the Paging library page by page, using each response's metadata as the
 * cursor key. Each load builds a query from the key's after cursor and the load size, calls the
 * following-only or general feed endpoint, and maps the result to a page or an error.
 */
package com.calvitia.ahh.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calvitia.ahh.model.FeedsModel
import com.calvitia.ahh.model.MetaData
import result.ApiResult
import repository.MessageRepository

class NewsFeedPagingSource(
    val followingOnly: Boolean
) : PagingSource<MetaData, FeedsModel>() {
    /**
     * Returns the prevKey of the page nearest the anchor, or null when there is no anchor or page.
     */
    override fun getRefreshKey(state: PagingState<MetaData, FeedsModel>): MetaData? {
        val anchorPosition = state.anchorPosition ?: return null
        val targetPage = state.closestPageToPosition(anchorPosition) ?: return null
        return targetPage.prevKey
    }

    override suspend fun load(params: LoadParams<MetaData>): LoadResult<MetaData, FeedsModel> {
        val lastPageMeta = params.key
        return try {
            val hashMap = hashMapOf<String, String>().apply {
                // The first load has a null key, so no after cursor is sent and the feed starts
                // from its top.
                if (!lastPageMeta?.after.isNullOrEmpty())
                    this["after"] = lastPageMeta!!.after!!
                this["limit"] = params.loadSize.toString()
            }

            val result =
                if (followingOnly)
                    MessageRepository.executeRequest { feedApiService.getFollowingFeeds(hashMap) }
                else
                    MessageRepository.executeRequest { feedApiService.getFeeds(hashMap) }

            if (result is ApiResult.ApiResultSuccess) {
                val feedsData = result.data
                val dataList = feedsData.feeds
                // An after cursor that is null or empty gives a null nextKey, so appending stops
                // at that page.
                LoadResult.Page(
                    data = dataList,
                    prevKey = null,
                    nextKey = if (feedsData.metadata.after.isNullOrEmpty()) null else feedsData.metadata
                )
            } else
                LoadResult.Error(Exception("网络异常"))
        } catch (e: Exception) {
            // Exceptions thrown by the request are returned as an error result rather than thrown.
            LoadResult.Error(e)
        }
    }

}
