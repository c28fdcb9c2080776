package com.calvitia.ahh.usercenter.manager;

import com.calvitia.ahh.data.protocol.HistoryMessage;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.StatusReceiverMemberResponse;
import com.calvitia.ahh.usercenter.data.protocol.UserListResponse;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The logged-in user's relations, kept in memory for the whole app: whom the user follows, the
 * friend-circle members, the contact list last loaded, the unread messages of strangers and the
 * latest message exchanged with each user. Follow, unfollow and the notification switches go to
 * the server and update this copy when it answers.
 */
public class FollowingManager {

    /**
     * Answers a follow, unfollow, delete or block request: true when the server accepted it.
     */
    public interface FollowingCallbackListener {
        void callback(boolean success);
    }

    public interface IUserProfileCollectedListener {
        void onUserProfileCollectedResultRetrieved(boolean isUserProfileCollected);
    }

    private static FollowingManager sInstance;

    private final UserRepository repository = new UserRepository();
    private UserListResponse userListResponse;
    private final Set<String> followingIds = new HashSet<>();
    private final Set<String> circleFriendIds = new HashSet<>();
    /** Unread messages of users the current user does not follow, by the other user's id. */
    private final Map<String, List<AhhMessage>> strangerMessages = new LinkedHashMap<>();
    /** The latest message with each user, by the other user's id. */
    private final LinkedHashMap<String, HistoryMessage> historyMessageMap = new LinkedHashMap<>();

    public static synchronized FollowingManager getInstance() {
        if (sInstance == null) {
            sInstance = new FollowingManager();
        }
        return sInstance;
    }

    public UserListResponse getUserListResponse() {
        return userListResponse;
    }

    public void setUserListResponse(UserListResponse userListResponse) {
        this.userListResponse = userListResponse;
    }

    /**
     * Takes the followed users and the friend-circle members from a freshly loaded contact list.
     */
    public synchronized void syncInfo(UserListResponse response) {
        if (response == null) return;
        followingIds.clear();
        if (response.getFollowing() != null) {
            for (UserInfo userInfo : response.getFollowing()) {
                followingIds.add(userInfo.getId());
            }
        }
        if (response.getFriendCircleMembers() != null) {
            circleFriendIds.clear();
            for (UserInfo userInfo : response.getFriendCircleMembers()) {
                circleFriendIds.add(userInfo.getId());
            }
        }
    }

    public synchronized boolean isFollowingUser(String userId) {
        return userId != null && followingIds.contains(userId);
    }

    public synchronized boolean isCircleFriend(String userId) {
        return userId != null && circleFriendIds.contains(userId);
    }

    /**
     * Someone other than the user, the robot, a followed user or a friend-circle member.
     */
    public boolean isStranger(String userId) {
        if (userId == null || userId.startsWith("bot")) return false;
        if (userId.equals(AppPrefsUtils.getString("key_sp_userid"))) return false;
        return !isFollowingUser(userId) && !isCircleFriend(userId);
    }

    /**
     * Follows the user when not followed yet, else unfollows; the listener hears whether the
     * server accepted it.
     */
    public void toggleFollowState(UserInfo userInfo, FollowingCallbackListener listener) {
        final String userId = userInfo.getId();
        final boolean following = isFollowingUser(userId);
        repository.toggleFollow(userId, following)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackSubscriber(listener, () -> {
                    synchronized (FollowingManager.this) {
                        if (following) {
                            followingIds.remove(userId);
                            if (userListResponse != null && userListResponse.getFollowing() != null) {
                                userListResponse.getFollowing().remove(userInfo);
                            }
                        } else {
                            followingIds.add(userId);
                            strangerMessages.remove(userId);
                            if (userListResponse != null) {
                                if (userListResponse.getFollowing() == null) {
                                    userListResponse.setFollowing(new ArrayList<>());
                                }
                                if (!userListResponse.getFollowing().contains(userInfo)) {
                                    userListResponse.getFollowing().add(userInfo);
                                }
                            }
                        }
                    }
                }));
    }

    /**
     * Removes a conversation from the new-friends list.
     */
    public void deleteUnFollowUser(String userId, FollowingCallbackListener listener) {
        repository.deleteUnFollowUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackSubscriber(listener, () -> {
                    removeStrangerMessage(userId);
                    historyMessageMap.remove(userId);
                }));
    }

    /**
     * Reloads the friend-circle member ids; the listener (may be null) hears whether it worked.
     */
    public void requestFriendCircleMemberList(FollowingCallbackListener listener) {
        repository.requestFriendCircleMemberList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatusReceiverMemberResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) listener.callback(false);
                    }

                    @Override
                    public void onNext(StatusReceiverMemberResponse response) {
                        synchronized (FollowingManager.this) {
                            circleFriendIds.clear();
                            if (response != null && response.getFriendCircleMemberList() != null) {
                                for (Long id : response.getFriendCircleMemberList()) {
                                    circleFriendIds.add(String.valueOf(id));
                                }
                            }
                        }
                        if (listener != null) listener.callback(true);
                    }
                });
    }

    /**
     * Asks the server whether the new-user profile was completed; an error counts as not.
     */
    public void requestIsUserProfileCollected(IUserProfileCollectedListener listener) {
        repository.requestIsUserProfileCollected()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Map<String, Boolean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.onUserProfileCollectedResultRetrieved(false);
                    }

                    @Override
                    public void onNext(Map<String, Boolean> result) {
                        Boolean collected = result == null ? null : result.get("ok");
                        listener.onUserProfileCollectedResultRetrieved(collected != null && collected);
                    }
                });
    }

    /**
     * Tells the server that the new-user profile is complete.
     */
    public void putUserProfileCollected() {
        repository.putUserProfileCollected()
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Map<String, Boolean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Map<String, Boolean> result) {
                    }
                });
    }

    /**
     * Applies a remark the server has saved to the cached contacts.
     */
    public synchronized void putRemark(String userId, String remark) {
        if (userListResponse == null) return;
        List<List<UserInfo>> lists = new ArrayList<>();
        lists.add(userListResponse.getFollowing());
        lists.add(userListResponse.getFriendCircleMembers());
        lists.add(userListResponse.getOther());
        for (List<UserInfo> list : lists) {
            if (list == null) continue;
            for (UserInfo userInfo : list) {
                if (userInfo.getId() != null && userInfo.getId().equals(userId)) {
                    userInfo.setRemark(remark);
                }
            }
        }
    }

    public void toggleNotification(UserInfo userInfo, boolean notificationOn) {
        repository.toggleNotification(userInfo.getId(), notificationOn)
                .subscribeOn(Schedulers.io())
                .subscribe(new NotificationSubscriber(userInfo.getId(), notificationOn, false));
    }

    public void toggleCircleFriendNotification(String userId, boolean notificationOn) {
        repository.toggleCircleFriendNotification(userId, notificationOn)
                .subscribeOn(Schedulers.io())
                .subscribe(new NotificationSubscriber(userId, notificationOn, true));
    }

    public void requestToggleStrangerSetting() {
        repository.requestToggleStrangerSetting()
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    /**
     * Records a message as the latest one with its other party.
     */
    public synchronized void appendHistory(AhhMessage ahhMessage) {
        String otherId = UserInfoUtils.getOtherId(ahhMessage);
        HistoryMessage old = historyMessageMap.get(otherId);
        if (old != null && old.getAhhMessage() != null && old.getAhhMessage().getCreateAt() != null
                && ahhMessage.getCreateAt() != null
                && old.getAhhMessage().getCreateAt().after(ahhMessage.getCreateAt())) {
            return;
        }
        historyMessageMap.put(otherId, new HistoryMessage(ahhMessage));
    }

    public LinkedHashMap<String, HistoryMessage> getHistoryMessageMap() {
        return historyMessageMap;
    }

    /**
     * Replaces the strangers' unread messages with the given ones (the new-friends list).
     */
    public synchronized void syncStrangerMessage(List<AhhMessage> ahhMessages) {
        strangerMessages.clear();
        for (AhhMessage ahhMessage : ahhMessages) {
            if (ahhMessage == null) continue;
            String otherId = UserInfoUtils.getOtherId(ahhMessage);
            if (!isStranger(otherId)) continue;
            List<AhhMessage> list = strangerMessages.get(otherId);
            if (list == null) {
                list = new ArrayList<>();
                strangerMessages.put(otherId, list);
            }
            list.add(ahhMessage);
        }
    }

    public synchronized void removeStrangerMessage(String userId) {
        strangerMessages.remove(userId);
    }

    public synchronized void removeStrangerMessage(AhhMessage ahhMessage) {
        if (ahhMessage == null) return;
        List<AhhMessage> list = strangerMessages.get(UserInfoUtils.getOtherId(ahhMessage));
        if (list != null) {
            list.remove(ahhMessage);
        }
    }

    /**
     * Unread stranger messages from all users.
     */
    public synchronized int computeUnreadCount() {
        int count = 0;
        for (String userId : strangerMessages.keySet()) {
            count += computeUnreadCount(userId);
        }
        return count;
    }

    /**
     * Unread messages from one stranger: those sent after the chat with them was last opened.
     */
    public synchronized int computeUnreadCount(String userId) {
        List<AhhMessage> list = strangerMessages.get(userId);
        if (list == null) return 0;
        long lastRead = AppPrefsUtils.getLong("key_unread_timeline_prefix" + userId);
        int count = 0;
        for (AhhMessage ahhMessage : list) {
            if (ahhMessage.getCreateAt() == null || ahhMessage.getCreateAt().getTime() > lastRead) {
                count++;
            }
        }
        return count;
    }

    /**
     * Forgets everything (on logout).
     */
    public synchronized void clear() {
        userListResponse = null;
        followingIds.clear();
        circleFriendIds.clear();
        strangerMessages.clear();
        historyMessageMap.clear();
    }

    /** Runs onSuccess when the server accepts the call; the listener hears whether it did. */
    private static class CallbackSubscriber extends Subscriber<CommonResponse> {
        private final FollowingCallbackListener listener;
        private final Runnable onSuccess;

        CallbackSubscriber(FollowingCallbackListener listener, Runnable onSuccess) {
            this.listener = listener;
            this.onSuccess = onSuccess;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            if (listener != null) listener.callback(false);
        }

        @Override
        public void onNext(CommonResponse response) {
            boolean success = response != null && response.isSuccess();
            if (success) onSuccess.run();
            if (listener != null) listener.callback(success);
        }
    }

    private class NotificationSubscriber extends Subscriber<CommonResponse> {
        private final String userId;
        private final boolean notificationOn;
        private final boolean circleFriend;

        NotificationSubscriber(String userId, boolean notificationOn, boolean circleFriend) {
            this.userId = userId;
            this.notificationOn = notificationOn;
            this.circleFriend = circleFriend;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(CommonResponse response) {
            if (response == null || !response.isSuccess()) return;
            synchronized (FollowingManager.this) {
                if (userListResponse == null) return;
                Map<String, Boolean> map = circleFriend
                        ? userListResponse.getFriendCircleNotificationOn()
                        : userListResponse.getNotificationOn();
                if (map != null) {
                    map.put(userId, notificationOn);
                }
            }
        }
    }
}
