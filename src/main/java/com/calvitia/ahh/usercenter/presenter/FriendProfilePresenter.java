/*
 * Backs a friend profile screen, sending each UserServiceImpl request's outcome to a
 * FriendProfileView callback. Requests run on the io scheduler and are observed on the Android
 * main thread inside a BaseSubscriber bound to the view. Status and interest reads show a
 * DiskCacheManager copy first and then refresh it from the network, so the view can get two
 * results. The paging flags hasMore and hasError live in the presenter across requestStatusList
 * calls, and onCompleted reads them to report success and whether more pages remain.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.MessageXml;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.matching.UnReadMessage;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.VoteStatus;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.ahh.usercenter.presenter.view.FriendProfileView;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.ahh.usercenter.utils.JsonParseUtil;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.ConvertUtils;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendProfilePresenter extends BasePresenter<FriendProfileView> {
    @Inject
    protected UserServiceImpl userServiceImpl;

    /**
     * Whether the last status page was full; it starts true so that paging can begin before any
     * reply.
     */
    private boolean hasMore = true;
    /**
     * Set when a status request fails and cleared by the next successful page.
     */
    private boolean hasError = false;

    @Inject
    public FriendProfilePresenter(UserServiceImpl userServiceImpl) {
        this.userServiceImpl = userServiceImpl;
    }


    /**
     * The view is given the user first, and only then is the same record saved to the local
     * database through UserInfoManager.
     */
    public void getUserInfo(String userId) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();

        userServiceImpl.getUserInfo(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<UserInfo>(getView()) {
            @Override
            public void onNext(UserInfo userEntity) {
                getView().onGetUserInfo(userEntity);
                UserInfoManager.getInstance().saveUserInfoToDb(userEntity);

            }
        });
    }

    /**
     * Passes the whole CommonResponse to onUpdateRemark.
     */
    public void updateRemark(String userId, String newRemark) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();

        userServiceImpl.updateRemark(userId, newRemark).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<CommonResponse>(getView()) {
            @Override
            public void onNext(CommonResponse commonResponse) {
                getView().onUpdateRemark(commonResponse);
            }
        });
    }


    /**
     * voteUp and voteDown below follow this same path, and all three hand the whole BaseResp, not
     * only its VoteStatus, to the view.
     */
    public void requestVote(String userId) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();

        userServiceImpl.requestVote(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseResp<VoteStatus>>(getView()) {
            @Override
            public void onNext(BaseResp<VoteStatus> resp) {
                super.onNext(resp);
                getView().onRequestVoteStatus(resp);
            }
        });
    }


    public void voteUp(String userId) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();

        userServiceImpl.voteUp(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseResp<VoteStatus>>(getView()) {
            @Override
            public void onNext(BaseResp<VoteStatus> voteStatusResponse) {
                super.onNext(voteStatusResponse);
                getView().onVoteUp(voteStatusResponse);
            }
        });
    }

    public void voteDown(String userId) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();

        userServiceImpl.voteDown(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<BaseResp<VoteStatus>>(getView()) {
            @Override
            public void onNext(BaseResp<VoteStatus> voteStatusResponse) {
                super.onNext(voteStatusResponse);
                getView().onVoteDown(voteStatusResponse);
            }
        });
    }


    /**
     * Unlike most requests here, this shows no loading indicator.
     */
    public void requestLatestThreeMessages(String userId) {
        if (!checkNetwork()) {
            return;
        }
        userServiceImpl.requestLatestThreeMessages(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<ArrayList<UnReadMessage>>(getView()) {
            @Override
            public void onNext(ArrayList<UnReadMessage> unReadMessageList) {
                super.onNext(unReadMessageList);
                // Each entry may carry its message body as XML. Where getXml() is non-null and
                // getXmlObject returns an object, the entry gets the converted AhhMessage. Other
                // entries stay without one but are still passed on, so the list keeps its length
                // and order.
                for (int i = 0; i < unReadMessageList.size(); i++) {
                    String xml = unReadMessageList.get(i).getXml();
                    if (xml != null) {
                        MessageXml xmlObject = (MessageXml) ConvertUtils.getXmlObject(xml, MessageXml.class);
                        if (xmlObject != null) {
                            AhhMessage message = MessageXml.convert(xmlObject);
                            unReadMessageList.get(i).setAhhMessage(message);
                        }
                    }
                }
                getView().onRequestLatestThreeMessages(unReadMessageList);
            }
        });
    }


    public void objection(String userId, String reason) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();

        userServiceImpl.objection(userId, reason).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<CommonResponse>(getView()) {
            @Override
            public void onNext(CommonResponse commonResponse) {
                super.onNext(commonResponse);
                getView().onObjection(commonResponse);
            }
        });
    }

    /**
     * Pages a user's statuses by timestamp, where 0 asks for the first page. Only the first page
     * reads and writes the cache entry "status_list" plus userId; later pages skip the cache
     * entirely.
     */
    public void requestStatusList(final String userId, final long timeStamp, final int count) {

        if (timeStamp == 0) {

            // The raw cast takes whatever is stored under this key; in this class only the put in
            // onNext writes it.
            ArrayList localStatuses = (ArrayList) DiskCacheManager.getInstance().getSerializable("status_list" + userId);
            if (localStatuses != null) {
                // The cached first page is shown even when offline, before the network check
                // below.
                getView().onRequestStatusList(localStatuses, timeStamp);
            }
        }

        if (!checkNetwork()) {
            // Offline, the view gets a completion marked not successful but with more to load,
            // after any cached first page.
            getView().onRequestStatusListComplete(false, true);
            return;
        }
        getView().showLoading();


        userServiceImpl.requestStatusList(userId, timeStamp, count).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<List<Map>>(getView()) {
            @Override
            public void onNext(List<Map> statusEntityList) {
                super.onNext(statusEntityList);
                // The raw maps are turned into typed status objects, and this typed list goes to
                // the view and the cache.
                ArrayList realStatusList = JsonParseUtil.parseEntity(statusEntityList);
                // The view gets the same timeStamp for the cached and the fresh first page, so
                // with a cache present it receives two calls with 0.
                getView().onRequestStatusList(realStatusList, timeStamp);

                if (timeStamp == 0 && realStatusList != null) {
                    DiskCacheManager.getInstance().put("status_list" + userId, realStatusList);
                }

                // Clears an error left by an earlier call so the completion below reports success.
                hasError = false;

                // A short page means the end: with count 20, a reply of 20 items keeps hasMore
                // true and 19 sets it false.
                if (realStatusList.size() < count) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hasError = true;
                getView().onRequestStatusListError(hasError);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                getView().onRequestStatusListComplete(!hasError, hasMore);
            }
        });
    }

    /**
     * Makes no checkNetwork() call and shows no loading. Failure is reported through the same
     * callback with a null response and a fixed message; success comes with a null message.
     */
    public void reportRoom(long roomId, String reason) {
        userServiceImpl.reportRoom(roomId, reason).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<GroupReportResponse>(getView()) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onReportResult(null, "举报失败");
            }

            @Override
            public void onNext(GroupReportResponse groupReportResponse) {
                super.onNext(groupReportResponse);
                getView().onReportResult(groupReportResponse, null);
            }
        });
    }

    /**
     * roomEntity must be non-null, since its id is read before subscribing. It is held by the
     * subscriber and handed back with either outcome.
     */
    public void joinRoom(RoomEntity roomEntity, String password) {
        userServiceImpl.joinRoom(roomEntity.getId(), password).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<GroupUser>(getView()) {
            @Override
            public void onNext(GroupUser groupUser) {
                super.onNext(groupUser);
                getView().onJoinRoomResult(roomEntity, groupUser, null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onJoinRoomResult(roomEntity, null, "加入群聊失败");
            }
        });

    }

    /**
     * Follows joinRoom: no network check, and the same room goes back with the reply map or with a
     * fixed failure message.
     */
    public void leaveRoom(RoomEntity roomEntity) {
        userServiceImpl.leaveRoom(roomEntity.getId()).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new BaseSubscriber<Map<String, String>>(getView()) {

            @Override
            public void onNext(Map<String, String> stringStringMap) {
                super.onNext(stringStringMap);
                getView().onLeaveRoomResult(roomEntity, stringStringMap, null);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().onLeaveRoomResult(roomEntity, null, "退出群聊失败");
            }
        });
    }

    public void requestBlackList() {
        if (!checkNetwork()) {
            return;
        }
        userServiceImpl.requestBlackList().observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, List<Long>>>(getView()) {
                    @Override
                    public void onNext(Map<String, List<Long>> map) {
                        super.onNext(map);
                        // A reply with no "black_list" key becomes an empty list, so this case
                        // never gives the view null.
                        if (map.containsKey("black_list")) {
                            getView().onRequestBlackList(map.get("black_list"));
                        } else {
                            getView().onRequestBlackList(new ArrayList<Long>());
                        }
                    }
                });
    }

    public void addToBlackList(String userId) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        userServiceImpl.addToBlackList(userId).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
                    @Override
                    public void onNext(Map<String, Boolean> map) {
                        super.onNext(map);
                        // As with sendDriftBottle, a missing "ok" key is reported as false.
                        if (map.containsKey("ok")) {
                            getView().onAddToBlackList(map.get("ok"));
                        } else {
                            getView().onAddToBlackList(false);
                        }
                    }
                });
    }


    public void removeBlackList(String userId) {
        if (!checkNetwork()) {
            return;
        }
        getView().showLoading();
        userServiceImpl.removeBlackList(userId).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
                    @Override
                    public void onNext(Map<String, Boolean> map) {
                        super.onNext(map);
                        // Same "ok" handling as addToBlackList, reported through
                        // onRemoveBlackList.
                        if (map.containsKey("ok")) {
                            getView().onRemoveBlackList(map.get("ok"));
                        } else {
                            getView().onRemoveBlackList(false);
                        }
                    }
                });
    }

    /**
     * Shows the cached interests under "interest_list_v1_" plus userId, then refreshes them when
     * online. Offline with no cache, the view gets no callback at all.
     */
    public void requestInterestListV1(String userId) {
        ArrayList<InterestEntity> localInterestList = (ArrayList<InterestEntity>) DiskCacheManager.getInstance().getSerializable("interest_list_v1_" + userId);
        if (localInterestList != null) {
            getView().onRequestInterestList(localInterestList);
        }
        if (!checkNetwork()) {
            return;
        }

        userServiceImpl.requestInterestListV1(userId).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ArrayList<InterestEntity>>(getView()) {
                    @Override
                    public void onNext(ArrayList<InterestEntity> interestEntities) {
                        getView().onRequestInterestList(interestEntities);
                        // The fresh list replaces the cached one for this user, so the next call
                        // shows it before the network reply.
                        DiskCacheManager.getInstance().put("interest_list_v1_" + userId, interestEntities);
                    }
                });
    }

}
