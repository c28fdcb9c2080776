/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, not served by the registry). No QQ client
 * and no network here: shares end at once in IUiListener.onError ("not available").
 * Only the members the app calls.
 */
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
