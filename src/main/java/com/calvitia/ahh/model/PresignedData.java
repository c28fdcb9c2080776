/*
 * Pairs a URL string with a map of string fields. The getters return the stored references, so
 * changes made through the returned map show up here.
 */
package com.calvitia.ahh.model;

import java.io.Serializable;
import java.util.Map;

public class PresignedData implements Serializable {
    private Map<String,String> fields;

    private String url;

    public Map<String, String> getFields() {
        return fields;
    }

    public String getUrl() {
        return url;
    }

    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
