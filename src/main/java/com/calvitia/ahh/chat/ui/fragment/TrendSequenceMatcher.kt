/*
 * Matches a recommendation whose content is a TrendEntity with the same sequence as the given
 * trend. Any other content compares null against that sequence.
 */
package com.calvitia.ahh.chat.ui.fragment

import com.calvitia.ahh.data.protocol.TrendEntity
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity

class TrendSequenceMatcher(val tempTrendEntity: TrendEntity) :
    ((RecommendEntity<*>) -> Boolean) {
    override fun invoke(p1: RecommendEntity<*>): Boolean {
        val originTrendEntity = p1.content as? TrendEntity
        return originTrendEntity?.sequence == tempTrendEntity.sequence
    }
}
