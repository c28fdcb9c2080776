/*
 * Registers a layout for each numeric message item type and binds one chat row per call to
 * convert. Each bind starts by tagging the row with its entity. If the sender isn't a stranger, it
 * also marks the message read, saves it and may notify the session list of unread changes. It then
 * dispatches on item type: types 0, 1, 29 and 30 get inline binding of the sender and recipient
 * header, follow icon, multi-recipient strip and stranger fold bar, while most other types are
 * handed to RecyclerViewBindMessageUtils. A closing pass switches between a multi-user avatar view
 * and a single-user layout for a set of robot-style types. Asynchronous user lookups compare the
 * row tag with their captured entity before writing, so a recycled row is not filled with another
 * message's data.
 */
package com.calvitia.ahh.chat.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.ui.widget.MultiUserAvatarView;
import com.calvitia.ahh.chat.utils.RecyclerViewBindMessageUtils;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.database.entity.AhhAddress;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.ahh.usercenter.utils.SessionListManager;
import com.calvitia.ahh.utils.AhhMessageDaoUtil;
import com.calvitia.ahh.utils.RouterUtils;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.rx.BaseVoidSubscriber;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.ScreenUtils;
import com.calvitia.module.baselibrary.widgets.EllipsizeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MixChatAdapter extends BaseMultiItemQuickAdapter<AhhMessageEntity, BaseViewHolder> {

    /**
     * Several codes share a layout (4, 15, 16 and 24 all use the robot emotion layout; 0 and 29
     * share one, as do 1 and 30), so the branches in convert, not the layout, tell them apart.
     * Type -1 has no branch in convert, so its layout is shown as inflated.
     */
    public MixChatAdapter(List<AhhMessageEntity> data) {
        super(data);
        addItemType(-1, R.layout.chat_item_unsupported_lay);
        addItemType(0, R.layout.chat_item_normal_mine_lay);
        addItemType(1, R.layout.chat_item_normal_other_lay);
        addItemType(2, R.layout.chat_item_robot_notice_lay);
        addItemType(3, R.layout.chat_item_robot_text_lay);
        addItemType(4, R.layout.chat_item_robot_emotion_lay);
        addItemType(24, R.layout.chat_item_robot_emotion_lay);
        addItemType(5, R.layout.chat_item_robot_find_people_lay);
        addItemType(6, R.layout.chat_item_robot_stock_lay);
        addItemType(8, R.layout.chat_item_submit_form_matching_lay);
        addItemType(7, R.layout.chat_item_fill_form_matching_lay);
        addItemType(9, R.layout.chat_item_entry_matching_lay);
        addItemType(10, R.layout.chat_item_confirm_matching_lay);
        addItemType(11, R.layout.chat_item_calvitia_lay);
        addItemType(12, R.layout.chat_item_forward_trend_lay);
        addItemType(14, R.layout.chat_item_forward_trend_lay);
        addItemType(13, R.layout.chat_item_robot_guide_lay);
        addItemType(15, R.layout.chat_item_robot_emotion_lay);
        addItemType(16, R.layout.chat_item_robot_emotion_lay);
        addItemType(17, R.layout.chat_item_robot_text_lay);
        addItemType(18, R.layout.chat_item_robot_text_lay);
        addItemType(19, R.layout.chat_item_robot_text_lay);
        addItemType(20, R.layout.chat_item_multicast_fans_mine_lay);
        addItemType(21, R.layout.chat_item_multicast_fans_other_lay);
        addItemType(22, R.layout.chat_item_multicast_fans_mine_lay);
        addItemType(23, R.layout.chat_item_multicast_fans_other_lay);
        addItemType(25, R.layout.chat_item_invite_group_mine);
        addItemType(26, R.layout.chat_item_invite_group_other);
        addItemType(27, R.layout.chat_item_robot_status_reply);
        addItemType(28, R.layout.chat_item_robot_image_lay);
        addItemType(29, R.layout.chat_item_normal_mine_lay);
        addItemType(30, R.layout.chat_item_normal_other_lay);
        addItemType(31, R.layout.chat_item_thousand_face_group_mine_lay);
        addItemType(32, R.layout.chat_item_thousand_face_group_other_lay);
        addItemType(33, R.layout.chat_item_thousand_face_group_mine_lay);
        addItemType(34, R.layout.chat_item_thousand_face_group_other_lay);
        addItemType(35, R.layout.chat_item_pull_new_status_alert_lay);
    }

    @Override
    protected void convert(BaseViewHolder helper, AhhMessageEntity item) {
        // Current user id, used only when filtering the recipient strip of received messages so
        // the user does not appear among their own recipients.
        String fromJid = AppPrefsUtils.getString("key_sp_userid");
        AhhMessage ahhMessage = item.getAhhMessage();
        // Every async callback below compares this tag with the entity it captured; once the row
        // is rebound to another message the tag changes and late results are dropped.
        helper.itemView.setTag(R.id.avatar_iv, item);
        String fromId = StringUtils.getUserId(ahhMessage.getFromId());
        boolean stranger = FollowingManager.getInstance().isStranger(fromId);
        // Only messages from a sender who isn't a stranger are marked read here. The message is
        // saved under the "mix" key and again under the other party's id, and this runs on every
        // bind, including rebinds after scrolling.
        if (!stranger) {
            ahhMessage.setRead(true);
            AhhMessageDaoUtil.saveToDatabase("mix", ahhMessage);
            AhhMessageDaoUtil.saveToDatabase(UserInfoUtils.getOtherId(ahhMessage), ahhMessage);
            // The stored timestamp for this conversation acts as a read watermark: a message
            // created after it triggers an unread refresh of the session list, e.g. a message at
            // time 1500 against a stored 1000 notifies, one at 900 does not.
            long lastRead = AppPrefsUtils.getLong("key_unread_timeline_prefix" + UserInfoUtils.getOtherId(ahhMessage));
            if (ahhMessage.getCreateAt().getTime() > lastRead) {
                SessionListManager.getInstance().notifyUnReadMessageChanged();
            }
        }

        // Types 1 and 30 start with the stranger bar hidden; the page-type-1 branch below may show
        // it again for received messages.
        if (1 == item.getItemType() || 30 == item.getItemType()) {
            helper.setGone(R.id.stranger_fold_lay, false);
        }

        // The four common message types share this block; types 0 and 29 later get the mine-side
        // markers and 1 and 30 the other-side markers.
        if (item.getItemType() == 0 || 1 == item.getItemType() || 30 == item.getItemType() || 29 == item.getItemType()) {
            helper.addOnClickListener(R.id.avatar_iv);
            helper.addOnLongClickListener(R.id.avatar_iv);
            helper.addOnClickListener(R.id.play_or_pause_ib);
            helper.addOnClickListener(R.id.content_tv_lay);
            helper.addOnClickListener(R.id.content_tv);
            helper.addOnClickListener(R.id.to_multi_user_lay);

            AhhMessage message = item.getAhhMessage();
            Size screenSize = new Size(ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext));
            RecyclerViewBindMessageUtils.bindCommonMessage(mContext, helper, item, screenSize);
            // The name line is shown by default; the multi-recipient and bot branches below hide
            // or overwrite it.
            helper.setGone(R.id.to_user_rank_and_name, true);
            String targetId = UserInfoUtils.getOtherId(message);
            // Both branches set the follow icon, so a recycled row never keeps the state of the
            // message it showed before.
            if (FollowingManager.getInstance().isFollowingUser(targetId)) {
                helper.setGone(R.id.iv_is_follow, true);
            } else {
                helper.setGone(R.id.iv_is_follow, false);
            }
            // Sent by the current user: the row's own avatar comes from the cached login profile,
            // which is also stored on the entity as its sender info.
            if (StringUtils.isFromMe(message.getFromId())) {
                UserInfo mineInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
                item.setFromUserInfo(mineInfo);
                ImageView headImageView = helper.getView(R.id.avatar_iv);
                Glide.with(mContext).load(mineInfo.getAvatar()).placeholder(R.drawable.ic_default_head_circle).into(headImageView);
                // More than one address means several recipients: the horizontal strip replaces
                // the single avatar card, name line and robot mark.
                if (message.getAddresses() != null && message.getAddresses().size() > 1) {
                    helper.setGone(R.id.to_multi_user_recycler_view, true);
                    helper.setGone(R.id.to_user_avatar_card, false);
                    helper.setGone(R.id.to_user_rank_and_name, false);
                    helper.setGone(R.id.robot_mark_iv, false);
                    ArrayList<UserInfo> toUserInfoList = message.getToUserInfoList();
                    // Recipient profiles keyed by id let ToMultiUserAdapter look users up by id;
                    // if two entries share an id the later one wins.
                    Map<String, UserInfo> connectedUserMap = new HashMap<>();
                    if (toUserInfoList != null) {
                        for (int i = 0; i < toUserInfoList.size(); i++) {
                            UserInfo info = toUserInfoList.get(i);
                            connectedUserMap.put(info.getId(), info);
                        }
                    }

                    RecyclerView recyclerView = helper.getView(R.id.to_multi_user_recycler_view);
                    // A new layout manager and adapter are created on every bind because the row
                    // may be recycled from a different message.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    ToMultiUserAdapter userAdapter = new ToMultiUserAdapter(connectedUserMap);
                    recyclerView.setAdapter(userAdapter);
                    userAdapter.setNewData(message.getAddresses());
                    // Positions index message.getAddresses(), the same list given to setNewData,
                    // so a tapped avatar maps to its address; the id "bot001" opens no profile.
                    userAdapter.setOnItemClickListener((adapter, view, position) -> {
                        String userId = UserInfoUtils.getBareId(
                                message.getAddresses().get(position).getJid()
                        );
                        if (!"bot001".contentEquals(userId)){
                            RouterUtils.gotoProfile(mContext, userId);
                        }
                    });

                } else {
                    helper.setGone(R.id.to_multi_user_recycler_view, false);
                    // The own display name is written first. The bot branch replaces it with a
                    // fixed label, and the other branch replaces it only when the async lookup
                    // returns for this row.
                    helper.setText(R.id.to_user_rank_and_name, mineInfo.displayName());
                    String userId = StringUtils.getUserId(message.getToId());
                    // Any recipient id starting with "bot" hides the avatar card and shows the
                    // robot mark instead of fetching a profile.
                    if (userId.startsWith("bot")) {
                        helper.setGone(R.id.to_user_avatar_card, false);
                        helper.setText(R.id.to_user_rank_and_name, "「啊」");
                        helper.setGone(R.id.robot_mark_iv, true);
                    } else {
                        helper.setGone(R.id.robot_mark_iv, false);
                        helper.setGone(R.id.to_user_avatar_card, true);
                        UserInfoManager.getInstance().requestUserInfo(userId, (userInfo -> {
                            // Both checks are needed: the id guards against a callback carrying
                            // another user, and the tag guards against the row being rebound
                            // meanwhile.
                            if (userId.equals(userInfo.getId()) && helper.itemView.getTag(R.id.avatar_iv) == item) {
                                ImageView avatarImageView = helper.getView(R.id.to_user_avatar);
                                Glide.with(mContext).load(userInfo.getAvatar()).placeholder(R.drawable.ic_default_head_circle).into(avatarImageView);
                                helper.setText(R.id.to_user_rank_and_name,userInfo.displayName());
                            }
                        }));
                    }
                }

            } else {
                // Received message. On page type 1 the stranger fold bar applies; the branch for
                // other page types has its own comment below.
                if (item.getPageType() == 1) {
                    // The item's fold flag is ignored here: a followed user or circle friend
                    // always gets the body and never the bar.
                    if (FollowingManager.getInstance().isFollowingUser(targetId) ||
                            FollowingManager.getInstance().isCircleFriend(targetId)) {
                        // 已关注或者是圈友
                        helper.setGone(R.id.un_folded_lay, true);
                        helper.setGone(R.id.stranger_fold_lay, false);
                    } else {
                        // 是陌生人 显示收起布局
                        if (item.isUnFolded()) {
                            helper.setGone(R.id.un_folded_lay, true);
                        }else {
                            helper.setGone(R.id.un_folded_lay, false);
                        }
                        helper.setGone(R.id.stranger_fold_lay, true);
                        EllipsizeTextView mEllipsizeTextView = helper.getView(R.id.stranger_fold_tv);
                        // The bar's text needs the stranger's profile, so it is built only after
                        // the lookup returns; the three lambdas are its click actions, in order.
                        UserInfoManager.getInstance().requestUserInfo(targetId, (userInfo -> {
                            StringUtils.buildStrangerMessageFoldView(mContext, item, userInfo,
                                    // 查看资料
                                    view -> RouterUtils.gotoProfile(mContext, userInfo.getId())
                                    // 继续聊天
                                    , view -> {
                                        if (mContext instanceof MixChatActivity) {
                                            MixChatActivity activity = (MixChatActivity) mContext;
                                            activity.showPrivateChatFragment(userInfo);
                                        }
                                    },
                                    // 收起
                                    view -> {
                                        // Flipping the flag and calling notifyItemChanged rebinds
                                        // this row, so the branch above reads the new flag. The
                                        // message is also dropped from the stranger messages and
                                        // the session list is refreshed.
                                        item.setUnFolded(!item.isUnFolded());
                                        FollowingManager.getInstance().removeStrangerMessage(item.getAhhMessage());
                                        // 刷新会话列表
                                        SessionListManager.getInstance().notifyUpdate();
                                        // 刷新当前列表
                                        notifyItemChanged(helper.getAdapterPosition());
                                    },
                                    new BaseVoidSubscriber<SpannableStringBuilder>() {
                                        @Override
                                        public void onNext(SpannableStringBuilder spannableStringBuilder) {
                                            // The text is built asynchronously, so it is written
                                            // only if the row still shows this entity.
                                            if (helper.itemView.getTag(R.id.avatar_iv) != item) return;
                                            helper.setText(R.id.stranger_fold_tv, spannableStringBuilder);
                                            // Without a LinkMovementMethod the clickable spans in
                                            // the built text would not receive taps.
                                            mEllipsizeTextView.setMovementMethod(new LinkMovementMethod());
                                        }
                                    }
                            );
                        }));
                    }
                }else{
                    // On any other page type, incoming messages always show unfolded and never
                    // show the stranger bar.
                    // 添加默认收起布局
                    helper.setGone(R.id.un_folded_lay, true);
                    helper.setGone(R.id.stranger_fold_lay, false);
                }

                // 对方
                UserInfoManager.getInstance().requestUserInfo(targetId, (userInfo -> {
                    if (targetId.equals(userInfo.getId()) && helper.itemView.getTag(R.id.avatar_iv) == item) {
                        ImageView avatarImageView = helper.getView(R.id.avatar_iv);
                        Glide.with(mContext).load(userInfo.getAvatar()).placeholder(R.drawable.ic_default_head_circle).into(avatarImageView);
                        helper.setText(R.id.to_user_rank_and_name, new StringBuffer(userInfo.displayName()).toString());
                    }
                }));

                // Received messages never show the single recipient avatar card.
                helper.setGone(R.id.to_user_avatar_card, false);
                if (message.getAddresses() != null && message.getAddresses().size() > 1) {
                    helper.setGone(R.id.to_multi_user_recycler_view, true);
                    helper.setGone(R.id.to_user_avatar_card, false);
                    // The marker text gets a trailing separator only when other recipients follow
                    // it in the strip.
                    helper.setText(R.id.to_mark_me_tv, "我，");

                    List<AhhAddress> toUserList = new ArrayList<>();
                    // Drops the current user's own address, compared case-insensitively with the
                    // stored id; e.g. addresses for A, me and B leave a strip of A and B.
                    for (AhhAddress address : message.getAddresses()) {
                        String toId = UserInfoUtils.getBareId(address.getJid());
                        if (!toId.equalsIgnoreCase(fromJid)) {
                            toUserList.add(address);
                        }
                    }
                    ArrayList<UserInfo> toUserInfoList = message.getToUserInfoList();
                    Map<String, UserInfo> connectedUserMap = new HashMap<>();
                    if (toUserInfoList != null) {
                        for (int i = 0; i < toUserInfoList.size(); i++) {
                            UserInfo info = toUserInfoList.get(i);
                            connectedUserMap.put(info.getId(), info);
                        }
                    }

                    RecyclerView recyclerView = helper.getView(R.id.to_multi_user_recycler_view);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    ToMultiUserAdapter userAdapter = new ToMultiUserAdapter(connectedUserMap);
                    recyclerView.setAdapter(userAdapter);
                    userAdapter.setNewData(toUserList);
                    // Positions index the filtered toUserList, not the raw addresses, so with me
                    // removed position 1 is B. Unlike the sent branch, no id is excluded from
                    // profile navigation.
                    userAdapter.setOnItemClickListener((adapter, view, position) -> {
                        String userId = UserInfoUtils.getBareId(
                                toUserList.get(position).getJid()
                        );
                        RouterUtils.gotoProfile(mContext, userId);
                    });

                } else {
                    helper.setGone(R.id.to_multi_user_recycler_view, false);
                    helper.setText(R.id.to_mark_me_tv, "我");
                }
            }
            // Taps on the recipient avatar and name reach the adapter's child click listener for
            // both sent and received rows.
            helper.addOnClickListener(R.id.to_user_avatar, R.id.to_user_rank_and_name);

            // The marker drawable depends on the side (types 0 and 29 versus 1 and 30) and on
            // whether the channel equals "multicast", ignoring case.
            if (item.getItemType() == 0 || 29 == item.getItemType()) {
                if (item.getAhhMessage().getChannel().equalsIgnoreCase("multicast")) {
                    helper.setImageResource(R.id.to_mark_iv, R.drawable.to_mark_multi_mine);
                } else {
                    helper.setImageResource(R.id.to_mark_iv, R.drawable.to_mark_mine);
                }
            } else {
                if (item.getAhhMessage().getChannel().equalsIgnoreCase("multicast")) {
                    helper.setImageResource(R.id.to_mark_iv, R.drawable.to_mark_multi_other);
                } else {
                    helper.setImageResource(R.id.to_mark_iv, R.drawable.to_mark_other);
                }
            }
        } else if (2 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindRobotNotice(mContext, helper, item);
        } else if (3 == item.getItemType()) {
            // Type 3 is bound inline: the robot message text goes into content_tv, and taps on the
            // title and content go to the child click listener.
            helper.addOnClickListener(R.id.content_tv);
            helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());
            helper.addOnClickListener(R.id.title_tv);
        } else if (4 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindEmotionMessage(mContext, helper, item);
        } else if (24 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindMoguGroupMessage(mContext, helper, item);
        } else if (5 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindFindPeople(mContext, helper, item);
        } else if (6 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindRobotStock(mContext, helper, item);
        } else if (7 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindFillFormMatching(mContext, helper, item);
        } else if (8 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindSubmitMatching(mContext, helper, item);
        } else if (9 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindEntryMatching(mContext, helper, item);
        } else if (10 == item.getItemType()) {
            // Type 10 binds only the text and the content tap; it has no title listener and is
            // left out of the avatar pass below.
            helper.addOnClickListener(R.id.content_tv);
            helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());
        } else if (11 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindCalvitia(mContext, helper, item);
        } else if (12 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindTrendForward(mContext, helper, item);
        } else if (14 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindTrendInvite(mContext, helper, item);
        } else if (13 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindRobotGuide(mContext, helper, item);
        } else if (15 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindRoomFullNotice(mContext, helper, item);
        } else if (16 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindRoomSquare(mContext, helper, item);
        } else if (17 == item.getItemType()) {
            // Types 17, 18 and 19 bind exactly as type 3 does; they differ from it only in the
            // avatar pass below, where they always get the single-user layout.
            helper.addOnClickListener(R.id.title_tv);
            helper.addOnClickListener(R.id.content_tv);
            helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());
        } else if (18 == item.getItemType()) {
            helper.addOnClickListener(R.id.title_tv);
            helper.addOnClickListener(R.id.content_tv);
            helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());
        } else if (19 == item.getItemType()) {
            helper.addOnClickListener(R.id.title_tv);
            helper.addOnClickListener(R.id.content_tv);
            helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());
        } else if (20 == item.getItemType() || 21 == item.getItemType()) {
            // From here on the delegated binders also receive the adapter itself, unlike the
            // earlier delegated types.
            RecyclerViewBindMessageUtils.bindMulticastFans(mContext, this, helper, item);
        } else if (22 == item.getItemType() || 23 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindMulticastTrend(mContext, this, helper, item);
        } else if (25 == item.getItemType() || 26 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindInviteGroup(mContext, this, helper, item);
        } else if (27 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindRobotStatusReply(mContext, this, helper, item);
        } else if (28 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindRobotImage(mContext, this, helper, item);
        } else if (31 == item.getItemType() || 32 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindThousandFaceMessage(mContext, this, helper, item);
        } else if (33 == item.getItemType() || 34 == item.getItemType()) {
            RecyclerViewBindMessageUtils.bindRefThousandFaceMessage(mContext, this, helper, item);
        } else if (35 == item.getItemType()){
            RecyclerViewBindMessageUtils.bindPullNewStatusAlert(mContext, this, helper, item);
        }

        // 多用户接收 在这几种情况下显示 multiUserAvatarView
        if (3 == item.getItemType() ||
                4 == item.getItemType() ||
                5 == item.getItemType() ||
                6 == item.getItemType() ||
                7 == item.getItemType() ||
                9 == item.getItemType() ||
                11 == item.getItemType() ||
                13 == item.getItemType() ||
                28 == item.getItemType() ||
                15 == item.getItemType() ||
                16 == item.getItemType() ||
                17 == item.getItemType() ||
                18 == item.getItemType() ||
                19 == item.getItemType()) {

            MultiUserAvatarView multiUserAvatarView = helper.getView(R.id.multi_user_avatar_view);
            LinearLayout toSingleUserLay = helper.getView(R.id.to_single_user_lay);
            // Types 15 to 19 always show the single-user layout. The other listed types show the
            // avatar view when the message has at least one address, so a single recipient is
            // enough here, whereas the common-message strip above needs two. The single-user
            // layout is null-checked before each use.
            if (15 == item.getItemType() ||
                    16 == item.getItemType() ||
                    17 == item.getItemType() ||
                    18 == item.getItemType() ||
                    19 == item.getItemType()) {
                multiUserAvatarView.setVisibility(View.GONE);
                if (toSingleUserLay != null){
                    toSingleUserLay.setVisibility(View.VISIBLE);
                }
            } else {
                if (item.getAhhMessage().getAddresses() != null &&
                        item.getAhhMessage().getAddresses().size() >= 1) {
                    multiUserAvatarView.setVisibility(View.VISIBLE);
                    if (toSingleUserLay != null){
                        toSingleUserLay.setVisibility(View.GONE);
                    }
                    multiUserAvatarView.setAhhMessage(item.getAhhMessage());
                } else {
                    multiUserAvatarView.setVisibility(View.GONE);
                    if (toSingleUserLay != null){
                        toSingleUserLay.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


}
