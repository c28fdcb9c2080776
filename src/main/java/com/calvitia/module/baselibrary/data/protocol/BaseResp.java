/*
 * Typed response envelope. Gson fills it through the no-argument constructor, or code builds it
 * directly with all three fields.
 */
package com.calvitia.module.baselibrary.data.protocol;

import java.io.Serializable;

/**
 * Envelope of the REST backend's answers: {code, msg, data}. code 0 means success.
 */
public class BaseResp<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public BaseResp() {
    }

    public BaseResp(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * A body that carries no code leaves the field at 0, and that also counts as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
