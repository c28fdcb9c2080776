/*
 * Holds a list of ClubInfo plus MetaData. The field and setter require an ArrayList, while
 * getClubs exposes it only as a List, so callers cannot use ArrayList methods without a cast.
 */
package com.calvitia.ahh.usercenter.data.model;

import com.calvitia.ahh.model.ClubInfo;
import com.calvitia.ahh.model.MetaData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InterestResponse implements Serializable {
    private ArrayList<ClubInfo> clubs;
    private MetaData metadata;

    public List<ClubInfo> getClubs() {
        return clubs;
    }

    public MetaData getMetadata() {
        return metadata;
    }

    public void setClubs(ArrayList<ClubInfo> clubs) {
        this.clubs = clubs;
    }

    public void setMetadata(MetaData metadata) {
        this.metadata = metadata;
    }
}
