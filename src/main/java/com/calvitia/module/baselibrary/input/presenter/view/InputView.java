/*
 * Marker view contract for InputPresenter, with no methods beyond BaseView.
 */
package com.calvitia.module.baselibrary.input.presenter.view;

import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface InputView extends BaseView {


}
