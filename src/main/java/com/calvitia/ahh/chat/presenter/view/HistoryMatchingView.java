/*
 * Extends BaseView with one callback that receives a list of MatchRequestEntity records.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;

public interface HistoryMatchingView extends BaseView {
    void onRequestHistroyMataching(List<MatchRequestEntity>data);

}
