/*
 * Wraps a search result as a list of ChooseIdentityEntity items, which stays null until it is set.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import java.util.List;

public class SearchIdentityResponseEntity {
    private List<ChooseIdentityEntity> data;

    public List<ChooseIdentityEntity> getData() {
        return data;
    }

    public void setData(List<ChooseIdentityEntity> data) {
        this.data = data;
    }
}
