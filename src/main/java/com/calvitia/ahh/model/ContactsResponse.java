/*
 * Holds a list of UserInfo contacts and a MetaData object. Both are plain fields set and read
 * through accessors, and the class is Serializable.
 */
package com.calvitia.ahh.model;

import java.io.Serializable;
import java.util.List;

public class ContactsResponse implements Serializable {
    private List<UserInfo> contacts;
    private MetaData metadata;

    public List<UserInfo> getContacts() {
        return contacts;
    }

    public MetaData getMetadata() {
        return metadata;
    }

    public void setContacts(List<UserInfo> contacts) {
        this.contacts = contacts;
    }

    public void setMetadata(MetaData metadata) {
        this.metadata = metadata;
    }
}
