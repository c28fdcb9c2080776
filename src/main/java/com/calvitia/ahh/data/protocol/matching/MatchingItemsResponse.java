/*
 * Holds one page of MatchingItem entries with the string values last and first; Gson maps the
 * page_size key to pageSize, and items is returned by reference.
 */
package com.calvitia.ahh.data.protocol.matching;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MatchingItemsResponse implements Serializable {
    private String last;
    private List<MatchingItem> items;
    @SerializedName("page_size")
    private int pageSize;
    private String first;

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public List<MatchingItem> getItems() {
        return items;
    }

    public void setItems(List<MatchingItem> items) {
        this.items = items;
    }
}
