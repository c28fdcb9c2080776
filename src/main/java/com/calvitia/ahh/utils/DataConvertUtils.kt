/*
 * Converts user and club records between the app model classes and the database entity classes of
 * the same names, in both directions. Each single-record method builds a fresh target with its
 * no-argument constructor and assigns a fixed list of properties one by one. Because the lists
 * match in each pair of methods, a record converted one way and back keeps those properties. The
 * list helpers walk a nullable input and call the matching single-record overload, returning an
 * empty list for null. Both directions share one method name, so the declared parameter type alone
 * picks the direction.
 */
package com.calvitia.ahh.utils

import com.calvitia.ahh.model.ClubInfo
import com.calvitia.ahh.model.UserInfo

/**
 * Stateless singleton: every method only reads its input and returns a new object.
 */
object DataConvertUtils {
    /**
     * Entity to model. Any model property not assigned below keeps the value the model's
     * constructor gives it, so a property added to both classes has to be added here and in the
     * reverse overload to survive conversion.
     */
    fun toUserInfo(userInfo: com.calvitia.ahh.database.entity.UserInfo): UserInfo {
        val info = UserInfo()
        info.userId = userInfo.userId
        info.username = userInfo.username
        info.nickname = userInfo.nickname
        info.status = userInfo.status
        info.avatar = userInfo.avatar
        info.phoneNumber = userInfo.phoneNumber
        info.slogan = userInfo.slogan
        info.birthday = userInfo.birthday
        info.areaCode = userInfo.areaCode
        info.mbti = userInfo.mbti
        info.createAt = userInfo.createAt
        info.updateAt = userInfo.updateAt
        info.blockedAt = userInfo.blockedAt
        info.interestedAt = userInfo.interestedAt
        info.reputation = userInfo.reputation
        info.gender = userInfo.gender
        info.score = userInfo.score
        info.followerCount = userInfo.followerCount
        info.followingCount = userInfo.followingCount
        info.hideGender = userInfo.hideGender
        info.hideAge = userInfo.hideAge
        info.hideArea = userInfo.hideArea
        info.hideConstellation = userInfo.hideConstellation
        info.hideClub = userInfo.hideClub
        info.hideFollowerCount = userInfo.hideFollowerCount
        info.isUserProfileCollected = userInfo.userProfileCollected
        info.newFriendNotifyState = userInfo.newFriendNotifyState
        info.contactId = userInfo.contactId
        info.remarkTitle = userInfo.remarkTitle
        info.followStatus = userInfo.followStatus
        info.lastVoteValue = userInfo.lastVoteValue
        info.notify = userInfo.notify
        info.isFromFollowing = userInfo.isFromFollowing
        info.isFromClub = userInfo.isFromClub
        info.tags = userInfo.tags
        info.boxConfig = userInfo.boxConfig
        info.hideBalance = userInfo.hideBalance
        info.balance = userInfo.balance
        info.alipayAccount = userInfo.alipayAccount
        info.authLevel = userInfo.authLevel
        info.authLabel = userInfo.authLabel
        info.hashId = userInfo.hashId
        return info
    }
    /**
     * Model to entity, the mirror of the overload above with the same property list. Keeping the
     * two lists in step means a user saved and read back carries the same values in these
     * properties.
     */
    fun toUserInfo(userInfo: UserInfo): com.calvitia.ahh.database.entity.UserInfo {
        val info = com.calvitia.ahh.database.entity.UserInfo()
        info.userId = userInfo.userId
        info.username = userInfo.username
        info.nickname = userInfo.nickname
        info.status = userInfo.status
        info.avatar = userInfo.avatar
        info.phoneNumber = userInfo.phoneNumber
        info.slogan = userInfo.slogan
        info.birthday = userInfo.birthday
        info.areaCode = userInfo.areaCode
        info.mbti = userInfo.mbti
        info.createAt = userInfo.createAt
        info.updateAt = userInfo.updateAt
        info.blockedAt = userInfo.blockedAt
        info.interestedAt = userInfo.interestedAt
        info.reputation = userInfo.reputation
        info.gender = userInfo.gender
        info.score = userInfo.score
        info.followerCount = userInfo.followerCount
        info.followingCount = userInfo.followingCount
        info.hideGender = userInfo.hideGender
        info.hideAge = userInfo.hideAge
        info.hideArea = userInfo.hideArea
        info.hideConstellation = userInfo.hideConstellation
        info.hideClub = userInfo.hideClub
        info.hideFollowerCount = userInfo.hideFollowerCount
        info.userProfileCollected = userInfo.isUserProfileCollected
        info.newFriendNotifyState = userInfo.newFriendNotifyState
        info.contactId = userInfo.contactId
        info.remarkTitle = userInfo.remarkTitle
        info.followStatus = userInfo.followStatus
        info.lastVoteValue = userInfo.lastVoteValue
        info.notify = userInfo.notify
        info.isFromFollowing = userInfo.isFromFollowing
        info.isFromClub = userInfo.isFromClub
        info.tags = ArrayList(userInfo.tags)
        info.boxConfig = userInfo.boxConfig
        info.hideBalance = userInfo.hideBalance
        info.balance = userInfo.balance
        info.alipayAccount = userInfo.alipayAccount
        info.authLevel = userInfo.authLevel
        info.authLabel = userInfo.authLabel
        info.hashId = userInfo.hashId
        return info
    }
    /**
     * Entity list to model list. A null or empty input yields an empty list, and order is kept:
     * entities [a, b] become models [a', b'].
     */
    fun toUserInfoList(list: List<com.calvitia.ahh.database.entity.UserInfo>?): List<UserInfo> {
        val retList = mutableListOf<UserInfo>()
        list?.forEach {
            retList.add(toUserInfo(it))
        }
        return retList
    }
    /**
     * Model list to entity list. toUserInfo(it) resolves to the model-to-entity overload because
     * the elements are model UserInfo. Null yields an empty list.
     */
    fun toUserInfoDbList(list: List<UserInfo>?): List<com.calvitia.ahh.database.entity.UserInfo> {
        val retList = mutableListOf<com.calvitia.ahh.database.entity.UserInfo>()
        list?.forEach {
            retList.add(toUserInfo(it))
        }
        return retList
    }
    /**
     * Model clubs to entity clubs, keeping order. A null input gives an empty list.
     */
    fun toClubInfoList(list: List<ClubInfo>?): List<com.calvitia.ahh.database.entity.ClubInfo> {
        val retList = mutableListOf<com.calvitia.ahh.database.entity.ClubInfo>()
        list?.forEach {
            retList.add(toClubInfo(it))
        }
        return retList
    }
    /**
     * Entity club to model club, copying nine properties. Anything else keeps the model
     * constructor's default.
     */
    fun toClubInfo(info: com.calvitia.ahh.database.entity.ClubInfo): ClubInfo {
        val clubInfo = ClubInfo()
        clubInfo.clubId = info.clubId
        clubInfo.interestName = info.interestName
        clubInfo.icon = info.icon
        clubInfo.description = info.description
        clubInfo.clubCategory = info.clubCategory
        clubInfo.num = info.num
        clubInfo.isVerified = info.isVerified
        clubInfo.interestType = info.interestType
        clubInfo.hashId = info.hashId
        return clubInfo
    }
    /**
     * Model club to entity club, using the same nine properties as the overload above, so a club
     * keeps these values through a round trip.
     */
    fun toClubInfo(info: ClubInfo): com.calvitia.ahh.database.entity.ClubInfo {
        val clubInfo = com.calvitia.ahh.database.entity.ClubInfo()
        clubInfo.clubId = info.clubId
        clubInfo.interestName = info.interestName
        clubInfo.icon = info.icon
        clubInfo.description = info.description
        clubInfo.clubCategory = info.clubCategory
        clubInfo.num = info.num
        clubInfo.isVerified = info.isVerified
        clubInfo.interestType = info.interestType
        clubInfo.hashId = info.hashId
        return clubInfo
    }
}
