/*
 * Extends BaseView with one callback that takes a raw, untyped Map.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.Map;

public interface FriendsView extends BaseView {

    void onRequestCreateRoomCapacity(Map map);
}
