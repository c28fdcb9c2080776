/*
 * Callback that receives the MyIdentityInfo list from an identity search.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.usercenter.data.protocol.MyIdentityInfo;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;

public interface ChooseIdentityView extends BaseView {

    void onSearchIdentities(List<MyIdentityInfo> identityInfo);
}
