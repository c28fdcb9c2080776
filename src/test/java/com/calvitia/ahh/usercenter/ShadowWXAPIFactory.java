package com.calvitia.ahh.usercenter;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

/**
 * The WeChat SDK's classes carry Java 7 bytecode without stack map frames, which the test JVM
 * refuses; screens that register with WeChat get an IWXAPI that answers false/null instead.
 */
@Implements(WXAPIFactory.class)
public class ShadowWXAPIFactory {
    @Implementation
    protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.FALSE
                        : method.getReturnType() == int.class ? 0 : null);
    }
}
