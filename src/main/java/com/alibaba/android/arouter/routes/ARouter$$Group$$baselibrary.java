/*
 * Registers two activity routes in the "baselibrary" group by putting RouteMeta entries, keyed by
 * path, into the map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calvitia.ahh.ui.activity.AhhWebViewActivity;
import com.calvitia.ahh.usercenter.ui.activity.FeedBackActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$baselibrary implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares the extras "title" and "url", both with code 8; the feedback route below passes
    // null, so it declares none.
    atlas.put("/baselibrary/ahh_webview", RouteMeta.build(RouteType.ACTIVITY, AhhWebViewActivity.class, "/baselibrary/ahh_webview", "baselibrary", new HashMap<String, Integer>() {{put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/baselibrary/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/baselibrary/feedback", "baselibrary", null, -1, Integer.MIN_VALUE));
  }
}
