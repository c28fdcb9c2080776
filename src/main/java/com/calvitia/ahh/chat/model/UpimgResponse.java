package com.calvitia.ahh.chat.model;

import java.io.Serializable;

/**
 * The result of one file upload: data is the uploaded object's key (the presigned "key" field).
 */
public class UpimgResponse implements Serializable {
    private String data;

    public UpimgResponse(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
