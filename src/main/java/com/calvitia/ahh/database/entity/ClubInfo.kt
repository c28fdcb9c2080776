/*
 * Defines the club record that ObjectBox persists locally, with a local database key kept apart
 * from the club's own clubId. The id property gives a String view of clubId, and the short
 * constructors fill only a few fields, leaving the rest at their defaults.
 */
package com.calvitia.ahh.database.entity

import androidx.annotation.Keep
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b

@Keep
@Entity()
data class ClubInfo(
    @Id
    var dbId: Long = 0.toLong(),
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
    var isVerified: Boolean = false,
    @b(value = "club_type")
    var interestType: String? = null,
    @b(value = "hash_id")
    var hashId: String? = null,
) : Serializable {
    var id: String
        get() = try {
            clubId.toString()
        } catch (e: NumberFormatException) {
            "0"
        }
        set(value) {
            // Non-numeric text cannot throw here: "42" stores 42, while "abc" or "" stores 0.
            clubId = try {
                value.toLong()
            } catch (e: NumberFormatException) {
                0
            }
        }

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
