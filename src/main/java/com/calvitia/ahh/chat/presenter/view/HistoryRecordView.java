/*
 * Extends BaseView with one callback for a MatchRequestResponseEntity and one for a change of
 * matching state.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.matching.MatchRequestResponseEntity;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface HistoryRecordView extends BaseView {

    void onRequestMatching(MatchRequestResponseEntity data);

    /**
     * The matching id and int state are repeated next to the CommonResponse so the reply can be
     * tied to its request.
     */
    void onChangeMatchingState(String matchingId, int state, CommonResponse response);
}
