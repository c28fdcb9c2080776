/*
 * Presenter that loads data for a personal screen and hands each result to CalvitiaPersonalView: a
 * user record through UserRepository, and an address entity and a same-identity count through
 * calvitiaService. Each public method shows the view's loading state first. It then starts an Rx
 * request that runs on the io scheduler and delivers to a BaseSubscriber bound to the view on the
 * Android main thread. getView() is called both before the request and inside callbacks, so a view
 * must be attached for the whole round trip.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.data.protocol.CalvitiaAddrEntity;
import com.calvitia.ahh.chat.presenter.view.CalvitiaPersonalView;
import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.ahh.chat.service.impl.CalvitiaServiceImpl;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.repository.UserRepository;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Calvitia Presenter
 */
public class CalvitiaPersonalPresenter extends BasePresenter<CalvitiaPersonalView> {

    /**
     * Only getCalvitiaAddr and requestSameIdentityCount read this field; getUserInfo goes through
     * userRepository instead.
     */
    @Inject
    protected CalvitiaService calvitiaService;

    /**
     * Created with new in the constructor rather than injected, so the factory's field injection
     * never replaces it.
     */
    private UserRepository userRepository;


    @Inject
    public CalvitiaPersonalPresenter(CalvitiaServiceImpl calvitiaService) {
        // CalvitiaPersonalPresenter_Factory.get() runs field injection after this constructor, so
        // this value is overwritten by the CalvitiaService binding.
        this.calvitiaService = calvitiaService;
        this.userRepository = new UserRepository();
    }

    public void getUserInfo(String userId){
        // With no network the method returns before showLoading, so the view sees neither a
        // loading state nor a callback.
        if (!checkNetwork()){
            return ;
        }

        getView().showLoading();
        // subscribeOn acts on the subscription wherever it sits in the chain, so the request still
        // starts on an io thread even though it is listed after observeOn.
        userRepository.getUserInfo(userId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<BaseResp<UserInfo>>(getView()) {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseResp<UserInfo> userInfoBaseResp) {
                        // Loading is hidden here only when an item arrives; onCompleted is empty
                        // and onError defers to BaseSubscriber.
                        getView().hideLoading();
                        // The view receives the unwrapped payload from getData(), not the BaseResp
                        // envelope.
                        getView().onGetUserInfo(userInfoBaseResp.getData());
                    }
                });
    }

    public void getCalvitiaAddr() {
        // This method has no checkNetwork gate, unlike getUserInfo, so the request is always
        // issued.
        getView().showLoading();
        calvitiaService.requestCalvitiaAddr()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<CalvitiaAddrEntity>(getView()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(CalvitiaAddrEntity addrEntity) {
                        super.onNext(addrEntity);
                        // Runs after BaseSubscriber's own onNext, so whatever that does with the
                        // view happens before the address is delivered.
                        getView().onRequestCalvitiaAddr(addrEntity);
                    }
                });
    }

    public void requestSameIdentityCount() {
        getView().showLoading();
        calvitiaService.requestSameIdentityCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, Integer>>(getView()) {
                    @Override
                    public void onNext(Map<String, Integer> msg) {
                        // If the map has no "num" entry, the view gets no count callback at all.
                        if (msg.containsKey("num"))
                        {
                            getView().onRequestSameIdentityCount(msg.get("num"));
                        }
                    }
                });
    }


}
