/*
 * Presenter for a mixed friends screen. Each public method either starts a request through the
 * service or the user repository, or reads or writes a local cache, and then reports the outcome
 * to the view through a matching callback. Every request runs on the io scheduler and delivers on
 * the Android main thread. Most failure paths pass a null payload or a false flag to the view. Two
 * separate caches exist: the contact list goes to the disk cache under "mix_contact_list", while
 * the recommend list is stored as JSON in app preferences by saveData and read back by
 * restoreData.
 */
package com.calvitia.ahh.chat.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.ahh.chat.presenter.view.MixFriendsView;
import com.calvitia.ahh.chat.service.MixFriendsService;
import com.calvitia.ahh.chat.service.impl.MixFriendsServiceImpl;
import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.ahh.usercenter.utils.JsonParseUtil;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MixFriendsPresenter extends BasePresenter<MixFriendsView> {
    /**
     * Preferences key shared by saveData and restoreData; the contact list uses a different store
     * and key.
     */
    private static final String kMixFriendRecommendCacheKey = "kMixFriendRecommendCacheKey";
    /**
     * Built in the constructor rather than injected; it serves the user info and objection
     * requests.
     */
    private UserRepository userRepository;
    /**
     * Assigned twice. The constructor stores the concrete implementation, then the members
     * injector overwrites it with the MixFriendsService binding, which is why the field is
     * package-private and not final.
     */
    @Inject
    MixFriendsService mixFriendsService;

    /**
     * Takes the implementation type; the factory calls this before it injects the base-class
     * fields and the service field.
     */
    @Inject
    public MixFriendsPresenter(MixFriendsServiceImpl mixFriendsService) {
        this.mixFriendsService = mixFriendsService;
        this.userRepository = new UserRepository();
    }

    /**
     * Loads one page of recommendations between the two distance bounds and hands the parsed list
     * to the view, echoing back the same four paging arguments; isHideSame only goes to the
     * service. When offline, the view at once gets a null list with success false, and no loading
     * indicator is shown.
     */
    public void requestRecommendList(long beforeDistance,long afterDistance,boolean isNeedNoFollow,boolean isNotRerquestFooter, boolean isHideSame) {
        if (!checkNetwork()) {
            getView().onRequestRecommendList(null,beforeDistance,afterDistance,isNeedNoFollow,isNotRerquestFooter, false);
            return;
        }
        getView().showLoading();
        mixFriendsService.requestRecommendList(beforeDistance,afterDistance,isNeedNoFollow,isNotRerquestFooter,isHideSame)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<Map>>(getView()){

                    @Override
                    public void onNext(List<Map> maps) {
                        // The service yields raw maps; JsonParseUtil turns them into
                        // RecommendEntity objects before they reach the view.
                        ArrayList<RecommendEntity> recommendEntityList = JsonParseUtil.parseEntity(maps);
                        getView().onRequestRecommendList(recommendEntityList,beforeDistance,afterDistance,isNeedNoFollow,isNotRerquestFooter, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onRequestRecommendList(null,beforeDistance,afterDistance,isNeedNoFollow,isNotRerquestFooter, false);
                    }
                });
    }

    /**
     * Shows the cached contact list, reporting newestTime 0 and success true as if it were a
     * fetched first page. When nothing is cached under "mix_contact_list", the view is not called
     * at all.
     */
    public void requestLocalContactList() {
        ArrayList<RecommendEntity> recommendEntityList = (ArrayList<RecommendEntity>) DiskCacheManager.getInstance().getSerializable("mix_contact_list");
        if (recommendEntityList != null) {
            getView().onRequestContactList(0, recommendEntityList, true);
        }
    }

    /**
     * Writes to the same key that requestLocalContactList reads and that a first-page fetch
     * refreshes.
     */
    public void saveContactList(ArrayList<RecommendEntity> recommendEntityList) {
        DiskCacheManager.getInstance().put("mix_contact_list", recommendEntityList);
    }

    public void requestContactList(long newestTime,int filtrateType) {
        // Only a request with newestTime > 0 is cut short when offline. With newestTime 0 and no
        // network, the request still reaches the service and ends in onNext or onError.
        if (!checkNetwork() && newestTime > 0) {
            getView().onRequestContactList(newestTime, null, false);
            return;
        }
        getView().showLoading();
        mixFriendsService.requestContactList(newestTime,filtrateType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<Map>>(getView()){

                    @Override
                    public void onNext(List<Map> maps) {
                        ArrayList<RecommendEntity> recommendEntityList = JsonParseUtil.parseEntity(maps);
                        getView().onRequestContactList(newestTime, recommendEntityList, true);
                        // Only a result for newestTime 0 with a parsed list replaces the disk
                        // cache, so later pages never overwrite it; the view is told before the
                        // write.
                        if (newestTime == 0 && recommendEntityList != null) {
                            DiskCacheManager.getInstance().put("mix_contact_list", recommendEntityList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onRequestContactList(newestTime, null, false);
                    }
                });
    }

    /**
     * Sends a log update for one history entry and ignores the response body; when offline it
     * returns silently.
     */
    public void updateRecommendHistoryLog(long historyId,String desc) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        mixFriendsService.updateRecommendHistoryLog(historyId,desc)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, String>>(getView()){

                    // Empty body: the returned map is discarded and super.onNext is not called.
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                    }
                });
    }



    /**
     * A BaseSubscriber, so a failed request is passed to the view through the base error handling.
     * getData() is passed through as it is and may be null.
     */
    public void requestUserInfo(String userId) {
        userRepository.getUserInfo(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResp<UserInfo>>(getView()) {
                    // Empty override; super.onCompleted is not called.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseResp<UserInfo> userInfoBaseResp) {
                        getView().onRequestUserInfo(userInfoBaseResp.getData());
                    }
                });
    }

    /**
     * Submits an objection for a user and forwards the service's CommonResponse to the view; when
     * offline it returns without notifying the view.
     */
    public void objection(String userId,String reason) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        userRepository.objection(userId,reason)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<CommonResponse>(getView()) {
                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        super.onNext(commonResponse);
                        getView().onObjection(commonResponse);
                    }
                });
    }

    /**
     * No network check or loading indicator here. Failure reaches the view as a null response plus
     * a fixed message, and success as the response plus a null message.
     */
    public void reportRoom(long roomId,String reportMessage) {
        mixFriendsService.reportRoom(roomId,reportMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GroupReportResponse>(getView()){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base error handling, so both the base handling and the
                        // view callback happen.
                        getView().onReportResult(null,"举报失败");
                    }

                    @Override
                    public void onNext(GroupReportResponse response) {
                        super.onNext(response);
                        getView().onReportResult(response,null);
                    }
                });
    }

    /**
     * room must be non-null because its id is read here. The same room object is passed back to
     * the view with the result.
     */
    public void joinRoom(RoomEntity room, String joinMessage) {
        mixFriendsService.joinRoom(room.getId(),joinMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<GroupUser>(getView()){
                    @Override
                    public void onNext(GroupUser data) {
                        super.onNext(data);
                        getView().onJoinRoomResult(room,data,null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onJoinRoomResult(room,null,"加入群聊失败");
                    }
                });
    }

    /**
     * Mirrors joinRoom: the room is echoed to the view, with the returned map on success, or with
     * null and a fixed message on failure.
     */
    public void leaveRoom(RoomEntity room) {
        mixFriendsService.leaveRoom(room.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String,String>>(getView()){
                    @Override
                    public void onNext(Map<String, String> data) {
                        super.onNext(data);
                        getView().onLeaveRoomResult(room,data,null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onLeaveRoomResult(room,null,"退出群聊失败");
                    }
                });
    }

    /**
     * Sends the location and does nothing with the reply beyond the base subscriber's handling;
     * there is no network check.
     */
    public void updateLocation(LocationEntity locationEntity) {
        mixFriendsService.updateLocation(locationEntity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<LocationEntity>(getView()){
                    @Override
                    public void onNext(LocationEntity data) {
                        super.onNext(data);
                    }
                });
    }

    /**
     * Deletes a trend and passes the entity returned by the service to the view; when offline it
     * returns silently.
     */
    public void deleteTrend(long trendId) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        mixFriendsService.deleteTrend(trendId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<TrendEntity>(getView()) {

                    @Override
                    public void onNext(TrendEntity trendEntity) {
                        super.onNext(trendEntity);
                        getView().onDeleteTrend(trendEntity);
                    }
                });
    }

    /**
     * Serializes the whole list to JSON with a new Gson and stores it under the preferences key,
     * replacing any earlier value.
     */
    public void saveData(List<RecommendEntity> list) {
        Gson gson = new Gson();
        String data = gson.toJson(list);
        AppPrefsUtils.putString(kMixFriendRecommendCacheKey, data);
    }

    /**
     * Reads the JSON back as a list of plain maps rather than as RecommendEntity directly. It then
     * converts them with the same JsonParseUtil.parseEntity used for network results, and returns
     * null when the stored string is null.
     */
    public List<RecommendEntity> restoreData() {
        Gson gson  = new Gson();
        String data = AppPrefsUtils.getString(kMixFriendRecommendCacheKey);
        if (data != null) {
            List<Map> list = gson.fromJson(data,new TypeToken<List<Map>>(){}.getType());
            return JsonParseUtil.parseEntity(list);
        }
        return null;
    }

    /**
     * Fetches a count of recommended users and hands it to the view; there is no network check or
     * loading indicator.
     */
    public void requestRecommendUserNum() {
        mixFriendsService.requestRecommendUserNum().
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Integer>(getView()){
                    @Override
                    public void onNext(Integer integer) {
                        super.onNext(integer);
                        getView().onRequestRecommendUserNum(integer);
                    }
                });
    }

    /**
     * Hides the room behind a recommendation entry and reports that entry to the view together
     * with the server's ok flag.
     */
    public void hideRoom(RecommendEntity<RoomEntity> recommendEntity) {
        mixFriendsService.hideRoom(recommendEntity.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map>(getView()){
                    @Override
                    public void onNext(Map map) {
                        super.onNext(map);
                        // If the reply is null or has no "ok" key, the view is never called back.
                        // For example, a reply of {"ok": true} leads to onHideRoomResult(entry,
                        // true).
                        if (map != null && map.containsKey("ok")) {
                            Boolean ok = (Boolean) map.get("ok");
                            getView().onHideRoomResult(recommendEntity,ok);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request is reported as false, the same as a server reply of ok
                        // false.
                        getView().onHideRoomResult(recommendEntity,false);
                    }
                });
    }

    /**
     * Loads the identity info and forwards it unchanged; when offline it returns silently.
     */
    public void requestAllIdentitiesInfo() {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        mixFriendsService.requestAllIdentitiesInfo().
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<AllIdentitiesInfo>(getView()){
                    @Override
                    public void onNext(AllIdentitiesInfo allIdentitiesInfo) {
                        super.onNext(allIdentitiesInfo);
                        getView().onRequestAllIdentitiesInfo(allIdentitiesInfo);
                    }
                });
    }
}
