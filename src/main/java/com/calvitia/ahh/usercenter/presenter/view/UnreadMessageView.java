/*
 * Declares no callbacks beyond those BaseView provides.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface UnreadMessageView extends BaseView {
}
