/*
 * Visibility settings for a moment; every field defaults to null, so it can be built with no
 * arguments.
 */
package com.calvitia.ahh.model

import java.io.Serializable

data class MomentVisibilitiesModel(
    var type: String? = null,
    var properties: List<String>? = null,
    var identities: List<String>? = null,
    var clubs: List<String>? = null
) : Serializable
