package com.calvitia.module.baselibrary.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.calvitia.module.baselibrary.data.protocol.CommonError;

/**
 * Shows an API error to the user: errors of type "toast" as a toast of their message.
 */
public class CommonUtil {

    public static void processError(Context context, CommonError error) {
        if (context == null || error == null) {
            return;
        }
        if ("toast".equals(error.getType()) && !TextUtils.isEmpty(error.getMsg())) {
            Toast.makeText(context, error.getMsg(), Toast.LENGTH_SHORT).show();
        } else {
            Log.w("CommonUtil", "error " + error.getCode() + " " + error.getType() + ": " + error.getMsg());
        }
    }
}
