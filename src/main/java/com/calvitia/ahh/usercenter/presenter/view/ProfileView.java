/*
 * Callbacks for a profile screen: remarks, user info, trend deletion, matching requests and their
 * states, a paged status list, interests, room hiding, joining, leaving and reporting, and tags.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestEntity;
import com.calvitia.ahh.data.protocol.matching.MatchRequestResponseEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ProfileView extends BaseView {

    void onUpdateRemark(CommonResponse commonResponse);

    void onGetUserInfo(UserInfo userInfo);

    void onDeleteTrend(TrendEntity trendEntity);

    void onRequestMatching(MatchRequestResponseEntity response);

    /**
     * Takes an ArrayList of RecommendEntity together with that page's cursor.
     */
    void onRequestStatusList(ArrayList<RecommendEntity> recommendEntities, long cursor);

    void onRequestStatusListComplete(boolean hasMore, boolean isRefresh);

    void onRequestInterestList(List<InterestEntity> interestEntities);

    void onRequestRunning(ArrayList<MatchRequestEntity> runningList);

    /**
     * Returns the status the hide request was for, with a flag for the result.
     */
    void onHideRoomResult(RecommendEntity<RoomEntity> mStatus, boolean flag);

    void onJoinRoomResult(RoomEntity room, GroupUser user, String message);

    void onLeaveRoomResult(RoomEntity room, Map<String, String> tip, String message);

    void onReportResult(GroupReportResponse response, String message);

    void onGetTags(ArrayList<String> tags);

    /**
     * Repeats the match id and requested state next to the server response, so the screen can tell
     * which match it concerns.
     */
    void onChangeMatchingState(String matchId, int state, CommonResponse response);
}
