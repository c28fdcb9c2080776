/*
 * Carries the display state of one list group header: a title, an unread count, a preformatted
 * member-count string, and three booleans that toggle a collapse mark, a notification label and an
 * index label. Every field keeps its Java default (null, 0 or false) until a setter runs, and
 * nothing here checks or limits the values.
 */
package com.calvitia.ahh.usercenter.data.protocol;

public class GroupItem {

    private String title;
    /**
     * Not range-checked, so a negative value is stored as given.
     */
    private int unreadCount;
    private boolean showCollapseMark;
    private boolean showNotiLabel;
    private String memberCountText;
    private boolean isShowIndexLabel;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isShowCollapseMark() {
        return showCollapseMark;
    }

    public void setShowCollapseMark(boolean showCollapseMark) {
        this.showCollapseMark = showCollapseMark;
    }

    public boolean isShowNotiLabel() {
        return showNotiLabel;
    }

    public void setShowNotiLabel(boolean showNotiLabel) {
        this.showNotiLabel = showNotiLabel;
    }

    public String getMemberCountText() {
        return memberCountText;
    }

    public void setMemberCountText(String memberCountText) {
        this.memberCountText = memberCountText;
    }

    public boolean isShowIndexLabel() {
        return isShowIndexLabel;
    }

    public void setShowIndexLabel(boolean showIndexLabel) {
        isShowIndexLabel = showIndexLabel;
    }
}
