/*
 * Binds chat message rows of two item types, the current user's own messages and other senders'
 * messages, into a list through BaseMultiItemQuickAdapter. The constructor maps each type to its
 * layout; convert then registers the click targets, runs the shared message binding, reads an
 * optional "masked" value from the message JSON, and fills in the sender-specific parts. Own rows
 * take the avatar from the stored login user and, in room "room001", show the masked text and a
 * computed count. Other rows load sender info asynchronously and tag the row so that stale
 * callbacks can be recognised.
 */
package com.calvitia.ahh.chat.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Size;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.utils.RecyclerViewBindMessageUtils;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.module.baselibrary.input.utils.EmojiUtils;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.ConvertUtils;
import com.calvitia.module.baselibrary.utils.ScreenUtils;

import java.util.List;
import java.util.Map;

class EmotionAdapter extends BaseMultiItemQuickAdapter<AhhMessageEntity, BaseViewHolder> {
    Context mContext;
    /**
     * Room id fixed for the adapter's lifetime; comparing it with "room001" switches the
     * room-specific display in convert.
     */
    String mRoomId;

    /**
     * Only these two item types get a layout here, and convert only fills views for these same two
     * types.
     */
    public EmotionAdapter(Context context, List<AhhMessageEntity> list, String roomId) {
        super(list);
        mContext = context;
        mRoomId = roomId;
        addItemType(AhhMessageEntity.ITEM_TYPE_NORMAL_MINE, R.layout.chat_item_normal_mine_lay);
        addItemType(AhhMessageEntity.ITEM_TYPE_NORMAL_OTHER, R.layout.chat_item_normal_other_lay);
    }

    /**
     * The click targets are registered before the type check, so the host's child-click handler
     * gets taps on the avatar, the card and the play button for every row.
     */
    @Override
    protected void convert(BaseViewHolder helper, AhhMessageEntity item) {

        //点击头像
        helper.addOnClickListener(R.id.avatar_iv);
        //点击名片
        helper.addOnClickListener(R.id.user_info_lay);

        //播放语音
        helper.addOnClickListener(R.id.play_or_pause_ib);

        if (item.getItemType() == AhhMessageEntity.ITEM_TYPE_NORMAL_MINE
                || AhhMessageEntity.ITEM_TYPE_NORMAL_OTHER == item.getItemType()) {
            AhhMessage ahhMessage = item.getAhhMessage();
            int width = ScreenUtils.getScreenWidth(mContext);
            int height = ScreenUtils.getScreenHeight(mContext);
            Size screenSize = new Size(width, height);
            // The shared binder runs first; the code below then overrides the content text,
            // padding and visibility it may have set.
            RecyclerViewBindMessageUtils.bindCommonMessage(mContext, helper, item, screenSize);

            Gson gson = new Gson();
            String json = ahhMessage.getJson();
            // A null JSON is replaced by an empty string before parsing; Gson returns null for
            // empty input, so map can still be null, which the check below handles.
            if (null == json) {
                json = "";
            }
            Map map = gson.fromJson(json, Map.class);

            String masked = null;
            if(null != map) {
                // The value must be a JSON string, since the cast fails on any other type; an
                // absent key leaves masked null.
                masked = (String) map.get("masked");
            }
            TextView tvContent = helper.getView(R.id.content_tv);

            if (item.getItemType() == AhhMessageEntity.ITEM_TYPE_NORMAL_MINE) {
                RelativeLayout layout = helper.getView(R.id.content_lay);
                // Only the top padding changes, to 18dp converted to pixels; the other three sides
                // are kept as they are.
                layout.setPadding(layout.getPaddingLeft(), ConvertUtils.dp2px(mContext, 18),
                        layout.getPaddingRight(), layout.getPaddingBottom());

                //隐藏名片
                helper.setGone(R.id.user_info_lay, false);
                // The login user is read from preferences and stored on the item, so later readers
                // of the item's sender see the current user.
                UserInfo loginUser = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
                item.setFromUserInfo(loginUser);

                //load imageview
                ImageView imageView = helper.getView(R.id.avatar_iv);

                Glide.with(mContext)
                        .load(loginUser.getAvatar())
                        .placeholder(R.drawable.ic_default_head_circle)
                        .into(imageView);


                // Case-insensitive room match; in other rooms the content text set by the shared
                // binder is left unchanged.
                if ("room001".equalsIgnoreCase(mRoomId)) {
                    if(null != masked) {
                        // For example, masked "X" with body "hi" shows "X(hi)"; if masked is null,
                        // the shared binder's text stays.
                        tvContent.setText(masked + "(" + ahhMessage.getBody() + ")");
                    }
                    if(null != ahhMessage.getCreateAt()) {
                        // The message age is taken in whole seconds, so a message created 90,500
                        // ms ago passes 90, together with the message's random numbers.
                        int emotionCount = EmojiUtils.computCount(
                                (int) ((System.currentTimeMillis() - ahhMessage.getCreateAt().getTime()) / 1000),
                                ahhMessage.getRandomNumbers());
                        String countText = String.valueOf(emotionCount);
                        helper.setText(R.id.emotion_count_tv, countText + "人收到了你的小情绪");
                        // The count is shown only when a creation time exists; otherwise its
                        // visibility is left as it was.
                        helper.setGone(R.id.emotion_count_tv, true);
                    }
                } else {
                    helper.setGone(R.id.emotion_count_tv, false);
                }

            } else {

                //显示名片，隐藏标记
                helper.setGone(R.id.user_info_lay, true);
                helper.setGone(R.id.to_mark_iv, false);
                helper.setGone(R.id.to_mark_me_tv, false);
                // Storing the sender id on the row under the name view's id lets the async
                // callback check that the row still shows this sender.
                String userId = StringUtils.getUserId(ahhMessage.getFromId());
                helper.itemView.setTag(R.id.to_user_rank_and_name, userId);
                UserInfoManager.getInstance().requestUserInfo(userId, userInfo -> {
                        // A response for a different user id, or one arriving after this row was
                        // rebound to another sender, is dropped, so it cannot paint another
                        // sender's avatar or name into this row.
                        if (!userId.equals(userInfo.getId())
                                || !userId.equals(helper.itemView.getTag(R.id.to_user_rank_and_name))) {
                            return;
                        }
                        //load imageview
                        ImageView imageView = helper.getView(R.id.avatar_iv);

                        Glide.with(mContext)
                                .load(userInfo.getAvatar())
                                .placeholder(R.drawable.ic_default_head_circle)
                                .into(imageView);
                        SpannableStringBuilder builder = new SpannableStringBuilder();

                        String nickName = userInfo.displayName();
                        builder.append(nickName);
                        // The reputation suffix is added only outside room "room001".
                        if (!mRoomId.equals("room001")) {
                            // The int cast truncates, so a fractional reputation such as 87.9
                            // shows as " 87".
                            String integral = " " + (int) userInfo.getReputation();

                            //设置前景色为金色
                            SpannableString colorSpan = new SpannableString(integral);
                            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFDBB95B"));
                            int start = 0;
                            int end = colorSpan.length();
                            // Each span covers its whole string and is appended separately, so
                            // each colour applies exactly to its own characters.
                            int flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE;
                            colorSpan.setSpan(span, start, end, flag);
                            builder.append(colorSpan);
                            //设置前景色为灰色
                            colorSpan = new SpannableString("分 ");
                            span = new ForegroundColorSpan(Color.parseColor("#FF949494"));
                            start = 0;
                            end = colorSpan.length();
                            flag = Spannable.SPAN_INCLUSIVE_INCLUSIVE;
                            colorSpan.setSpan(span, start, end, flag);
                            builder.append(colorSpan);
                        }

                        // The finished label reads as the nickname followed, outside room001, by
                        // the coloured score and the unit text, such as "name 87分 ".
                        helper.setText(R.id.to_user_rank_and_name, builder);
                });

                // For other senders in room001, masked text wins; otherwise the emotion body is
                // rendered with emoji spans into the content view.
                if ("room001".equalsIgnoreCase(mRoomId)) {
                    if(null != masked) {
                        tvContent.setText(masked);
                    } else {
                            tvContent.setText(EmojiUtils.convertToEmojiSpannableString(mContext, tvContent,
                                    item.getAhhMessage().getEmotionBody()));
                    }
                }
            }
        }
    }
}
