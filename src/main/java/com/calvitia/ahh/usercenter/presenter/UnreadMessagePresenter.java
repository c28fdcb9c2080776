/*
 * A presenter for UnreadMessageView that adds nothing beyond what BasePresenter provides.
 */
package com.calvitia.ahh.usercenter.presenter;

import com.calvitia.ahh.usercenter.presenter.view.UnreadMessageView;
import com.calvitia.module.baselibrary.presenter.BasePresenter;

public class UnreadMessagePresenter extends BasePresenter<UnreadMessageView> {
}
