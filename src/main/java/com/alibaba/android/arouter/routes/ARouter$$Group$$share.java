package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calvitia.ahh.ui.activity.ShareMessageActivity;

import java.util.Map;

/**
 * Route table of group "share", for ShareMessageActivity's @Route path (written by hand in the
 * generated form; ARouter$$Root$$app names the group).
 */
public class ARouter$$Group$$share implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/share/message", RouteMeta.build(RouteType.ACTIVITY, ShareMessageActivity.class, "/share/message", "share", null, -1, Integer.MIN_VALUE));
  }
}
