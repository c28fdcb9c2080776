/*
 * Holds one entry of a session list: an id, a numeric type from the constants, a title, an avatar,
 * two counters, a time, a visibility flag and four free-form extras. It is serializable and
 * compares by time, so session lists can be sorted chronologically.
 */
package com.calvitia.ahh.database.entity;

import java.io.Serializable;
import java.util.Date;

public class SessionEntity implements Serializable, Comparable<SessionEntity> {
	/**
	 * Values meant for type; the constructor and setType accept any int without checking.
	 */
	public static final int SESSION_TYPE_USER_MESSAGE = 1;
	public static final int SESSION_TYPE_CONTACT = 2;
	public static final int SESSION_TYPE_EMOTION = 3;
	public static final int SESSION_TYPE_MATCHING = 4;
	public static final int SESSION_TYPE_CALVITIA_SEARCH = 5;
	public static final int SESSION_TYPE_MIX_FRIEND = 6;
	public static final int SESSION_TYPE_CALVITIA = 7;
	public static final int SESSION_TYPE_ROOM_CHAT = 9;
	public static final int SESSION_TYPE_QUESTION = 10;
	public static final int SESSION_TYPE_MOGU = 11;

	/**
	 * Java serialization rejects a stream with a different serialVersionUID, so changing this
	 * stops previously written instances from being read.
	 */
	private static final long serialVersionUID = 2L;

	private String id;
	private int type;
	private String title;
	private String avatar;
	private long count;
	private long displayCount;
	private Date time;

	private boolean shouldShow;
	private String extra1;
	private String extra2;
	private String extra3;
	private String extra4;

	public SessionEntity(String id, int type, String title, String avatar, long count, long displayCount, Date time, boolean shouldShow, String extra1, String extra2, String extra3, String extra4) {
		this.id = id;
		this.type = type;
		this.title = title;
		this.avatar = avatar;
		this.count = count;
		this.displayCount = displayCount;
		this.time = time;
		this.shouldShow = shouldShow;
		this.extra1 = extra1;
		this.extra2 = extra2;
		this.extra3 = extra3;
		this.extra4 = extra4;
	}

	public SessionEntity() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public long getDisplayCount() {
		return displayCount;
	}

	public void setDisplayCount(long displayCount) {
		this.displayCount = displayCount;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	/**
	 * Boxes the primitive field, so this never returns null.
	 */
	public Boolean getShouldShow() {
		return shouldShow;
	}

	/**
	 * Unboxes into the primitive field, so null throws NullPointerException. A Boolean argument
	 * selects this overload, and a boolean literal selects the one at the end.
	 */
	public void setShouldShow(Boolean shouldShow) {
		this.shouldShow = shouldShow;
	}

	public String getExtra1() {
		return extra1;
	}

	public void setExtra1(String extra1) {
		this.extra1 = extra1;
	}

	public String getExtra2() {
		return extra2;
	}

	public void setExtra2(String extra2) {
		this.extra2 = extra2;
	}

	public String getExtra3() {
		return extra3;
	}

	public void setExtra3(String extra3) {
		this.extra3 = extra3;
	}

	public String getExtra4() {
		return extra4;
	}

	public void setExtra4(String extra4) {
		this.extra4 = extra4;
	}

	/**
	 * Orders by time, oldest first. If either time is null the pair compares as equal, so a
	 * session without a time is not moved relative to the others it is compared with.
	 */
	@Override
	public int compareTo(SessionEntity o) {
		if (o.time != null && this.time != null) {
			return this.time.compareTo(o.time);
		}
		return 0;
	}

	public void setShouldShow(boolean shouldShow) {
		this.shouldShow = shouldShow;
	}
}
