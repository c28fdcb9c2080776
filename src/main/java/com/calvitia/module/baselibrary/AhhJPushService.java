/*
 * Empty subclass of JPush's JCommonService, so all behavior comes from the parent class.
 */
package com.calvitia.module.baselibrary;

import cn.jpush.android.service.JCommonService;

public class AhhJPushService extends JCommonService {
}
