/*
 * Extends BaseView with five callbacks: matching service statuses, a room, a service relationship
 * map, running match requests and user info.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchingServiceStatusEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface SessionListView extends BaseView{


    void onRequestMatchingServiceStatus(List<MatchingServiceStatusEntity> data);

    void onRequestRoomEntity(RoomEntity room);

    /**
     * Both the keys and the values of the relationship map are Strings.
     */
    void onRequestMatchingServiceRelationShip(Map<String, String> relationShipMap);

    /**
     * It takes an ArrayList, while the status callback accepts any List.
     */
    void onRequestRunning(ArrayList<MatchRequestEntity> running);

    void onRequestUserInfo(UserInfo userInfo);

}
