/*
 * Navigation helpers: profile and search screens open through ARouter, app links open only for a
 * logged-in user, and the main screen's tab is switched by a local broadcast.
 */
package com.calvitia.ahh.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.common.AppManager;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

public class RouterUtils {

    public static final String AROUTER_CHAT_PRIVATE = "/chat/private";

    /**
     * Ids starting with bot, such as the robot account bot001, open nothing; a match with the
     * stored user id picks the own profile over a friend's.
     */
    public static void gotoProfile(Context mContext, String uid) {
        if (uid.startsWith("bot")) return;
        String uri = "";
        if (uid.equals(AppPrefsUtils.getString("key_sp_userid"))) {
            uri = "/usercenter/profile";
        } else {
            uri = "/usercenter/friend_profile";
        }
        ARouter.getInstance().build(uri)
                .withString("userId", uid)
                .navigation(mContext);
    }

    public static void processNativeUrl(Context context, Uri url) {
        if (UserInfoUtils.isLogin()) {
            AhhRouter.getInstance().routeTo(context, url);
        } else {
            Toast.makeText(context, "您尚未登录", Toast.LENGTH_SHORT).show();
        }
    }

    public static void switchMainTab(Context context, int position) {

        // Only a receiver registered with LocalBroadcastManager for this exact action reads the
        // position extra; without one nothing changes.
        Intent intent = new Intent("com.calvitia.ahh.CHANGE_MAIN_PAGE_CURRENT_ITEM");
        intent.putExtra("position", position);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void exitToMainThenToSearchUser(Context context, String name) {
        // Other activities are closed first so the search opens over the main activity, which gets
        // its result under request code 5001; the tab switch then waits 200ms on a Handler bound
        // to the calling thread's looper.
        AppManager.shared().finishAllActivityExceptMain();
        ARouter.getInstance().build("/usercenter/search_user")
                .withTransition(R.anim.bottom_in, R.anim.top_out)
                .withBoolean("shouldPickUser", true)
                .withString("searchKey", "#" + name)
                .navigation(AppManager.shared().getMainActivity(), 5001);
        new Handler().postDelayed(() -> {
            switchMainTab(context, 1);
        }, 200);
    }
}
