package com.calvitia.ahh.usercenter.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A list of identity names (a wish list entry, or the blocked identities).
 */
public class WishListInfo implements Serializable {
    @SerializedName("identities")
    private ArrayList<String> identities;

    public WishListInfo(ArrayList<String> identities) {
        this.identities = identities;
    }

    public ArrayList<String> getIdentities() {
        return identities;
    }

    public void setIdentities(ArrayList<String> identities) {
        this.identities = identities;
    }
}
