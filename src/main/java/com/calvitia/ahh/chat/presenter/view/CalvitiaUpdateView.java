package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.matching.CalvitiaUpdateEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;

public interface CalvitiaUpdateView extends BaseView {

    /**
     * CalvitiaUpdatePresenter calls both on the Android main thread. onError carries no cause.
     */
    void onRequestCalvitiaUpdateItems(List<CalvitiaUpdateEntity> data);

    void onError();
}
