/*
 * Presenter that runs user searches and an all-author listing through the service field and
 * reports the results to CalvitiaSearchUserView. Both methods subscribe with a BaseSubscriber
 * bound to the view. The work runs on the io scheduler and results are delivered on the Android
 * main thread. Neither method checks the network or shows a loading state first.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.CalvitiaSearchUserView;
import com.calvitia.ahh.chat.service.CalvitiaService;
import com.calvitia.ahh.chat.service.impl.CalvitiaServiceImpl;
import com.calvitia.ahh.data.protocol.matching.CalvitiaUser;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Calvitia Presenter
 */
public class CalvitiaSearchUserPresenter extends BasePresenter<CalvitiaSearchUserView> {

    /**
     * Typed as the interface. The constructor stores a CalvitiaServiceImpl here, and field injection
     * in the factory then replaces it.
     */
    @Inject
    protected CalvitiaService calvitiaServiceImpl;


    @Inject
    public CalvitiaSearchUserPresenter(CalvitiaServiceImpl calvitiaServiceImpl) {
        this.calvitiaServiceImpl = calvitiaServiceImpl;
    }

    public void search(String name) {
        // Each call makes a new subscription, and earlier searches are not cancelled here, so
        // their results can still reach the view.
        calvitiaServiceImpl.search(name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<List<CalvitiaUser>>(getView()){
                    @Override
                    public void onNext(List<CalvitiaUser> calvitiaUserList) {
                        // super.onNext runs before the view is told about the result.
                        super.onNext(calvitiaUserList);
                        // Only the first match is kept: a list of three users yields element 0,
                        // and an empty list yields onSearch(null), so the view must accept null.
                        if (calvitiaUserList.size() > 0) {
                            getView().onSearch(calvitiaUserList.get(0));
                        } else {
                            getView().onSearch(null);
                        }
                    }
                });


    }

    public void selectAllAuthor(){
        calvitiaServiceImpl.selectAllAuthor()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ArrayList<CalvitiaUser>>(getView()) {
                    @Override
                    public void onNext(ArrayList<CalvitiaUser> calvitiaUserList) {
                        super.onNext(calvitiaUserList);
                        // The whole list is forwarded unchanged, including an empty one.
                        getView().onSelectAllAuthor(calvitiaUserList);
                    }
                });

    }

}
