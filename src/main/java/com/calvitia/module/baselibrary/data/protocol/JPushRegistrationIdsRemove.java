package com.calvitia.module.baselibrary.data.protocol;

import java.util.List;

/**
 * The registration ids to take off a JPush alias: {"remove": [...]}.
 */
public class JPushRegistrationIdsRemove {
    private List<String> remove;

    public List<String> getRemove() {
        return remove;
    }

    public void setRemove(List<String> remove) {
        this.remove = remove;
    }
}
