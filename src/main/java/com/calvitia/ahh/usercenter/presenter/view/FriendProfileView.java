/*
 * Callbacks for another user's profile screen, covering remarks, a paged status list, user info,
 * the latest three messages, blacklist changes, objections, votes, interests, and joining, leaving
 * or reporting rooms.
 */
package com.calvitia.ahh.usercenter.presenter.view;

import com.calvitia.ahh.data.protocol.GroupReportResponse;
import com.calvitia.ahh.data.protocol.GroupUser;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.matching.UnReadMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.data.protocol.RecommendEntity;
import com.calvitia.ahh.usercenter.data.protocol.VoteStatus;
import com.calvitia.module.baselibrary.data.protocol.BaseResp;
import com.calvitia.module.baselibrary.data.protocol.CommonResponse;
import com.calvitia.module.baselibrary.presenter.view.BaseView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface FriendProfileView extends BaseView {

    void onUpdateRemark(CommonResponse commonResponse);

    /**
     * One page of statuses arrives with the long cursor that came with it.
     */
    void onRequestStatusList(List<RecommendEntity> recommendEntities, long cursor);

    /**
     * isRefresh tells the screen which kind of load failed.
     */
    void onRequestStatusListError(boolean isRefresh);

    /**
     * Sent apart from the page data: hasMore says whether more pages remain, with the refresh flag
     * repeated.
     */
    void onRequestStatusListComplete(boolean hasMore, boolean isRefresh);

    void onGetUserInfo(UserInfo userInfo);

    void onRequestLatestThreeMessages(ArrayList<UnReadMessage> unReadMessages);

    void onAddToBlackList(boolean success);

    void onRequestBlackList(List<Long> blockIds);

    /**
     * A boxed Boolean, so the value can be null as well as true or false.
     */
    void onRemoveBlackList(Boolean mRemoveBlackListTuple);

    void onObjection(CommonResponse commonResponse);

    /**
     * Each vote callback gets the VoteStatus still wrapped in BaseResp, so the screen reads the
     * wrapper itself.
     */
    void onRequestVoteStatus(BaseResp<VoteStatus> votesStatuses);

    void onVoteUp(BaseResp<VoteStatus> commentStatuses);

    void onVoteDown(BaseResp<VoteStatus> commentVoteStatuses);

    void onRequestInterestList(List<InterestEntity> interestEntities);

    /**
     * Room callbacks carry a message string next to the result object; leaving also passes a
     * String-to-String tip map.
     */
    void onJoinRoomResult(RoomEntity room, GroupUser user, String message);

    void onLeaveRoomResult(RoomEntity room, Map<String, String> tip, String message);

    void onReportResult(GroupReportResponse response, String message);
}
