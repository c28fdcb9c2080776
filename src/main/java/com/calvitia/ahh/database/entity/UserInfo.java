package com.calvitia.ahh.database.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A user's profile as the REST backend sends it and as UserInfoDao stores it (table "USER_INFO",
 * keyed by the user id string). Tags are kept through StringConverter.
 */
public class UserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The robot account: exempt from the daily private-chat limit and shown with its own avatar.
	 */
	public static final String AHH_ROBOT_ID = "bot001";

	private String id;
	private String username;
	private String nickname;
	private String avatar;
	private int gender;
	private String birthday;
	@SerializedName("area_code")
	private String areaCode;
	private String slogan;
	private String status;
	@SerializedName("phone_number")
	private String phoneNumber;
	private float reputation;
	private int upvote;
	@SerializedName(value = "remark", alternate = {"remark_title"})
	private String remark;
	@SerializedName("hide_gender")
	private boolean hideGender;
	@SerializedName("hide_age")
	private boolean hideAge;
	@SerializedName("hide_area")
	private boolean hideArea;
	@SerializedName("hide_constellation")
	private boolean hideConstellation;
	private ArrayList<String> tags;
	private boolean agreeEula;

	public UserInfo(String id, String username, String nickname, String avatar, int gender, String birthday,
			String areaCode, String slogan, String status, String phoneNumber, float reputation, int upvote,
			String remark, boolean hideGender, boolean hideAge, boolean hideArea, boolean hideConstellation,
			ArrayList<String> tags) {
		this.id = id;
		this.username = username;
		this.nickname = nickname;
		this.avatar = avatar;
		this.gender = gender;
		this.birthday = birthday;
		this.areaCode = areaCode;
		this.slogan = slogan;
		this.status = status;
		this.phoneNumber = phoneNumber;
		this.reputation = reputation;
		this.upvote = upvote;
		this.remark = remark;
		this.hideGender = hideGender;
		this.hideAge = hideAge;
		this.hideArea = hideArea;
		this.hideConstellation = hideConstellation;
		this.tags = tags;
	}

	public UserInfo() {
	}

	public UserInfo(String id, String username, String nickname) {
		this.id = id;
		this.username = username;
		this.nickname = nickname;
	}

	/**
	 * The remark the current user gave this user, else the nickname ("" when both are empty).
	 */
	public String displayName() {
		if (remark != null && !remark.isEmpty()) {
			return remark;
		}
		return nickname == null ? "" : nickname;
	}

	public boolean isAhhRobot() {
		return AHH_ROBOT_ID.equalsIgnoreCase(id);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getSlogan() {
		return slogan;
	}

	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public float getReputation() {
		return reputation;
	}

	public void setReputation(float reputation) {
		this.reputation = reputation;
	}

	public int getUpvote() {
		return upvote;
	}

	public void setUpvote(int upvote) {
		this.upvote = upvote;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public boolean getHideGender() {
		return hideGender;
	}

	public boolean isHideGender() {
		return hideGender;
	}

	public void setHideGender(boolean hideGender) {
		this.hideGender = hideGender;
	}

	public boolean getHideAge() {
		return hideAge;
	}

	public boolean isHideAge() {
		return hideAge;
	}

	public void setHideAge(boolean hideAge) {
		this.hideAge = hideAge;
	}

	public boolean getHideArea() {
		return hideArea;
	}

	public boolean isHideArea() {
		return hideArea;
	}

	public void setHideArea(boolean hideArea) {
		this.hideArea = hideArea;
	}

	public boolean getHideConstellation() {
		return hideConstellation;
	}

	public boolean isHideConstellation() {
		return hideConstellation;
	}

	public void setHideConstellation(boolean hideConstellation) {
		this.hideConstellation = hideConstellation;
	}

	public ArrayList<String> getTags() {
		return tags;
	}

	public void setTags(ArrayList<String> tags) {
		this.tags = tags;
	}

	public boolean getAgreeEula() {
		return agreeEula;
	}

	/*
	 * The newer profile fields (model.UserInfo's), carried so that DataConvertUtils keeps them when a
	 * user goes from the model to this entity and back.
	 */
	public String mbti;
	public String createAt;
	public String updateAt;
	public String blockedAt;
	public String interestedAt;
	public int score;
	public int followerCount;
	public int followingCount;
	public boolean hideClub;
	public boolean hideFollowerCount;
	public boolean userProfileCollected;
	public boolean newFriendNotifyState = true;
	public String contactId;
	public String followStatus;
	public Integer lastVoteValue;
	public boolean notify = true;
	public boolean isFromFollowing;
	public boolean isFromClub;
	public com.calvitia.ahh.model.question.BoxConfig boxConfig;
	public boolean hideBalance;
	public String balance;
	public String alipayAccount;
	public int authLevel;
	public String authLabel;
	/** The id a share link names the user by (the server's hash_id, as model.UserInfo reads it). */
	@SerializedName("hash_id")
	public String hashId;

	/** The numeric form of id; an id that is not a number reads as 0. */
	public long getUserId() {
		try {
			return id == null ? 0L : Long.parseLong(id);
		} catch (NumberFormatException e) {
			return 0L;
		}
	}

	public void setUserId(long userId) {
		this.id = String.valueOf(userId);
	}

	public String getRemarkTitle() {
		return remark;
	}

	public void setRemarkTitle(String remarkTitle) {
		this.remark = remarkTitle;
	}

	/**
	 * The same user: callers look users up in lists from different responses (contains/remove in
	 * the address book, FollowingManager), so two copies with one id are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		return o instanceof UserInfo && id != null && id.equals(((UserInfo) o).id);
	}

	@Override
	public int hashCode() {
		return id == null ? System.identityHashCode(this) : id.hashCode();
	}
}
