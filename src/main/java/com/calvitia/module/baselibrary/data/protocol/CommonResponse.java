package com.calvitia.module.baselibrary.data.protocol;

import java.io.Serializable;

/**
 * Untyped answer of the calls that only acknowledge: {code, msg, data}. code 0 means success.
 */
public class CommonResponse implements Serializable {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
