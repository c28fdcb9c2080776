/*
 * Callback receiving the CommonResponse returned after agreeing to the EULA.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface EULAView extends BaseView {

    void onAgreeEula(CommonResponse commonResponse);
}
