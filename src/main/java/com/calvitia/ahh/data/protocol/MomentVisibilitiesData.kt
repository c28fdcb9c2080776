/*
 * Lists who may see a moment by property, identity and club; any list may be null.
 */
package com.calvitia.ahh.data.protocol

import com.calvitia.ahh.model.ClubInfo
import java.io.Serializable

data class MomentVisibilitiesData(
    val properties: List<String>?,
    val identities: List<String>?,
    val clubs: ArrayList<ClubInfo>?
):Serializable
