/*
 * Pairs list metadata with a mutable, reassignable list of feed entries.
 */
package com.calvitia.ahh.model

import java.io.Serializable

data class FeedsData(
    var metadata: MetaData,
    var feeds: MutableList<FeedsModel>
) : Serializable
