/*
 * Handles JPush receiver callbacks and, when the user opens a notification, routes to a chat
 * screen with ARouter based on the notification's JSON extras. onNotifyMessageOpened waits 600 ms
 * on the main thread and then calls openPage, which reads the "type" key. "room_chat" opens the
 * emotion chat, and "private_chat" opens the mix chat for "bot001" or a private chat for any other
 * user. Any other non-null type opens the mix chat. A missing type, or a private_chat without
 * "user_id", opens nothing.
 */
package com.calvitia.module.baselibrary;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.module.baselibrary.utils.GsonUtil;

import java.util.Map;

public class AhhPushMessageReceiver extends JPushMessageReceiver {
	private static final String TAG = "AhhPushMessageReceiver";

	private NotificationManager nm;
	
	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		super.onAliasOperatorResult(context, jPushMessage);
	}

	private void showToast(final Context context, final String content) {
		// Posts to the main looper so the toast can be requested from any thread.
		new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, content, Toast.LENGTH_SHORT).show());
	}

	@Override
	public void onNotifyMessageOpened(final Context context, final NotificationMessage notificationMessage) {
		super.onNotifyMessageOpened(context, notificationMessage);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				openPage(context, notificationMessage);
			}
		}, 600);

	}

	private void openPage(Context context, NotificationMessage notificationMessage) {
		String extras =  notificationMessage.notificationExtras;
		// The extras must be a JSON object; a null extras string throws before any route is built.
		Map<String,String> data = GsonUtil.getGson().fromJson(extras.toString(),Map.class);
		String type = data.get("type");
		if (type != null) {
			if (type.equals("room_chat")) {
				String id = data.get("id");
				// For id "42" the roomId extra is "room_42". CLEAR_TOP with SINGLE_TOP reuses an
				// existing instance of the target instead of stacking a new one.
				ARouter.getInstance().build("/chat/emotion").withString("roomId", "room_" + id).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(context);
			} else if ("private_chat".equals(type)) {
				String userId = data.get("user_id");
				if (userId != null){
					if (userId.equals("bot001")) {
						ARouter.getInstance().build("/chat/mix").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(context);
					} else {
						ARouter.getInstance().build("/chat/private")
								.withSerializable("userId", userId).navigation(context);
					}
				}
			} else {
				ARouter.getInstance().build("/chat/mix").addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(context);
			}
		}
	}

}
