package com.calvitia.module.baselibrary.rx;

/**
 * Error of a call whose envelope reported failure (code, msg).
 */
public class BaseException extends RuntimeException {
    private final int code;
    private final String msg;

    public BaseException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
