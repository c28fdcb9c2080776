package com.calvitia.ahh.data.protocol;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the province → city → district tree in assets/pca-code.json: its code, name and
 * the nodes below it.
 */
public class AreaEntity implements Serializable {
    private String code;
    private String name;
    private List<AreaEntity> children;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AreaEntity> getChildren() {
        return children;
    }

    public void setChildren(List<AreaEntity> children) {
        this.children = children;
    }
}
