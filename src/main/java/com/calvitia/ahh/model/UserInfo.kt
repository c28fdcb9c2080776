/*
 * Holds one user's profile as a serializable data class. JsonName annotations map most properties
 * to their snake_case keys, and every property has a default, so a missing key leaves that default
 * in place. The string id, the display name, equality and following status are all derived from
 * these fields.
 */
package com.calvitia.ahh.model

import com.calvitia.ahh.model.question.BoxConfig

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonName

data class UserInfo(
    var dbId: Long = 0L,
    @JsonName("id") var userId: Long = 0L,
    var username: String = "",
    var nickname: String? = "",
    var status: String? = "",
    var avatar: String? = "",
    @JsonName("phone_number")
    var phoneNumber: String? = "",
    var slogan: String? = "",
    var birthday: String? = "",
    @JsonName("area_code")
    var areaCode: String? = "",
    var mbti: String? = "",
    var createAt: String? = "",
    var updateAt: String? = "",
    @JsonName("blocked_at")
    var blockedAt: String? = "",
    @JsonName("interested_at")
    var interestedAt: String? = "",
    var reputation: Float = 0F,
    var gender: Int = -1,
    var score: Int = 0,
    @JsonName("follower_count")
    var followerCount: Int = 0,
    @JsonName("following_count")
    var followingCount: Int = 0,
    @JsonName("hide_gender")
    var hideGender: Boolean = false,
    @JsonName("hide_age")
    var hideAge: Boolean = false,
    @JsonName("hide_area")
    var hideArea: Boolean = false,
    @JsonName("hide_constellation")
    var hideConstellation: Boolean = false,
    @JsonName("hide_club")
    var hideClub: Boolean = false,
    @JsonName("hide_followerCount")
    var hideFollowerCount: Boolean = false,
    @JsonName("is_user_profile_collected")
    var isUserProfileCollected: Boolean = false,
    @JsonName("new_friend_notify_state")
    var newFriendNotifyState: Boolean = true,
    @JsonName("contact_id")
    var contactId: String? = "",
    @JsonName("remark_title")
    var remarkTitle: String? = "",
    @JsonName("follow_status")
    var followStatus: String? = "",
    @JsonName("last_vote_value")
    var lastVoteValue: Int? = 0,
    var notify: Boolean = true,
    @JsonName("is_from_following")
    var isFromFollowing: Boolean = false,
    @JsonName("is_from_club")
    var isFromClub: Boolean = false,
    var tags: List<String> = emptyList(),
    @JsonName("box_config")
    var boxConfig: BoxConfig? = null,
    @JsonName("hide_balance")
    var hideBalance: Boolean = false,
    @JsonName("balance")
    var balance: String? = "0.0",
    @JsonName("alipay_account")
    var alipayAccount: String? = null,
    @JsonName("auth_label")
    var authLabel: String? = null,
    @JsonName("auth_level")
    var authLevel: Int = 0,
    @JsonName("hash_id")
    var hashId: String? = null
) : Serializable {
    // Sets only the id, username and nickname. Every other property keeps its default, so gender
    // is -1, notify is true and balance is "0.0".
    constructor(id: Long, username: String, nickname: String) : this(
        userId = id,
        username = username,
        nickname = nickname
    )

    // String form of userId; a value that is not a number resets userId to 0
    var id: String
        get() = userId.toString()
        set(value) {
            try {
                // toLong accepts only a plain decimal number. "42" gives 42, while " 42" or "abc"
                // throws and falls into the reset below.
                userId = value.toLong()
            } catch (e: NumberFormatException) {
                userId = 0L
            }
        }

    fun displayName(): String {
        // A remark that is non-empty wins over the nickname. An empty or null remark falls back to
        // the nickname, and a null nickname gives "".
        return if (!remarkTitle.isNullOrEmpty()) remarkTitle!! else nickname ?: ""
    }

    override fun equals(other: Any?): Boolean {
        // Returns true for the same instance or for any UserInfo with the same userId. Two objects
        // with userId 7 but different nicknames are therefore equal.
        return super.equals(other) || id == (other as? UserInfo)?.id
    }

    override fun hashCode(): Int = userId.hashCode()

    // A null or any other status reads as false.
    val isFollowing: Boolean
        get() = followStatus == "following" || followStatus == "friends"
}
