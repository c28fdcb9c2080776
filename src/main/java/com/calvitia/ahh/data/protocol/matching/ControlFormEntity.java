/*
 * Groups the three ControlEntity lists of one form: requirements, extra and userInfoControlList,
 * which Gson fills from the JSON key user_info. The lists are stored and returned by reference, so
 * callers such as buildEmptyPurposeEntity add controls to them in place.
 */
package com.calvitia.ahh.data.protocol.matching;

import com.google.gson.annotations.SerializedName;
import com.calvitia.ahh.data.protocol.controls.ControlEntity;

import java.io.Serializable;
import java.util.List;

public class ControlFormEntity implements Serializable {

    private List<ControlEntity> requirements;
    private List<ControlEntity> extra;
    @SerializedName("user_info")
    private List<ControlEntity> userInfoControlList;

    public List<ControlEntity> getRequirements() {
        return requirements;
    }

    public void setRequirements(List<ControlEntity> requirements) {
        this.requirements = requirements;
    }

    public List<ControlEntity> getExtra() {
        return extra;
    }

    public void setExtra(List<ControlEntity> extra) {
        this.extra = extra;
    }

    public List<ControlEntity> getUserInfoControlList() {
        return userInfoControlList;
    }

    public void setUserInfoControlList(List<ControlEntity> userInfoControlList) {
        this.userInfoControlList = userInfoControlList;
    }
}
