/*
 * Builds one WeChat API handle for the whole process and sends shares through it. The first
 * getInstance call creates the handle from the application context and registers the app id, so
 * every later call reuses that registration. Each shareByWechat overload wraps its content in a
 * WXMediaMessage and attaches a thumbnail 150 px wide when there is a bitmap. It then tags the
 * request with its kind and the current time, picks the scene and hands it to sendReq without
 * waiting for an answer.
 */
package com.calvitia.ahh.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.calvitia.module.baselibrary.common.Constants;
import com.calvitia.module.baselibrary.utils.BitmapUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends an image to WeChat: shareType 0 to a chat, 1 to the timeline. The result comes back to
 * WXEntryActivity.
 */
public class WechatShareManager {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static WechatShareManager sInstance;
    private final IWXAPI mWXApi;

    private WechatShareManager(Context context) {
        // The application context is used so the long-lived singleton holds no reference to the
        // calling activity; the final true asks the SDK to check the WeChat app's signature.
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constants.WECHAT_APP_ID, true);
        mWXApi.registerApp(Constants.WECHAT_APP_ID);
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance; after that, the
     * context passed in is ignored.
     */
    public static synchronized WechatShareManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new WechatShareManager(context);
        }
        return sInstance;
    }

    public void shareByWechat(ShareContentImage shareContent, int shareType) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(shareContent.bitmap));
        // The thumbnail keeps the image's aspect ratio at a fixed width of 150 px, using integer
        // division: a 600x800 image gives 150 x (150*800/600) = 150x200.
        Bitmap thumb = Bitmap.createScaledBitmap(shareContent.bitmap, 150, 150 * shareContent.bitmap.getHeight() / shareContent.bitmap.getWidth(), true);
        // The thumbnail is encoded to PNG bytes and then recycled, since only the bytes go into
        // the message.
        msg.thumbData = BitmapUtil.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The prefix tells image requests from web page requests, and the millisecond time keeps
        // one request's id apart from the next.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // Only 1 selects the timeline; 0 and any other value send to a chat.
        req.scene = shareType == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWXApi.sendReq(req);
    }

    /** Shares a web page card (title, description, link, thumbnail). */
    public void shareByWechat(ShareContentWebpage shareContent, int shareType) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = shareContent.url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = shareContent.title;
        msg.description = shareContent.description;
        // Without a bitmap the card is sent with no thumbnail.
        if (shareContent.bitmap != null) {
            Bitmap thumb = Bitmap.createScaledBitmap(shareContent.bitmap, 150, 150 * shareContent.bitmap.getHeight() / shareContent.bitmap.getWidth(), true);
            msg.thumbData = BitmapUtil.bmpToByteArray(thumb, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = shareType == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWXApi.sendReq(req);
    }

    /** A web page to share (ShareManager's WeChat link share). */
    public static class ShareContentWebpage {
        final String title;
        final String description;
        final String url;
        final Bitmap bitmap;

        public ShareContentWebpage(String title, String description, String url, Bitmap bitmap) {
            this.title = title;
            this.description = description;
            this.url = url;
            this.bitmap = bitmap;
        }
    }

    /** An image to share. */
    public static class ShareContentImage {
        final Bitmap bitmap;

        public ShareContentImage(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
