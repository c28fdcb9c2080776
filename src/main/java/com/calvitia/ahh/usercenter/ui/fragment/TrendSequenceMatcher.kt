/*
 * Acts as a predicate over profile section items that is true only when an item wraps a
 * ProfileMultiEntity. That entity's data must be a RecommendEntity holding a TrendEntity with the
 * same sequence as the trend given here.
 */
package com.calvitia.ahh.usercenter.ui.fragment

import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.usercenter.data.protocol.ProfileMultiEntity
import com.calvitia.ahh.usercenter.data.protocol.ProfileSectionMultiEntity
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity

class TrendSequenceMatcher(private val tempTrendEntity: TrendEntity) :
    (ProfileSectionMultiEntity) -> Boolean {
    override fun invoke(it: ProfileSectionMultiEntity): Boolean {
        // Safe casts make any other item shape return false instead of throwing.
        val profileMulti = it.t as? ProfileMultiEntity

        val data = profileMulti?.data as? RecommendEntity<*>
        if (data != null) {
            val contentTrend = data.content as? TrendEntity
            return contentTrend != null && contentTrend.sequence == tempTrendEntity.sequence
        } else {
            return false
        }
    }

}
