/*
 * Gson model of one multicast feed item, holding the sending user, the moment and two lists of
 * related users. matchReason turns those lists into a single explanation string. It walks the
 * following list and then the friend-circle members, and takes the identities of each entry or,
 * when those are empty, its interest names. isFriendCircleMember reports only whether the
 * friend-circle list has any entries.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.utils.StringUtils;

import java.util.List;

public class MulticastTrendEntity {
    @SerializedName("send_user")
    private UserInfo sendUser;
    /**
     * Maps the JSON key "moment" by field name, since it has no SerializedName.
     */
    private TrendEntity moment;
    @SerializedName("following_list")
    private List<MulticastTrendFollowingEntity> followingList;
    @SerializedName("friend_circle_members")
    private List<MulticastTrendFollowingEntity> friendCircleMembers;
    @SerializedName("status_type")
    private String statusType;

    /**
     * Returns false both for a null list and for an empty one.
     */
    public boolean isFriendCircleMember() {
        if (friendCircleMembers != null && friendCircleMembers.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Each entry adds its identity list joined with spaces, or its interest names if it has no
     * identities. The pieces are appended with no separator between entries, so identities
     * ["a","b"] followed by interests ["c"] give "a bc".
     */
    public String matchReason() {
        StringBuffer stringBuffer = new StringBuffer();
        if (followingList != null && followingList.size() > 0) {

            for (int i = 0; i < followingList.size(); i++) {
                MulticastTrendFollowingEntity followingEntity = followingList.get(i);
                // Identities take priority, and an entry with both non-empty adds only its
                // identities. An entry with neither adds nothing.
                if (followingEntity.getIdentity() != null && followingEntity.getIdentity().size() > 0) {
                    stringBuffer.append(StringUtils.list2Str(followingEntity.getIdentity(), " "));
                } else if (followingEntity.getInterestName() != null && followingEntity.getInterestName().size() > 0) {
                    stringBuffer.append(StringUtils.list2Str(followingEntity.getInterestName(), " "));
                }
            }
        }

        if (friendCircleMembers != null && friendCircleMembers.size() > 0) {
            for (int i = 0; i < friendCircleMembers.size(); i++) {
                MulticastTrendFollowingEntity followingEntity = friendCircleMembers.get(i);
                if (followingEntity.getIdentity() != null && followingEntity.getIdentity().size() > 0) {
                    stringBuffer.append(StringUtils.list2Str(followingEntity.getIdentity(), " "));
                } else if (followingEntity.getInterestName() != null && followingEntity.getInterestName().size() > 0) {
                    stringBuffer.append(StringUtils.list2Str(followingEntity.getInterestName(), " "));
                }
            }
        }
        // Returns null rather than an empty string when no entry added any text.
        return stringBuffer.toString().length() == 0 ? null : stringBuffer.toString();
    }

    public UserInfo getSendUser() {
        return sendUser;
    }

    public void setSendUser(UserInfo sendUser) {
        this.sendUser = sendUser;
    }

    public TrendEntity getMoment() {
        return moment;
    }

    public void setMoment(TrendEntity moment) {
        this.moment = moment;
    }

    public List<MulticastTrendFollowingEntity> getFollowingList() {
        return followingList;
    }

    public void setFollowingList(List<MulticastTrendFollowingEntity> followingList) {
        this.followingList = followingList;
    }

    public List<MulticastTrendFollowingEntity> getFriendCircleMembers() {
        return friendCircleMembers;
    }

    public void setFriendCircleMembers(List<MulticastTrendFollowingEntity> friendCircleMembers) {
        this.friendCircleMembers = friendCircleMembers;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }
}
