/*
 * Wraps one row of a user list, built from a chat history message, a serialized message record, a
 * known user, or an interest entry. The first three forms give a normal row and try to carry a
 * UserInfo for the other party of the message. The interest form gives a footer row with no user
 * or message. The getters and setters then expose the pieces, and the row's item type tells which
 * of them a caller gets filled.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.calvitia.ahh.data.protocol.HistoryMessage;
import com.calvitia.ahh.data.protocol.MessageXml;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.utils.ConvertUtils;

public class ListUserEntity {
    public static final int ITEM_TYPE_NORMAL = 1;
    public static final int ITEM_TYPE_FOOTER = 2;

    private int itemType;
    private AhhMessage ahhMessage;
    /**
     * Starts as an empty string instead of null, so a read before setIndex still returns a string.
     */
    private String index = "";
    private GroupItem groupItem;
    private InterestEntity interestEntity;

    /**
     * historyMessage must not be null. The UserInfo built here holds only the other party's id,
     * and it stays null when getOtherId returns null.
     */
    public ListUserEntity(HistoryMessage historyMessage) {
        ahhMessage = historyMessage.getAhhMessage();
        String otherId = UserInfoUtils.getOtherId(ahhMessage);
        if (otherId != null) {
            mUserInfo = new UserInfo();
            mUserInfo.setId(otherId);
        }
        itemType = ITEM_TYPE_NORMAL;
        interestEntity = null;
    }

    /**
     * If the record does not parse into a MessageXml, both the message and the user stay null
     * while the row is still marked normal.
     */
    public ListUserEntity(String conversationRecord) {
        MessageXml messageXml = (MessageXml) ConvertUtils.getXmlObject(
                conversationRecord, MessageXml.class);
        if (messageXml != null) {
            ahhMessage = MessageXml.convert(messageXml);
            String otherId = UserInfoUtils.getOtherId(ahhMessage);
            if (otherId != null) {
                mUserInfo = new UserInfo();
                mUserInfo.setId(otherId);
            }
        }
        itemType = ITEM_TYPE_NORMAL;
        interestEntity = null;
    }

    public ListUserEntity(UserInfo userInfo) {
        mUserInfo = userInfo;
        itemType = ITEM_TYPE_NORMAL;
        interestEntity = null;
    }

    public ListUserEntity(InterestEntity interestEntity) {
        this.mUserInfo = null;
        this.ahhMessage = null;
        this.interestEntity = interestEntity;
        itemType = ITEM_TYPE_FOOTER;
    }

    /**
     * Keeps Object's identity hash, which matches the identity-based equals this class inherits.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    private UserInfo mUserInfo;

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
    }

    public AhhMessage getAhhMessage() {
        return ahhMessage;
    }

    public void setAhhMessage(AhhMessage ahhMessage) {
        this.ahhMessage = ahhMessage;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public GroupItem getGroupItem() {
        return groupItem;
    }

    public void setGroupItem(GroupItem groupItem) {
        this.groupItem = groupItem;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public InterestEntity getInterestEntity() {
        return interestEntity;
    }

    public void setInterestEntity(InterestEntity interestEntity) {
        this.interestEntity = interestEntity;
    }
}
