package com.calvitia.ahh.usercenter.data.protocol;

/**
 * One content row of the profile list: its row type (0 match request, 1 room, 2 trend) and the
 * object it shows.
 */
public class ProfileMultiEntity {
    private int type;
    private Object data;

    public ProfileMultiEntity(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
