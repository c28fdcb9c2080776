/*
 * Extends BaseView with one callback that receives an UpdateJson from the base library.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.module.baselibrary.data.protocol.UpdateJson;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface UpdateView extends BaseView {

    void onRequestUpdateJson(UpdateJson updateJson);
}
