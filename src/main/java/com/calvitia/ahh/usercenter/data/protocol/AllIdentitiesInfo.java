/*
 * Holds a user's identity data as Gson reads it from JSON: the identities they hold, a wishlist of
 * identities, and one blocked-identity entry. Objects come either from Gson, using the three
 * snake_case keys, or from one of the two constructors. The getters and setters only read and
 * replace the stored references.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllIdentitiesInfo {
    @SerializedName("my_identities")
    private List<MyIdentityInfo> myIdentities;

    @SerializedName("identities_wishlist")
    private List<WishListInfo> identitiesWishlist;

    /**
     * This is a single WishListInfo object, not a list, read from the block_identities key.
     */
    @SerializedName("block_identities")
    private WishListInfo blockIdentityList;

    /**
     * Leaves blockIdentityList null, so use the three-argument form or setBlockIdentityList when a
     * block entry exists.
     */
    public AllIdentitiesInfo(List<MyIdentityInfo> myIdentities, List<WishListInfo> identitiesWishlist) {
        this.myIdentities = myIdentities;
        this.identitiesWishlist = identitiesWishlist;
    }

    public AllIdentitiesInfo(List<MyIdentityInfo> myIdentities, List<WishListInfo> identitiesWishlist, WishListInfo blockIdentityList) {
        this.myIdentities = myIdentities;
        this.identitiesWishlist = identitiesWishlist;
        this.blockIdentityList = blockIdentityList;
    }

    public List<MyIdentityInfo> getMyIdentities() {
        return myIdentities;
    }

    public void setMyIdentities(List<MyIdentityInfo> myIdentities) {
        this.myIdentities = myIdentities;
    }

    public List<WishListInfo> getIdentitiesWishlist() {
        return identitiesWishlist;
    }

    public void setIdentitiesWishlist(List<WishListInfo> identitiesWishlist) {
        this.identitiesWishlist = identitiesWishlist;
    }

    public WishListInfo getBlockIdentityList() {
        return blockIdentityList;
    }

    public void setBlockIdentityList(WishListInfo blockIdentityList) {
        this.blockIdentityList = blockIdentityList;
    }
}
