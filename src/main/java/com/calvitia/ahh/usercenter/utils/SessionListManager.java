package com.calvitia.ahh.usercenter.utils;

import android.os.Handler;
import android.os.Looper;

import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingServiceStatusEntity;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.SessionEntity;
import com.calvitia.ahh.utils.AhhMessageDaoUtil;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The conversation list of the mixed chat: the stored sessions (SessionDaoUtil) that are shown,
 * plus one session per user with unread messages, newest first. Screens that show a session mark
 * it read or shown here, and the list screens that registered as observers are told to rebuild.
 */
public class SessionListManager {

    public interface SessionListObserver {
        void onUpdate();
    }

    private static SessionListManager sInstance;

    private final List<SessionListObserver> observers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<MatchingServiceStatusEntity> matchingServiceStatusEntityList = new ArrayList<>();
    private Map<String, String> userToMatchingRelationshipMap = new HashMap<>();
    private List<MatchRequestEntity> matchRequestEntityList = new ArrayList<>();

    public static synchronized SessionListManager getInstance() {
        if (sInstance == null) {
            sInstance = new SessionListManager();
        }
        return sInstance;
    }

    public void registerSessionListObserver(SessionListObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unRegisterSessionListObserver(SessionListObserver observer) {
        observers.remove(observer);
    }

    /**
     * Tells every observer, on the main thread, to rebuild its list.
     */
    public void notifyUpdate() {
        mainHandler.post(() -> {
            for (SessionListObserver observer : observers) {
                observer.onUpdate();
            }
        });
    }

    public void notifyUnReadMessageChanged() {
        notifyUpdate();
    }

    public SessionEntity findSessionEntity(String id) {
        return SessionDaoUtil.querySessionForId(id);
    }

    /**
     * Marks the conversation with a user or room as read from now on.
     */
    public void setMessageReadState(String id) {
        AppPrefsUtils.putLong("key_unread_timeline_prefix" + id, System.currentTimeMillis());
        AhhMessageDaoUtil.setMessageReadState(id);
        SessionEntity sessionEntity = SessionDaoUtil.querySessionForId(id);
        if (sessionEntity != null) {
            sessionEntity.setCount(0);
            sessionEntity.setDisplayCount(0);
            SessionDaoUtil.insertOrUpdate(sessionEntity);
        }
        notifyUpdate();
    }

    /**
     * Hides a session from the list until something shows it again.
     */
    public void closeSession(SessionEntity sessionEntity) {
        sessionEntity.setShouldShow(false);
        sessionEntity.setCount(0);
        sessionEntity.setDisplayCount(0);
        SessionDaoUtil.insertOrUpdate(sessionEntity);
        notifyUpdate();
    }

    /**
     * Shows a fixed session (the emotion room, the community room, subscriptions, the question
     * box, ...) at the top of the list, creating it on first use.
     */
    public void showSessionForId(String id) {
        SessionEntity sessionEntity = SessionDaoUtil.querySessionForId(id);
        if (sessionEntity == null) {
            sessionEntity = newSession(id);
        }
        sessionEntity.setShouldShow(true);
        sessionEntity.setTime(new Date());
        SessionDaoUtil.insertOrUpdate(sessionEntity);
        notifyUpdate();
    }

    /**
     * Shows a session whose news has just been read: it comes to the top with no unread count.
     */
    public void updateSessionCountAndShow(String id) {
        SessionEntity sessionEntity = SessionDaoUtil.querySessionForId(id);
        if (sessionEntity == null) {
            sessionEntity = newSession(id);
        }
        sessionEntity.setCount(0);
        sessionEntity.setDisplayCount(0);
        sessionEntity.setShouldShow(true);
        sessionEntity.setTime(new Date());
        SessionDaoUtil.insertOrUpdate(sessionEntity);
        notifyUpdate();
    }

    /**
     * A message of a fixed session arrived (the robot's calvitia message for 订阅更新): the session
     * shows again at the top with one more unread.
     */
    public void countSessionMessage(String id) {
        SessionEntity sessionEntity = SessionDaoUtil.querySessionForId(id);
        if (sessionEntity == null) {
            sessionEntity = newSession(id);
        }
        sessionEntity.setCount(sessionEntity.getCount() + 1);
        sessionEntity.setDisplayCount(sessionEntity.getDisplayCount() + 1);
        sessionEntity.setShouldShow(true);
        sessionEntity.setTime(new Date());
        SessionDaoUtil.insertOrUpdate(sessionEntity);
        notifyUpdate();
    }

    /**
     * Each request the status calls report running gets its session the first time (shown, titled
     * with its purpose); one the user closed stays closed.
     */
    public void setMatchingServiceStatusEntityList(List<MatchingServiceStatusEntity> list) {
        matchingServiceStatusEntityList = list == null ? new ArrayList<>() : list;
        for (MatchingServiceStatusEntity status : matchingServiceStatusEntityList) {
            if ("match".equals(status.getType()) && status.getData() != null && status.getData().getRequestId() != null) {
                showNewSession(status.getData().getRequestId());
            }
        }
        notifyUpdate();
    }

    public void setUserToMatchingRelationshipMap(Map<String, String> map) {
        userToMatchingRelationshipMap = map == null ? new HashMap<>() : map;
        notifyUpdate();
    }

    /**
     * A running request's session stored before its purpose was known (its detail page opened
     * first) takes the purpose as title.
     */
    public void setMatchRequestEntityList(List<MatchRequestEntity> list) {
        matchRequestEntityList = list == null ? new ArrayList<>() : list;
        for (MatchRequestEntity request : matchRequestEntityList) {
            SessionEntity sessionEntity = SessionDaoUtil.querySessionForId(request.getId());
            if (sessionEntity != null && sessionEntity.getType() == SessionEntity.SESSION_TYPE_MATCHING) {
                sessionEntity.setTitle(request.getPurpose());
                SessionDaoUtil.insertOrUpdate(sessionEntity);
            }
        }
        notifyUpdate();
    }

    /**
     * The shown stored sessions and the users' unread conversations that belong to no matching
     * request, newest first.
     */
    public List<SessionEntity> buildMixChatSessionList() {
        // The subscription rows are there from the start, until the user closes them.
        showNewSession("calvitia");
        showNewSession("calvitia_search");
        List<SessionEntity> list = new ArrayList<>();
        for (SessionEntity sessionEntity : SessionDaoUtil.queryAll()) {
            if (sessionEntity.getShouldShow() != null && sessionEntity.getShouldShow()) {
                list.add(sessionEntity);
            }
        }
        for (SessionEntity sessionEntity : SessionDaoUtil.queryUnreadMessageCountByGroup()) {
            String userId = otherIdOf(sessionEntity);
            if (userId == null || !userToMatchingRelationshipMap.containsKey(userId)) {
                list.add(sessionEntity);
            }
        }
        Collections.sort(list);
        return list;
    }

    /**
     * The unread conversations with the users matched by one matching request (the users of the
     * relationship map that point at it, or the given ids).
     */
    public List<SessionEntity> buildMatchingSessionList(String matchingId, List<String> userIdList) {
        List<SessionEntity> list = new ArrayList<>();
        for (SessionEntity sessionEntity : SessionDaoUtil.queryUnreadMessageCountByGroup()) {
            String userId = otherIdOf(sessionEntity);
            if (userId == null) continue;
            if (matchingId.equals(userToMatchingRelationshipMap.get(userId))
                    || (userIdList != null && userIdList.contains(userId))) {
                list.add(sessionEntity);
            }
        }
        Collections.sort(list);
        return list;
    }

    /**
     * Stores a fixed or matching session, shown, unless one with this id is stored already.
     */
    private void showNewSession(String id) {
        if (SessionDaoUtil.querySessionForId(id) == null) {
            SessionEntity sessionEntity = newSession(id);
            sessionEntity.setShouldShow(true);
            sessionEntity.setTime(new Date());
            SessionDaoUtil.insertOrUpdate(sessionEntity);
        }
    }

    private String otherIdOf(SessionEntity sessionEntity) {
        if (sessionEntity.getExtra1() == null) return null;
        AhhMessage ahhMessage = new Gson().fromJson(sessionEntity.getExtra1(), AhhMessage.class);
        return ahhMessage == null ? null : UserInfoUtils.getOtherId(ahhMessage);
    }

    /**
     * A new session for a fixed id, titled as its screen is; any other id is a matching request's,
     * titled with its purpose and carrying its running status for the list's avatar.
     */
    private SessionEntity newSession(String id) {
        SessionEntity sessionEntity = new SessionEntity();
        sessionEntity.setId(id);
        sessionEntity.setType(typeForId(id));
        sessionEntity.setTitle(titleForId(id));
        if (sessionEntity.getType() == SessionEntity.SESSION_TYPE_MATCHING) {
            MatchingServiceStatusEntity status = new MatchingServiceStatusEntity();
            status.setType("match");
            status.setData(new MatchingServiceStatusEntity.StatusData());
            status.getData().setRequestId(id);
            for (MatchingServiceStatusEntity running : matchingServiceStatusEntityList) {
                if (running.getData() != null && id.equals(running.getData().getRequestId())) {
                    status = running;
                }
            }
            sessionEntity.setExtra1(new Gson().toJson(status));
            for (MatchRequestEntity request : matchRequestEntityList) {
                if (id.equals(request.getId())) {
                    sessionEntity.setTitle(request.getPurpose());
                }
            }
        }
        return sessionEntity;
    }

    private static String titleForId(String id) {
        switch (id) {
            case "emotion":
                return "情绪房间";
            case "official_mogu_group":
                return "蘑菇群";
            case "calvitia_search":
                return "发现订阅";
            case "calvitia":
                return "订阅更新";
            case "trend":
                return "朋友圈";
            case "question":
                return "留言箱";
            default:
                return "匹配请求";
        }
    }

    private static int typeForId(String id) {
        switch (id) {
            case "emotion":
                return SessionEntity.SESSION_TYPE_EMOTION;
            case "official_mogu_group":
                return SessionEntity.SESSION_TYPE_MOGU;
            case "calvitia_search":
                return SessionEntity.SESSION_TYPE_CALVITIA_SEARCH;
            case "calvitia":
                return SessionEntity.SESSION_TYPE_CALVITIA;
            case "trend":
                return SessionEntity.SESSION_TYPE_MIX_FRIEND;
            case "question":
                return SessionEntity.SESSION_TYPE_QUESTION;
            default:
                return SessionEntity.SESSION_TYPE_MATCHING;
        }
    }
}
