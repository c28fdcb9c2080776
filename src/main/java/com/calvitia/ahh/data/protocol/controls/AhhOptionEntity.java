/*
 * Pairs a string id with a display title. Gson can create it through the empty constructor, and
 * code can build one directly with both values; because the id is a String, numeric ids compare as
 * text.
 */
package com.calvitia.ahh.data.protocol.controls;

import java.io.Serializable;

/**
 * One option of a form control: its id and title.
 */
public class AhhOptionEntity implements Serializable {
    private String id;
    private String title;

    public AhhOptionEntity() {
    }

    public AhhOptionEntity(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
