/*
 * Serializable data for a map card: optional title, address and coordinates, each nullable.
 */
package com.calvitia.ahh.model.message

import java.io.Serializable

data class MapCardPayload(
    var title: String? = null,
    var address: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) : Serializable {
}
