/*
 * Builds outgoing chat messages and hands them to the XMPP service. Every variant turns the stored
 * own user id and the recipient ids into chat JIDs with StringUtils.buildChatJid and serializes
 * the caller's map with Gson as the message body. Some variants also serialize a second payload
 * (an invite, a trend status or a referenced message). Each passes these to
 * XMPPConvertUtils.convert and sends the result through XmppServiceCommand.sendMessage with the
 * application instance. The single-recipient overloads use the convert form without a multicast
 * flag, while the list overloads choose the flag themselves.
 */
package com.calvitia.ahh.chat.utils;

import com.google.gson.Gson;
import com.calvitia.ahh.chat.xmpp.XmppServiceCommand;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.data.protocol.InviteRoomEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatUtils {

    public static void sendMessage(String userId, String type, Map<String,String>jsonMap) {
        // The sender is the logged-in user read from the "key_sp_userid" preference, not a
        // parameter.
        String senderJid = StringUtils.buildChatJid(AppPrefsUtils.getString("key_sp_userid"));
        String receiverJid = StringUtils.buildChatJid(userId);
        Gson gson = new Gson();
        String json = gson.toJson(jsonMap);
        // Null goes where the other overloads pass a serialized second payload.
        AhhMessage ahhMessage = XMPPConvertUtils.convert(senderJid,receiverJid,type,json,null);
        XmppServiceCommand.sendMessage(AhhBaseApplication.getInstance(), ahhMessage);
    }

    public static void sendMessage(String userId, String type, Map<String,Object>jsonMap,InviteRoomEntity entity) {
        String senderJid = StringUtils.buildChatJid(AppPrefsUtils.getString("key_sp_userid"));
        String receiverJid = StringUtils.buildChatJid(userId);
        Gson gson = new Gson();
        String json = gson.toJson(jsonMap);

        // The invite payload is built with userId as its message argument and is serialized apart
        // from the json body.
        Map<String,Object> messageMap = buildInviteRoomEntityMap(userId,entity);
        String message = gson.toJson(messageMap);

        AhhMessage ahhMessage = XMPPConvertUtils.convert(senderJid,receiverJid,type,json,message);
        XmppServiceCommand.sendMessage(AhhBaseApplication.getInstance(), ahhMessage);
    }

    public static void sendMessage(String userId, String type, Map<String,Object>jsonMap,TrendEntity trendEntity,String action) {
        String senderJid = StringUtils.buildChatJid(AppPrefsUtils.getString("key_sp_userid"));
        String receiverJid = StringUtils.buildChatJid(userId);
        Gson gson = new Gson();
        String json = gson.toJson(jsonMap);


        // The status payload carries the trend's sequence, the given action, its user and a text
        // preview built by buildTrendEntityMap.
        Map<String,Object> messageMap = buildTrendEntityMap(trendEntity,action);
        String message = gson.toJson(messageMap);

        AhhMessage ahhMessage = XMPPConvertUtils.convert(senderJid,receiverJid,type,json,message);
        XmppServiceCommand.sendMessage(AhhBaseApplication.getInstance(), ahhMessage);
    }

    public static void sendMessage(List<String> userIds, String type, Map<String,Object>jsonMap) {
        String senderJid = StringUtils.buildChatJid(AppPrefsUtils.getString("key_sp_userid"));
        List<String> receiverJids = new ArrayList<String>();
        for(String userId : userIds) {
            receiverJids.add(StringUtils.buildChatJid(userId));
        }
        Gson gson = new Gson();
        String json = gson.toJson(jsonMap);
        // This overload sends a non-multicast message even when the list holds several recipients.
        AhhMessage ahhMessage = XMPPConvertUtils.convert(false,senderJid,receiverJids,type,json,null);
        XmppServiceCommand.sendMessage(AhhBaseApplication.getInstance(), ahhMessage);
    }

    public static void sendMulticastFansMessage(List<String> userIds, String type, Map<String,Object>jsonMap,TrendEntity trendEntity) {
        String senderJid = StringUtils.buildChatJid(AppPrefsUtils.getString("key_sp_userid"));
        List<String> receiverJids = new ArrayList<String>();
        for(String userId : userIds) {
            receiverJids.add(StringUtils.buildChatJid(userId));
        }
        Gson gson = new Gson();
        String json = gson.toJson(jsonMap);

        Map<String,Object> messageMap = new HashMap<>();
        messageMap.put("type","multicast_fans");
        messageMap.put("data",trendEntity);
        String message = gson.toJson(messageMap);


        // Unlike the plain list overload, this one marks the message as multicast whatever the
        // list size.
        AhhMessage ahhMessage = XMPPConvertUtils.convert(true,senderJid,receiverJids,type,json,message);
        XmppServiceCommand.sendMessage(AhhBaseApplication.getInstance(), ahhMessage);
    }

    public static void sendMessage(List<String> userIds, String type, Map<String,Object>jsonMap,AhhMessageEntity.RefMessageEntity refMessageEntity) {
        String senderJid = StringUtils.buildChatJid(AppPrefsUtils.getString("key_sp_userid"));
        List<String> receiverJids = new ArrayList<String>();
        for(String userId : userIds) {
            receiverJids.add(StringUtils.buildChatJid(userId));
        }
        Gson gson = new Gson();
        String json = gson.toJson(jsonMap);

        String refMessageEntityStr = gson.toJson(refMessageEntity);

        // The message is multicast only with two or more recipients. One id gives false, three
        // give true, and an empty list also gives false.
        boolean isMulticast = false;
        if(userIds.size()>1) {
            isMulticast = true;
        }
        AhhMessage ahhMessage = XMPPConvertUtils.convert(isMulticast,senderJid,receiverJids,type,json,refMessageEntityStr);
        XmppServiceCommand.sendMessage(AhhBaseApplication.getInstance(), ahhMessage);
    }

    public static void sendMultiMessage(List<UserInfo> userInfoList, String type, Map<String,Object>jsonMap) {
        String senderJid = StringUtils.buildChatJid(AppPrefsUtils.getString("key_sp_userid"));
        List<String> receiverJids = new ArrayList<String>();
        for(UserInfo userInfo : userInfoList) {
            receiverJids.add(StringUtils.buildChatJid(userInfo.getId()));
        }
        Gson gson = new Gson();
        String userInfoJson = gson.toJson(userInfoList);
        String jsonStr =  gson.toJson(jsonMap);
        AhhMessage ahhMessage = XMPPConvertUtils.convert(false,senderJid,receiverJids,type,jsonStr,null);
        // The full recipient UserInfo list travels in the users field as JSON, alongside the JID
        // list built above.
        ahhMessage.setUsers(userInfoJson);
        XmppServiceCommand.sendMessage(AhhBaseApplication.getInstance(), ahhMessage);
    }

    /**
     * The resulting map holds type "invite_to_join_group", the given message string, and the
     * entity under data.
     */
    public static Map<String,Object> buildInviteRoomEntityMap(String message, InviteRoomEntity entity) {
        Map<String,Object> messageMap = new HashMap<>();
        messageMap.put("type","invite_to_join_group");
        messageMap.put("message",message);
        messageMap.put("data",entity);
        return messageMap;
    }

    public static Map<String,Object> buildTrendEntityMap(TrendEntity entity,String action) {
        Map<String,Object> messageMap = new HashMap<>();
        messageMap.put("type","status");
        Map<String, Object> data = new HashMap<>();
        data.put("sequence",entity.getSequence());
        data.put("action",action);
        data.put("user",entity.getUser());
        messageMap.put("data",data);

        // The preview text is a recording tag if the audio string is non-empty, then an image tag
        // if there are any images, then the content. For example, audio present, two images and
        // content "hi" give "[录音]「图片」hi". With no media and null content the preview is an empty
        // string.
        StringBuilder stringBuilder = new StringBuilder();
        if(entity.getAudio()!=null&&entity.getAudio().length()>0)stringBuilder.append("[录音]");
        if(entity.getImages()!=null&&entity.getImages().size()>0)stringBuilder.append("「图片」");
        if(entity.getContent()!=null)stringBuilder.append(entity.getContent());

        messageMap.put("message",stringBuilder.toString());
        return messageMap;
    }
}
