/*
 * Turns ahh deep links into in-app ARouter navigation. The single shared router checks the scheme
 * and host and then sends each known path to its usercenter route, passing link query parameters
 * or stored preferences as extras. A link with another scheme, host or path is ignored without any
 * error.
 */
package com.calvitia.ahh.utils;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.ahh.R;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

/**
 * @desc: Ahh 链接 -> client 跳转
 * |--edit_trends
 * |--question
 * |--share_interest
 */
public class AhhRouter {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AhhRouter sSingleton;
    private static final String AHH_SCHEME = "ahh";
    private static final String AHH_HOST = "app-links.example";
    private static final String AHH_EDIT_TRENDS_PATH = "/edit_trends";
    private static final String AHH_SHARE_INTEREST = "/share_interest";
    private static final String AHH_QUESTION = "/question";

    public static AhhRouter getInstance() {
        if (sSingleton == null) {
            synchronized (AhhRouter.class) {
                if (sSingleton == null) {
                    sSingleton = new AhhRouter();
                }
            }
        }
        return sSingleton;
    }

    private AhhRouter() {
    }

    /**
     * A link is acted on only if its scheme is exactly "ahh" and its host is exactly AHH_HOST.
     * Path matching is exact, so a trailing slash or an extra path segment will not match.
     */
    public void routeTo(Context context, Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme != null && host != null && AHH_SCHEME.equals(scheme) && AHH_HOST.equals(host)) {
            String path = uri.getPath();

            if (path != null) {

                //编辑动态
                if (AHH_EDIT_TRENDS_PATH.equals(path)) {

                    // Missing query parameters are passed on as null extras; nothing here checks
                    // them.
                    String title = uri.getQueryParameter("title");
                    String icon = uri.getQueryParameter("icon");
                    String url = uri.getQueryParameter("url");

                    {
                        ARouter.getInstance().build("/usercenter/edit_trends")
                                .withTransition(R.anim.bottom_in, R.anim.top_out)
                                .withString("title", title)
                                .withString("icon", icon)
                                .withString("url", url)
                                .navigation(context);
                    }
                } else if (AHH_QUESTION.equals(path)) {
                    // The question page is opened for the stored current user id, not for any id
                    // in the link.
                    String userId = AppPrefsUtils.getString("key_sp_userid");

                    ARouter.getInstance()
                            .build("/usercenter/anonymous_messages")
                            .withString("userId", userId)
                            .navigation(context);

                } else if (AHH_SHARE_INTEREST.contentEquals(path)) {
                    String interestName = uri.getQueryParameter("interest_name");
                    String userId = uri.getQueryParameter("user_id");


                    // Both parameters are needed; if either is missing the link is dropped without
                    // navigating.
                    if (interestName == null || userId == null) {
                        return;
                    }
                    ARouter.getInstance().build("/usercenter/share_interest")
                            .withTransition(R.anim.bottom_in, R.anim.top_out)
                            .withSerializable("tag", interestName)
                            .withString("user_id", userId)
                            .navigation(context);
                }

            }
        }
    }
}
