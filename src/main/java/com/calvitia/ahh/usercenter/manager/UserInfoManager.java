/*
 * Looks up a user's UserInfo by id, answering from the local database when a record exists and
 * otherwise fetching it through UserRepository and saving what comes back. Callers use the one
 * instance from getInstance and get results through RequestUserInfoListener. A database hit calls
 * back at once on the caller's thread, while a server fetch calls back later on the Android main
 * thread.
 */
package com.calvitia.ahh.usercenter.manager;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.database.manager.ManagerFactory;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.module.baselibrary.common.AhhBaseApplication;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserInfoManager {

    public interface RequestUserInfoListener {
        void onRequestUserInfo(UserInfo info);
    }

    private UserRepository userRepository;

    private UserInfoManager() {
        userRepository = new UserRepository();
    }

    /**
     * volatile makes a fully built instance visible to threads that pass the unlocked first check
     * in getInstance.
     */
    private static volatile UserInfoManager mSingleton = null;

    public static UserInfoManager getInstance() {
        if (mSingleton == null) {
            synchronized (UserInfoManager.class) {
                // Checking again under the lock stops two threads that both saw null from each
                // building a manager.
                if (mSingleton == null) {
                    mSingleton = new UserInfoManager();
                }
            }
        }

        return mSingleton;
    }

    public void requestUserInfo(String id, RequestUserInfoListener listener) {
        UserInfo userInfo = queryUserInfoFromDb(id);
        if (userInfo != null) {
            if (listener != null)
                listener.onRequestUserInfo(userInfo);

            return;
        }

        requestUserInfoFromServer(id, listener);
    }

    private void requestUserInfoFromServer(String id, final RequestUserInfoListener listener) {
        // The request runs on an io thread and its result arrives on the main thread. onError and
        // onCompleted do nothing, so the listener is called only from onNext.
        userRepository.getUserInfo(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BaseResp<UserInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onNext(BaseResp<UserInfo> userInfoBaseResp) {
                        // The listener gets getData() even when it is null, but only non-null data
                        // is written to the database.
                        if (listener != null) {
                            listener.onRequestUserInfo(userInfoBaseResp.getData());
                        }
                        if (userInfoBaseResp.getData() != null)
                            saveUserInfoToDb(userInfoBaseResp.getData());
                    }
                });
    }

    private UserInfo queryUserInfoFromDb(String id) {

        return ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getUserInfoDbManager().query(id);
    }

    public void saveUserInfoToDb(UserInfo userInfo) {
        ManagerFactory.getInstance(AhhBaseApplication.getInstance()).getUserInfoDbManager().saveOrUpdate(userInfo);
    }
}
