/*
 * Bundles the recipient user ids, the message body and a second string named json, all sent under
 * their own names. Because json is a String, any structured payload must be serialized to text
 * before it is set, and it goes out as a quoted JSON string, not a nested object.
 */
package com.calvitia.ahh.data.protocol;

import java.io.Serializable;
import java.util.List;

/**
 * Body of a multicast / club message sent through the REST side (/im/multicast, /im/club).
 */
public class SendGroupMsgBodyEntity implements Serializable {
    private List<String> users;
    private String body;
    private String json;

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

}
