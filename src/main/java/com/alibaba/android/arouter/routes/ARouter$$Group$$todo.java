package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calvitia.ahh.todo.TodoTaskActivity;

import java.util.Map;

/**
 * Route table of group "todo", for TodoTaskActivity's @Route path (written by hand in the
 * generated form; ARouter$$Root$$app names the group).
 */
public class ARouter$$Group$$todo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/todo/task_list", RouteMeta.build(RouteType.ACTIVITY, TodoTaskActivity.class, "/todo/task_list", "todo", null, -1, Integer.MIN_VALUE));
  }
}
