package com.calvitia.ahh.chat.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.calvitia.ahh.R;
import com.calvitia.ahh.data.protocol.matching.MatchingServiceStatusEntity;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.SessionEntity;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.utils.ConvertUtils;
import com.calvitia.module.baselibrary.widgets.RoundImageView;

/**
 * Session list rows. The session type decides the title source, the avatar image and its corner
 * radius.
 */
public class SessionListAdapter extends BaseQuickAdapter<SessionEntity, BaseViewHolder> {

    public SessionListAdapter(int viewLayout) {
        super(viewLayout);
    }

    @Override
    protected void convert(BaseViewHolder helper, SessionEntity item) {
        helper.addOnClickListener(2131296734);
        helper.itemView.setTag(R.id.name_tv, item);
        TextView tv = helper.getView(R.id.mNotiTv);
        // A count of 0 makes the badge INVISIBLE, so it keeps its space. Any other count is shown
        // as text.
        if (item.getDisplayCount() == 0) {
            helper.setVisible(R.id.mNotiTv, false);
        } else {
            tv.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.mNotiTv, true);
            helper.setText(R.id.mNotiTv, item.getDisplayCount() + "");
        }
        RoundImageView avatarIv = helper.getView(R.id.avatar_iv);
        // The dot is hidden on every bind so a recycled row never keeps it. Only type 6 can show
        // it again.
        helper.setGone(R.id.mNotiDotView, false);
        // The badge is fixed at 14dp high with a 14dp minimum width. A one-digit count fills at
        // least a square, and longer counts widen it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ConvertUtils.dp2px(mContext, 14);
        tv.setMinWidth(ConvertUtils.dp2px(mContext, 14));
        tv.setLayoutParams(layoutParams);
        Gson gson = new Gson();
        switch (item.getType()) {
            case SessionEntity.SESSION_TYPE_USER_MESSAGE:
                // 单聊
                avatarIv.setVisibility(View.VISIBLE);
                tv.setVisibility(View.VISIBLE);
                // One-to-one avatars get 8dp corners; most icon sessions below use 0.
                avatarIv.setBorderRadius(ConvertUtils.dp2px(mContext, 8));
                // extra2 holds cached JSON of the other user. When it parses to a user, no request
                // is made.
                UserInfo userInfo = gson.fromJson(item.getExtra2(), UserInfo.class);
                if (userInfo != null) {
                    Glide.with(mContext)
                            .load(userInfo.getAvatar())
                            .placeholder(R.drawable.ic_default_head_circle)
                            .into(avatarIv);
                    helper.setText(R.id.name_tv, userInfo.displayName());
                } else {
                    // Without a cached user, the session's last message is parsed from extra1. A
                    // chatType of "groupchat" shows the title and the room icon.
                    AhhMessage ahhMessage = gson.fromJson(item.getExtra1(), AhhMessage.class);
                    if (ahhMessage.getChatType() != null && ahhMessage.getChatType().equals("groupchat")) {
                        //群聊
                        helper.setText(R.id.name_tv, item.getTitle());
                        avatarIv.setBorderRadius(ConvertUtils.dp2px(mContext, 0));
                        avatarIv.setImageResource(R.drawable.session_room_chat);
                    } else {
                        String otherId = UserInfoUtils.getOtherId(ahhMessage);
                        // On a matching response, the avatar and the user JSON are written back
                        // into the session, so later binds take the cached extra2 path.
                        UserInfoManager.getInstance().requestUserInfo(otherId, mUserInfo -> {
                            if (otherId.equals(mUserInfo.getId()) && helper.itemView.getTag(R.id.name_tv) == item) {
                                item.setAvatar(mUserInfo.getAvatar());
                                item.setExtra2(gson.toJson(mUserInfo));
                                Glide.with(mContext)
                                        .load(mUserInfo.getAvatar())
                                        .placeholder(R.drawable.ic_default_head_circle)
                                        .into(avatarIv);
                                helper.setText(R.id.name_tv, mUserInfo.displayName());
                            } else {
                                Log.i("", "");
                            }
                        });
                    }

                }
                break;
            case SessionEntity.SESSION_TYPE_CONTACT:
                helper.setText(R.id.name_tv, item.getTitle());
                avatarIv.setVisibility(View.VISIBLE);
                avatarIv.setBorderRadius(ConvertUtils.dp2px(mContext, 0));
                avatarIv.setImageResource(R.drawable.contact_information_icon);

                break;
            case SessionEntity.SESSION_TYPE_EMOTION:
            case SessionEntity.SESSION_TYPE_MOGU:
                helper.setText(R.id.name_tv, item.getTitle());
                avatarIv.setVisibility(View.VISIBLE);
                avatarIv.setBorderRadius(ConvertUtils.dp2px(mContext, 0));
                avatarIv.setImageResource(R.drawable.emotion_avatar);
                break;
            case SessionEntity.SESSION_TYPE_MATCHING:
                helper.setText(R.id.name_tv, item.getTitle());
                avatarIv.setVisibility(View.VISIBLE);
                MatchingServiceStatusEntity serviceStatusEntity = gson.fromJson(item.getExtra1(), MatchingServiceStatusEntity.class);
                // Only a "match" status sets an avatar. Any other status leaves the image the view
                // already had.
                if ("match".equals(serviceStatusEntity.getType())) {
                    avatarIv.setBorderRadius(ConvertUtils.dp2px(mContext, 0));
                    avatarIv.setImageResource(R.drawable.matching_session_avatar);
                }

                break;
            case SessionEntity.SESSION_TYPE_CALVITIA_SEARCH:
                helper.setText(R.id.name_tv, item.getTitle());
                avatarIv.setVisibility(View.VISIBLE);
                avatarIv.setBorderRadius(ConvertUtils.dp2px(mContext, 8));
                avatarIv.setImageResource(R.drawable.mix_session_calvitia);

                break;
            case SessionEntity.SESSION_TYPE_CALVITIA:
                helper.setText(R.id.name_tv, item.getTitle());
                avatarIv.setVisibility(View.VISIBLE);
                avatarIv.setBorderRadius(ConvertUtils.dp2px(mContext, 8));
                avatarIv.setImageResource(R.drawable.mix_session_calvitia);

                break;
            case SessionEntity.SESSION_TYPE_MIX_FRIEND:
                // Fixed title. Unread count appears only as the dot, and the numeric badge is
                // hidden.
                helper.setText(R.id.name_tv, "朋友圈");
                avatarIv.setVisibility(View.VISIBLE);
                avatarIv.setBorderRadius(ConvertUtils.dp2px(mContext, 0));
                avatarIv.setImageResource(R.drawable.session_mix_friend);
                if (item.getDisplayCount() == 0) {
                    helper.setGone(R.id.mNotiDotView, false);
                } else {
                    helper.setGone(R.id.mNotiDotView, true);
                }
                tv.setVisibility(View.GONE);

                break;
            case SessionEntity.SESSION_TYPE_ROOM_CHAT: // 群聊
                helper.setText(R.id.name_tv, item.getTitle());
                avatarIv.setVisibility(View.VISIBLE);
                avatarIv.setBorderRadius(ConvertUtils.dp2px(mContext, 0));
                avatarIv.setImageResource(R.drawable.session_group_chat);

                break;
            // Type 10 does not touch avatar visibility and always hides the numeric badge.
            case SessionEntity.SESSION_TYPE_QUESTION:
                helper.setText(R.id.name_tv, item.getTitle());
                avatarIv.setBorderRadius(ConvertUtils.dp2px(mContext, 0));
                avatarIv.setImageResource(R.drawable.shichangxinxiang);
                tv.setVisibility(View.GONE);

                break;
        }
    }
}
