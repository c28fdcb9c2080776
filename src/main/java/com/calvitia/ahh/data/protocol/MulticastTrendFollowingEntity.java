/*
 * Describes one recipient of a multicast moment, with a string id and two lists of strings:
 * identity under its own key and interestName under "interest_name". Either list stays null when
 * the answer lacks its key, so a reader must handle null before iterating.
 */
package com.calvitia.ahh.data.protocol;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One follower/friend-circle member a multicast moment went to, with the identities or interests it was picked by.
 */
public class MulticastTrendFollowingEntity implements Serializable {
    private String id;
    private List<String> identity;
    @SerializedName("interest_name")
    private List<String> interestName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getIdentity() {
        return identity;
    }

    public void setIdentity(List<String> identity) {
        this.identity = identity;
    }

    public List<String> getInterestName() {
        return interestName;
    }

    public void setInterestName(List<String> interestName) {
        this.interestName = interestName;
    }

}
