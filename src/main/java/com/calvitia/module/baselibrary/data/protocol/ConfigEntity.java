/*
 * Holds the data of the config response, which ConfigApi.requestConfig wraps in BaseResp. Gson
 * fills the fields by name, and any list missing from the JSON stays null.
 */
package com.calvitia.module.baselibrary.data.protocol;

import java.io.Serializable;
import java.util.List;

public class ConfigEntity implements Serializable {

    private String slogan;
    private List<String> bothub;
    private List<String> versions;

    public List<String> getBothub() {
        return bothub;
    }

    public void setBothub(List<String> bothub) {
        this.bothub = bothub;
    }

    public List<String> getVersions() {
        return versions;
    }

    public void setVersions(List<String> versions) {
        this.versions = versions;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }
}
