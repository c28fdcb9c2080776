/*
 * Describes a room invitation under the keys id, title, desc and tags, with each tag a GroupTag.
 * Gson can build it through the no-argument constructor, while code that sends an invitation can
 * fill all four fields at once through the other constructor.
 */
package com.calvitia.ahh.data.protocol;

import java.io.Serializable;
import java.util.List;

/**
 * A room invitation carried in a message's ref: the room's id, title, description and tags.
 */
public class InviteRoomEntity implements Serializable {
    private long id;
    private String title;
    private String desc;
    private List<GroupTag> tags;

    public InviteRoomEntity() {
    }

    /**
     * The tags list is stored as passed, not copied, so later changes to the caller's list show
     * through getTags.
     */
    public InviteRoomEntity(long id, String title, String desc, List<GroupTag> tags) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.tags = tags;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<GroupTag> getTags() {
        return tags;
    }

    public void setTags(List<GroupTag> tags) {
        this.tags = tags;
    }

}
