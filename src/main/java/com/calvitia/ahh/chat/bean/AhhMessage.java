/*
 * A chat message record with ids, routing, channel, media type and body fields, plus derived
 * values computed on demand. getEmotionBody builds a masked copy of the body. Emoji-like
 * characters, bracketed tags and @ mentions are kept, while other characters become random picks
 * from a fixed character set. The result is cached so it stays stable. getRandomNumbers and
 * getToUserInfoList likewise derive values from stored fields. Several getters substitute defaults
 * for null.
 */
package com.calvitia.ahh.chat.bean;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.ahh.model.UserInfo;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AhhMessage implements Serializable, Cloneable {

    /**
     * One regex match span: startIndex is inclusive and endIndex exclusive, as Matcher reports
     * them. Being an inner class, each Range holds a reference to its AhhMessage.
     */
    public class Range{
        private Integer startIndex;
        private Integer endIndex;

        public Range(Integer startIndex, Integer endIndex) {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
        }

        public Integer getEndIndex() {
            return endIndex;
        }

        public Integer getStartIndex() {
            return startIndex;
        }

        public void setEndIndex(Integer endIndex) {
            this.endIndex = endIndex;
        }

        public void setStartIndex(Integer startIndex) {
            this.startIndex = startIndex;
        }
    }

    private static final long serialVersionUID = 1L;

    /**
     * Key names used for message fields, followed by the accepted string values for chat type,
     * channel type and media type.
     */
    public static final String TAG_OBJECTKEY = "objectKey";
    public static final String TAG_CHANNEL = "channel";
    public static final String TAG_SYNCTAG = "syncTag";
    public static final String TAG_REF = "ref";
    public static final String TAG_TEXT = "text";
    public static final String TAG_USERS = "users";
    public static final String TAG_MASKED = "masked";
    public static final String TAG_MEDIA_TYPE = "mediaType";
    public static final String TAG_EXTRA = "extra";

    public static final String ChatType_Chat = "chat";
    public static final String ChatType_GroupChat = "groupchat";
    public static final String ChatType_Multicast = "multicast";
    public static final String ChatType_ClubChat = "clubchat";

    public static final String ChannelType_Private = "private";
    public static final String ChannelType_Public = "public";
    public static final String ChannelType_Club = "club";
    public static final String ChannelType_Robot = "robot";
    public static final String ChannelType_Multicast = "multicast";


    public static final String MediaType_Text = "text";
    public static final String MediaType_Image = "image";
    public static final String MediaType_Audio = "audio";
    public static final String MediaType_JSON = "json";

    /**
     * The pool that masked characters are drawn from in cleanKeepEscaped; the same characters also
     * appear in that method's allowed class, so they survive masking unchanged.
     */
    private static final String permittedWords = "\u554a\u963f\u55b5\u65fa\u5440\u54c8\u5566\u5475\u54e6\u5662\u5594\u54df\u5478\u5443\u5575\u54c7\u5618\u563f\u545c\u54b3\u54ce\u5509\u54a9\u54de\u54af\u547c\u55e8\u55ef\u54a6\u5454\u548b";

    @Override
    public @NonNull Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    Long id;
    private String originId;
    private Boolean blocked = false;
    private String sessionId;
    private String sync;
    private String body;
    private String chatType;
    private String fromId;
    private String toId;
    private String mediaType;
    private String json;
    private String ref;
    private String channel;
    private String users;
    private Boolean read = false;
    private Date createAt;
    private String emotionBody;

    private String randomNumbers;


    private ArrayList<AhhAddress> addresses;

    /**
     * 信件是否为千人团
     */
    private Boolean isClubMessage = false;

    /**
     * 千人团ID
     */
    private String clubId = "";

    /**
     * Works in four passes over one buffer. First, every character outside the allowed class
     * becomes '*'. Next, characters flagged by isEmojiCharacter, then [xx]-style tags, then [@...]
     * mentions are copied back from body at the same indices. Finally, each remaining '*' is
     * replaced by a random character from permittedWords. Example: "hi!" becomes "**!", then two
     * random pool characters followed by "!".
     */
    private String cleanKeepEscaped() {
        String body = getBody();
        List<Integer> smile = new ArrayList<>();
        for (int i = 0; i < body.length(); i++) {
            if(isEmojiCharacter(body.charAt(i)))
                smile.add(i);
        }
        //提取特殊表情
        List<Range> RedRange = getPatternRange(body, "\\[.{2,4}\\]");
        //提取@
        List<Range> BlueRange = getPatternRange(body, "\\[@[^\\]]+\\]");

        // Allowed characters are a set of full-width and ASCII punctuation plus the same
        // characters as permittedWords; everything else turns into '*'.
        StringBuffer stringBuffer = new StringBuffer(body.length());
        for (int i = 0; i < body.length(); i++) {
            String source = String.valueOf(body.charAt(i)).replaceAll("[^\uff01!\uff1f?\uff5e\u3002.\uff1a:#\u2014\uff0c,\u2014\u3001\u554a\u963f\u55b5\u65fa\u5440\u54c8\u5566\u5475\u54e6\u5662\u5594\u54df\u5478\u5443\u5575\u54c7\u5618\u563f\u545c\u54b3\u54ce\u5509\u54a9\u54de\u54af\u547c\u55e8\u55ef\u54a6\u5454\u548b]", "*");
            stringBuffer.append(source);
        }
        for (int i = 0; i < smile.size(); i++) {
            int index = smile.get(i);
            // Indices beyond the end of either string are not copied back.
            if(index < stringBuffer.length() && index < body.length())
                stringBuffer.replace(index, index + 1, body.charAt(index) + "");
        }

        for (int i = 0; i < RedRange.size(); i++) {
            Range range = RedRange.get(i);
            stringBuffer.replace(range.getStartIndex(), range.getEndIndex(), body.substring(range.getStartIndex(), range.getEndIndex()));
        }
        for (int i = 0; i < BlueRange.size(); i++) {
            Range range = BlueRange.get(i);
            stringBuffer.replace(range.getStartIndex(), range.getEndIndex(),
                    body.substring(range.getStartIndex(), range.getEndIndex()));
        }
        for (int i = 0; i < stringBuffer.length(); i++) {
            if(stringBuffer.charAt(i) == '*'){
                // A literal '*' from body is replaced as well, because this pass cannot tell it
                // apart from a mask.
                stringBuffer.replace(i, i + 1, permittedWords.charAt((int) (Math.random() * permittedWords.length())) + "");
            }
        }
        return stringBuffer.toString();
    }

    /**
     * True for any char outside tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. That covers other
     * control characters, both surrogate halves of an emoji pair, and 0xFFFE/0xFFFF. A char never
     * exceeds 0xFFFF, so the last range never matches.
     */
    private boolean isEmojiCharacter(char codePoint) {
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }


    private List<Range> getPatternRange(String source, String pattern){
        List<Range> rangeList = new ArrayList<>();
        Pattern pattern1 = Pattern.compile(pattern);
        Matcher matcher1 = pattern1.matcher(source);
        while (matcher1.find()) {
            Range range = new Range(matcher1.start(), matcher1.end());
            rangeList.add(range);
        }
        return rangeList;
    }



    public ArrayList<AhhAddress> getAddresses() {
        return addresses;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public String getBody() {
        // Null becomes an empty string here; cleanKeepEscaped reads the body through this getter.
        return body != null ? body : "";
    }

    public String getChannel() {
        // With no channel set, the message counts as private.
        return channel == null ? ChannelType_Private : channel;
    }

    public String getChatType() {
        return chatType;
    }

    public String getClubId() {
        return clubId;
    }

    public Date getCreateAt() {
        // A missing date is not stored, so each call returns the time of that call.
        return createAt == null ? new Date() : createAt;
    }

    public String getEmotionBody() {
        // Computed once and cached, because the masking is random; setEmotionBody can preset or
        // clear it.
        if(emotionBody == null){
            emotionBody = cleanKeepEscaped();
        }
        return emotionBody;
    }

    public String getFromId() {
        return fromId;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIsClubMessage() {
        return isClubMessage;
    }

    public String getJson() {
        return json;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getOriginId() {
        return originId;
    }

    public String getRandomNumbers() {
        // Three comma-separated digits: the first two are 0–9 and the last is 1–9, for example
        // "3,0,7". It is generated on the first read when empty and kept afterwards.
        if(randomNumbers == null || randomNumbers.length() == 0)
           randomNumbers = ((int)(Math.random() * 10)) + "," + ((int)(Math.random() * 10)) + "," + ((int)(Math.random() * 9 + 1));
        return randomNumbers;
    }

    public Boolean getRead() {
        return read;
    }

    public String getRef() {
        return ref;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSync() {
        return sync;
    }

    public String getToId() {
        return toId;
    }

    public ArrayList<UserInfo> getToUserInfoList() {
        // users holds a JSON array of UserInfo. Each call parses it into a new list and returns
        // null when it is unset.
        if(users != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<UserInfo>>() {
            }.getType();
            return gson.fromJson(users, type);
        }
        return null;
    }

    public String getUsers() {
        return users;
    }

    public void setAddresses(ArrayList<AhhAddress> addresses) {
        this.addresses = addresses;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public void setClubMessage(Boolean clubMessage) {
        isClubMessage = clubMessage;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public void setEmotionBody(String emotionBody) {
        this.emotionBody = emotionBody;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setRandomNumbers(String randomNumbers) {
        this.randomNumbers = randomNumbers;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public AhhMessage() {

    }

    public AhhMessage(Long id, String originId, Boolean blocked, String sessionId, String sync, String body, String chatType, String fromId, String toId, String mediaType, String json, String ref, String channel, String users, Boolean read, Date createAt, String emotionBody, String randomNumbers, ArrayList<AhhAddress> addresses, Boolean isClubMessage, String clubId) {
        this.id = id;
        this.originId = originId;
        this.blocked = blocked;
        this.sessionId = sessionId;
        this.sync = sync;
        this.body = body;
        this.chatType = chatType;
        this.fromId = fromId;
        this.toId = toId;
        this.mediaType = mediaType;
        this.json = json;
        this.ref = ref;
        this.channel = channel;
        this.users = users;
        this.read = read;
        this.createAt = createAt;
        this.emotionBody = emotionBody;
        this.randomNumbers = randomNumbers;
        this.addresses = addresses;
        this.isClubMessage = isClubMessage;
        this.clubId = clubId;
    }

}
