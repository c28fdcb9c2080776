/*
 * Extends BaseView with two boolean callbacks: a subscription outcome and a subscribed state.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface CalvitiaSubscriptionView extends BaseView {
    void onSubscription(boolean isSuccess);

    void onRequestSubscription(boolean isSubscribed);
}
