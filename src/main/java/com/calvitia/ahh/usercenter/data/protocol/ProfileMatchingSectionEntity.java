/*
 * Adapts match requests to a sectioned list: the boolean-and-string constructor makes a header row
 * with a title, and the other constructor wraps one MatchRequestEntity as an item row.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;

public class ProfileMatchingSectionEntity extends SectionEntity<MatchRequestEntity> {

    public ProfileMatchingSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ProfileMatchingSectionEntity(MatchRequestEntity matchRequestEntity) {
        super(matchRequestEntity);
    }

}
