/*
 * Extends BaseView with one callback that delivers a single PurposeResponseEntity to the
 * implementer.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface EditMatchingRequestView extends BaseView {

    void onRequestPurposeResponseEntity(PurposeResponseEntity entity);
}
