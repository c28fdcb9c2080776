/*
 * Runs the IntroSelfView's calls to the user service: updating user info, sending a personal
 * status change, adding an interest and removing one. Each call subscribes on an IO thread and
 * reports back on the main thread through a single view callback per outcome. The status, add and
 * remove calls read an "ok" entry from the reply map to decide success, and treat a missing key or
 * an error as false. Only updateUserInfo checks the network first and shows a loading indicator.
 */
package com.calvitia.ahh.usercenter.presenter;

import android.util.Log;

import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.presenter.view.IntroSelfView;
import com.calvitia.ahh.usercenter.service.impl.UserServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntroSelfPresenter extends BasePresenter<IntroSelfView> {


    /**
     * When Dagger builds this presenter, the constructor sets this field and member injection then
     * writes it again, so the later value is the one used.
     */
    @Inject
    protected UserServiceImpl userServiceImpl;


    @Inject
    public IntroSelfPresenter(UserServiceImpl userServiceImpl) {
        this.userServiceImpl = userServiceImpl;
    }

    public void updateUserInfo(Map<String, Object> params) {
        // Without a network this returns at once, so the view gets neither a loading indicator nor
        // any onUpdateUserInfo callback.
        if (!checkNetwork()) return;

        getView().showLoading();
        userServiceImpl.updateUserInfo(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseSubscriber<UserInfo>(getView()) {
                @Override
                public void onNext(UserInfo userInfo) {
                    Log.i("TAG", "");
                    // A null reply is ignored: the view is not told and nothing is cached, though
                    // onCompleted still hides the loading indicator.
                    if (null != userInfo){
                        getView().onUpdateUserInfo(userInfo);
                        // Stores the returned user under the login-user key, so the saved copy
                        // matches what the server sent back.
                        AppPrefsUtils.putObject("key_sp_login_user", userInfo);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    // On failure the view receives null, so its handler must take null to mean the
                    // update did not succeed.
                    getView().onUpdateUserInfo(null);
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // This override hides loading only on completion; its onError does not call
                    // hideLoading itself.
                    getView().hideLoading();
                }
            });
    }

    /**
     * Forwards the three strings unchanged and reports one boolean; unlike updateUserInfo it does
     * no network check and shows no loading indicator.
     */
    public void sendPersonalStatusChanged(String status, String statusType, String statusValue) {
        userServiceImpl.sendPersonalStatusChanged(status, statusType, statusValue)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
                @Override
                public void onNext(Map<String, Boolean> statusMap) {
                    super.onNext(statusMap);
                    // Example: a reply of {"ok": true} gives true, while {} or any map without
                    // "ok" gives false; a transport error also gives false, through onError.
                    if (statusMap.containsKey("ok")) {
                        getView().onSendPersonalStatusChanged(statusMap.get("ok"));
                    } else {
                        getView().onSendPersonalStatusChanged(false);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    getView().onSendPersonalStatusChanged(false);
                }
            });
    }

    /**
     * Sends the whole list (every existing name except the marker entry, then newInterest's name),
     * not only the added item.
     */
    public void putInterests(final List<InterestEntity> interestEntities, final InterestEntity newInterest){
        List<String> interests = new ArrayList<>();
        for (int i=0;i<interestEntities.size();i++){
            // contentEquals compares the full sequence, so only a name exactly equal to the marker
            // is dropped. Example: [A, marker, B] plus C sends [A, B, C].
            if (!interestEntities.get(i).getInterestName().contentEquals("add____$%^")){
                interests.add(interestEntities.get(i).getInterestName());
            }
        }
        // Appended with no duplicate check, so adding a name already present sends it twice.
        interests.add(newInterest.getInterestName());
        userServiceImpl.putInterests(interests)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
                    @Override
                    public void onNext(Map<String, Boolean> statusMap) {
                        super.onNext(statusMap);
                        if (statusMap.containsKey("ok")) {
                            // newInterest is handed back so the view knows which item the flag
                            // refers to.
                            getView().onPutInterests(newInterest, statusMap.get("ok"));
                        } else {
                            getView().onPutInterests(newInterest, false);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().onPutInterests(newInterest,false);
                    }
                });
    }

    /**
     * position is never sent to the service; it is only echoed to the view so it knows which row
     * the result concerns, while last is forwarded unchanged.
     */
    public void removeInterest(String interestName, boolean last, int position){
        userServiceImpl.removeInterest(interestName, last)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Boolean>>(getView()) {
                    @Override
                    public void onNext(Map<String, Boolean> statusMap) {
                        super.onNext(statusMap);
                        if (statusMap.containsKey("ok")) {
                            getView().onRemoveInterest(statusMap.get("ok"),position);
                        } else {
                            getView().onRemoveInterest(false,position);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getView().onRemoveInterest(false,position);
                    }
                });
    }
}
