/*
 * Posts a high-importance notification that opens MixChatActivity when tapped. Each call first
 * registers the channel, then builds the notification with title, content, auto-cancel, default
 * sound and a vibration pattern. It posts the notification under an id taken from the current
 * time, so successive calls add new entries instead of replacing earlier ones.
 */
package com.calvitia.ahh.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.calvitia.ahh.R
import com.calvitia.ahh.chat.ui.activity.MixChatActivity

object NotificationUtils {
    private const val CHANNEL_ID = "ahh_app_system_message"
    private const val TAG = "NotificationUtils"

    private fun createNotificationChannel(context: Context) {
        val channel = NotificationChannel(
            CHANNEL_ID,
            "消息通知",
            NotificationManager.IMPORTANCE_HIGH
        )

        // 将通道注册到系统
        context.getSystemService(NotificationManager::class.java)
            .createNotificationChannel(channel)
    }

    fun showNotification(context: Context, title: String = "系统消息", content: String) {
        // Creating a channel whose id already exists does nothing beyond updating its name, so
        // calling this on every post does not reset the user's channel settings.
        createNotificationChannel(context)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)  // 通知小图标
            .setContentTitle(title)          // 标题
            .setContentText(content)       // 内容
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        val intent = Intent(context, MixChatActivity::class.java)
        // Every call uses request code 0 with FLAG_UPDATE_CURRENT, so all these notifications
        // share one PendingIntent. FLAG_IMMUTABLE is required when targeting API 31 and above.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(pendingIntent)

        // 添加声音和震动
        builder
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)  // 设置声音
            .setVibrate(longArrayOf(0, 300, 200, 300))
        // 发送通知
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                as NotificationManager
        // Converting milliseconds to Int keeps the low 32 bits; two posts in the same millisecond
        // share an id, and the later one replaces the earlier.
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
    }
}
