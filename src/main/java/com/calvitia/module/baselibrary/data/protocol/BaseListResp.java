/*
 * Filled by Gson; code and msg can only be read here, and unlike BaseResp this class has no
 * success check.
 */
package com.calvitia.module.baselibrary.data.protocol;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope whose data is a list: {code, msg, data: [...]}.
 */
public class BaseListResp<T> implements Serializable {
    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
