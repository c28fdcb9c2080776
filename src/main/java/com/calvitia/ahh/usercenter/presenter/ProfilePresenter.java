/*
 * Loads and updates profile data for a ProfileView. Each public method makes one UserServiceImpl
 * request, runs it on the RxJava IO scheduler, and hands the result to the view on the Android
 * main thread through a BaseSubscriber bound to that view. Four reads (matching, running, the
 * first status page and the interest list) first show the copy kept in DiskCacheManager, then
 * refresh it from the network and write the new result back. Status-list paging keeps two shared
 * flags that its completion and error callbacks pass to the view.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.LocationEntity;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.UserExtraInfo;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestResponseEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.ahh.usercenter.presenter.view.ProfileView;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.ahh.usercenter.utils.JsonParseUtil;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注释：个人中心
 */
public class ProfilePresenter extends BasePresenter<ProfileView> {
    @Inject
    protected UserServiceImpl userServiceImpl;
    /**
     * Outcome of the latest status-list request: onNext sets it to true and onError sets it to
     * false, and it is then passed to onRequestStatusListComplete.
     */
    private boolean isSuccess = true;
    /**
     * Whether another status page may exist. It is false when the latest page was null or shorter
     * than the requested count, and it keeps its previous value when a request fails.
     */
    private boolean hasMoreData = true;

    @Inject
    public ProfilePresenter(UserServiceImpl userServiceImpl) {
        this.userServiceImpl = userServiceImpl;
    }

    /**
     * Returns early, without touching the view, when checkNetwork fails; otherwise it shows
     * loading before the request starts.
     */
    public void getUserInfo(String userId) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        // subscribeOn puts the request on the IO scheduler, and observeOn moves the callbacks to
        // the main thread so onNext can update the view directly.
        userServiceImpl.getUserInfo(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<UserInfo>(getView()) {
            @Override
            public void onNext(UserInfo userInfo) {
                getView().onGetUserInfo(userInfo);

                // After the view is updated, the record is stored in the local database for every
                // user fetched.
                UserInfoManager.getInstance().saveUserInfoToDb(userInfo);
                // Only a profile of the signed-in user also overwrites the key_sp_login_user
                // preference entry.
                if (UserInfoUtils.isSelf(userInfo)) {
                    AppPrefsUtils.putObject("key_sp_login_user", userInfo);
                }
            }
        });
    }

    /**
     * Passes the user's tag strings to onGetTags without changing them.
     */
    public void getUserTags(String userId) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        userServiceImpl.requestUserTags(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<ArrayList<String>>(getView()) {
            @Override
            public void onNext(ArrayList<String> res) {
                getView().onGetTags(res);
            }
        });
    }

    /**
     * The CommonResponse goes to the view as it is; no field of it is read here.
     */
    public void updateRemark(String userId, String remark) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        userServiceImpl.updateRemark(userId, remark).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<CommonResponse>(getView()) {
            @Override
            public void onNext(CommonResponse res) {
                getView().onUpdateRemark(res);
            }
        });
    }

    /**
     * Cache then network: a MyMatching entry on disk is shown at once, so the view can get
     * onRequestMatching twice, first the cached value and then the fresh one. When offline, only
     * the cached copy is shown, if there is one, and loading is never shown.
     */
    public void requestMatching() {
        MatchRequestResponseEntity matchRequestResponseEntity = (MatchRequestResponseEntity) DiskCacheManager.getInstance().getSerializable("MyMatching");
        if (matchRequestResponseEntity != null) {
            getView().onRequestMatching(matchRequestResponseEntity);
        }
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        userServiceImpl.requestMatching().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<MatchRequestResponseEntity>(getView()) {
            @Override
            public void onNext(MatchRequestResponseEntity res) {
                // A null response is still forwarded to the view but never overwrites the cache,
                // so the last good value stays on disk.
                if (res != null) {
                    DiskCacheManager.getInstance().put("MyMatching", res);
                }
                getView().onRequestMatching(res);
            }
        });
    }

    /**
     * Same cache-then-network flow under the MyRunning key, except that here the view is updated
     * before the cache write.
     */
    public void requestRunning() {
        ArrayList<MatchRequestEntity> matchRequestEntities = (ArrayList<MatchRequestEntity>) DiskCacheManager.getInstance().getSerializable("MyRunning");
        if (matchRequestEntities != null) {
            getView().onRequestRunning(matchRequestEntities);
        }
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        userServiceImpl.requestRunning().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<ArrayList<MatchRequestEntity>>(getView()) {
            @Override
            public void onNext(ArrayList<MatchRequestEntity> res) {
                super.onNext(res);
                getView().onRequestRunning(res);
                if (res != null) {
                    DiskCacheManager.getInstance().put("MyRunning", res);
                }
            }
        });
    }

    /**
     * id and action are final so the callback can return them with the response, which ties the
     * result to the entry that was changed.
     */
    public void changeMatchingState(final String id, final int action) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        userServiceImpl.changeMatchingState(id, action).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<CommonResponse>(getView()) {
            @Override
            public void onNext(CommonResponse res) {
                getView().onChangeMatchingState(id, action, res);
            }
        });
    }

    /**
     * before is passed to the service and back to the view. Only a value of 0 reads and writes the
     * disk cache under status_list plus inUserId, so later pages never replace the cached first
     * page. count is the requested page size that decides hasMoreData.
     */
    public void requestStatusList(final String inUserId, final long before, final int count) {
        if (before == 0) {
            ArrayList<RecommendEntity<TrendEntity>> recommendEntities = (ArrayList<RecommendEntity<TrendEntity>>) DiskCacheManager.getInstance().getSerializable("status_list" + inUserId);
            if (recommendEntities != null) {
                getView().onRequestStatusList((ArrayList) recommendEntities, before);
            }
        }
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        userServiceImpl.requestStatusList(inUserId, before, count).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<List<Map>>(getView()) {
            @Override
            public void onNext(List<Map> map) {
                super.onNext(map);
                // The service returns raw maps. JsonParseUtil.parseEntity turns them into typed
                // entries, and the result is cast to ArrayList for the view and for the
                // Serializable cache.
                List<RecommendEntity<TrendEntity>> statusList = (List) JsonParseUtil.parseEntity(map);
                ArrayList<RecommendEntity<TrendEntity>> res = (ArrayList<RecommendEntity<TrendEntity>>) statusList;

                getView().onRequestStatusList((ArrayList) res, before);
                if (before == 0 && res != null) {
                    DiskCacheManager.getInstance().put("status_list" + inUserId, res);
                }
                isSuccess = true;
                // Example: with count 20, a page of 20 entries sets hasMoreData to true, while a
                // page of 12 entries or a null page sets it to false.
                if (res == null || res.size() < count) {
                    hasMoreData = false;
                } else {
                    hasMoreData = true;
                }
            }

            // On failure the view still gets the completion callback, with isSuccess false and
            // hasMoreData left at its value from the last successful page.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isSuccess = false;
                getView().onRequestStatusListComplete(isSuccess, hasMoreData);
            }

            // A normal finish reports the flags set in onNext. In RxJava only one of onError and
            // onCompleted ends a stream, so each request gives one completion call.
            @Override
            public void onCompleted() {
                super.onCompleted();
                getView().onRequestStatusListComplete(isSuccess, hasMoreData);
            }
        });
    }

    /**
     * After the server deletes the trend, the owner's cached first status page is pruned, so a
     * later cache-first load does not show the trend again.
     */
    public void deleteTrend(final long sequence) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        userServiceImpl.deleteTrend(sequence).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<TrendEntity>(getView()) {
            @Override
            public void onNext(TrendEntity trendEntity) {
                super.onNext(trendEntity);

                ArrayList<RecommendEntity<TrendEntity>> recommendEntities = (ArrayList<RecommendEntity<TrendEntity>>) DiskCacheManager.getInstance().getSerializable("status_list" + trendEntity.getUser().getId());

                if (recommendEntities != null) {
                    // Only entries of type moment whose content sequence equals the deleted one
                    // are dropped. Iterator.remove avoids a ConcurrentModificationException while
                    // looping, and the pruned list is written back under the same key.
                    Iterator<RecommendEntity<TrendEntity>> iterator = recommendEntities.iterator();
                    while (iterator.hasNext()) {
                        RecommendEntity<TrendEntity> next = iterator.next();
                        if ("moment".equals(next.getType())) {
                            TrendEntity content = next.getContent();
                            if (content != null && content.getSequence() == sequence) {
                                iterator.remove();
                            }
                        }
                    }
                    DiskCacheManager.getInstance().put("status_list" + trendEntity.getUser().getId(), recommendEntities);
                }
                getView().onDeleteTrend(trendEntity);
            }
        });
    }

    /**
     * Writes the caller's list straight to disk under the caller's key and replaces whatever that
     * key held; there is no network check.
     */
    public void saveCache(String key, ArrayList<RecommendEntity> mDataList) {
        DiskCacheManager.getInstance().put(key, mDataList);
    }

    /**
     * No network check and no loading. The returned LocationEntity goes only to BaseSubscriber's
     * own onNext, and no view method is called.
     */
    public void updateLocation(LocationEntity locationEntity) {
        userServiceImpl.updateLocation(locationEntity).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<LocationEntity>(getView()) {
            @Override
            public void onNext(LocationEntity entity) {
                super.onNext(entity);
            }
        });
    }

    /**
     * Same pattern as updateLocation: the UserExtraInfo result reaches no view method here.
     */
    public void requestExtra(long targetUserId) {
        userServiceImpl.requestExtra(targetUserId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<UserExtraInfo>(getView()) {
            @Override
            public void onNext(UserExtraInfo extra) {
                super.onNext(extra);
            }
        });
    }

    /**
     * On success the view gets the response with a null message; on failure it gets null with a
     * fixed failure message. The view can tell the two cases apart by which argument is null.
     */
    public void reportRoom(long roomId, String content) {
        userServiceImpl.reportRoom(roomId, content).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<GroupReportResponse>(getView()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onReportResult(null, "举报失败");
            }

            @Override
            public void onNext(GroupReportResponse response) {
                super.onNext(response);
                getView().onReportResult(response, null);
            }
        });
    }

    /**
     * roomEntity must be non-null because its id is read before the request. It is returned in
     * both callbacks so the view knows which room the result belongs to.
     */
    public void joinRoom(RoomEntity roomEntity, String password) {
        userServiceImpl.joinRoom(roomEntity.getId(), password).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<GroupUser>(getView()) {
            @Override
            public void onNext(GroupUser user) {
                super.onNext(user);
                getView().onJoinRoomResult(roomEntity, user, null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onJoinRoomResult(roomEntity, null, "加入群聊失败");
            }
        });
    }

    /**
     * Same success and failure pattern as joinRoom; on success the raw response map is passed
     * through.
     */
    public void leaveRoom(RoomEntity roomEntity) {
        userServiceImpl.leaveRoom(roomEntity.getId()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<Map<String, String>>(getView()) {
            @Override
            public void onNext(Map<String, String> ok) {
                super.onNext(ok);
                getView().onLeaveRoomResult(roomEntity, ok, null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onLeaveRoomResult(roomEntity, null, "退出群聊失败");
            }
        });
    }

    /**
     * onHideRoomResult is called only when the response map contains an ok key; an error reports
     * false.
     */
    public void hideRoom(final RecommendEntity<RoomEntity> roomEntity) {
        userServiceImpl.hideRoom(roomEntity.getId()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<Map>(getView()) {
            @Override
            public void onNext(Map map) {
                super.onNext(map);
                if (map != null && map.containsKey("ok")) {
                    // ok is cast to Boolean and passed through as it is, so it is null if the key
                    // maps to null.
                    Boolean ok = (Boolean) map.get("ok");
                    getView().onHideRoomResult(roomEntity, ok);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onHideRoomResult(roomEntity, false);
            }
        });
    }

    /**
     * Sends the state with no network check. The result map is not read, and no view method is
     * called.
     */
    public void sendPersonalStatusChanged(String personalState, final String inUserId, String locale) {
        userServiceImpl.sendPersonalStatusChanged(personalState, inUserId, locale).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
            @Override
            public void onNext(Map<String, Boolean> map) {
                super.onNext(map);

            }
        });
    }

    /**
     * Same cache-then-network flow under interest_list_v1, but without showLoading. The service is
     * called with a null argument, and each fresh result replaces the cached list.
     */
    public void requestInterestListV1() {
        ArrayList<InterestEntity> interestEntities = (ArrayList<InterestEntity>) DiskCacheManager.getInstance().getSerializable("interest_list_v1");
        if (interestEntities != null) {
            getView().onRequestInterestList(interestEntities);
        }

        if (!checkNetwork()) {
            return;
        }
        userServiceImpl.requestInterestListV1(null).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<ArrayList<InterestEntity>>(getView()) {
            @Override
            public void onNext(ArrayList<InterestEntity> res) {
                getView().onRequestInterestList(res);

                DiskCacheManager.getInstance().put("interest_list_v1", res);
            }
        });
    }
}
