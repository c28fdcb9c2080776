/*
 * Serializable club record with the same fields as the database entity but without a local
 * database key. It can therefore be passed around without any ObjectBox setup.
 */
package com.calvitia.ahh.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b

data class ClubInfo(
    @b(value = "id")
    var clubId: Long = 0.toLong(),
    @b(value = "name")
    var interestName: String = "",
    var icon: String? = null,
    var description: String? = null,
    @b(value = "club_category")
    var clubCategory: String? = null,
    @b(value = "member_count")
    var num: Int = 0,
    @b(value = "is_verified")
    var isVerified: Boolean  = false,
    @b(value = "club_type")
    var interestType: String? = null,
    @b(value = "hash_id")
    var hashId: String? = null
) : Serializable {
var id: String
get() = try {
clubId.toString()
} catch (e: NumberFormatException) {
"0"
}
set(value) {
// Only numeric text is kept: "15" sets clubId to 15, while "" or "x1" sets it to 0 without
// throwing.
clubId = try {
value.toLong()
} catch (e: NumberFormatException) {
0
}
}

/**
 * Any field not passed here keeps its default, for example clubId 0, num 0 and isVerified false.
 */
constructor(
id: Long,
type: String,
name: String
) : this(clubId = id, interestType = type, interestName = name)

constructor(
type: String,
name: String
) : this(interestType = type, interestName = name)

constructor(
name: String
) : this(interestName = name)

}
