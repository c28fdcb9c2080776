package com.calvitia.ahh.usercenter.data.protocol;

import java.util.List;

/**
 * One identity found by the identity search: its name and its attributes.
 */
public class ChooseIdentityEntity {
    private String name;
    private List<String> attrs;

    public String getName() {
        return name;
    }

    public List<String> getAttrs() {
        return attrs;
    }
}
