package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Maps group names to route-table classes. A group loads on first navigation into it, and each
 * name must match its path prefix.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("baselibrary", ARouter$$Group$$baselibrary.class);
    routes.put("chat", ARouter$$Group$$chat.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("qrcode", ARouter$$Group$$qrcode.class);
    routes.put("todo", ARouter$$Group$$todo.class);
    routes.put("usercenter", ARouter$$Group$$usercenter.class);
  }
}
