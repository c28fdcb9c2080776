package com.calvitia.ahh.chat.data.protocol;

import java.io.Serializable;

/**
 * One saved common phrase of the user (GET/POST /api/v1/phrases): its id and text.
 */
public class CommonPharseEntity implements Serializable {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
