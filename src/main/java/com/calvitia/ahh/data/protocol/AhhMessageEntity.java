/*
 * Wraps a stored AhhMessage for a chat list. The constructor parses the message's json payload,
 * only on the robot channel, and its ref payload with Gson into typed RobotMessageEntity and
 * RefMessageEntity objects, choosing the generic data class from each payload's "type" key.
 * getItemType then reads the media type, the parsed ref, the parsed robot payload, the sender and
 * the page type to return one ITEM_TYPE_ constant that a multi-item adapter uses to pick a row
 * layout. Parsing happens once at construction, so later results depend on those fields or on
 * setRefMessageEntity. Unfold state is read from and written to a persisted list of message sync
 * values shared by all instances.
 */
package com.calvitia.ahh.data.protocol;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.calvitia.ahh.data.protocol.matching.ConfirmMatchingEntity;
import com.calvitia.ahh.data.protocol.matching.GuideMatchingEntity;
import com.calvitia.ahh.data.protocol.matching.SubmitFormMatchingExtraEntitiy;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 对ahhMessage进一步封装，方便显示.
 *
 */
public class AhhMessageEntity implements MultiItemEntity, Serializable {
    /**
     * Page types say which screen built the entity; only PAGE_TYPE_MIXCAHT shows fan-multicast and
     * thousand-face rows, and PAGE_TYPE_PRIVATE hides plain multicast-channel messages.
     */
    public static final int PAGE_TYPE_MIXCAHT = 1;
    public static final int PAGE_TYPE_PRIVATE = 2;
    public static final int PAGE_TYPE_GROUP = 3;
    /**
     * 不支持的类型
     **/
    public static final int ITEM_TYPE_UNSUPPORTED = -1;
    /**
     * View type values returned by getItemType; each _MINE and _OTHER pair splits one message kind
     * by whether the sender is the current user, and -1 is returned whenever no case matches.
     */
    public static final int ITEM_TYPE_NORMAL_MINE = 0;
    public static final int ITEM_TYPE_NORMAL_OTHER = 1;
    public static final int ITEM_TYPE_ROBOT_NOTICE = 2;//系统提示
    public static final int ITEM_TYPE_ROBOT_TEXT = 3;//小弟回复文字
    public static final int ITEM_TYPE_ROBOT_EMOTION = 4;//小弟回复表情
    public static final int ITEM_TYPE_ROBOT_FIND_PEOPLE = 5;//小弟回复股神列表
    public static final int ITEM_TYPE_ROBOT_STOCK = 6;//小弟回复卡片
    public static final int ITEM_TYPE_FILL_FORM_MATCHING = 7;//让用户填表
    public static final int ITEM_TYPE_SUBMIT_FORM_MATCHING = 8;//对填表结果的确认
    public static final int ITEM_TYPE_ENTRY_MATCHING = 9;//进入匹配
    public static final int ITEM_TYPE_CONFIRM_MATCHING = 10; //匹配结果确认弹窗
    public static final int ITEM_TYPE_CALVITIA = 11; //calvitia
    public static final int ITEM_TYPE_TREND_FORWARD = 12; //转发动态
    public static final int ITEM_TYPE_ROBOT_GUIDE = 13; //weavi社引导
    public static final int ITEM_TYPE_TREND_INVITE = 14; //邀请好友
    public static final int ITEM_TYPE_ROOM_FULL_NOTICE = 15; //群聊人满提示
    public static final int ITEM_TYPE_ROBOT_ROOM_SQUARE = 16; //群聊广场
    public static final int ITEM_TYPE_ROBOT_KICK_OUT = 17;//你被踢了
    public static final int ITEM_TYPE_ROBOT_LEAVE_ROOM = 18;
    public static final int ITEM_TYPE_ROBOT_FOLLOW = 19; //你关注了一位新股神
    public static final int ITEM_TYPE_MULTICAST_FANS_MINE = 20;//发动态给粉丝
    public static final int ITEM_TYPE_MULTICAST_FANS_OTHER = 21;//接收动态
    public static final int ITEM_TYPE_STATUS_TO_SENDER = 22; //评论消息-作者收到了别人写的评论
    public static final int ITEM_TYPE_STATUS_TO_RECEIVER = 23; //评论消息-别人都我评论
    public static final int ITEM_TYPE_ROBOT_MOGU_GROUP = 24;//蘑菇群
    public static final int ITEM_TYPE_INVITE_GROUP_MINE = 25; //邀请好友 - 发送者
    public static final int ITEM_TYPE_INVITE_GROUP_OTHER = 26;//邀请好友 - 接受者
    public static final int ITEM_TYPE_STATUS_REPLY = 27; // 评论 comment reply消息
    public static final int ITEM_TYPE_ROBOT_IMAGE = 28;//text-image 消息
    public static final int ITEM_TYPE_REF_REPLY_MESSAGE_MINE = 29;
    public static final int ITEM_TYPE_REF_REPLY_MESSAGE_OTHER = 30;
    public static final int ITEM_TYPE_THOUSAND_FACE_GROUP_CHAT_MINE = 31;
    public static final int ITEM_TYPE_THOUSAND_FACE_GROUP_CHAT_OTHER = 32;
    public static final int ITEM_TYPE_REF_THOUSAND_FACE_GROUP_CHAT_MINE = 33;
    public static final int ITEM_TYPE_REF_THOUSAND_FACE_GROUP_CHAT_OTHER = 34;
    //上新提醒
    public static final int ITEM_TYPE_PULL_NEW_STATUS_ALERT = 35;
    /**
     * Sender and receiver profiles are not derived from the message here; they stay null until a
     * caller sets them.
     */
    private UserInfo fromUserInfo;
    private UserInfo toUserInfo;
    /**
     * Source message; its json, ref, channel, media type, sender id and sync value are all read
     * through this reference.
     */
    private AhhMessage ahhMessage;
    /**
     * Null when the message has no json or is not on the robot channel, and also when a parse
     * through parseRobotEntity or the fallback branch throws.
     */
    private RobotMessageEntity robotMessageEntity;
    /**
     * Null unless the ref's type is one of the five REF_TYPE_ values and its parse succeeds.
     */
    private RefMessageEntity refMessageEntity;
    private int pageType;
    private boolean isUnFolded = false;
    /**
     * Expanded-text state lives only on this object, so it is lost when the entity is rebuilt,
     * unlike the unfold state.
     */
    private boolean isTextExpanded = false;

    /**
     * Parses both payloads once, so item types computed later reflect the message as it was when
     * the entity was built.
     */
    public AhhMessageEntity(AhhMessage ahhMessage, int pageType) {
        this.ahhMessage = ahhMessage;
        this.pageType = pageType;
        // A null or empty json skips the json payload. Such a message keeps robotMessageEntity
        // null, but its ref is still parsed below.
        boolean hasJson = !(ahhMessage.getJson() == null || ahhMessage.getJson().length() <= 0);
        Gson gson = new Gson();
        // 处理含有Json字段的消息
        if (hasJson && ahhMessage.getChannel() != null && ahhMessage.getChannel().equals("robot")) {
            // The json is read as a plain Map only to get its "type" value; for example
            // {"type":"dhh_query","data":{...}} yields "dhh_query", which selects the
            // StockCardEntity branch below.
            String type = (String) gson.fromJson(ahhMessage.getJson(), Map.class).get("type");
            if (RobotMessageEntity.FIND_PEOPLE.equals(type)) {
                // Each branch passes a TypeToken so that Gson builds the "data" object as the
                // named class; with the raw RobotMessageEntity class, as in the last branch, Gson
                // has no element type and produces its generic map, list or primitive forms
                // instead.
                robotMessageEntity = parseRobotEntity(ahhMessage.getJson(), new TypeToken<RobotMessageEntity<UserInfo>>() {
                }.getType());
            } else if (RobotMessageEntity.STOCK.equals(type)) {
                robotMessageEntity = parseRobotEntity(ahhMessage.getJson(), new TypeToken<RobotMessageEntity<StockCardEntity>>() {
                }.getType());
            } else if (RobotMessageEntity.SUBMIT_FORM_MATCHING.equals(type)) {
                robotMessageEntity = parseRobotEntity(ahhMessage.getJson(), new TypeToken<RobotMessageEntity<SubmitFormMatchingExtraEntitiy>>() {
                }.getType());
            } else if (RobotMessageEntity.FILL_FORM_MATCHING.equals(type)) {
                // Here data is read as a String-to-String map, and gson is called directly rather
                // than through parseRobotEntity.
                robotMessageEntity = gson.fromJson(ahhMessage.getJson(), new TypeToken<RobotMessageEntity<Map<String, String>>>() {
                }.getType());
            } else if (RobotMessageEntity.CONFIRM_MATCHING.equals(type)) {
                robotMessageEntity = parseRobotEntity(ahhMessage.getJson(), new TypeToken<RobotMessageEntity<ConfirmMatchingEntity>>() {
                }.getType());
            } else if (RobotMessageEntity.GUIDE.equals(type)) {
                robotMessageEntity = parseRobotEntity(ahhMessage.getJson(), new TypeToken<RobotMessageEntity<GuideMatchingEntity>>() {
                }.getType());
            } else if (RobotMessageEntity.ROOM_FULL_NOTICE.equals(type) || RobotMessageEntity.ROOM_SQUARE.equals(type)
                    || RobotMessageEntity.LEAVE_ROOM.equals(type) || RobotMessageEntity.ROOM_SQUARE.equals(type)) {
                //群聊相关消息
                robotMessageEntity = parseRobotEntity(ahhMessage.getJson(), new TypeToken<RobotMessageEntity<RoomEntity>>() {
                }.getType());
            } else if (RobotMessageEntity.STATUS_TO_SENDER.equals(type) || RobotMessageEntity.STATUS_TO_RECEIVER.equals(type)) {
                //评论消息，别人评论我，我评论列表
                robotMessageEntity = parseRobotEntity(ahhMessage.getJson(), new TypeToken<RobotMessageEntity<MulticastTrendEntity>>() {
                }.getType());
            } else if (RobotMessageEntity.STATUS_REPLY.equals(type)) { // 评论 reply消息
                robotMessageEntity = parseRobotEntity(ahhMessage.getJson(), new TypeToken<RobotMessageEntity<RefStatusEntity>>() {
                }.getType());
            } else if (RobotMessageEntity.IMAGE.equals(type)) { //text-image 消息
                robotMessageEntity = parseRobotEntity(ahhMessage.getJson(), new TypeToken<RobotMessageEntity<RobotImageEntity>>() {
                }.getType());
            } else if (RobotMessageEntity.THOUSAND_FACE_GROUP_CHAT.equals(type)) { //群议题讨论消息
                robotMessageEntity = parseRobotEntity(ahhMessage.getJson(), new TypeToken<RobotMessageEntity<ThousandFaceEntity>>() {
                }.getType());
            } else {
                try {
                    robotMessageEntity = gson.fromJson(ahhMessage.getJson(), RobotMessageEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 处理含有Ref字段的消息
        String refType = getRefType();
        // The ref is handled regardless of channel or json; getRefType returns "" for a null ref,
        // which matches no branch and leaves refMessageEntity null.
        if (RefMessageEntity.REF_TYPE_MULTICAST_FANS.equals(refType)) {
            // As with the json payload, the TypeToken tells Gson which class to build for the
            // ref's "data" field.
            Type type = new TypeToken<RefMessageEntity<TrendEntity>>() {
            }.getType();
            refMessageEntity = parseRefEntity(ahhMessage.getRef(), type);
        } else if (RefMessageEntity.REF_TYPE_INVITE_ROOM.equals(refType)) {
            Type type = new TypeToken<RefMessageEntity<InviteRoomEntity>>() {
            }.getType();
            refMessageEntity = parseRefEntity(ahhMessage.getRef(), type);
        } else if (RefMessageEntity.REF_TYPE_STATUS.equals(refType)) {  //评论消息，别人评论我，我评论列表
            // A "status" ref yields RefMessageEntity<RefStatusEntity>, which getItemType and
            // isCommentOrReply later cast back to RefStatusEntity.
            Type type = new TypeToken<RefMessageEntity<RefStatusEntity>>() {
            }.getType();
            refMessageEntity = parseRefEntity(ahhMessage.getRef(), type);
        } else if (RefMessageEntity.REF_TYPE_REPLY_MESSAGE.equals(refType)) { // @消息 ，你被@了
            Type type = new TypeToken<RefMessageEntity<RefMessage>>() {
            }.getType();
            refMessageEntity = parseRefEntity(ahhMessage.getRef(), type);
        } else if (RefMessageEntity.REF_TYPE_THOUSAND_FACE_GROUP_CHAT.equals(refType)) { // 群议题讨论
            Type type = new TypeToken<RefMessageEntity<ThousandFaceEntity>>() {
            }.getType();
            refMessageEntity = parseRefEntity(ahhMessage.getRef(), type);
        }
    }

    /**
     * Deserialises json into the given Type; any exception is printed and turned into a null
     * result, so callers treat null as unparsed. T is not checked against the Type argument.
     */
    private <T> RobotMessageEntity<T> parseRobotEntity(String json, Type type) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same contract as parseRobotEntity, applied to ref payloads: the parsed entity, or null after
     * printing the stack trace when Gson throws.
     */
    private <T> RefMessageEntity<T> parseRefEntity(String json, Type type) {
        Gson gson = new Gson();
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getPageType() {
        return pageType;
    }

    /**
     * Cases are checked in a fixed order: a json media type always defers to the robot payload,
     * even when a ref was parsed; then the ref type decides; then a supported robot payload;
     * otherwise a plain message split by sender. For example, a message with no ref and no json
     * payload, sent by someone else on a group page, returns ITEM_TYPE_NORMAL_OTHER (1).
     */
    @Override
    public int getItemType() {
        // With media type "json", a missing or unsupported robot payload gives -1 rather than
        // falling back to a normal row.
        if (ahhMessage.getMediaType() != null && ahhMessage.getMediaType().equals("json")) {
            return getItemTypeFromRobotEntity();
        } else if (refMessageEntity != null) {
            if (refMessageEntity.getType().equals("status")) {
                // The cast matches refs built by the constructor, which parses "status" refs with
                // RefStatusEntity as the data class.
                RefStatusEntity refStatusEntity = (RefStatusEntity) refMessageEntity.getData();
                // Forward and invite actions get their own rows; any other action, for example
                // "comment", shows as a normal message split by sender.
                if ("forward".equals(refStatusEntity.getAction())) {
                    return ITEM_TYPE_TREND_FORWARD;
                } else if ("invite".equals(refStatusEntity.getAction())) {
                    return ITEM_TYPE_TREND_INVITE;
                } else {
                    if (StringUtils.isFromMe(ahhMessage.getFromId())) {
                        return ITEM_TYPE_NORMAL_MINE;
                    } else {
                        return ITEM_TYPE_NORMAL_OTHER;
                    }
                }
            } else if (RefMessageEntity.REF_TYPE_MULTICAST_FANS.equals(refMessageEntity.getType())) {
                // Fan-multicast refs render only on the mixed chat page; on private or group pages
                // they return -1.
                if (pageType == PAGE_TYPE_MIXCAHT) {
                    if (StringUtils.isFromMe(ahhMessage.getFromId())) {
                        return ITEM_TYPE_MULTICAST_FANS_MINE;
                    } else {
                        return ITEM_TYPE_MULTICAST_FANS_OTHER;
                    }
                } else {
                    return ITEM_TYPE_UNSUPPORTED;
                }
            } else if (RefMessageEntity.REF_TYPE_INVITE_ROOM.equals(refMessageEntity.getType())) {
                // Room invites are split by sender on every page type, unlike the multicast and
                // thousand-face refs.
                if (StringUtils.isFromMe(ahhMessage.getFromId())) {
                    return ITEM_TYPE_INVITE_GROUP_MINE;
                } else {
                    return ITEM_TYPE_INVITE_GROUP_OTHER;
                }
            } else if (RefMessageEntity.REF_TYPE_REPLY_MESSAGE.equals(refMessageEntity.getType())) {
                if (StringUtils.isFromMe(ahhMessage.getFromId())) {
                    return ITEM_TYPE_REF_REPLY_MESSAGE_MINE;
                } else {
                    return ITEM_TYPE_REF_REPLY_MESSAGE_OTHER;
                }
            } else if (RefMessageEntity.REF_TYPE_THOUSAND_FACE_GROUP_CHAT.equals(refMessageEntity.getType())) {
                // Same page rule as fan multicast: outside the mixed chat page a thousand-face ref
                // returns -1.
                if (pageType == PAGE_TYPE_MIXCAHT) {
                    if (StringUtils.isFromMe(ahhMessage.getFromId())) {
                        return ITEM_TYPE_REF_THOUSAND_FACE_GROUP_CHAT_MINE;
                    } else {
                        return ITEM_TYPE_REF_THOUSAND_FACE_GROUP_CHAT_OTHER;
                    }
                } else {
                    return ITEM_TYPE_UNSUPPORTED;
                }
            } else {
                // A ref type matching none of the above, for example one set through
                // setRefMessageEntity, is unsupported.
                return ITEM_TYPE_UNSUPPORTED;
            }
        } else {
            // A robot payload wins only when it maps to a supported row; otherwise the message
            // falls through to the sender-based rows, so a robot payload with a null type shows as
            // a normal bubble.
            if (robotMessageEntity != null && getItemTypeFromRobotEntity() != ITEM_TYPE_UNSUPPORTED) {
                return getItemTypeFromRobotEntity();
            } else {
                // A null channel is treated as not multicast.
                if (pageType == PAGE_TYPE_PRIVATE && "multicast".equals(ahhMessage.getChannel())) {
                    //multicast 来自公共小弟，需要在私信里过滤跳过
                    return ITEM_TYPE_UNSUPPORTED;
                }
                if (StringUtils.isFromMe(ahhMessage.getFromId())) {
                    return ITEM_TYPE_NORMAL_MINE;
                } else {
                    return ITEM_TYPE_NORMAL_OTHER;
                }
            }
        }
    }

    /**
     * Maps the robot payload's type string to a row type; a null payload, a null type or an
     * unknown type gives -1. The status and thousand-face types also return -1 when their data is
     * null.
     */
    private int getItemTypeFromRobotEntity() {
        if (robotMessageEntity != null && robotMessageEntity.getType() != null) {
            if (RobotMessageEntity.NOTICE.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROBOT_NOTICE;
            } else if (RobotMessageEntity.TEXT.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROBOT_TEXT;
            } else if (RobotMessageEntity.EMOTION.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROBOT_EMOTION;
            } else if (RobotMessageEntity.MOGU_GROUP.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROBOT_MOGU_GROUP;
            } else if (RobotMessageEntity.FIND_PEOPLE.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROBOT_FIND_PEOPLE;
            } else if (RobotMessageEntity.STOCK.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROBOT_STOCK;
            } else if (RobotMessageEntity.FILL_FORM_MATCHING.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_FILL_FORM_MATCHING;
            } else if (RobotMessageEntity.SUBMIT_FORM_MATCHING.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_SUBMIT_FORM_MATCHING;
            } else if (RobotMessageEntity.ENTRY_MATCHING.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ENTRY_MATCHING;
            } else if (RobotMessageEntity.CONFIRM_MATCHING.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_CONFIRM_MATCHING;
            } else if (RobotMessageEntity.CALVITIA.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_CALVITIA;
            } else if (RobotMessageEntity.GUIDE.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROBOT_GUIDE;
            } else if (RobotMessageEntity.ROOM_FULL_NOTICE.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROOM_FULL_NOTICE;
            } else if (RobotMessageEntity.ROOM_SQUARE.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROBOT_ROOM_SQUARE;
            } else if (RobotMessageEntity.KICK_OUT.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROBOT_KICK_OUT;
            } else if (RobotMessageEntity.LEAVE_ROOM.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROBOT_LEAVE_ROOM;
            } else if (RobotMessageEntity.FOLLOW.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROBOT_FOLLOW;
            } else if (RobotMessageEntity.STATUS_TO_SENDER.equals(robotMessageEntity.getType())) {
                //别人评论我
                MulticastTrendEntity multicastTrendEntity = (MulticastTrendEntity) robotMessageEntity.getResult();
                // A status payload without data, for example one with no "data" key, yields -1.
                if (multicastTrendEntity != null) {
                    return ITEM_TYPE_STATUS_TO_SENDER;
                } else {
                    return ITEM_TYPE_UNSUPPORTED;
                }
            } else if (RobotMessageEntity.STATUS_TO_RECEIVER.equals(robotMessageEntity.getType())) {
                //我评论列表
                MulticastTrendEntity multicastTrendEntity = (MulticastTrendEntity) robotMessageEntity.getResult();
                if (multicastTrendEntity != null) {
                    return ITEM_TYPE_STATUS_TO_RECEIVER;
                } else {
                    return ITEM_TYPE_UNSUPPORTED;
                }
            } else if (RobotMessageEntity.STATUS_REPLY.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_STATUS_REPLY;
            } else if (RobotMessageEntity.IMAGE.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_ROBOT_IMAGE;
            } else if (RobotMessageEntity.THOUSAND_FACE_GROUP_CHAT.equals(robotMessageEntity.getType())) {
                // Thousand-face payloads are shown only on the mixed chat page; the payload's
                // sendUser, checked with UserInfoUtils.isSelf, picks the mine or other row.
                if (pageType == PAGE_TYPE_MIXCAHT && robotMessageEntity.getResult() != null) {
                    if (UserInfoUtils.isSelf(((ThousandFaceEntity) robotMessageEntity.getResult()).getSendUser())) {
                        return ITEM_TYPE_THOUSAND_FACE_GROUP_CHAT_MINE;
                    } else {
                        return ITEM_TYPE_THOUSAND_FACE_GROUP_CHAT_OTHER;
                    }
                } else {
                    return ITEM_TYPE_UNSUPPORTED;
                }
            } else if (RobotMessageEntity.PULL_NEW_STATUS_ALERT.equals(robotMessageEntity.getType())) {
                return ITEM_TYPE_PULL_NEW_STATUS_ALERT;
            }
        }
        return ITEM_TYPE_UNSUPPORTED;
    }

    /**
     * Reads only the "type" key of the ref json, parsed as a Map. It returns "" when the ref is
     * null or has no type key, and that value matches none of the constructor's ref branches.
     */
    public String getRefType() {
        String type = "";
        if (ahhMessage.getRef() != null) {
            Gson gson = new Gson();
            Map map = gson.fromJson(ahhMessage.getRef(), Map.class);
            if (map.containsKey("type")) {
                type = (String) map.get("type");
            }
        }
        return type;
    }

    /**
     * False whenever no ref was parsed.
     */
    public boolean isMulticastFansType() {
        // Compares the parsed entity's type rather than the raw ref string, so a ref that failed
        // to parse counts as not multicast.
        if (refMessageEntity != null) {
            return RefMessageEntity.REF_TYPE_MULTICAST_FANS.equals(refMessageEntity.getType());
        }
        return false;
    }

    public AhhMessage getAhhMessage() {
        return ahhMessage;
    }

    public UserInfo getFromUserInfo() {
        return fromUserInfo;
    }

    public void setFromUserInfo(UserInfo fromUserInfo) {
        this.fromUserInfo = fromUserInfo;
    }

    public UserInfo getToUserInfo() {
        return toUserInfo;
    }

    public void setToUserInfo(UserInfo toUserInfo) {
        this.toUserInfo = toUserInfo;
    }

    public RobotMessageEntity getRobotMessageEntity() {
        return robotMessageEntity;
    }

    public RefMessageEntity getRefMessageEntity() {
        return refMessageEntity;
    }

    public void setRefMessageEntity(RefMessageEntity refMessageEntity) {
        this.refMessageEntity = refMessageEntity;
    }

    public boolean isTextExpanded() {
        return isTextExpanded;
    }

    public void setTextExpanded(boolean textExpanded) {
        isTextExpanded = textExpanded;
    }

    /**
     * Read from the persisted list on every call and matched by the message's sync value, so the
     * state survives rebuilding the entity.
     */
    public boolean isUnFolded() {
        List<String> list = AppPrefsUtils.getList("message_unFolded_list", String.class);
        return list.contains(ahhMessage.getSync());
    }

    /**
     * Appends or removes this message's sync value and writes the whole list back. When the list
     * already holds 30 or more entries, the oldest one at index 0 is dropped before appending; for
     * example, with 30 stored values, unfolding a new message removes the first and leaves 30.
     */
    public void setUnFolded(boolean unFolded) {
        List<String> list = AppPrefsUtils.getList("message_unFolded_list", String.class);
        if (unFolded) {
            if (list.size() >= 30) {
                list.remove(0);
            }
            list.add(ahhMessage.getSync());
        } else {
            list.remove(ahhMessage.getSync());
        }
        // Saving after each change lets every entity read the same stored list.
        AppPrefsUtils.saveList("message_unFolded_list", list);
    }

    /**
     * True only for a "status" ref whose action is "reply" or "comment"; forward or invite
     * actions, a null action or no ref give false.
     */
    public boolean isCommentOrReply() {
        if (refMessageEntity != null && refMessageEntity.type.contentEquals("status")) {
            String action = ((RefStatusEntity) refMessageEntity.getData()).getAction();
            if (refMessageEntity == null || action == null) {
                return false;
            }
            if ("reply".equals(action) || "comment".equals(action)) {
                return true;
            }
        }
        return false;
    }


    /**
     * combined消息 ref字段含义
     */
    public static class RefMessageEntity<T> implements Serializable { //引用 如果有

        /**
         * Ref type strings as they appear in the ref json's "type" key; the constructor chooses a
         * data class for each one.
         */
        public static final String REF_TYPE_STATUS = "status";
        public static final String REF_TYPE_MULTICAST_FANS = "multicast_fans";
        public static final String REF_TYPE_INVITE_ROOM = "invite_to_join_group";
        public static final String REF_TYPE_REPLY_MESSAGE = "ref_reply_message";
        public static final String REF_TYPE_THOUSAND_FACE_GROUP_CHAT = "thousand_faces_group_chat";
        /**
         * Read from the "type" key; getItemType and isMulticastFansType compare it against the
         * constants above.
         */
        private String type;
        private String message;
        /**
         * The "data" object, built as the class chosen by the constructor's TypeToken.
         */
        @SerializedName(value = "data")
        private T data;

        /**
         * Builds a ref in code without a message text; message stays null.
         */
        public RefMessageEntity(String type, T data) {
            this.type = type;
            this.data = data;
        }

        public RefMessageEntity(String type, String message, T data) {
            this.type = type;
            this.message = message;
            this.data = data;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public T getData() {
            return data;
        }

        public void setData(T data) {
            this.data = data;
        }
    }

    /**
     * combined消息 json字段表示小弟信息
     */
    public class RobotMessageEntity<T> implements Serializable {

        /**
         * Payload type strings read from the json's "type" key; getItemTypeFromRobotEntity maps
         * each one to an ITEM_TYPE_ constant, and the constructor gives only some of them a typed
         * data class.
         */
        public static final String NOTICE = "notice"; //通知 系统提示
        public static final String TEXT = "text"; //文字
        public static final String MOGU_GROUP = "add_mogu_group";
        public static final String FIND_PEOPLE = "find_people";
        public static final String EMOTION = "emotion";
        public static final String STOCK = "dhh_query";
        public static final String FILL_FORM_MATCHING = "fill-form-matching";
        public static final String SUBMIT_FORM_MATCHING = "submit-form-matching";
        public static final String ENTRY_MATCHING = "entry-matching";
        public static final String IMAGE = "image";
        public static final String CONFIRM_MATCHING = "confirm-matching";
        public static final String CALVITIA = "calvitia";
        public static final String GUIDE = "guide";
        public static final String ROOM_FULL_NOTICE = "room_full_notice";//群聊人满提示
        public static final String ROOM_SQUARE = "room_square";//群聊广场
        public static final String KICK_OUT = "kicked_out";//踢出群聊
        public static final String LEAVE_ROOM = "leave_room";//离开群聊
        public static final String FOLLOW = "follow";//关注了新的达人
        public static final String STATUS_TO_SENDER = "status_to_sender";//别人评论我
        public static final String STATUS_TO_RECEIVER = "status_to_receiver";//我评论别人
        public static final String STATUS_REPLY = "status_reply";
        public static final String PULL_NEW_STATUS_ALERT = "pull_new_status_alert";
        public static final String THOUSAND_FACE_GROUP_CHAT = "thousand_faces_group_chat";

        private String type;
        /**
         * status and expr are carried as parsed; nothing in this class reads them apart from their
         * getters.
         */
        private int status;
        private String message;
        private String expr;
        /**
         * Gson fills result from the "data" key; its runtime class depends on the TypeToken used,
         * for example MulticastTrendEntity for status_to_sender, or Gson's generic form when
         * parsed with the raw class.
         */
        @SerializedName(value = "data")
        private T result;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getExpr() {
            return expr;
        }

        public void setExpr(String expr) {
            this.expr = expr;
        }

        public T getResult() {
            return result;
        }

        public void setResult(T result) {
            this.result = result;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof AhhMessageEntity)
                return ahhMessage.getSync().equals(((AhhMessageEntity) obj).getAhhMessage().getSync());
            else return false;
        }
    }

}
