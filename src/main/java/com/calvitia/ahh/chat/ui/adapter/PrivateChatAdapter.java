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

/**
 * Multi-type adapter. The entity's item type picks the layout registered in the constructor, and
 * convert binds the row by that same code.
 */
public class PrivateChatAdapter extends BaseMultiItemQuickAdapter<AhhMessageEntity, BaseViewHolder> {
    private Context mContext;
    private boolean mIsShowSpace;

    public PrivateChatAdapter(Context context, List<AhhMessageEntity> data, boolean isShowSpace) {
        super(data);
        mContext = context;
        mIsShowSpace = isShowSpace;
        // Layouts are shared by several codes: 4, 15, 16 and 24 all use the robot emotion layout,
        // and 0 and 29 both use the mine layout. So the layout alone does not tell which binder
        // runs.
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
        // Types -1 and 31 to 34 have layouts but no case here. Their rows keep whatever the
        // inflated layout shows.
        switch (item.getItemType()) {
            case 0:// 右侧正常内容
            case 1:// 左侧正常内容
            case 30:
            case 29:
                helper.addOnClickListener(R.id.avatar_iv);
                helper.addOnClickListener(R.id.play_or_pause_ib);
                // BRVAH setGone with false sets GONE, so user_info_lay is hidden for all four
                // common types.
                helper.setGone(R.id.user_info_lay, false);
                AhhMessage ahhMessage = item.getAhhMessage();
                // The full screen width and height in pixels are read again on every bind and
                // handed to the common binder.
                Size size = new Size(ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext));
                RecyclerViewBindMessageUtils.bindCommonMessage(mContext, helper, item, size);
                // Only type 0 shows the logged-in user. Type 29 shares the mine layout but goes
                // through the else branch and loads the sender's avatar.
                if (item.getItemType() == 0) {
                    //右侧需要显示我的个人信息
                    UserInfo userInfo = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
                    // The logged-in user read from prefs is stored on the entity as its sender.
                    item.setFromUserInfo(userInfo);
                    ImageView avatarView = helper.getView(R.id.avatar_iv);
                    Glide.with(mContext)
                            .load(userInfo.getAvatar())
                            .placeholder(R.drawable.ic_default_head_circle)
                            .into(avatarView);
                } else {
                    // The raw from id goes through StringUtils.getUserId before the lookup.
                    String fromUserId = StringUtils.getUserId(ahhMessage.getFromId());
                    ImageView avatarView = helper.getView(R.id.avatar_iv);
                    avatarView.setTag(R.id.avatar_iv, fromUserId);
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
            case 2:
                RecyclerViewBindMessageUtils.bindRobotNotice(mContext, helper, item);

                break;
            // Types 3, 10, 17, 18 and 19 set only content_tv from the robot message, so each needs
            // a non-null robot message entity.
            case 3:// 普通文字
                helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());

                break;
            case 4:
                RecyclerViewBindMessageUtils.bindEmotionMessage(mContext, helper, item);

                break;
            // Shares the emotion layout with type 4 but binds through a different method.
            case 24:
                RecyclerViewBindMessageUtils.bindMoguGroupMessage(mContext, helper, item);

                break;
            case 5:
                RecyclerViewBindMessageUtils.bindFindPeople(mContext, helper, item);

                break;
            case 6:// 股票成交记录
                RecyclerViewBindMessageUtils.bindRobotStock(mContext, helper, item);

                break;

            case 7:// 填写的表单

                RecyclerViewBindMessageUtils.bindFillFormMatching(mContext, helper, item);

                break;
            case 8:// 提交的表单

                RecyclerViewBindMessageUtils.bindSubmitMatching(mContext, helper, item);

                break;
            case 9:

                RecyclerViewBindMessageUtils.bindEntryMatching(mContext, helper, item);

                break;
            case 10:
                helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());

                break;
            case 11:
                RecyclerViewBindMessageUtils.bindCalvitia(mContext, helper, item);

                break;
            case 12: // 转发动态
                RecyclerViewBindMessageUtils.bindTrendForward(mContext, helper, item);

                break;
            // Shares the forward-trend layout with type 12 but binds invite content instead of a
            // forward.
            case 14:
                RecyclerViewBindMessageUtils.bindTrendInvite(mContext, helper, item);

                break;
            case 13: // 机器人引导消息
                RecyclerViewBindMessageUtils.bindRobotGuide(mContext, helper, item);

                break;
            case 15: // 房间满员通知
                RecyclerViewBindMessageUtils.bindRoomFullNotice(mContext, helper, item);

                break;
            case 16:
                RecyclerViewBindMessageUtils.bindRoomSquare(mContext, helper, item);

                break;
            case 17:
                helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());

                break;
            case 18:
                helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());

                break;
            case 19:
                helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());

                break;
            case 25:// 邀请入群
            case 26:// 邀请入群
                // These binders take the adapter itself as well as the holder.
                RecyclerViewBindMessageUtils.bindInviteGroup(mContext, this, helper, item);

                break;
            case 27:// 动态回复
                RecyclerViewBindMessageUtils.bindRobotStatusReply(mContext, this, helper, item);

                break;
            case 28:
                RecyclerViewBindMessageUtils.bindRobotImage(mContext, this, helper, item);

                break;
            case 35://拉新提示
                RecyclerViewBindMessageUtils.bindPullNewStatusAlert(mContext, this, helper, item);

                break;
        }
    }

}
