package com.calvitia.ahh.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b

/**
 * A list page's cursor: the key of the page after this one (null on the last page) and the total
 * count.
 */
data class MetaData(
    var after: String?,
    @b("total_count") var totalCount: Int = 0,
) : Serializable
