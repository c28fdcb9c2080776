/*
 * A plain id-and-name pair that Gson fills from keys of the same names; both setters store their
 * argument exactly as given.
 */
package com.calvitia.ahh.data.protocol;

import java.io.Serializable;

/**
 * A room's tag, shown as "#name".
 */
public class GroupTag implements Serializable {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
