package com.calvitia.module.baselibrary.data.protocol;

import java.io.Serializable;

/**
 * The update file (android_versions.json): latest version, its description, where to download it
 * and whether the update is forced.
 */
public class UpdateJson implements Serializable {
    private String version;
    private String description;
    private String downloadUrl;
    private boolean force;

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForce() {
        return force;
    }
}
