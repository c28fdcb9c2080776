/*
 * Describes one media item in a message: type defaults to "text", and width and height are kept as
 * strings rather than numbers.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable

data class MessageMediaModel(
    var type: String? = "text",
    var content: String? = null,
    var path: String? = null,
    var width: String? = null,
    var height: String? = null,
    var images: List<String>? = null,
    var localFilePath: String? = null
) : Serializable
