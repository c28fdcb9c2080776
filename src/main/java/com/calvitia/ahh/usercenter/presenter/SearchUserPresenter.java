/*
 * Supplies a view with user lists, interest lists, block results and stranger settings. Each one
 * is loaded through the injected user service on an IO thread and delivered to the view on the
 * main thread. The user list can reach the view twice. The first copy is FollowingManager's
 * in-memory response, sorted on a background thread. The second comes from the network, and a
 * shared flag keeps the late cached copy from replacing it. Initial loads, searches and explicit
 * refreshes all pass through sort, which rewrites the response's combined list and returns the
 * section letters. Four of the five network calls return early when checkNetwork reports false.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.UserListResponse;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.presenter.view.SearchUserView;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.ahh.utils.Constant;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.Cn2Spell;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchUserPresenter extends BasePresenter<SearchUserView> {

    /**
     * Set by the constructor and possibly set again by field injection; every service request in
     * this class goes through it.
     */
    @Inject
    protected UserServiceImpl userServiceImpl;

    @Inject
    public SearchUserPresenter(UserServiceImpl userServiceImpl) {
        this.userServiceImpl = userServiceImpl;
    }

    /**
     * Shows the cached user list first and then the network copy. iHasLoaded is a one-element
     * array so that the lambdas and the subscriber can share and change it. Once the network
     * result has been delivered, the cached post is dropped. With no network only the cached list
     * is shown. With no cached response, an empty UserListResponse is sorted instead, so the view
     * still gets a callback.
     */
    public void requireUserListV2(boolean showAhhYet) {
        final boolean[] iHasLoaded = {false};
        new Thread(() -> {
            UserListResponse mUserListResponse = FollowingManager.getInstance().getUserListResponse();
            if (mUserListResponse == null) {
                mUserListResponse = new UserListResponse();
            }
            // Sorting runs off the main thread here, and it also writes the combined list into the
            // response object itself.
            String[] sections = sort(mUserListResponse, showAhhYet, false);
            UserListResponse finalMUserListResponse = mUserListResponse;
            // The view must be touched on the main thread, so the result is posted to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!iHasLoaded[0]) {
                    getView().onGetUserListResponse(finalMUserListResponse, sections, false, null);
                }
            });
        }).start();

        if (!checkNetwork()) {
            return;
        }
        // observeOn makes onNext run on the main thread, which is why the flag write and the view
        // call below need no post.
        userServiceImpl.requireUserListV2()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UserListResponse>(getView()) {
                    @Override
                    public void onNext(UserListResponse o) {
                        iHasLoaded[0] = true;
                        // The response is synced into FollowingManager before sorting. Writing it
                        // to the disk cache and storing it as FollowingManager's response happen
                        // on a separate thread after the view is updated, so the view does not
                        // wait on disk I/O.
                        FollowingManager.getInstance().syncInfo(o);
                        String[] sorts = sort(o, showAhhYet, false);
                        getView().onGetUserListResponse(o, sorts, false, null);
                        new Thread(() -> {
                            DiskCacheManager.getInstance().put("DiskCacheKeys.AHH_KEY_USER_LIST_V2", o);
                            FollowingManager.getInstance().setUserListResponse(o);
                        }).start();
                    }
                });
    }

    /**
     * Runs a server-side search for key and reports the sorted result with the search flag set to
     * true and the key attached. No cache is read or written.
     */
    public void searchUserList(String key, boolean showAhhYet) {
        if (!checkNetwork()) {
            return;
        }
        userServiceImpl.searchUserList(key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<UserListResponse>(getView()) {
                    @Override
                    public void onNext(UserListResponse o) {
                        String[] dataStrings = sort(o, showAhhYet, true);
                        getView().onGetUserListResponse(o, dataStrings, true, key);
                    }
                });
    }

    /**
     * Shows the interest list from the disk cache under interest_list_v1 when it is present. Then,
     * if the network is available, it fetches the list again, shows the fresh copy and stores it
     * under the same key. The view can therefore receive onRequestInterestList twice.
     */
    public void requestInterestListV1() {
        ArrayList<InterestEntity> interestEntities = (ArrayList<InterestEntity>) DiskCacheManager.getInstance().getSerializable("interest_list_v1");
        if (interestEntities != null) {
            getView().onRequestInterestList(interestEntities);
        }
        if (!checkNetwork()) {
            return;
        }
        userServiceImpl.requestInterestListV1(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ArrayList<InterestEntity>>(getView()) {
                    @Override
                    public void onNext(ArrayList<InterestEntity> o) {
                        getView().onRequestInterestList(o);
                        DiskCacheManager.getInstance().put("interest_list_v1", o);
                    }
                });
    }

    /**
     * Sends a block request and reports the outcome to listener only, not to the view. The
     * listener gets the value stored under ok in the response map; when that key is absent,
     * Map.get yields null and that is what gets passed on. A null listener is allowed.
     */
    public void blockUser(String username, Integer block, Boolean doBlock, Boolean doAccept, List<String> userGuids
            , FollowingManager.FollowingCallbackListener listener) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        userServiceImpl.blockUser(username, block, doBlock, doAccept, userGuids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
                    @Override
                    public void onNext(Map<String, Boolean> o) {
                        if (o.containsKey("ok")) {
                            if (listener!=null)
                                listener.callback(o.get("ok"));
                        } else {
                            if (listener!=null)
                                listener.callback(o.get("ok"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The listener is told false before the base class handles the error.
                        if (listener!=null)
                            listener.callback(false);
                        super.onError(e);
                    }
                });
    }

    /**
     * Fetches the stranger setting without a network check and hands the raw object to the view;
     * the onCompleted and onError overrides only defer to BaseSubscriber.
     */
    public void requestStrangerSetting() {
        userServiceImpl.requestStrangerSetting()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Object>(getView()) {
                    @Override
                    public void onNext(Object o) {
                        super.onNext(o);
                        getView().onRequestStrangerSetting(o);

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Re-sorts a list the caller already holds. A non-empty key marks the result as search results
     * and is passed back with it; a null or empty key marks it as the full list.
     */
    public void refreshDataList(UserListResponse userListResponse, boolean showAhhYet, String key) {
        String[] sorts = sort(userListResponse, showAhhYet, !TextUtils.isEmpty(key));
        getView().onGetUserListResponse(userListResponse, sorts, !TextUtils.isEmpty(key), key);
    }

    /**
     * Builds the combined display list and the section letters. The order is the robot entry from
     * Constant, then every followed user, then the remaining friend-circle members grouped by
     * section from A to Z with # last. Only sections holding at least one member are returned. The
     * combined list is stored into mUserListResponse, while the response's own member lists are
     * not modified.
     */
    private String[] sort(UserListResponse mUserListResponse, boolean showAhhYet, boolean isSearch) {
        List<UserInfo> follows = new ArrayList<>();
        Map<String, List<UserInfo>> mMap = new HashMap<>();
        List<String> arr = new ArrayList<>(Arrays.asList("A", "B", "C" ,"D" ,"E" ,"F" ,"G" ,"H" ,"I" ,"J" ,"K" ,"L" ,"M" ,"N" ,"O" ,"P" ,"Q" ,"R" ,"S" ,"T"
                ,"U" ,"V" ,"W" ,"X" ,"Y" ,"Z"));
        List<UserInfo> userInfoList = mUserListResponse.getFriendCircleMembers();
        if (userInfoList != null) {
            for (int i = 0; i < mUserListResponse.getFriendCircleMembers().size(); i++) {
                UserInfo userInfo = mUserListResponse.getFriendCircleMembers().get(i);
                // Followed users are skipped here because they are already added as a block after
                // the robot. The check uses List.contains, so it relies on UserInfo's equals.
                if (mUserListResponse.getFollowing() == null || !mUserListResponse.getFollowing().contains(userInfo)) {
                    // A first letter outside A to Z is filed under #. For example, b becomes B and
                    // goes to section B, while 7 is not in the list and goes to #.
                    String firstLetter = Cn2Spell.getPinYinFirstLetter(userInfo.displayName()).toUpperCase();
                    if (!arr.contains(firstLetter)) {
                        firstLetter = "#";
                    }
                    if (mMap.containsKey(firstLetter)) {
                        mMap.get(firstLetter).add(userInfo);
                    } else {
                        List<UserInfo> userInfos = new ArrayList<>();
                        userInfos.add(userInfo);
                        mMap.put(firstLetter, userInfos);
                    }
                }
            }
        }
        // # is appended only after grouping, so it is never matched as a letter above and it comes
        // last in the section order.
        arr.add("#");
        List<String> asis = new ArrayList<>();
        follows.clear();
        follows.add(Constant.ahhRobot);
        if (mUserListResponse.getFollowing() != null)
            follows.addAll(mUserListResponse.getFollowing());
        // Walking arr rather than the map's keys gives alphabetical sections. For example, members
        // filed under M, A and # give sections A, M, # and the list robot, followed users, A
        // members, M members, # members.
        for (int i = 0; i < arr.size(); i++) {
            String str = arr.get(i);
            if (mMap.containsKey(str)) {
                follows.addAll(mMap.get(str));
                asis.add(str);
            }
        }
        mUserListResponse.setFollowingAndFriendCircleList(follows);
        String[] data = new String[asis.size()];
        asis.toArray(data);
        return data;
    }

}
