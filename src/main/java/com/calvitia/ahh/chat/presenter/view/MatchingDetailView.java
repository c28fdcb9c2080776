/*
 * Extends BaseView with five callbacks: the details of one match request, two deliveries of
 * MatchingItemsResponse, a state-change result and an error with no arguments.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingItemsResponse;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface MatchingDetailView extends BaseView {

    void onRequestMatchingDetails(MatchRequestEntity entity);

    void onRequestMatchingItems(MatchingItemsResponse response);

    /**
     * It takes the same response type as onRequestMatchingItems, so only the method called tells
     * the implementer which request produced the data.
     */
    void onRequestNewerMatchingItems(MatchingItemsResponse response);

    void onChangeMatchingState(String matchingId, int state, CommonResponse response);

    /**
     * It carries no cause, so the implementer cannot tell failures apart.
     */
    void onError();

}
