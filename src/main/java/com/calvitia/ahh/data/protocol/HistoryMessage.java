/*
 * Wraps a stored chat message for a multi-type list adapter and collects the profiles of the
 * people it involves. The constructor that takes only a message starts a profile lookup for each
 * participant. Lookups come from the message's addresses in a group chat, or from the other
 * party's id in a one-to-one chat. Each answer is put into a shared map keyed by user id.
 * getUserList later walks the same ids in the same order but reads only from that map, so it can
 * return a profile only after its answer has been stored. getItemType uses the same address test
 * to split group rows (1) from one-to-one rows (0).
 */
package com.calvitia.ahh.data.protocol;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calvitia.ahh.database.entity.AhhAddress;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.ahh.utils.Constant;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HistoryMessage implements MultiItemEntity {
    private Map<String, UserInfo> userInfoMap;
    private AhhMessage ahhMessage;

    /**
     * Starts the map with one known profile and sends no lookups; getUserList will find only ids
     * that match this profile's id.
     */
    public HistoryMessage(AhhMessage message, UserInfo userInfo) {
        ahhMessage = message;
        userInfoMap = new HashMap<>();
        userInfoMap.put(userInfo.getId(), userInfo);
    }

    /**
     * Each lookup's callback adds a profile to the map whenever the callback runs, so the map can
     * still be filling after the constructor returns.
     */
    public HistoryMessage(AhhMessage message) {
        ahhMessage = message;
        //请求userInfo
        userInfoMap = new HashMap<>();
        //包含address时按address逐个请求用户信息，否则按对方id请求
        String userId = AppPrefsUtils.getString("key_sp_userid");
        // A non-empty address list marks a group message; a null or empty list falls through to
        // the one-to-one branch.
        if (ahhMessage.getAddresses() != null && ahhMessage.getAddresses().size() > 0) {

            for (int i = 0; i < ahhMessage.getAddresses().size(); i++) {
                // Addresses hold full JIDs; getBareId reduces each one to the id form used as the
                // map key.
                String id = UserInfoUtils.getBareId(ahhMessage.getAddresses().get(i).getJid());
                //群聊消息比较，from_id
                if (id.contentEquals(userId)) {
                    // When an address is the logged-in user, the message's sender id is looked up
                    // in its place.
                    id = UserInfoUtils.getFromUserId(ahhMessage);
                }
                // Any id that starts with "bot" is served by the built-in robot profile under the
                // fixed key "bot001", and no lookup is made.
                if(id.startsWith("bot")){
                    userInfoMap.put("bot001", Constant.ahhRobot);
                    continue;
                }
                // The callback stores the profile under the id it reports, not under the id that
                // was requested.
                UserInfoManager.getInstance().requestUserInfo(id, userInfo -> {

                    userInfoMap.put(userInfo.getId(), userInfo);

                });
            }
        } else {
            // With no addresses, the profile to fetch is the other party's, as chosen by
            // UserInfoUtils.getOtherId.
            String otherId = UserInfoUtils.getOtherId(ahhMessage);
            if(otherId.startsWith("bot")){
                userInfoMap.put("bot001", Constant.ahhRobot);
            } else{
                UserInfoManager.getInstance().requestUserInfo(otherId, userInfo -> {

                    userInfoMap.put(userInfo.getId(), userInfo);

                });
            }

        }

    }

    /**
     * Adds or replaces the entry under the profile's own id.
     */
    public void putUserInfo(UserInfo userInfo) {
        userInfoMap.put(userInfo.getId(), userInfo);
    }

    /**
     * Returns null for an id whose profile has not arrived yet.
     */
    public UserInfo getUserInfo(String uid) {
        if (userInfoMap.containsKey(uid)) {
            return userInfoMap.get(uid);
        }
        return null;
    }

    /**
     * Rebuilds the participant list on each call, so its size can grow as lookups finish.
     */
    public ArrayList<UserInfo> getUserList(){
        ArrayList<UserInfo> userList = new ArrayList<>();
        String userId = AppPrefsUtils.getString("key_sp_userid");
        // Mirrors the constructor's id resolution step by step so that each id lines up with the
        // key its lookup was stored under.
        if (ahhMessage.getAddresses() != null && ahhMessage.getAddresses().size() > 0) {
            for (int i = 0; i < ahhMessage.getAddresses().size(); i++) {
                String id = UserInfoUtils.getBareId(ahhMessage.getAddresses().get(i).getJid());
                //群聊消息比较，from_id
                if (id.contentEquals(userId)) {
                    id = UserInfoUtils.getFromUserId(ahhMessage);
                }
                // Bot ids add the robot profile directly, one entry for each address that matches.
                if(id.startsWith("bot")){
                    userList.add(Constant.ahhRobot);
                    continue;
                }
                // Ids whose lookup has not returned are skipped, so the list can be shorter than
                // the address list. An id listed twice is added twice.
                if(userInfoMap.containsKey(id)){
                    userList.add(userInfoMap.get(id));
                }
            }
        }else{
            // In the one-to-one branch the result holds at most one profile.
            String otherId = UserInfoUtils.getOtherId(ahhMessage);
            if(otherId.startsWith("bot")){
                userList.add(Constant.ahhRobot);
            } else{
                if(userInfoMap.containsKey(otherId)){
                    userList.add(userInfoMap.get(otherId));
                }

            }
        }
        return userList;
    }

    public Map<String, UserInfo> getUserInfoMap() {
        return userInfoMap;
    }

    public void setUserInfoMap(Map<String, UserInfo> userInfoMap) {
        this.userInfoMap = userInfoMap;
    }

    public AhhMessage getAhhMessage() {
        return ahhMessage;
    }

    public void setAhhMessage(AhhMessage ahhMessage) {
        this.ahhMessage = ahhMessage;
    }

    //item type对应群聊还是单聊，具备address的是一个群聊
    @Override
    public int getItemType() {
        // Returns 1 for a message with at least one address and 0 otherwise, the same test the
        // constructor uses.
        if (ahhMessage.getAddresses() != null && ahhMessage.getAddresses().size() > 0) {
            return 1;
        }
        return 0;
    }
}
