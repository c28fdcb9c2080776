package com.calvitia.ahh.chat.data.protocol;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.calvitia.ahh.data.protocol.matching.CalvitiaUpdateEntity;

/**
 * Header rows carry only the header text; other rows wrap one CalvitiaUpdateEntity.
 */
public class CalvitiaUpdateSectionEntity extends SectionEntity<CalvitiaUpdateEntity> {
    public CalvitiaUpdateSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CalvitiaUpdateSectionEntity(CalvitiaUpdateEntity entity) {
        super(entity);
    }
}
