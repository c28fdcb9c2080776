/*
 * Row model for a sectioned matching list. Header rows carry a title plus desc and type, while
 * item rows wrap one ControlEntity whose own item type drives the view.
 */
package com.calvitia.ahh.chat.data.protocol;

import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.calvitia.ahh.data.protocol.controls.ControlEntity;

public class MatchingSectionEntity extends SectionMultiEntity<ControlEntity> {

    public static final String USER_INFO = "user_info";
    public static final String REQUIREMENTS = "requirements";
    public static final String EXTRA = "extra";


    private String desc;
    private String type;

    /**
     * The desc and type fields stay null on item rows, since only this constructor sets them.
     */
    public MatchingSectionEntity(boolean isHeader, String header, String desc, String type) {
        super(isHeader, header);
        this.desc = desc;
        this.type = type;
    }

    public MatchingSectionEntity(ControlEntity entity) {
        super(entity);
    }

    @Override
    public int getItemType() {
        // The wrapped entity t is null on header rows, so they get item type 0, while item rows
        // defer to the control's item type.
        if (t != null) {
            return t.toItemType();
        } else return 0;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
