/*
 * Holds a moment's link as three strings, read and written under their own names; url and icon are
 * kept as given, with no check that they are well-formed addresses.
 */
package com.calvitia.ahh.data.protocol;

import java.io.Serializable;

/**
 * A link attached to a moment: its title, address and icon.
 */
public class LinkEntity implements Serializable {
    private String title;
    private String url;
    private String icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
