package com.calvitia.ahh.data.protocol;

import java.io.Serializable;

/**
 * A quoted moment in a message's ref: what was done with it (the action).
 */
public class RefStatusEntity implements Serializable {
    private String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
