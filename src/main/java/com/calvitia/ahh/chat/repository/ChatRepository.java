/*
 * Wraps chat-related server calls as RxJava Observables: history and hot buzz, common phrases,
 * matching status, config, welcome, token refresh, push alias removal, and group messages. Each
 * method builds a Retrofit service through RetrofitFactory.shared, on either the base URL or the
 * stars URL. Where the endpoint takes a map, it packs the arguments into one, then returns the
 * service's Observable without subscribing to it. The class holds no fields. refreshToken and
 * deleteJPushAlias read stored credentials and the user id from AppPrefsUtils at call time, so
 * they send whatever was saved last.
 */
package com.calvitia.ahh.chat.repository;

import android.util.Base64;

import com.google.gson.Gson;
import com.calvitia.ahh.chat.data.ChatApi;
import com.calvitia.ahh.chat.data.MixFriendsApi;
import com.calvitia.ahh.chat.data.protocol.CommonPharseEntity;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.MessageListXml;
import com.calvitia.ahh.data.protocol.SendGroupMsgBodyEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingServiceStatusEntity;
import com.calvitia.ahh.usercenter.data.api.UserApi;
import com.calvitia.ahh.usercenter.data.protocol.AccessToken;
import com.calvitia.ahh.usercenter.data.protocol.LoginParams;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.data.net.RetrofitFactory;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.data.protocol.ConfigEntity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class ChatRepository {


    @Inject
    public ChatRepository() {

    }

    /**
     * Query values go out as decimal strings via "" + n. size is always sent, but after and before
     * are added only when positive, so 0 or a negative value means no bound on that side. Example:
     * after=0, before=1500, size=20 gives {size:"20", before:"1500"}.
     */
    public Observable<MessageListXml> requestHistroyMessage(long after, long before, int size) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("size", "" + size);
        if (after > 0) {
            map.put("after", "" + after);
        }
        if (before > 0) {
            map.put("before", "" + before);
        }
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ChatApi.class).requestHistroyMessage(map);
    }

    public Observable<BaseResp<ArrayList<String>>> requestHotBuzz() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ChatApi.class).requestHotBuzz();
    }

    /**
     * expr is sent as the only map entry, unchanged.
     */
    public Observable<CommonResponse> findPeopleAgain(String expr) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("expr", expr);
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ChatApi.class).findPeopleAgain(map);
    }

    /**
     * The new phrase goes out as the single "text" entry; the reply wraps the created
     * CommonPharseEntity in BaseResp.
     */
    public Observable<BaseResp<CommonPharseEntity>> addCommonPharse(String text) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("text", text);
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ChatApi.class).addCommonPharse(map);

    }

    public Observable<BaseResp<ArrayList<CommonPharseEntity>>> requestCommonPharse() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ChatApi.class).requestCommonPharse();

    }

    /**
     * The id is handed straight to ChatApi, not wrapped in a map.
     */
    public Observable<BaseResp<Boolean>> deleteCommonPharse(String id) {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ChatApi.class).deleteCommonPharse(id);

    }


    public Observable<BaseResp<List<MatchingServiceStatusEntity>>> requestMatchingServiceStatus() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ChatApi.class).requestMatchingServiceStatus();

    }


    public Observable<BaseResp<Map<String, String>>> requestMatchingServiceRelationShip() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ChatApi.class).requestMatchingServiceRelationShip();

    }


    public Observable<BaseResp<ConfigEntity>> requestConfig() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(ChatApi.class).requestConfig();

    }

    /**
     * Goes through UserApi rather than ChatApi, but still on the base URL.
     */
    public Observable<BaseResp<ArrayList<MatchRequestEntity>>> requestRunning() {
        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl()).create(UserApi.class).requestRunning();
    }


    /**
     * Uses the stars URL, unlike the base-URL calls above; version and platform are both always
     * put, even if null.
     */
    public Observable<Object> requestWelcome(String version, String platform) {

        HashMap<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("platform", platform);
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(ChatApi.class)
                .requestWelcome(map);

    }

    /**
     * Logs in again with the saved credentials, and returns the login reply as AccessToken.
     */
    public Observable<AccessToken> refreshToken() {
        String authType = AppPrefsUtils.getString("auth_type");
        // An empty auth type becomes null. With Gson's default settings null fields are left out
        // when serializing, so the map then has no auth type key at all, instead of an empty
        // string.
        if (authType == null || authType.isEmpty())
            authType = null;
        String authUsername = AppPrefsUtils.getString("auth_username");
        String authPassword = AppPrefsUtils.getString("auth_password");

        final LoginParams loginParams =
                new LoginParams(authType, authUsername, authPassword);


        Gson gson = new Gson();
        // Round-trips LoginParams through Gson to get a raw Map keyed by its serialized field
        // names, which is the form UserApi.login takes.
        Map map = gson.fromJson(gson.toJson(loginParams), Map.class);

        return RetrofitFactory.shared(AppConfig.Network.getBaseUrl())
                .create(UserApi.class)
                .login(map);
    }

    /**
     * Builds an HTTP Basic header from the app key and master secret joined by ':', then removes
     * the stored user id as an alias on the push service's device endpoint.
     */
    public Observable<Object> deleteJPushAlias() {
        String jPushAppKey = "YOUR_JPUSH_APP_KEY";
        String jPushAppSecret = "YOUR_JPUSH_MASTER_SECRET";
        String authorization = jPushAppKey + ":" + jPushAppSecret;
        // Android's Base64.DEFAULT adds line breaks to its output, so CR and LF are stripped
        // before the value is used as a header.
        authorization = "Basic " + Base64.encodeToString(authorization.getBytes(), Base64.DEFAULT).replaceAll("\r|\n", "");
        String userId = AppPrefsUtils.getString("key_sp_userid");

        // Only the production environment uses the bare user id; every other environment prefixes
        // it with "t", so user id "42" becomes alias "t42".
        if (AppConfig.Environment.PRODUCTION == AppConfig.environment)
            return RetrofitFactory.shared("https://device.jpush.cn")
                    .create(UserApi.class)
                    .deleteJPushAlias(authorization, userId);
        else
            return RetrofitFactory.shared("https://device.jpush.cn")
                    .create(UserApi.class)
                    .deleteJPushAlias(authorization, "t" + userId);
    }

    public Observable<Map<String, Boolean>> requestIsDialoging() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(UserApi.class)
                .requestIsDialoging();
    }

    /**
     * The body entity is passed as-is on the stars URL; sendThousandFacesGroupChat has the same
     * shape but calls a different endpoint.
     */
    public Observable<Map<String, Boolean>> sendMultiMessage(SendGroupMsgBodyEntity sendGroupMsgBodyEntity) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(ChatApi.class)
                .sendMultiMessage(sendGroupMsgBodyEntity);
    }

    /**
     * 拉取我相关的所有有新的聊天 id
     */
    public Observable<Map<String, Boolean>> pullNewStatus() {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(ChatApi.class)
                .pullNewStatus();
    }


    /**
     * 添加群用户
     */
    public Observable<GroupUser> joinRoom(long roomId, String intro_msg) {
        // Goes through MixFriendsApi, as do MixFriendsRepository.joinRoom and
        // PrivateChatRepository.joinRoom; GroupRepository.joinRoom uses GroupApi instead.
        Map<String, String> map = new HashMap<>();
        map.put("intro_msg", intro_msg);
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl())
                .create(MixFriendsApi.class)
                .joinRoom(roomId, map);
    }

    /**
     * 判断我是否是群用户
     */
    public Observable<Map<String, Boolean>> requestIsRoomUser(long roomId) {
        return RetrofitFactory
                .shared(AppConfig.Network.getStarsUrl())
                .create(MixFriendsApi.class)
                .requestIsRoomUser(roomId);
    }

    public Observable<Map<String, Boolean>> sendThousandFacesGroupChat(SendGroupMsgBodyEntity sendGroupMsgBodyEntity) {
        return RetrofitFactory.shared(AppConfig.Network.getStarsUrl()).create(ChatApi.class).sendThousandFacesGroupChat(sendGroupMsgBodyEntity);
    }

}
