/*
 * Callback for a block-user result, as a boxed Boolean.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface ChooseNoInterestReasonView extends BaseView {

    void onBlockUserResult(Boolean result);
}
