/*
 * Runs purpose searches for a view and keeps a most-recent-first history of searched texts.
 * searchPurpose records the text in the history and pushes the updated list to the view. It then
 * runs the remote search on the IO scheduler and hands the response to the view on the main
 * thread. The history is stored as a JSON string array under one DiskCacheManager key: readHistroy
 * loads it into searchHistroyList, and saveHistroy writes it back after every change. readHistroy
 * should run before any entry is added, because otherwise the first save replaces the stored
 * history with only the new entries.
 */
package com.calvitia.ahh.chat.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.ahh.chat.presenter.view.SearchPurposeView;
import com.calvitia.ahh.chat.service.MatchingService;
import com.calvitia.ahh.chat.service.impl.MatchingServiceImpl;
import com.calvitia.ahh.data.protocol.matching.PurposeListResponseEntity;
import com.calvitia.module.baselibrary.presenter.BasePresenter;
import com.calvitia.module.baselibrary.rx.BaseSubscriber;
import com.calvitia.module.baselibrary.utils.DiskCacheManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchPurposePresenter extends BasePresenter<SearchPurposeView>{

    private static final String STORAGE_KEY = "search_purpose_histroy";

    @Inject
    protected MatchingService matchingServiceImpl;

    private List<String> searchHistroyList = new ArrayList<>();

    @Inject
    public SearchPurposePresenter(MatchingServiceImpl matchingServiceImpl) {
        this.matchingServiceImpl = matchingServiceImpl;
    }

    /**
     * Moves text to the front without duplicates: remove drops the first equal entry, then text
     * goes in at index 0. For example, [b, a, c] with a becomes [a, b, c]. The list has no size
     * limit.
     */
    public void addPurposeToHistroy(String text) {
        searchHistroyList.remove(text);
        if (searchHistroyList.size() == 0) {
            searchHistroyList.add(text);
        } else {
            searchHistroyList.add(0,text);
        }
        saveHistroy();
    }

    public void searchPurpose(String text) {
        addPurposeToHistroy(text);
        getView().onSearchHistroyChanged(searchHistroyList);
        // The request runs on the IO scheduler, while onNext runs on the Android main thread,
        // where the view can be updated.
        matchingServiceImpl.searchPurpose(text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseSubscriber<PurposeListResponseEntity>(getView()){
                    @Override
                    public void onNext(PurposeListResponseEntity entity) {
                        super.onNext(entity);
                        getView().onSearchPurpose(entity);
                    }
                });
    }

    /**
     * The empty list is saved as a JSON empty array rather than the key being removed, and the
     * view is then refreshed with it.
     */
    public void clearHistroy() {
        searchHistroyList.clear();
        saveHistroy();
        getView().onSearchHistroyChanged(searchHistroyList);
    }

    /**
     * The TypeToken keeps the List<String> element type for Gson at runtime. If fromJson yields
     * null, for example for null input, the list is reset to a new empty list so later add and
     * remove calls have a list to work on.
     */
    public void readHistroy() {
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>(){}.getType();
        searchHistroyList = gson.fromJson(DiskCacheManager.getInstance().getString(STORAGE_KEY),type);
        if (searchHistroyList == null) {
            searchHistroyList = new ArrayList<>();
        }
        getView().onSearchHistroyChanged(searchHistroyList);
    }

    /**
     * Serializes and stores the whole list each time, replacing the previous value under
     * STORAGE_KEY.
     */
    private void saveHistroy() {
        Gson gson = new Gson();
        String json = gson.toJson(searchHistroyList);
        DiskCacheManager.getInstance().put(STORAGE_KEY,json);
    }

}
