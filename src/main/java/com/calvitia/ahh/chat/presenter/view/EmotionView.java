/*
 * Extends BaseView with one callback that receives a RoomEntity as room detail.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

public interface EmotionView extends BaseView {
    void onRequestRoomDetail(RoomEntity entity);
}
