/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, not served by the registry). No QQ client
 * and no network here: shares end at once in IUiListener.onError ("not available").
 * Only the members the app calls.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
