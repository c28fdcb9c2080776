/*
 * Holds a room's numeric id and title, read from keys of the same names; an id missing from the
 * answer leaves 0.
 */
package com.calvitia.ahh.data.protocol;

import java.io.Serializable;

/**
 * A room the user is in.
 */
public class UserRoom implements Serializable {
    private long id;
    private String title;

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

}
