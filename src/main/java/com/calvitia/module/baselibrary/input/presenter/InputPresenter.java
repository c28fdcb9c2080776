/*
 * Base presenter bound to InputView that adds no behaviour of its own.
 */
package com.calvitia.module.baselibrary.input.presenter;

import com.calvitia.module.baselibrary.input.presenter.view.InputView;
import com.calvitia.module.baselibrary.presenter.BasePresenter;

public class InputPresenter extends BasePresenter<InputView> {

}
