/*
 * Extends BaseView with two callbacks: recommended tags as a plain Object, and a posted group as a
 * RoomEntity.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface GroupCreateView extends BaseView {

    void onRequestRecommendTags(Object obj);
    void onPostGroup(RoomEntity roomEntity);
}
