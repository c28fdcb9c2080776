package com.calvitia.ahh.data.protocol;

import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The identities and interests a new moment may be shown to (its visibility rule choices).
 */
public class VisibleTagRuleEntity implements Serializable {
    private List<String> identity;
    private List<InterestEntity> interest;

    public List<String> getIdentity() {
        return identity;
    }

    public List<InterestEntity> getInterest() {
        return interest;
    }
}
