/*
 * Stand-in for the Sina Weibo SDK (old 4.x API and the new openapi, not served by the
 * registry as the code uses them). No Weibo client and no network here: registration succeeds
 * locally, shares report failure ("not available"). Only the members the app calls.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

public class WebpageObject implements Serializable {
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;

    public void setThumbImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }
}
