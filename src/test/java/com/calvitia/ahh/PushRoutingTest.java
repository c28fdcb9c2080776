/*
 * Launches the app as user 10001, sends three notification-opened broadcasts and checks which
 * activity ends on top after each: a room push, a private chat, and the robot's user id. The
 * stored login keys are removed after each test.
 */
package com.calvitia.ahh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;


import com.calvitia.ahh.usercenter.Rest;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.jpush.android.api.JPushInterface;

/**
 * A push notification opened (the JPush stand-in's broadcast to AhhPushMessageReceiver) opens the page
 * its extras name through the route table: a room, a private chat, the hub for the robot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class PushRoutingTest {

    @After
    public void noStoredLogin() {
        // This way the next test starts without this login.
        AppPrefsUtils.remove("token");
        AppPrefsUtils.remove("key_sp_userid");
        AppPrefsUtils.remove("key_sp_login_user");
    }

    private static Activity open(StartApp app, String extras) {
        // setPackage limits the broadcast to the app's own receivers, and the routing fields
        // travel as JSON in EXTRA_EXTRA.
        Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory("com.calvitia.ahh").setPackage("com.calvitia.ahh")
                .putExtra(JPushInterface.EXTRA_EXTRA, extras);
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        // settle() keeps running the looper until the started activity is on the stack, so top()
        // returns the page the push opened.
        app.settle();
        return app.top();
    }

    @Test
    public void openedNotificationOpensItsPage() {
        Rest.actAs(new String[]{"10001", "push-token"});
        StartApp app = new StartApp();
        app.launch();

        Activity room = open(app, "{\"type\":\"room_chat\",\"id\":\"7\"}");
        assertEquals("com.calvitia.ahh.chat.ui.activity.EmotionActivity", room.getClass().getName());
        // The push's id "7" arrives with the room_ prefix added.
        assertEquals("room_7", room.getIntent().getStringExtra("roomId"));

        Activity chat = open(app, "{\"type\":\"private_chat\",\"user_id\":\"42\"}");
        assertEquals("com.calvitia.ahh.chat.ui.activity.PrivateChatActivity", chat.getClass().getName());
        assertEquals("42", chat.getIntent().getSerializableExtra("userId"));

        Activity robot = open(app, "{\"type\":\"private_chat\",\"user_id\":\"bot001\"}");
        assertEquals("com.calvitia.ahh.chat.ui.activity.MixChatActivity", robot.getClass().getName());
    }
}
