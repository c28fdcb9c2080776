/*
 * Stand-in for the Sina Weibo SDK (old 4.x API and the new openapi, not served by the
 * registry as the code uses them). No Weibo client and no network here: registration succeeds
 * locally, shares report failure ("not available"). Only the members the app calls.
 */
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class WBAPIFactory {
    /** Request code of a share; its result comes back through onActivityResult. */
    public static final int REQUEST_CODE_SHARE = 10001;
    private static final String KEY_RESULT = "_weibo_resp_errcode";

    public static IWBAPI createWBAPI(Context context) {
        return new StandInApi();
    }

    private static class StandInApi implements IWBAPI {
        @Override
        public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
            if (listener != null) {
                listener.onInitSuccess();
            }
        }

        @Override
        public boolean isShareResult(int requestCode, int resultCode, Intent data) {
            return requestCode == REQUEST_CODE_SHARE;
        }

        @Override
        public void doResultIntent(Intent data, WbShareCallback callback) {
            if (callback == null) {
                return;
            }
            int code = data == null ? 2 : data.getIntExtra(KEY_RESULT, 2);
            if (code == 0) {
                callback.onComplete();
            } else if (code == 1) {
                callback.onCancel();
            } else {
                callback.onError(new UiError(-1, "Weibo is not available", "Weibo SDK stand-in"));
            }
        }

        /** Weibo is not available: nothing is shown, and no result arrives. */
        @Override
        public void shareMessage(Activity activity, WeiboMultiMessage message, boolean onlyClient) {
            Log.w("WBAPI", "Weibo SDK stand-in: sharing is not available");
        }
    }
}
