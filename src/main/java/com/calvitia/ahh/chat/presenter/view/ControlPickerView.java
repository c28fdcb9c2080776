/*
 * Extends BaseView with a single callback that receives the list of ControlEntity results from a
 * control search.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.controls.ControlEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;

public interface ControlPickerView extends BaseView {
    void onSearchControlCallBack(List<ControlEntity> data);
}
