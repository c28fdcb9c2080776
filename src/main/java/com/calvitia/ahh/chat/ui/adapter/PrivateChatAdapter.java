/*
 * Renders the rows of a private chat list. The constructor maps each message item type to a row
 * layout, and several types share one layout. convert switches on the item's type and fills the
 * row, mostly by delegating to RecyclerViewBindMessageUtils with the stored context. For ordinary
 * and quoted-reply messages it also registers avatar and play/pause clicks, hides the user-info
 * block and loads an avatar. That avatar is the logged-in user's, read from preferences, for the
 * own plain type, and is fetched through UserInfoManager for the others. Types with no case in
 * convert, such as the unsupported and thousand-face group types, get their layout inflated but no
 * binding.
 */
package com.calvitia.ahh.chat.ui.adapter;

import android.content.Context;
import android.util.Size;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.utils.RecyclerViewBindMessageUtils;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.ScreenUtils;

import java.util.List;

public class PrivateChatAdapter extends BaseMultiItemQuickAdapter<AhhMessageEntity, BaseViewHolder> {
    /**
     * Context used for screen metrics and Glide requests, and passed to every
     * RecyclerViewBindMessageUtils binder.
     */
    private Context mContext;
    private boolean mIsShowSpace;

    public PrivateChatAdapter(Context context, List<AhhMessageEntity> data, boolean isShowSpace) {
        super(data);
        mContext = context;
        mIsShowSpace = isShowSpace;
        // The layout chosen for a row depends only on the value returned by the entity's
        // getItemType, so each type that convert binds needs a registration here.
        addItemType(AhhMessageEntity.ITEM_TYPE_UNSUPPORTED, R.layout.chat_item_unsupported_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_NORMAL_MINE, R.layout.chat_item_normal_mine_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_NORMAL_OTHER, R.layout.chat_item_normal_other_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_ROBOT_NOTICE, R.layout.chat_item_robot_notice_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_ROBOT_TEXT, R.layout.chat_item_robot_text_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_ROBOT_EMOTION, R.layout.chat_item_robot_emotion_lay);
        // Robot emotion, mogu group, room full notice and room square all inflate
        // chat_item_robot_emotion_lay, so each of their binders has to work with the view ids in
        // that one layout.
        addItemType(AhhMessageEntity.ITEM_TYPE_ROBOT_MOGU_GROUP, R.layout.chat_item_robot_emotion_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_ROBOT_FIND_PEOPLE, R.layout.chat_item_robot_find_people_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_ROBOT_STOCK, R.layout.chat_item_robot_stock_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_SUBMIT_FORM_MATCHING, R.layout.chat_item_submit_form_matching_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_FILL_FORM_MATCHING, R.layout.chat_item_fill_form_matching_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_ENTRY_MATCHING, R.layout.chat_item_entry_matching_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_CONFIRM_MATCHING, R.layout.chat_item_confirm_matching_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_CALVITIA, R.layout.chat_item_calvitia_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_TREND_FORWARD, R.layout.chat_item_forward_trend_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_TREND_INVITE, R.layout.chat_item_forward_trend_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_ROBOT_GUIDE, R.layout.chat_item_robot_guide_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_ROOM_FULL_NOTICE, R.layout.chat_item_robot_emotion_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_ROBOT_ROOM_SQUARE, R.layout.chat_item_robot_emotion_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_ROBOT_KICK_OUT, R.layout.chat_item_robot_text_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_ROBOT_LEAVE_ROOM, R.layout.chat_item_robot_text_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_ROBOT_FOLLOW, R.layout.chat_item_robot_text_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_INVITE_GROUP_MINE, R.layout.chat_item_invite_group_mine);
        addItemType(AhhMessageEntity.ITEM_TYPE_INVITE_GROUP_OTHER, R.layout.chat_item_invite_group_other);
        addItemType(AhhMessageEntity.ITEM_TYPE_STATUS_REPLY, R.layout.chat_item_robot_status_reply);
        addItemType(AhhMessageEntity.ITEM_TYPE_ROBOT_IMAGE, R.layout.chat_item_robot_image_lay);
        // Quoted-reply types reuse the normal mine/other layouts and are bound in the same branch
        // as normal messages in convert.
        addItemType(AhhMessageEntity.ITEM_TYPE_REF_REPLY_MESSAGE_MINE, R.layout.chat_item_normal_mine_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_REF_REPLY_MESSAGE_OTHER, R.layout.chat_item_normal_other_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_THOUSAND_FACE_GROUP_CHAT_MINE, R.layout.chat_item_thousand_face_group_mine_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_THOUSAND_FACE_GROUP_CHAT_OTHER, R.layout.chat_item_thousand_face_group_other_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_REF_THOUSAND_FACE_GROUP_CHAT_MINE, R.layout.chat_item_thousand_face_group_mine_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_REF_THOUSAND_FACE_GROUP_CHAT_OTHER, R.layout.chat_item_thousand_face_group_other_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_PULL_NEW_STATUS_ALERT, R.layout.chat_item_pull_new_status_alert_lay);
    }

    @Override
    protected void convert(BaseViewHolder helper, AhhMessageEntity item) {
        // Dispatch is by item type; a type with no case leaves the inflated row exactly as the
        // layout defines it.
        switch (item.getItemType()) {
            case AhhMessageEntity.ITEM_TYPE_NORMAL_MINE:// 右侧正常内容
            case AhhMessageEntity.ITEM_TYPE_NORMAL_OTHER:// 左侧正常内容
            case AhhMessageEntity.ITEM_TYPE_REF_REPLY_MESSAGE_OTHER:
            case AhhMessageEntity.ITEM_TYPE_REF_REPLY_MESSAGE_MINE:
                // These ids are reported through the adapter's item-child click listener, so the
                // screen can react to avatar and play/pause taps per row.
                helper.addOnClickListener(R.id.avatar_iv);
                helper.addOnClickListener(R.id.play_or_pause_ib);
                // With this library's view holder, passing false sets the user-info block to GONE
                // for every message row in this branch.
                helper.setGone(R.id.user_info_lay, false);
                AhhMessage ahhMessage = item.getAhhMessage();
                // Screen width and height are read again on every bind and handed to
                // bindCommonMessage as a Size.
                Size size = new Size(ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext));
                RecyclerViewBindMessageUtils.bindCommonMessage(mContext, helper, item, size);
                // Only the plain own-message type takes the logged-in user; the quoted-reply own
                // type goes to the else branch and is looked up by its sender id like other
                // senders.
                if (item.getItemType() == AhhMessageEntity.ITEM_TYPE_NORMAL_MINE) {
                    //右侧需要显示我的个人信息
                    UserInfo userInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
                    item.setFromUserInfo(userInfo);
                    ImageView avatarView = helper.getView(R.id.avatar_iv);
                    Glide.with(mContext)
                            .load(userInfo.getAvatar())
                            .placeholder(R.drawable.ic_default_head_circle)
                            .into(avatarView);
                } else {
                    // The sender id is derived from the message's fromId by StringUtils.getUserId
                    // and drives both the tag and the lookup.
                    String fromUserId = StringUtils.getUserId(ahhMessage.getFromId());
                    ImageView avatarView = helper.getView(R.id.avatar_iv);
                    // The tag records which sender this recycled view currently shows. It is
                    // written before the request, so a pending callback for an earlier sender
                    // fails the tag check below.
                    avatarView.setTag(R.id.avatar_iv, fromUserId);
                    // Whether the callback runs immediately or later, the id and tag checks keep a
                    // stale response from painting a row that was rebound. For example, a row
                    // rebound from sender A to B ignores A's response.
                    UserInfoManager.getInstance().requestUserInfo(fromUserId, userInfo -> {
                        // Only a response whose id equals the requested sender id, while the view
                        // is still bound to that sender, is drawn into the avatar view.
                        if (fromUserId.equals(userInfo.getId())
                                && fromUserId.equals(avatarView.getTag(R.id.avatar_iv))) {
                            Glide.with(mContext)
                                    .load(userInfo.getAvatar())
                                    .placeholder(R.drawable.ic_default_head_circle)
                                    .into(avatarView);
                        }
                    });
                }

                break;
            case AhhMessageEntity.ITEM_TYPE_ROBOT_NOTICE:
                RecyclerViewBindMessageUtils.bindRobotNotice(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_ROBOT_TEXT:// 普通文字
                // Robot text, confirm matching, kick out, leave room and follow rows all just show
                // the robot message text in content_tv.
                helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());

                break;
            case AhhMessageEntity.ITEM_TYPE_ROBOT_EMOTION:
                RecyclerViewBindMessageUtils.bindEmotionMessage(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_ROBOT_MOGU_GROUP:
                RecyclerViewBindMessageUtils.bindMoguGroupMessage(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_ROBOT_FIND_PEOPLE:
                RecyclerViewBindMessageUtils.bindFindPeople(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_ROBOT_STOCK:// 股票成交记录
                RecyclerViewBindMessageUtils.bindRobotStock(mContext, helper, item);

                break;

            case AhhMessageEntity.ITEM_TYPE_FILL_FORM_MATCHING:// 填写的表单

                RecyclerViewBindMessageUtils.bindFillFormMatching(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_SUBMIT_FORM_MATCHING:// 提交的表单

                RecyclerViewBindMessageUtils.bindSubmitMatching(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_ENTRY_MATCHING:

                RecyclerViewBindMessageUtils.bindEntryMatching(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_CONFIRM_MATCHING:
                helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());

                break;
            case AhhMessageEntity.ITEM_TYPE_CALVITIA:
                RecyclerViewBindMessageUtils.bindCalvitia(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_TREND_FORWARD: // 转发动态
                RecyclerViewBindMessageUtils.bindTrendForward(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_TREND_INVITE:
                RecyclerViewBindMessageUtils.bindTrendInvite(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_ROBOT_GUIDE: // 机器人引导消息
                RecyclerViewBindMessageUtils.bindRobotGuide(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_ROOM_FULL_NOTICE: // 房间满员通知
                RecyclerViewBindMessageUtils.bindRoomFullNotice(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_ROBOT_ROOM_SQUARE:
                RecyclerViewBindMessageUtils.bindRoomSquare(mContext, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_ROBOT_KICK_OUT:
                helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());

                break;
            case AhhMessageEntity.ITEM_TYPE_ROBOT_LEAVE_ROOM:
                helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());

                break;
            case AhhMessageEntity.ITEM_TYPE_ROBOT_FOLLOW:
                helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());

                break;
            case AhhMessageEntity.ITEM_TYPE_INVITE_GROUP_MINE:// 邀请入群
            case AhhMessageEntity.ITEM_TYPE_INVITE_GROUP_OTHER:// 邀请入群
                // Both invite-group directions share one binder. Like the status reply, robot
                // image and pull-new alert binders below, it also receives this adapter instead of
                // only the context and holder.
                RecyclerViewBindMessageUtils.bindInviteGroup(mContext, this, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_STATUS_REPLY:// 动态回复
                RecyclerViewBindMessageUtils.bindRobotStatusReply(mContext, this, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_ROBOT_IMAGE:
                RecyclerViewBindMessageUtils.bindRobotImage(mContext, this, helper, item);

                break;
            case AhhMessageEntity.ITEM_TYPE_PULL_NEW_STATUS_ALERT://拉新提示
                RecyclerViewBindMessageUtils.bindPullNewStatusAlert(mContext, this, helper, item);

                break;
        }
    }

}
