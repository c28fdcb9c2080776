package com.calvitia.module.baselibrary.data.protocol;

import java.io.Serializable;

/**
 * Error reported to a screen: built locally, or parsed with Gson from an HTTP error body
 * {code, type, data, msg}. type "toast" means the message is shown as a toast.
 */
public class CommonError implements Serializable {
    private Long code;
    private String type;
    private Object data;
    private String msg;

    public CommonError() {
    }

    public CommonError(Long code, String type, Object data, String msg) {
        this.code = code;
        this.type = type;
        this.data = data;
        this.msg = msg;
    }

    public Long getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
