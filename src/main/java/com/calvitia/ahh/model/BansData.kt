/*
 * Wraps a list of BanModel records so the list can be serialized with its parent.
 */
package com.calvitia.ahh.model

import java.io.Serializable

class BansData(
    val bans: List<BanModel>
) : Serializable
