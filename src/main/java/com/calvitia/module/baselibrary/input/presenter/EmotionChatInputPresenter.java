/*
 * Requests a masked form of chat text from the input service and hands it back to the view with
 * the original text and the voice file path. The network call is subscribed on the IO scheduler,
 * and its result is delivered on the Android main thread.
 */
package com.calvitia.module.baselibrary.input.presenter;

import com.calvitia.module.baselibrary.input.presenter.view.EmotionChatInputView;
import com.calvitia.module.baselibrary.input.service.impl.InputServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;

import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EmotionChatInputPresenter extends BasePresenter<EmotionChatInputView> {

    @Inject protected InputServiceImpl inputServiceImpl;

    @Inject
    public EmotionChatInputPresenter(InputServiceImpl inputServiceImpl) {
        this.inputServiceImpl = inputServiceImpl;
    }

    @Override
    protected Boolean checkNetwork() {
        return super.checkNetwork();
    }

    public void requestEmoji(String origin, String voiceFilePath) {
        inputServiceImpl.requestEmoji(origin)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<Map<String, String>>(getView()) {

                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        super.onNext(stringStringMap);
                        // The masked value is read under the key masked. If the map lacks that
                        // key, the view receives null as the masked text.
                        EmotionChatInputPresenter.this.getView().onRequestEmoji(origin, stringStringMap.get("masked"), voiceFilePath);
                    }
                });

    }

}
