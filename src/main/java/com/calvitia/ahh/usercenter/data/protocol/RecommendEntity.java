/*
 * Describes one recommendation card parsed by Gson, whose payload type T is chosen by the caller
 * and must be Serializable so that the whole card can be. The type string picks the card kind, and
 * getItemType turns it into the numeric view type a multi-item list adapter uses. The other fields
 * carry the match details sent with the card.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.calvitia.ahh.database.entity.UserInfo;

import java.io.Serializable;
import java.util.List;

public class RecommendEntity <T extends Serializable> implements MultiItemEntity, Serializable {
    //排除0
    public final static int ITEM_TYPE_ROOM = 1;

    public final static int ITEM_TYPE_MOMENT = 2;

    public final static int ITEM_TYPE_PERSONAL_CARD = 3;

    public final static String ROOM = "room";

    public final static String MOMENT = "moment";

    public final static String PERSONAL_CARD = "personal_card";

    public final static String MATCH_TYPE_IDENTITY = "identity";
    public final static String MATCH_TYPE_INTEREST = "interest";
    public final static String MATCH_TYPE_BIRTHDAY = "birthday";

    @SerializedName("type")
    private String type;

    @SerializedName("actual_level")
    private int actualLevel;

    @SerializedName("match_type")
    private String matchType;

    @SerializedName("content")
    private T content;

    @SerializedName("recommend_identity")
    private List<String> recommendIdentity;

    /**
     * Has no SerializedName, so Gson reads it from a key named id.
     */
    private long id;

    @SerializedName("user_info")
    private UserInfo userInfo;

    /**
     * Leaves actualLevel at 0 and matchType and userInfo at null.
     */
    public RecommendEntity(long id, String type, T content, List<String> recommendIdentity) {
        this.id = id;
        this.type = type;
        this.content = content;
        this.recommendIdentity = recommendIdentity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public List<String> getRecommendIdentity() {
        return recommendIdentity;
    }

    public void setRecommendIdentity(List<String> recommendIdentity) {
        this.recommendIdentity = recommendIdentity;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getActualLevel() {
        return actualLevel;
    }

    public void setActualLevel(int actualLevel) {
        this.actualLevel = actualLevel;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Compares the type string against the three known kinds, with the constant first so a null
     * type does no harm. "moment" gives 2, while null or any unknown string such as "video" falls
     * through to 0, a value that none of the constants use.
     */
    @Override
    public int getItemType() {
        if (ROOM.equals(type)) {
            return ITEM_TYPE_ROOM;
        } else if (MOMENT.equals(type)) {
            return ITEM_TYPE_MOMENT;
        } else if (PERSONAL_CARD.equals(type)) {
            return ITEM_TYPE_PERSONAL_CARD;
        } else {
            return 0;
        }
    }
}
