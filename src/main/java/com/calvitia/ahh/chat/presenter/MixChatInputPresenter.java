/*
 * Supplies hot-buzz strings to the chat input view. requestHotBuzz first shows any list stored in
 * the disk cache, then asks ChatService for a fresh list. On success it shows that list and writes
 * it back under the same cache key. The view can therefore receive onRequestHotBuzz twice, first
 * the cached list and then the fresh one.
 */
package com.calvitia.ahh.chat.presenter;

import com.calvitia.ahh.chat.presenter.view.MixChatInputView;
import com.calvitia.ahh.chat.service.ChatService;
import com.calvitia.ahh.chat.service.impl.ChatServiceImpl;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MixChatInputPresenter extends BasePresenter<MixChatInputView> {

    @Inject
    protected ChatService chatServiceImpl;

    @Inject
    public MixChatInputPresenter(ChatServiceImpl chatService) {
        this.chatServiceImpl = chatService;
    }

    public void requestHotBuzz() {
        // The cast is unchecked, so a cached value that is not an ArrayList would throw
        // ClassCastException here; a missing entry gives null and nothing is shown from cache.
        ArrayList<String> cacheHotBuzz =
                (ArrayList<String>) DiskCacheManager.getInstance().getSerializable("DiskCacheKeys.AHH_KEY_CHAT_HOT_BUZZ");
        if (cacheHotBuzz != null) {
            getView().onRequestHotBuzz(cacheHotBuzz);
        }
        // Runs whether or not a cached list was shown, and without a network check, so offline
        // failures reach BaseSubscriber's error handling.
        chatServiceImpl.requestHotBuzz()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<ArrayList<String>>(getView()) {
                    @Override
                    public void onNext(ArrayList<String> response) {
                        MixChatInputPresenter.this.getView().onRequestHotBuzz(response);
                        // The cache is written after the view is updated, so the next call first
                        // shows this response before refreshing again.
                        DiskCacheManager.getInstance().put("DiskCacheKeys.AHH_KEY_CHAT_HOT_BUZZ", response);
                    }
                });
    }
}
