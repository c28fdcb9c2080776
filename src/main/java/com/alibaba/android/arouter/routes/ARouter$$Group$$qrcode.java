package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calvitia.ahh.qrcode.activity.MyQRCodeActivity;
import com.calvitia.ahh.qrcode.activity.QRCodeScanActivity;

import java.util.Map;

/**
 * Route table of group "qrcode", for the @Route paths of the QR screens (written by hand in the
 * generated form; ARouter$$Root$$app names the group).
 */
public class ARouter$$Group$$qrcode implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/qrcode/my", RouteMeta.build(RouteType.ACTIVITY, MyQRCodeActivity.class, "/qrcode/my", "qrcode", null, -1, Integer.MIN_VALUE));
    atlas.put("/qrcode/scan", RouteMeta.build(RouteType.ACTIVITY, QRCodeScanActivity.class, "/qrcode/scan", "qrcode", null, -1, Integer.MIN_VALUE));
  }
}
