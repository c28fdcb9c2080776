/*
 * Sectioned list entry that is either a titled header or a wrapped ProfileMultiEntity item, whose
 * own type becomes the row's view type.
 */
package com.calvitia.ahh.usercenter.data.protocol;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class ProfileSectionMultiEntity extends SectionMultiEntity<ProfileMultiEntity> {
    public ProfileSectionMultiEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ProfileSectionMultiEntity(ProfileMultiEntity profileMultiEntity) {
        super(profileMultiEntity);
    }

    @Override
    public int getItemType() {
        return t.getType();
    }
}
