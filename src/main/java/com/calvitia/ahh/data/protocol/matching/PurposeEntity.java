/*
 * Describes a match purpose: its title, its role keys, and a form template per role key in an
 * ordered map. buildEmptyPurposeEntity builds a user-made purpose with roles "0", "1" and "2",
 * each mapped to an empty form whose extra list holds one image control.
 */
package com.calvitia.ahh.data.protocol.matching;

import com.calvitia.ahh.data.protocol.controls.ControlEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PurposeEntity implements Serializable {
    private String purpose;
    // 用于构建匹配表单的控件数据
    private LinkedHashMap<String, ControlFormEntity> templates;
    private List<String> roles;
    // 是否手动新建的标记
    private boolean isCustomed;

    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public LinkedHashMap<String, ControlFormEntity> getTemplates() {
        return templates;
    }

    public void setTemplates(LinkedHashMap<String, ControlFormEntity> templates) {
        this.templates = templates;
    }

    public boolean isCustomed() {
        return isCustomed;
    }

    public void setCustomed(boolean customed) {
        isCustomed = customed;
    }

    /**
     * title becomes purpose. The roles list and the templates keys are the same three strings,
     * inserted in order 0, 1, 2, so iterating templates follows the roles list.
     */
    public static PurposeEntity buildEmptyPurposeEntity(String title) {
        PurposeEntity purposeEntity = new PurposeEntity();
        purposeEntity.setCustomed(true);

        List<String> roles = new ArrayList<>();
        roles.add("0");
        roles.add("1");
        roles.add("2");
        purposeEntity.setRoles(roles);
        purposeEntity.setPurpose(title);

        // Each block builds its own form, lists and image control, so editing one role's form
        // never touches another; after all three blocks the map holds exactly three entries.
        LinkedHashMap<String, ControlFormEntity> linkedHashMap = new LinkedHashMap<>();
        {
            ControlFormEntity controlFormEntity = new ControlFormEntity();
            // requirements and userInfoControlList start empty rather than null, so callers can
            // add to them without a null check.
            controlFormEntity.setRequirements(new ArrayList<>());
            controlFormEntity.setExtra(new ArrayList<>());
            // extra was set just above, so getExtra returns that new list and the image control
            // goes straight into it.
            controlFormEntity.getExtra().add(ControlEntity.buildEmptyImageControl());
            controlFormEntity.setUserInfoControlList(new ArrayList<>());

            linkedHashMap.put("0", controlFormEntity);
        }
        {
            ControlFormEntity controlFormEntity = new ControlFormEntity();
            controlFormEntity.setRequirements(new ArrayList<>());
            controlFormEntity.setExtra(new ArrayList<>());
            controlFormEntity.getExtra().add(ControlEntity.buildEmptyImageControl());
            controlFormEntity.setUserInfoControlList(new ArrayList<>());

            linkedHashMap.put("1", controlFormEntity);
        }
        {
            ControlFormEntity controlFormEntity = new ControlFormEntity();
            controlFormEntity.setRequirements(new ArrayList<>());
            controlFormEntity.setExtra(new ArrayList<>());
            controlFormEntity.getExtra().add(ControlEntity.buildEmptyImageControl());
            controlFormEntity.setUserInfoControlList(new ArrayList<>());

            linkedHashMap.put("2", controlFormEntity);
        }

        purposeEntity.setTemplates(linkedHashMap);
        return purposeEntity;
    }
}
