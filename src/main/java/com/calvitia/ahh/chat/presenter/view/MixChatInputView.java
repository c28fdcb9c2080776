/*
 * Extends BaseView with one callback that receives a list of strings.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.ArrayList;

public interface MixChatInputView extends BaseView{

    void onRequestHotBuzz(ArrayList<String> data);
}
