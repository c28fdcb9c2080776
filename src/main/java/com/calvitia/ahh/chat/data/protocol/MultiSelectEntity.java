package com.calvitia.ahh.chat.data.protocol;

import java.util.List;

/**
 * One group of MultiSelectActivity: the group's title and its tags.
 */
public class MultiSelectEntity {
    private String title;
    private List<String> tagList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }
}
