package com.calvitia.module.baselibrary.utils;

import android.content.Context;
import android.graphics.Color;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Unit and value conversions: dp/sp to pixels, a colour with an alpha factor, XML to an object.
 */
public class ConvertUtils {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * The colour with its alpha multiplied by alpha (0..1).
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (Color.alpha(baseColor) * alpha)));
        return (a << 24) | (baseColor & 0x00FFFFFF);
    }

    /**
     * Parses xml into an instance of clazz with SimpleXML; null if it cannot be read.
     */
    public static Object getXmlObject(String xml, Class clazz) {
        if (xml == null) {
            return null;
        }
        Serializer serializer = new Persister();
        try {
            return serializer.read(clazz, xml, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
