/*
 * Holds one chat message as a serializable, cloneable bean and derives two display values on first
 * request: a masked copy of the body and a triple of random digits. The masked body keeps
 * punctuation, filler characters, surrogate-pair characters and bracket tokens such as [@name] at
 * their exact positions, and fills every other position with a random filler character. Both
 * derived values are cached in fields, so later calls and clones return the same text.
 */
package com.calvitia.ahh.database.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AhhMessage implements Serializable, Cloneable {
	private static final long serialVersionUID = 1L;

	//Session展示标记常量：
	public static final String TAG_CHANNEL = "channel";
	public static final String TAG_EXTRA = "extra";
	public static final String TAG_USERS = "users";
	public static final String TAG_SYNCTAG = "syncTag"; //同步点标记
	public static final String TAG_MEDIA_TYPE = "mediaType"; //MediaType标记
	public static final String TAG_TEXT = "text";
	public static final String TAG_REF = "ref";
	public static final String TAG_OBJECTKEY = "objectKey";
	public static final String TAG_MASKED = "masked";

	public static final String ChannelType_Private = "private";         //单人聊天
	public static final String ChannelType_Public = "public";           //群聊
	public static final String ChannelType_Multicast = "multicast";     //多人群
	public static final String ChannelType_Robot = "robot";

	public static final String ChatType_Chat = "chat";                  //单人聊天
	public static final String ChatType_GroupChat = "groupchat";        //群聊
	public static final String ChatType_Multicast = "multicast";        //群聊

	public static final String MediaType_Text = "text";
	public static final String MediaType_Audio = "audio";
	public static final String MediaType_Image = "image";
	public static final String MediaType_JSON = "json";

	/**
	 * Filler characters: the cleaning regex leaves them unchanged, and each masked position gets
	 * one of them picked with equal chance.
	 */
	private static final String permittedWords = "\u554a\u963f\u55b5\u65fa\u5440\u54c8\u5566\u5475\u54e6\u5662\u5594\u54df\u5478\u5443\u5575\u54c7\u5618\u563f\u545c\u54b3\u54ce\u5509\u54a9\u54de\u54af\u547c\u55e8\u55ef\u54a6\u5454\u548b";

	Long id;
	private String originId;
	private Boolean blocked;
	private String sessionId;
	private String sync;    //同步点标签
	private String archivedId;
	private String body;
	private String chatType;    //chat | groupchat | multicast
	private String fromId;
	private String toId;
	private String mediaType;   //text | audio | image | json
	private String json;
	private String ref;
	private String channel;
	private String users;
	private String emotionBody;
	private String randomNumbers;
	/**
	 * Chained assignment, so with the no-argument constructor both blocked and read start as
	 * false; the full constructor overwrites both, with null if given.
	 */
	private Boolean read = blocked = false;
	private Date createAt;

	private ArrayList<AhhAddress> addresses;

	public AhhMessage() {

	}

	/**
	 * Parameter order is not field order: read and createAt come before emotionBody and
	 * randomNumbers. Passing non-null values for those two stops their getters from generating new
	 * ones.
	 */
	public AhhMessage(Long id, String originId, Boolean blocked, String sessionId, String sync, String archivedId, String body, String chatType, String fromId, String toId, String mediaType, String json,
			String ref, String channel, String users, Boolean read, Date createAt, String emotionBody, String randomNumbers, ArrayList<AhhAddress> addresses) {
		this.id = id;
		this.originId = originId;
		this.blocked = blocked;
		this.sessionId = sessionId;
		this.sync = sync;
		this.archivedId = archivedId;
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
	}

	/**
	 * Object.clone copies shallowly: the clone shares the addresses list and createAt Date, and it
	 * keeps any cached emotionBody and randomNumbers.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public String getOriginId() {
		return originId;
	}

	public void setOriginId(String originId) {
		this.originId = originId;
	}

	public Boolean getBlocked() {
		return blocked;
	}

	public void setBlocked(Boolean blocked) {
		this.blocked = blocked;
	}

	public String getSync() {
		return sync;
	}

	public void setSync(String sync) {
		this.sync = sync;
	}

	public String getArchivedId() {
		return archivedId;
	}

	public void setArchivedId(String archivedId) {
		this.archivedId = archivedId;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getChatType() {
		return chatType;
	}

	public void setChatType(String chatType) {
		this.chatType = chatType;
	}

	public String getFromId() {
		return fromId;
	}

	public void setFromId(String fromId) {
		this.fromId = fromId;
	}

	public String getToId() {
		return toId;
	}

	public void setToId(String toId) {
		this.toId = toId;
	}

	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}

	/**
	 * 未设置时默认为 private
	 */
	public String getChannel() {
		return channel == null ? ChannelType_Private : channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public Boolean getRead() {
		return read;
	}

	public void setRead(Boolean read) {
		this.read = read;
	}

	public Date getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Date createAt) {
		this.createAt = createAt;
	}

	public ArrayList<AhhAddress> getAddresses() {
		return addresses;
	}

	public void setAddresses(ArrayList<AhhAddress> addresses) {
		this.addresses = addresses;
	}

	/**
	 * 群聊信息
	 */
	public String getUsers() {
		return users;
	}

	public void setUsers(String users) {
		this.users = users;
	}

	/**
	 * Parses users as a JSON array into a new list on every call, and returns null when users is
	 * null; Gson throws on text that is not valid JSON.
	 */
	public ArrayList<UserInfo> getToUserInfoList() {
		if (this.users != null) {
			Gson gson = new Gson();
			Type type = new TypeToken<ArrayList<UserInfo>>() {
			}.getType();
			return gson.fromJson(this.users, type);
		}
		return null;
	}

	/**
	 * Built once and cached, so the random filler stays the same across calls; body must be
	 * non-null on that first call.
	 */
	public String getEmotionBody() {
		if (emotionBody == null) {
			emotionBody = cleanKeepEscaped();
		}
		return emotionBody;
	}

	public String getSessionId() {
		return sessionId;
	}

	/**
	 * Lazily builds and caches three comma-joined digits. The first two are 0 to 9 and the third
	 * is 1 to 9, since Math.random() * 9 + 1 lies in [1, 10). For example, 0.42, 0.07 and 0.71
	 * give "4,0,7".
	 */
	public String getRandomNumbers() {
		if (randomNumbers == null || randomNumbers.length() == 0) {
			StringBuilder sb = new StringBuilder();
			sb.append((int) (Math.random() * 10));
			sb.append(",");
			sb.append((int) (Math.random() * 10));
			sb.append(",");
			sb.append((int) (Math.random() * 9 + 1));
			randomNumbers = sb.toString();
		}
		return randomNumbers;
	}

	public void setRandomNumbers(String randomNumbers) {
		this.randomNumbers = randomNumbers;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setEmotionBody(String emotionBody) {
		this.emotionBody = emotionBody;
	}

	/**
	 * Output has the same length as body, so each index lines up with body. Example: "hi[ok]!"
	 * first becomes "******!". The [ok] range then restores "**[ok]!", and the two leading stars
	 * become random filler characters.
	 */
	private String cleanKeepEscaped() {
		List<Integer> removedIndexes = new ArrayList<>();
		// Surrogate halves are flagged here, so both halves of an emoji are later copied back
		// whole.
		for (int i = 0; i < this.body.length(); i++) {
			if (isEmojiCharacter(this.body.charAt(i))) {
				removedIndexes.add(i);
			}
		}

		// Bracketed runs of two to four characters other than line terminators, e.g. "[ok]", are
		// kept verbatim.
		List<Range> ps = getPatternRange(this.body, "\\[.{2,4}\\]");
		// Mentions run from "[@" to the first "]". Overlap with the ranges above is harmless
		// because both copy the same text from body.
		List<Range> atRange = getPatternRange(this.body, "\\[@[^\\]]+\\]");

		// 除了[]，中文全角标点符号、英文标点符号、无意义词组外，其它所有任意符号都正则掉
		String temp = this.body.replaceAll("[\\x{10000}-\\x{10FFFF}]", "**").replaceAll("[^！!？?～。.：:#—，,—、" + permittedWords + "]", "*");
		StringBuffer sb = new StringBuffer(temp);

		int i;
		// Emoji单独处理
		for (i = 0; i < removedIndexes.size(); i++) {
			int toReplace = removedIndexes.get(i);
			if (toReplace < sb.length() && toReplace < this.body.length()) {
				sb.replace(toReplace, toReplace + 1, this.body.charAt(toReplace) + "");
			}
		}

		// [@name]单独处理
		for (i = 0; i < atRange.size(); i++) {
			Range r = atRange.get(i);
			// Same-length replacement from body, so later indexes stay valid.
			sb.replace(r.getStartIndex(), r.getEndIndex(), this.body.substring(r.getStartIndex(), r.getEndIndex()));
		}

		// []单独处理
		for (i = 0; i < ps.size(); i++) {
			Range r = ps.get(i);
			sb.replace(r.getStartIndex(), r.getEndIndex(), this.body.substring(r.getStartIndex(), r.getEndIndex()));
		}

		// *号随机为同权重的无意义词组
		for (i = 0; i < sb.length(); i++) {
			if ('*' == sb.charAt(i)) {
				// Runs after the restores, so a '*' copied back inside a bracket token is replaced
				// too. The one-char swap keeps the length unchanged.
				sb.replace(i, i + 1, permittedWords.charAt((int) (Math.random() * permittedWords.length())) + "");
			}
		}

		return sb.toString();
	}

	/**
	 * Collects the start (inclusive) and end (exclusive) of each non-overlapping match, left to
	 * right, or returns an empty list.
	 */
	private List<Range> getPatternRange(String str, String regex) {
		List<Range> rangeList = new ArrayList<Range>();
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(str);
		while (m.find()) {
			rangeList.add(new Range(m.start(), m.end()));
		}
		return rangeList;
	}

	/**
	 * True for surrogate halves 0xD800 to 0xDFFF, for 0xFFFE and 0xFFFF, and for control chars
	 * except NUL, tab, line feed and carriage return.
	 */
	private boolean isEmojiCharacter(char codePoint) {
		return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
	}

	/**
	 * Half-open match bounds from Matcher, passed straight to substring and StringBuffer.replace.
	 */
	private class Range {
		private Integer startIndex;
		private Integer endIndex;

		public Range(Integer startIndex, Integer endIndex) {
			this.startIndex = startIndex;
			this.endIndex = endIndex;
		}

		public Integer getStartIndex() {
			return startIndex;
		}

		public void setStartIndex(Integer startIndex) {
			this.startIndex = startIndex;
		}

		public Integer getEndIndex() {
			return endIndex;
		}

		public void setEndIndex(Integer endIndex) {
			this.endIndex = endIndex;
		}
	}
}
