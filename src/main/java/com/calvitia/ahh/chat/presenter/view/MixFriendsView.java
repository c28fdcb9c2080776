/*
 * Extends BaseView with callbacks for user info, trend deletion, recommendation and contact pages,
 * results of joining, hiding and leaving rooms, identity info, a recommended-user count, reports
 * and objections. The list callbacks take raw RecommendEntity lists, while onHideRoomResult uses
 * the parameterised RecommendEntity<RoomEntity>.
 */
package com.calvitia.ahh.chat.presenter.view;

import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.AllIdentitiesInfo;
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.List;
import java.util.Map;

public interface MixFriendsView extends BaseView{

    void onRequestUserInfo(UserInfo userinfo);

    void onDeleteTrend(TrendEntity entity);

    /**
     * The start and end times and three flags travel with the list, so one callback serves
     * filtered, head and load-more requests.
     */
    void onRequestRecommendList(List<RecommendEntity> list, long startTime, long endTime,
                                boolean isFilter, boolean isHead, boolean isLoadMore);

    void onJoinRoomResult(RoomEntity room, GroupUser response, String errorString);

    /**
     * isHide is a boxed Boolean and may be null.
     */
    void onHideRoomResult(RecommendEntity<RoomEntity> roomEntity, Boolean isHide);

    /**
     * joinRoomCount is a long that comes before the list, alongside the load-more flag.
     */
    void onRequestContactList(long joinRoomCount, List<RecommendEntity> list, boolean isLoadMore);

    void onLeaveRoomResult(RoomEntity data, Map<String, String> nameMaps, String isOwner);

    void onRequestAllIdentitiesInfo(AllIdentitiesInfo data);

    /**
     * The count is a boxed Integer, so null is possible.
     */
    void onRequestRecommendUserNum(Integer data);

    void onReportResult(GroupReportResponse response, String string);

    void onObjection(CommonResponse response);
}
