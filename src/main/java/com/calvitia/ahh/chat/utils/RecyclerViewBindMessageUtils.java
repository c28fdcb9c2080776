/*
 * Binds chat-list rows to their views: each static method takes a BaseViewHolder for one
 * RecyclerView row and the AhhMessageEntity it shows, and sets texts, images, visibility and tap
 * targets for one kind of message card. Data flows from the entity (its AhhMessage, its robot
 * payload from getRobotMessageEntity().getResult() cast to a kind-specific class, or its reference
 * data) into the holder's views. Several methods ask UserInfoManager for a profile and fill views
 * only when the answer comes back with the requested id. State that outlives one bind (expanded,
 * unfolded, overflow and can-expand flags) is kept on the entities, and taps that change it call
 * notifyItemChanged so the row is bound again with the new flags.
 */
package com.calvitia.ahh.chat.utils;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.calvitia.ahh.R;
import com.calvitia.ahh.chat.ui.activity.MixChatActivity;
import com.calvitia.ahh.chat.ui.adapter.MixChatAdapter;
import com.calvitia.ahh.chat.ui.adapter.StockDealAdapter;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.data.protocol.GroupTag;
import com.calvitia.ahh.data.protocol.InviteRoomEntity;
import com.calvitia.ahh.data.protocol.MulticastTrendEntity;
import com.calvitia.ahh.data.protocol.RefMessage;
import com.calvitia.ahh.data.protocol.RefStatusEntity;
import com.calvitia.ahh.data.protocol.RobotImageEntity;
import com.calvitia.ahh.data.protocol.RoomEntity;
import com.calvitia.ahh.data.protocol.StockCardEntity;
import com.calvitia.ahh.data.protocol.ThousandFaceEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.data.protocol.controls.ControlEntity;
import com.calvitia.ahh.data.protocol.matching.GuideMatchingEntity;
import com.calvitia.ahh.data.protocol.matching.PurposeResponseEntity;
import com.calvitia.ahh.data.protocol.matching.SubmitFormMatchingExtraEntitiy;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.ahh.usercenter.manager.UserInfoManager;
import com.calvitia.ahh.usercenter.utils.SessionListManager;
import com.calvitia.ahh.utils.RouterUtils;
import com.calvitia.ahh.utils.StringUtils;
import com.calvitia.ahh.utils.TrendUtilKt;
import com.calvitia.ahh.utils.UserInfoUtils;
import com.calvitia.module.baselibrary.input.utils.EmojiUtils;
import com.calvitia.module.baselibrary.rx.BaseVoidSubscriber;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.ConvertUtils;
import com.calvitia.module.baselibrary.utils.DateUtils;
import com.calvitia.module.baselibrary.utils.GlideUtils;
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper;
import com.calvitia.module.baselibrary.utils.OssFileManager;
import com.calvitia.module.baselibrary.utils.ScreenUtils;
import com.calvitia.module.baselibrary.widgets.EllipsizeTextView;
import com.calvitia.module.baselibrary.widgets.RoundImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Every method is static and the class has no fields, so nothing is remembered between binds
 * except what is stored on the entities. RecyclerView reuses row views, so each bind must set
 * every visibility, text and image it relies on. Throughout, helper.setGone(id, true) makes a view
 * VISIBLE and false makes it GONE, while setVisible(id, false) makes it INVISIBLE and keeps its
 * space.
 */
public class RecyclerViewBindMessageUtils {

    /**
     * Fills a person card from the UserInfo carried as the robot payload: avatar, display name, a
     * gender icon and the user's tags as chips. The avatar and the chat and change buttons are
     * registered as child tap targets, so taps reach the adapter's item-child click listener
     * rather than being handled here.
     */
    public static void bindFindPeople(Context context, BaseViewHolder helper, AhhMessageEntity ahhMessageEntity) {
        helper.addOnClickListener(R.id.user_avatar_iv);
        helper.addOnClickListener(R.id.chat_btn);
        helper.addOnClickListener(R.id.change_btn);
        ImageView userAvatarIv = (ImageView) helper.getView(R.id.user_avatar_iv);
        // The payload is cast to UserInfo with no type check, so this must only be called for rows
        // whose robot result holds a UserInfo; any other type throws ClassCastException.
        UserInfo userInfo = (UserInfo) ahhMessageEntity.getRobotMessageEntity().getResult();
        GlideUtils.loadImage(context, userInfo.getAvatar(), userAvatarIv);

        helper.setText(R.id.user_name_tv, userInfo.displayName());
        // Gender codes: 0 picks the female icon, 1 the male icon, and any other value removes the
        // icon. The removal is set explicitly because the reused row may still show an icon from
        // an earlier bind.
        if (userInfo.getGender() == (byte) 0) {
            helper.setImageResource(R.id.gender_iv, R.drawable.ic_gender_female);
            helper.setGone(R.id.gender_iv, true);
        } else {
            if (userInfo.getGender() == (byte) 1) {
                helper.setImageResource(R.id.gender_iv, R.drawable.ic_gender_male);
                helper.setGone(R.id.gender_iv, true);
            } else {
                helper.setGone(R.id.gender_iv, false);
            }
        }
        List<String> tags = userInfo.getTags();
        TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.tags_flow_layout);
        // An empty or null tag list removes the chip area; the adapter below is still built and
        // set either way.
        if (tags != null && tags.size() > 0) {
            tagFlowLayout.setVisibility(View.VISIBLE);
        } else {
            tagFlowLayout.setVisibility(View.GONE);
        }

        // The adapter builds one chip view per tag whenever the flow layout asks for it; getView
        // reads tags.get(position), which is the same string as its tag argument.
        TagAdapter tagAdapter = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                View tagView = LayoutInflater.from(context).inflate(R.layout.user_tag_item_lay, null);
                TextView contentTv = tagView.findViewById(R.id.content_tv);
                contentTv.setText(tags.get(position));
                return tagView;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
    }

    /**
     * Turns the robot message into a span through StringUtils.buildNoticeSpan. The movement method
     * is set so clickable spans in the notice react to taps; without it they render but ignore
     * touches.
     */
    public static void bindRobotNotice(Context context, BaseViewHolder baseViewHolder, AhhMessageEntity ahhMessageEntity) {
        TextView contentTv = baseViewHolder.getView(R.id.notice_content);
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(StringUtils.buildNoticeSpan(context, ahhMessageEntity.getRobotMessageEntity().getMessage()));
    }

    /**
     * Shows the gender and age badge of another user on a chat row. The gender mark appears only
     * if the user has not hidden gender and the code is 0 or 1; the age appears only if age is not
     * hidden and a birthday string is present. The badge background and the age number are written
     * only when the gender mark is shown, so a user with hidden or unknown gender gets no badge
     * background at all.
     */
    private static void configAvatarLay(BaseViewHolder helper, UserInfo userInfo) {
        boolean genderMarkVisible = false;
        boolean ageMarkVisible = false;
        if (!userInfo.isHideGender() && (userInfo.getGender() == 0 || userInfo.getGender() == 1)) {
            helper.setGone(R.id.gender_mark_iv, true);
            genderMarkVisible = true;
        } else {
            helper.setGone(R.id.gender_mark_iv, false);
        }

        // The birthday is kept as text and later parsed with Long.parseLong as milliseconds since
        // the epoch, so a non-numeric birthday throws NumberFormatException when the age is
        // computed.
        if (!userInfo.getHideAge() && userInfo.getBirthday() != null && userInfo.getBirthday().length() > 0) {
            helper.setGone(R.id.to_user_age_tv, true);
            ageMarkVisible = true;
        } else {
            helper.setGone(R.id.to_user_age_tv, false);
        }

        if (genderMarkVisible) {
            helper.setGone(R.id.user_gender_bg, true);
            helper.setGone(R.id.gender_mark_iv, true);
            // With the gender mark visible, code 1 selects the male mark and background and code 0
            // the female ones.
            if (userInfo.getGender() == 1) {
                helper.setImageResource(R.id.gender_mark_iv, R.drawable.mixchat_male);
                helper.setBackgroundRes(R.id.user_gender_bg, R.drawable.gender_male_age_bg);
            } else if (userInfo.getGender() == 0) {
                helper.setImageResource(R.id.gender_mark_iv, R.drawable.mixchat_female);
                helper.setBackgroundRes(R.id.user_gender_bg, R.drawable.gender_female_age_bg);
            } else {
                helper.setGone(R.id.user_gender_bg, false);
                helper.setGone(R.id.gender_mark_iv, false);
            }
            if (ageMarkVisible) {
                // The age comes from DateUtils.getAge on a Calendar set to the stored instant;
                // concatenating with an empty string turns the number into plain digits for the
                // text view.
                Calendar birthdayDate = Calendar.getInstance();
                birthdayDate.setTimeInMillis(Long.parseLong(userInfo.getBirthday()));
                helper.setText(R.id.to_user_age_tv, "" + DateUtils.getAge(birthdayDate));
            } else {
                helper.setGone(R.id.to_user_age_tv, false);
            }
        } else {
            helper.setGone(R.id.user_gender_bg, false);
        }
    }

    /**
     * Binds ordinary chat messages and reply-to-message rows; any other item type returns without
     * touching the row. Own rows only toggle the blocked marker, while other people's rows also
     * load the sender badge and the no-interest card. The body is then rendered by media type
     * (json, image, audio, otherwise text), and finally a quoted status or replied-to message is
     * shown when the row carries a reference. picWindowSize supplies the bounds used to scale
     * images.
     */
    public static void bindCommonMessage(Context mContext, BaseViewHolder helper, AhhMessageEntity item, Size picWindowSize) {

        if (item.getItemType() == AhhMessageEntity.ITEM_TYPE_NORMAL_MINE ||
                AhhMessageEntity.ITEM_TYPE_NORMAL_OTHER == item.getItemType() ||
                AhhMessageEntity.ITEM_TYPE_REF_REPLY_MESSAGE_OTHER == item.getItemType() ||
                AhhMessageEntity.ITEM_TYPE_REF_REPLY_MESSAGE_MINE == item.getItemType()) {
            AhhMessage ahhMessage = item.getAhhMessage();
            if (item.getItemType() == AhhMessageEntity.ITEM_TYPE_NORMAL_MINE || AhhMessageEntity.ITEM_TYPE_REF_REPLY_MESSAGE_MINE == item.getItemType()) {
                // On own messages the blocked indicator is visible exactly when the stored message
                // is marked blocked.
                helper.setGone(R.id.block_lay, ahhMessage.getBlocked());
            } else {
                // Only the bare user id taken from the sender field is used for the lookup, the
                // row tag and the following check.
                String fromId = StringUtils.getUserId(ahhMessage.getFromId());
                // The lookup may answer later. The result is applied only when it carries the id
                // that was requested and the row still shows that sender.
                helper.itemView.setTag(R.id.gender_mark_iv, fromId);
                UserInfoManager.getInstance().requestUserInfo(fromId, userInfo -> {
                    if (fromId.equals(userInfo.getId()) && fromId.equals(helper.itemView.getTag(R.id.gender_mark_iv))) {
                        configAvatarLay(helper, userInfo);
                    }
                });
                // The no-interest card is offered only on the mixed-chat page and only for senders
                // the user does not follow; when shown, its taps go to the adapter. setVisible
                // keeps its space reserved when hidden, so row height does not change with
                // following state.
                if (item.getPageType() == AhhMessageEntity.PAGE_TYPE_MIXCAHT) {
                    boolean hasInterest = FollowingManager.getInstance().isFollowingUser(fromId);
                    if (hasInterest) {
                        helper.setVisible(R.id.mNoInterestCardView, false);
                    } else {
                        helper.addOnClickListener(R.id.mNoInterestCardView);
                        helper.setVisible(R.id.mNoInterestCardView, true);
                    }
                } else {
                    helper.setVisible(R.id.mNoInterestCardView, false);
                }

            }
            // The more button starts hidden on every bind; only the text branch can reveal it,
            // after measuring the laid-out text.
            helper.setGone(R.id.mMoreLay, false);
            // objectKey is set only by the image branch and read again by the reference block at
            // the end, which loads the same picture into the small thumbnail; for other media
            // types or an empty json it stays null.
            String objectKey = null;
            if ("json".equals(ahhMessage.getMediaType())) {
                // json messages have no body to render here
            } else if ("image".equals(ahhMessage.getMediaType())) {
                // For images the picture is an adapter tap target, and the text and play button
                // are removed.
                helper.addOnClickListener(R.id.content_iv);
                helper.setGone(R.id.content_tv, false);
                helper.setGone(R.id.content_iv, true);
                helper.setGone(R.id.play_or_pause_ib, false);

                ImageView contentIv = (ImageView) helper.getView(R.id.content_iv);
                String json = ahhMessage.getJson();
                if (json != null && json.length() > 0) {
                    Gson gson = new Gson();
                    // Gson decodes numbers in a raw Map as Double, so sizes arrive as values such
                    // as 1080.0; going through a string with Float.parseFloat accepts those as
                    // well as the Integer defaults put in below.
                    Map<String, Object> extraMap = gson.fromJson(json, Map.class);
                    objectKey = (String) extraMap.get("objectKey");
                    // A missing size falls back to 1600 by 900, a 16:9 box, before scaling.
                    if (!extraMap.containsKey("width")) {
                        extraMap.put("width", 1600);
                    }
                    if (!extraMap.containsKey("height")) {
                        extraMap.put("height", 900);
                    }
                    float picWidth = Float.parseFloat("" + extraMap.get("width"));
                    float picHeight = Float.parseFloat("" + extraMap.get("height"));
                    // Bounds relative to the window: width from 25% up to about 58.3% (7/12),
                    // height from 25% up to 75%. For a 1080 by 1920 window that is width 270 to
                    // about 630 and height 480 to 1440.
                    float minPicWidth = picWindowSize.getWidth() * 0.25f;
                    float maxPicWidth = picWindowSize.getWidth() * 0.5833333f;
                    float minPicHeight = picWindowSize.getHeight() * 0.25f;
                    float maxPicHeight = picWindowSize.getHeight() * 0.75f;
                    float showPicWidth;
                    float showPicHeight;
                    // Scaling caps the width, derives the height from the aspect ratio, then
                    // clamps the height. In that window a 1600 by 900 image gives width 630 and
                    // height 354.4, below 480, so the box becomes 630 by 480. A 400 by 2000 image
                    // gives height 2000, capped to 1440, so the width becomes 400 * 1440 / 2000 =
                    // 288 and the box is 288 by 1440.
                    if (picWidth > maxPicWidth) {
                        showPicWidth = maxPicWidth;
                    } else {
                        showPicWidth = picWidth;
                    }
                    showPicHeight = showPicWidth * picHeight / picWidth;
                    if (showPicHeight > maxPicHeight) {
                        showPicHeight = maxPicHeight;
                        showPicWidth = picWidth * showPicHeight / picHeight;
                        if (showPicWidth < minPicWidth) {
                            showPicWidth = minPicWidth;
                        }
                    } else {
                        // When the derived height already lies within the bounds, the width is set
                        // to the maximum whatever the source width, so a 500 by 500 image in that
                        // window becomes 630 by 500. A source width of 0 makes the height NaN,
                        // which fails both comparisons and casts to 0.
                        if (showPicHeight < minPicHeight) {
                            showPicHeight = minPicHeight;
                        } else {
                            showPicWidth = maxPicWidth;
                        }
                    }
                    // A fresh RelativeLayout.LayoutParams carries only the computed size in
                    // pixels, truncated toward zero by the int casts.
                    contentIv.setLayoutParams(new RelativeLayout.LayoutParams((int) showPicWidth, (int) showPicHeight));
                    // Glide turns the stored key into a full URL through OssFileManager.fullUrl
                    // and shows the error drawable if loading fails. Calling into on a view
                    // cancels any earlier request for it, so a reused row does not later receive
                    // the previous message's image.
                    RequestBuilder requestBuilder = Glide.with(mContext).load(OssFileManager.fullUrl(objectKey)).error(R.drawable.icon_state_error);
                    requestBuilder.into(contentIv);
                }


            } else if ("audio".equals(ahhMessage.getMediaType())) {
                // Audio rows show the body text with a play button whose icon mirrors the global
                // MediaPlayerHelper state.
                helper.setGone(R.id.content_tv, true);
                helper.setGone(R.id.content_iv, false);
                helper.setText(R.id.content_tv, item.getAhhMessage().getBody());
                helper.setGone(R.id.play_or_pause_ib, true);
                String json = ahhMessage.getJson();
                if (json != null && json.length() > 0) {
                    Gson gson = new Gson();
                    Map<String, String> extraMap = gson.fromJson(json, Map.class);
                    String audioObjectKey = extraMap.get("objectKey");
                    // The stop icon appears only when the player's current key equals this
                    // message's key, ignoring case, and the player reports that key as playing; a
                    // paused clip or a different clip shows the play icon.
                    if (MediaPlayerHelper.getPlayingObjectKey() != null && MediaPlayerHelper.getPlayingObjectKey().equalsIgnoreCase(audioObjectKey)) {
                        if (MediaPlayerHelper.isPlaying(audioObjectKey)) {
                            helper.setImageResource(R.id.play_or_pause_ib, R.drawable.stop);
                        } else {
                            helper.setImageResource(R.id.play_or_pause_ib, R.drawable.play);
                        }
                    } else {
                        helper.setImageResource(R.id.play_or_pause_ib, R.drawable.play);
                    }
                }
            } else {
                // Text, and any media type not matched above, is shown as emoji-converted text
                // with a line cap and a more button.
                helper.addOnClickListener(R.id.mMoreLay);
                helper.setGone(R.id.content_tv, true);
                helper.setGone(R.id.content_iv, false);
                helper.setGone(R.id.play_or_pause_ib, false);
                TextView textView = (TextView) helper.getView(R.id.content_tv);
                // EmojiUtils turns the body into a spannable with emoji images sized against this
                // TextView; LinkMovementMethod then makes any link spans tappable.
                textView.setText(EmojiUtils.convertToEmojiSpannableString(mContext, textView, item.getAhhMessage().getBody()));
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // The expanded flag lives on the entity, so a message opened once stays open when
                // the row is bound again. setSingleLine(false) is what lifts the six-line cap,
                // because TextView resets max lines to unlimited when leaving single-line mode.
                if (item.isTextExpanded()) {
                    helper.setGone(R.id.mMoreLay, false);
                    textView.setEllipsize(null);
                    textView.setSingleLine(false);
                } else {
                    // Collapsed text stops at six lines with a trailing ellipsis.
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setMaxLines(6);
                }
                // The overflow test is posted so it runs after layout, when the TextView knows its
                // line count; checked at once it would see an unmeasured view. It decides the more
                // button afresh on every bind.
                textView.post(() -> {
                    if (StringUtils.isContentOverflow(textView)) {
                        helper.setGone(R.id.mMoreLay, true);
                    } else {
                        helper.setGone(R.id.mMoreLay, false);
                    }
                });
                // setOnClickListener replaces any earlier listener on this view, so the handler
                // always refers to the item and TextView of the latest bind. It expands the text
                // in place and records the flag on the item without asking the adapter to rebind.
                helper.getView(R.id.mMoreLay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        textView.setEllipsize(null);
                        textView.setSingleLine(false);
                        helper.setGone(R.id.mMoreLay, false);
                        item.setTextExpanded(true);
                    }
                });
            }
            // Both reference layouts and the thumbnail are reset to hidden first, so a reused row
            // shows none of them unless this message has a reference.
            helper.setGone(R.id.trend_ref_lay, false);
            helper.setGone(R.id.comment_or_reply_lay, false);
            helper.setGone(R.id.comment_or_reply_content_iv, false);

            // A reference is rendered only when the message has a non-empty ref string and the
            // entity holds the parsed reference.
            if (ahhMessage.getRef() != null && ahhMessage.getRef().length() > 0 && item.getRefMessageEntity() != null) {
                AhhMessageEntity.RefMessageEntity refMessageEntity = item.getRefMessageEntity();
                // For a status reference the data is a RefStatusEntity. A reply or comment action
                // shows the compact reply line with a prefix chosen by the action; any other
                // action shows the quote built by StringUtils.buildTrendRefSpan.
                if ("status".equals(refMessageEntity.getType())) {

                    String action = ((RefStatusEntity) refMessageEntity.getData()).getAction();
                    if (refMessageEntity != null && action != null && ("reply".equals(action) || "comment".equals(action))) {
                        helper.setGone(R.id.trend_ref_lay, false);
                        String refMessage = refMessageEntity.getMessage();
                        String prefix = "评论动态：";
                        if (!action.equals("reply")) {
                            prefix = "回复动态：";
                        }
                        helper.setGone(R.id.comment_or_reply_lay, true);
                        // Long quoted text is cut: at 94 characters or more it keeps the first 94
                        // and appends three dots, so a 120-character text becomes 97 characters,
                        // and a text of exactly 94 keeps everything and still gains the dots.
                        if (refMessage.length() >= 94) {
                            refMessage = refMessage.substring(0, 94) + "...";
                        }
                        helper.setText(R.id.comment_or_reply_txt, prefix + refMessage);

                    } else {
                        helper.setGone(R.id.trend_ref_lay, true);
                        helper.setText(R.id.trend_ref_info_tv, StringUtils.buildTrendRefSpan("评论动态：", refMessageEntity.getMessage()));
                    }
                } else if ("ref_reply_message".equals(refMessageEntity.getType())) {
                    // For a replied-to message the data is a RefMessage, and its body follows a
                    // fixed prefix in the compact reply line.
                    helper.setText(R.id.comment_or_reply_txt, "回复：" + ((RefMessage) refMessageEntity.getData()).getBody());
                    helper.setGone(R.id.trend_ref_lay, false);
                    helper.setGone(R.id.comment_or_reply_lay, true);
                }
                // An image message that carries a reference moves its picture into the square
                // thumbnail of the reply layout and hides the large image. The side is (screen
                // width minus 187dp) / 3; on a 1080-pixel screen at density 3 that is (1080 - 561)
                // / 3 = 173 pixels.
                if ("image".equals(ahhMessage.getMediaType())) {
                    ImageView contentIv = (ImageView) helper.getView(R.id.comment_or_reply_content_iv);
                    int picLayWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 187);
                    ViewGroup.LayoutParams layoutParams = contentIv.getLayoutParams();
                    layoutParams.width = layoutParams.height = picLayWidth / 3;
                    contentIv.setLayoutParams(layoutParams);
                    helper.setGone(R.id.content_iv, false);
                    helper.setGone(R.id.comment_or_reply_content_iv, true);
                    RequestBuilder requestBuilder = Glide.with(mContext).load(OssFileManager.fullUrl(objectKey)).error(R.drawable.icon_state_error);
                    requestBuilder.into(contentIv);
                }
            }
        }
    }

    /**
     * Fills the shared card template with a fixed background and fixed texts, using the robot
     * message as body; only the card frame is a tap target, handled by the adapter.
     */
    public static void bindEmotionMessage(Context mContext, BaseViewHolder helper, AhhMessageEntity item) {
        helper.setImageResource(R.id.card_top_bg_lay, R.drawable.chat_card_emotion_top_bg);
        helper.setText(R.id.card_title_tv, "小情绪");
        helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());
        helper.setText(R.id.guide_to_detail_tv, "进入你的小情绪宣泄地盘");
        helper.addOnClickListener(R.id.card_frame_lay);
    }

    /**
     * Same card template as bindEmotionMessage, with a different top background and fixed texts.
     */
    public static void bindMoguGroupMessage(Context mContext, BaseViewHolder helper, AhhMessageEntity item) {
        helper.setImageResource(R.id.card_top_bg_lay, R.drawable.chat_card_find_entry_top_bg);
        helper.setText(R.id.card_title_tv, "墨咕墨者群");
        helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());
        helper.setText(R.id.guide_to_detail_tv, "进入你的墨咕墨者讨论地盘");
        helper.addOnClickListener(R.id.card_frame_lay);
    }

    /**
     * Shows the matching-form prompt. If the message's sync data decodes into both a saved purpose
     * response and saved submit extras, the text becomes a continue-edit span that opens the edit
     * screen directly; otherwise it shows the robot message and leaves the tap to the adapter.
     */
    public static void bindFillFormMatching(Context mContext, BaseViewHolder helper, AhhMessageEntity item) {
        PurposeResponseEntity purposeResponseEntity = PurposeResponseEntity.readFromDraft(item.getAhhMessage().getSync());
        SubmitFormMatchingExtraEntitiy submitFormMatchingExtraEntitiy = SubmitFormMatchingExtraEntitiy.readFromDraft(item.getAhhMessage().getSync());
        // Both drafts must decode; having only one of them is handled the same as having none.
        if (purposeResponseEntity == null || submitFormMatchingExtraEntitiy == null) {
            helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());
            // A tap on the card opens the form from the message (its template_seq names the template).
            helper.addOnClickListener(R.id.content_tv);
        } else {
            TextView textView = (TextView) helper.getView(R.id.content_tv);
            // The movement method is needed so the span's click handler receives taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(StringUtils.buildContinueEditSpan(mContext, view -> {
                // ARouter opens the edit screen with the message and both drafts as Serializable
                // extras; the route path and the three extra keys must match what the receiving
                // screen reads.
                ARouter.getInstance()
                        .build("/chat/edit_matching_request")
                        .withSerializable("ahhMessageEntity", item)
                        .withSerializable("purposeResponseEntity", purposeResponseEntity)
                        .withSerializable("submitFormMatchingExtraEntitiy", submitFormMatchingExtraEntitiy)
                        .navigation(mContext);
            }));
        }

    }

    /**
     * Shows a stock card from a StockCardEntity payload: the stock name, a count of recent
     * operations and a nested list of those operations. The card layout is an adapter tap target.
     */
    public static void bindRobotStock(Context mContext, BaseViewHolder helper, AhhMessageEntity item) {
        helper.addOnClickListener(R.id.stock_card_lay);
        StockCardEntity stockCardEntity = (StockCardEntity) item.getRobotMessageEntity().getResult();
        helper.setText(R.id.stock_title_tv, stockCardEntity.getInfo().getStockname());
        // The count is the size of the push list, so three entries read as three operations; the
        // list must be non-null here.
        helper.setText(R.id.stock_deal_count_tv, "最近" + stockCardEntity.getPush().size() + "次操作");
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.stock_deal_recycler_view);
        // A new layout manager and adapter are set on every bind, replacing whatever the reused
        // row held; clearing the item animator stops change animations inside the nested list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(new StockDealAdapter(R.layout.staock_deal_item_lay, stockCardEntity.getPush()));
    }

    /**
     * Shows a submitted matching request card with the logged-in user's avatar. It writes the
     * purpose, a role label and the joined requirements, then shows optional supplement fields as
     * chips and up to three pictures. The fold button, avatars, name and card frame are adapter
     * tap targets.
     */
    public static void bindSubmitMatching(Context mContext, BaseViewHolder helper, AhhMessageEntity item) {
        helper.addOnClickListener(R.id.mFoldIb);
        helper.addOnClickListener(R.id.avatar_iv);
        helper.addOnClickListener(R.id.to_user_avatar);
        helper.addOnClickListener(R.id.to_user_rank_and_name);
        helper.addOnClickListener(R.id.card_frame_lay);
        // The bind relies on a logged-in user being stored under this preferences key;
        // setFromUserInfo keeps that user on the item as the row's sender.
        UserInfo currentUser = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
        item.setFromUserInfo(currentUser);
        ImageView avatarIv = (ImageView) helper.getView(R.id.avatar_iv);
        RequestBuilder requestBuilder = Glide.with(mContext).
                load(currentUser.getAvatar()).
                placeholder(R.drawable.ic_default_head_circle);
        requestBuilder.into(avatarIv);

        helper.setText(R.id.to_user_rank_and_name, currentUser.displayName());
        helper.setGone(R.id.to_user_avatar_card, false);
        helper.setText(R.id.to_user_rank_and_name, "「啊」");
        SubmitFormMatchingExtraEntitiy submitFormMatchingExtraEntitiy = (SubmitFormMatchingExtraEntitiy) item.getRobotMessageEntity().getResult();
        // The expand flag on the payload drives three views together: expanded shows the hideable
        // section and the supplement text and switches the fold button's label; collapsed removes
        // both views.
        helper.setGone(R.id.mCanHiddenLay, submitFormMatchingExtraEntitiy.isExpand());
        helper.setGone(R.id.matching_supplement_tv, submitFormMatchingExtraEntitiy.isExpand());
        helper.setText(R.id.mFoldIb, submitFormMatchingExtraEntitiy.isExpand() ? "收起" : "更多");
        helper.setText(R.id.note_tv, submitFormMatchingExtraEntitiy.getPurpose());
        // Role codes: "1" and "2" map to two fixed labels and any other value to a third.
        if (submitFormMatchingExtraEntitiy.getRole().equals("1")) {
            helper.setText(R.id.mRoleTv, "需求方");
        } else if (submitFormMatchingExtraEntitiy.getRole().equals("2")) {
            helper.setText(R.id.mRoleTv, "服务方");
        } else {
            helper.setText(R.id.mRoleTv, "平等关系");
        }
        // Requirements are joined behind a fixed prefix with " ·" placed only between values, so
        // values A, B and C give the prefix followed by A ·B ·C. An empty list removes the view.
        if (submitFormMatchingExtraEntitiy.getRequirements().size() > 0) {
            StringBuffer requirement = new StringBuffer();
            requirement.append("要求：");
            for (int i = 0; i < submitFormMatchingExtraEntitiy.getRequirements().size(); i++) {
                ControlEntity controlEntity = submitFormMatchingExtraEntitiy.getRequirements().get(i);
                if (i == submitFormMatchingExtraEntitiy.getRequirements().size() - 1) {
                    requirement.append(controlEntity.toStringValue());
                } else {
                    requirement.append(controlEntity.toStringValue());
                    requirement.append(" ·");
                }
            }
            helper.setText(R.id.mRequirementTv, requirement.toString());
            helper.setGone(R.id.mRequirementTv, true);
        } else {
            helper.setGone(R.id.mRequirementTv, false);
        }

        //picControl
        ControlEntity pictureControl = null;
        // Supplement controls are split by type: a control of type images becomes the picture
        // source (if several exist the last one wins), and every other control becomes a
        // title:value chip such as size:large.
        if (submitFormMatchingExtraEntitiy.getExtra().size() > 0) {
            TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.matching_supplement_tag_layout);
            List<String> multiControls = new ArrayList<>();
            for (int i = 0; i < submitFormMatchingExtraEntitiy.getExtra().size(); i++) {
                ControlEntity controlEntity = submitFormMatchingExtraEntitiy.getExtra().get(i);
                if (controlEntity.getType().equals("images")) {
                    pictureControl = controlEntity;
                } else {
                    multiControls.add(controlEntity.getTitle() + ":" + controlEntity.toStringValue());
                }
            }
            // The chip section appears only if at least one non-picture control exists; a list
            // made only of pictures hides it.
            if (multiControls.size() > 0) {
                helper.setGone(R.id.matching_supplement_lay, true);
                tagFlowLayout.setAdapter(new TagAdapter<String>(multiControls) {
                    @Override
                    public View getView(FlowLayout parent, int position, String title) {
                        View tagView = LayoutInflater.from(mContext).inflate(R.layout.user_tag_item_lay, null);
                        TextView contentTv = tagView.findViewById(R.id.content_tv);
                        contentTv.setText(title);
                        return tagView;
                    }
                });
            } else {
                helper.setGone(R.id.matching_supplement_lay, false);
            }
        } else {
            helper.setGone(R.id.matching_supplement_lay, false);
        }

        // User profile controls are shown as title:value chips in their own section, which is
        // removed when the list is empty.
        TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.my_supplement_tag_layout);
        if (submitFormMatchingExtraEntitiy.getUserInfoControlList().size() > 0) {
            helper.setGone(R.id.my_supplement_layout, true);
            tagFlowLayout.setVisibility(View.VISIBLE);
            List<String> controlList = new ArrayList<>();
            for (int i = 0; i < submitFormMatchingExtraEntitiy.getUserInfoControlList().size(); i++) {
                ControlEntity controlEntity = submitFormMatchingExtraEntitiy.getUserInfoControlList().get(i);
                controlList.add(controlEntity.getTitle() + ":" + controlEntity.toStringValue());
            }
            tagFlowLayout.setAdapter(new TagAdapter<String>(controlList) {
                @Override
                public View getView(FlowLayout parent, int position, String title) {
                    View tagView = LayoutInflater.from(mContext).inflate(R.layout.user_tag_item_lay, null);
                    TextView contentTv = tagView.findViewById(R.id.content_tv);
                    contentTv.setText(title);
                    return tagView;
                }
            });
        } else {
            helper.setGone(R.id.my_supplement_layout, false);
        }

        // Pictures go into three fixed square slots of (screen width - 48dp - 2 x 7dp) / 3; on a
        // 1080-pixel screen at density 3 that is (1080 - 144 - 42) / 3 = 298 pixels.
        if (pictureControl != null) {
            helper.setGone(R.id.mTrendImageTagLayout, true);
            int supplementIvWidth = (ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 48) - ConvertUtils.dp2px(mContext, 7) * 2) / 3;

            List<View> supplementIvList = new ArrayList<>();
            supplementIvList.add(helper.getView(R.id.supplementIv1));
            supplementIvList.add(helper.getView(R.id.supplementIv2));
            supplementIvList.add(helper.getView(R.id.supplementIv3));
            for (View supplementIv : supplementIvList) {
                ViewGroup.LayoutParams layoutParams = supplementIv.getLayoutParams();
                layoutParams.width = supplementIvWidth;
                layoutParams.height = supplementIvWidth;
                supplementIv.setLayoutParams(layoutParams);
            }
            // The control value is cast to a list of keys without checking; null is treated as an
            // empty list, which removes the picture area.
            List<String> imageUrls = (List<String>) pictureControl.getValue();
            if (imageUrls == null) {
                imageUrls = new ArrayList<>();
            }
            // Slots are filled in order from at most the first three keys; unused slots become
            // INVISIBLE and keep their space. With two keys, the first two slots load and the
            // third is hidden.
            if (imageUrls.size() > 0) {
                helper.setVisible(R.id.supplementIv1, true);
                // The builder variable first used for the avatar is reused for each picture load.
                requestBuilder = Glide.with(mContext).load(OssFileManager.fullUrl(imageUrls.get(0))).error(R.drawable.icon_state_error);
                requestBuilder.into((ImageView) helper.getView(R.id.supplementIv1));
            } else {
                helper.setGone(R.id.mTrendImageTagLayout, false);
                helper.setVisible(R.id.supplementIv1, false);
            }
            if (imageUrls.size() > 1) {
                helper.setVisible(R.id.supplementIv2, true);
                requestBuilder = Glide.with(mContext).load(OssFileManager.fullUrl(imageUrls.get(1))).error(R.drawable.icon_state_error);
                requestBuilder.into((ImageView) helper.getView(R.id.supplementIv2));
            } else {
                helper.setVisible(R.id.supplementIv2, false);
            }

            if (imageUrls.size() > 2) {
                helper.setVisible(R.id.supplementIv3, true);
                requestBuilder = Glide.with(mContext).load(OssFileManager.fullUrl(imageUrls.get(2))).error(R.drawable.icon_state_error);
                requestBuilder.into((ImageView) helper.getView(R.id.supplementIv3));
            } else {
                helper.setVisible(R.id.supplementIv3, false);
            }
        } else {
            helper.setGone(R.id.mTrendImageTagLayout, false);
        }

    }


    /**
     * Shows a matching entry card from a string map payload: the role label as body, the purpose
     * as title when present, and the robot message as guide text; the card frame is an adapter tap
     * target.
     */
    public static void bindEntryMatching(Context mContext, BaseViewHolder helper, AhhMessageEntity item) {
        helper.setImageResource(R.id.card_top_bg_lay, R.drawable.chat_card_find_entry_top_bg);

        Map<String, String> resultEntity = (Map<String, String>) item.getRobotMessageEntity().getResult();
        String role = resultEntity.get("role");
        // Role codes follow the same mapping as bindSubmitMatching; a missing role key leaves role
        // null, and calling equals on it throws NullPointerException.
        if (role.equals("1")) {
            helper.setText(R.id.content_tv, "需求方");
        } else if (role.equals("2")) {
            helper.setText(R.id.content_tv, "服务方");
        } else {
            helper.setText(R.id.content_tv, "平等关系");
        }

        String purpose = resultEntity.get("purpose");
        // An empty or missing purpose leaves the title view untouched.
        if (purpose != null && purpose.length() > 0) {
            helper.setText(R.id.card_title_tv, purpose);
        }

        helper.setText(R.id.guide_to_detail_tv, item.getRobotMessageEntity().getMessage());
        helper.addOnClickListener(R.id.card_frame_lay);
    }

    /**
     * Shows only the robot message as the row text.
     */
    public static void bindCalvitia(Context mContext, BaseViewHolder helper, AhhMessageEntity item) {
        helper.setText(R.id.content_tv, item.getRobotMessageEntity().getMessage());
    }

    /**
     * Fills the forwarded-trend text for the other party of the message. The id comes from
     * UserInfoUtils.getOtherId, the profile is fetched asynchronously, and
     * StringUtils.buildTrendForwardMessage builds the styled text and hands it to a subscriber.
     * The first click handler opens the user's profile; the second opens the private chat inside
     * MixChatActivity or the profile anywhere else.
     */
    public static void bindTrendForward(Context mContext, BaseViewHolder helper, AhhMessageEntity item) {

        AhhMessage ahhMessage = item.getAhhMessage();
        String fromId = UserInfoUtils.getOtherId(ahhMessage);
        UserInfoManager.getInstance().requestUserInfo(fromId, userInfo -> {
            // A profile answer is used only if its id matches the requested id.
            if (fromId.equals(userInfo.getId())) {
                EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) helper.getView(R.id.trend_ref_forward_info_tv);
                StringUtils.buildTrendForwardMessage(mContext, ahhMessage, userInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RouterUtils.gotoProfile(mContext, userInfo.getId());
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Inside MixChatActivity the tap opens the private chat in place; any
                        // other host falls back to the profile screen.
                        if (mContext instanceof MixChatActivity) {
                            MixChatActivity mixChatActivity = (MixChatActivity) mContext;
                            mixChatActivity.showPrivateChatFragment(userInfo);
                        } else {
                            RouterUtils.gotoProfile(mContext, userInfo.getId());
                        }
                    }
                }, new BaseVoidSubscriber<SpannableStringBuilder>() {
                    @Override
                    public void onNext(SpannableStringBuilder trendForwardMessage) {
                        // The text is applied when the subscriber receives it, and a
                        // LinkMovementMethod is set so the name and chat spans react to taps.
                        ellipsizeTextView.setText(trendForwardMessage);
                        ellipsizeTextView.setMovementMethod(new LinkMovementMethod());
                    }
                });
            }
        });

    }

    /**
     * Same flow as bindTrendForward, but the text comes from StringUtils.buildTrendInviteMessage;
     * both write into the same view id.
     */
    public static void bindTrendInvite(Context mContext, BaseViewHolder helper, AhhMessageEntity item) {
        AhhMessage ahhMessage = item.getAhhMessage();
        String fromId = UserInfoUtils.getOtherId(ahhMessage);
        UserInfoManager.getInstance().requestUserInfo(fromId, userInfo -> {
            if (fromId.equals(userInfo.getId())) {
                EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) helper.getView(R.id.trend_ref_forward_info_tv);
                StringUtils.buildTrendInviteMessage(mContext, ahhMessage, userInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RouterUtils.gotoProfile(mContext, userInfo.getId());
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mContext instanceof MixChatActivity) {
                            MixChatActivity mixChatActivity = (MixChatActivity) mContext;
                            mixChatActivity.showPrivateChatFragment(userInfo);
                        } else {
                            RouterUtils.gotoProfile(mContext, userInfo.getId());
                        }
                    }
                }, new BaseVoidSubscriber<SpannableStringBuilder>() {
                    @Override
                    public void onNext(SpannableStringBuilder trendForwardMessage) {
                        ellipsizeTextView.setText(trendForwardMessage);
                        ellipsizeTextView.setMovementMethod(new LinkMovementMethod());
                    }
                });
            }
        });
    }


    /**
     * Shows a guide card: the robot message as title and the GuideMatchingEntity's link title as
     * guide text; the card frame is an adapter tap target.
     */
    public static void bindRobotGuide(Context context, BaseViewHolder baseViewHolder, AhhMessageEntity ahhMessageEntity) {
        GuideMatchingEntity guideMatchingEntity = (GuideMatchingEntity) ahhMessageEntity.getRobotMessageEntity().getResult();
        baseViewHolder.setText(R.id.guide_title_tv, ahhMessageEntity.getRobotMessageEntity().getMessage());
        baseViewHolder.setText(R.id.guide_to_detail_tv, guideMatchingEntity.getLinkTitle());
        baseViewHolder.addOnClickListener(R.id.card_frame_lay);
    }

    /**
     * Shows a room card from a RoomEntity payload: a shortened title, the room's tags and the
     * robot message as guide text; the card frame is an adapter tap target.
     */
    public static void bindRoomFullNotice(Context context, BaseViewHolder helper, AhhMessageEntity item) {
        RoomEntity roomEntity = (RoomEntity) item.getRobotMessageEntity().getResult();
        helper.setImageResource(R.id.card_top_bg_lay, R.drawable.chat_card_find_entry_top_bg);
        String roomTitle = roomEntity.getTitle();
        // Titles longer than six characters keep the first six plus three dots, so an
        // eight-character title becomes nine characters; six or fewer are shown unchanged.
        if (roomTitle.length() > 6) {
            roomTitle = roomTitle.substring(0, 6) + "...";
        }
        helper.setText(R.id.card_title_tv, roomTitle);
        if (roomEntity.getTags() != null) {
            // Each tag becomes # plus its name plus a space, so tags A and B give "#A #B " with
            // the trailing space kept; a null tag list clears the text.
            StringBuilder tagBuilder = new StringBuilder("");
            for (int index = 0; index < roomEntity.getTags().size(); index++) {
                GroupTag groupTag = roomEntity.getTags().get(index);
                tagBuilder.append("#" + groupTag.getName() + " ");
            }
            helper.setText(R.id.content_tv, tagBuilder.toString());
        } else {
            helper.setText(R.id.content_tv, "");
        }

        helper.setText(R.id.guide_to_detail_tv, item.getRobotMessageEntity().getMessage());
        helper.addOnClickListener(R.id.card_frame_lay);
    }

    /**
     * Shows the square entry card with fixed texts; only the card frame is wired, as an adapter
     * tap target.
     */
    public static void bindRoomSquare(Context context, BaseViewHolder helper, AhhMessageEntity item) {
        RoomEntity roomEntity = (RoomEntity) item.getRobotMessageEntity().getResult();
        helper.setImageResource(R.id.card_top_bg_lay, R.drawable.chat_card_find_entry_top_bg);
        helper.setText(R.id.card_title_tv, "朋友圈");
        helper.setText(R.id.content_tv, "这里有很多有趣的人");
        helper.setText(R.id.guide_to_detail_tv, "进入朋友圈");
        helper.addOnClickListener(R.id.card_frame_lay);
    }

    /**
     * Binds a multicast trend taken from the reference data as a TrendEntity. Own rows show the
     * logged-in user's avatar and the audience rules; other rows fetch the sender's profile, build
     * the title and the stranger fold card, and choose which parts show from following state and
     * the unfold flag. Both sides then share the trend body: text or audio, images, a web link and
     * a repost list, with a more button driven by flags kept on the TrendEntity.
     */
    public static void bindMulticastFans(Context mContext, MixChatAdapter adapter, BaseViewHolder helper, AhhMessageEntity item) {
        AhhMessageEntity.RefMessageEntity refMessageEntity = item.getRefMessageEntity();
        // The avatar is an adapter tap target on both sides; everything else needs the reference
        // data.
        helper.addOnClickListener(R.id.avatar_iv);
        if (refMessageEntity != null) {
            TrendEntity trendItem = (TrendEntity) refMessageEntity.getData();
            if (AhhMessageEntity.ITEM_TYPE_MULTICAST_FANS_MINE == item.getItemType()) {
                UserInfo currentUser = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
                item.setFromUserInfo(currentUser);
                ImageView avatarIv = (ImageView) helper.getView(R.id.avatar_iv);
                RequestBuilder requestBuilder = Glide.with(mContext).
                        load(currentUser.getAvatar()).
                        placeholder(R.drawable.ic_default_head_circle);
                requestBuilder.into(avatarIv);
                // A non-empty rule list is joined with commas after a fixed prefix, so rules A and
                // B give the prefix then A,B; otherwise a generic title span is used.
                if (trendItem.getRule() != null && trendItem.getRule().size() > 0) {
                    helper.setText(R.id.info_tv, "我 发给" + StringUtils.list2Str(trendItem.getRule(), ","));
                } else {
                    helper.setText(R.id.info_tv, StringUtils.buildMulticastMineTitleSpan(mContext));
                }
            } else {
                // Other people's rows route taps on the trend body and long presses on the avatar
                // to the adapter.
                helper.addOnClickListener(R.id.mTrendContentLay);
                helper.addOnClickListener(R.id.mTrendItemContentTv);
                helper.addOnLongClickListener(R.id.avatar_iv);
                String fromId = StringUtils.getUserId(item.getAhhMessage().getFromId());
                // The sender profile arrives asynchronously and is used only if its id matches;
                // avatar, title and fold text are all filled inside the callback.
                UserInfoManager.getInstance().requestUserInfo(fromId, userInfo -> {
                    if (fromId.equals(userInfo.getId())) {
                        ImageView avatarIv = (ImageView) helper.getView(R.id.avatar_iv);
                        RequestBuilder requestBuilder = Glide.with(mContext).
                                load(userInfo.getAvatar()).
                                placeholder(R.drawable.ic_default_head_circle);
                        requestBuilder.into(avatarIv);
                        // A null rule list is passed on as an empty one so list2Str always
                        // receives a list.
                        List<String> rules = trendItem.getRule() == null ? new ArrayList<String>() : trendItem.getRule();
                        // The title span gets the sender, the comma-joined rules and no match
                        // reason; tapping its chat part opens the private chat only inside
                        // MixChatActivity and does nothing elsewhere.
                        helper.setText(R.id.info_tv, StringUtils.buildMulticastFanTitleSpan(mContext, userInfo, StringUtils.list2Str(rules, ","), null, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mContext instanceof MixChatActivity) {
                                    MixChatActivity mixChatActivity = (MixChatActivity) mContext;
                                    mixChatActivity.showPrivateChatFragment(userInfo);
                                }
                            }
                        }));
                        EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) helper.getView(R.id.mStrangerFoldTv);
                        StringUtils.buildStrangerMessageFoldView(mContext, item, userInfo, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        RouterUtils.gotoProfile(mContext, userInfo.getId());
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        RouterUtils.gotoProfile(mContext, userInfo.getId());
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Unfolding flips the item's flag, removes the message
                                        // from the following manager's stranger messages,
                                        // refreshes the session list and rebinds this row so the
                                        // visibility rules below run with the new flag.
                                        item.setUnFolded(!item.isUnFolded());
                                        FollowingManager.getInstance().removeStrangerMessage(item.getAhhMessage());
                                        SessionListManager.getInstance().notifyUpdate();
                                        adapter.notifyItemChanged(helper.getAdapterPosition());
                                    }
                                },
                                new BaseVoidSubscriber<SpannableStringBuilder>() {
                                    @Override
                                    public void onNext(SpannableStringBuilder strangerMessageFold) {
                                        helper.setText(R.id.mStrangerFoldTv, strangerMessageFold);
                                        ellipsizeTextView.setMovementMethod(new LinkMovementMethod());
                                    }
                                });
                    }
                });

                long toId = Long.parseLong(fromId);
                // A sender counts as known if followed or a circle friend. Known: fold card gone,
                // content shown. Unknown and unfolded: fold card and content both shown. Unknown
                // and still folded: only the fold card.
                boolean hasInterest = FollowingManager.getInstance().isFollowingUser(fromId);
                hasInterest = hasInterest || FollowingManager.getInstance().isCircleFriend(fromId);
                if (hasInterest) {
                    helper.setGone(R.id.mStrangerFoldCardLay, false);
                    helper.setGone(R.id.mMulticastContentLay, true);
                } else {
                    helper.setGone(R.id.mStrangerFoldCardLay, true);
                    if (item.isUnFolded()) {
                        helper.setGone(R.id.mMulticastContentLay, true);
                    } else {
                        helper.setGone(R.id.mMulticastContentLay, false);
                    }
                }
                // The no-interest card depends on following alone, so a circle friend who is not
                // followed sees the content and the card together.
                if (FollowingManager.getInstance().isFollowingUser(fromId)) {
                    helper.setVisible(R.id.mNoInterestCardView, false);
                } else {
                    helper.addOnClickListener(R.id.mNoInterestCardView);
                    helper.setVisible(R.id.mNoInterestCardView, true);
                }
            }
            // The more button starts hidden and is shown later only by overflow measurement or by
            // the repost list; tapping it marks the trend expanded and rebinds the row. Nothing
            // here collapses it again.
            helper.setGone(R.id.mMoreLay, false);
            helper.getView(R.id.mMoreLay).setOnClickListener(view -> {
                trendItem.setExpanded(true);
                adapter.notifyItemChanged(helper.getAdapterPosition());
            });

            TextView trendItemContentTv = (TextView) helper.getView(R.id.mTrendItemContentTv);
            // The body view is removed only when the trend has neither audio nor text.
            if (trendItem.getAudio() == null && (trendItem.getContent() == null || trendItem.getContent().isEmpty())) {
                trendItemContentTv.setVisibility(View.GONE);
            } else {
                trendItemContentTv.setVisibility(View.VISIBLE);
                // buildContentSpan renders the body at size 16 with an audio control. Tapping
                // stops playback when this clip is the one playing; otherwise it starts the clip
                // and refreshes every row so all play icons update, and playback completion
                // refreshes them again.
                trendItemContentTv.setText(StringUtils.buildContentSpan(mContext, trendItem, 16F, view -> {
                    if (MediaPlayerHelper.isPlaying(trendItem.getAudio()) && trendItem.getAudio().equals(MediaPlayerHelper.getPlayingObjectKey())) {
                        MediaPlayerHelper.stop();
                    } else {
                        MediaPlayerHelper.play(mContext.getApplicationContext(), trendItem.getAudio(), completed -> adapter.notifyDataSetChanged());
                        adapter.notifyDataSetChanged();
                    }
                }));

                trendItemContentTv.setMovementMethod(new LinkMovementMethod());
                if (trendItem.isExpanded()) {
                    trendItemContentTv.setEllipsize(null);
                    trendItemContentTv.setSingleLine(false);
                } else {
                    // Overflow is measured once per trend: null means not yet measured, so a
                    // posted check runs after layout and stores the answer on the entity, and
                    // later binds reuse it without measuring. A measured overflow also marks the
                    // trend expandable.
                    if (trendItem.getOverFlow() == null) {
                        helper.itemView.post(() -> {
                            trendItem.setOverFlow(StringUtils.isContentOverflow(trendItemContentTv));
                            if (trendItem.getOverFlow()) {
                                helper.setGone(R.id.mMoreLay, true);
                                trendItem.setCanExpand(true);
                            }
                        });
                    } else {
                        if (trendItem.getOverFlow()) {
                            helper.setGone(R.id.mMoreLay, true);
                        }
                    }
                }
            }

            // Trend images are square thumbnails of (screen width - 187dp) / 3 in a flow layout;
            // TrendUtilKt.processPreview then wires image preview, which needs the context to be
            // an Activity because it is cast to one.
            if (trendItem.getImages() != null && trendItem.getImages().size() > 0) {
                helper.setGone(R.id.mTrendImageTagLayout, true);
                TagAdapter contentAdapter = new TagAdapter<String>(trendItem.getImages()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String imageUrl) {
                        LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.trends_single_image_lay, null);
                        int picLayWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 187);
                        ImageView imageIv = (ImageView) ll.findViewById(R.id.mTrendItemImage);
                        ViewGroup.LayoutParams layoutParams = imageIv.getLayoutParams();
                        layoutParams.width = layoutParams.height = picLayWidth / 3;
                        imageIv.setLayoutParams(layoutParams);
                        RequestBuilder requestBuilder = Glide.with(mContext).load(OssFileManager.fullUrl(imageUrl)).
                                placeholder(R.drawable.main_bg_color_img);
                        requestBuilder.into(imageIv);
                        return ll;
                    }
                };
                TagFlowLayout imageTagFlowLayout = (TagFlowLayout) helper.getView(R.id.mTrendImageTagLayout);
                imageTagFlowLayout.setAdapter(contentAdapter);
                TrendUtilKt.processPreview((Activity) mContext, imageTagFlowLayout, trendItem.getImages());
            } else {
                helper.setGone(R.id.mTrendImageTagLayout, false);
            }

            // A web link shows its icon and title; tapping the card opens the in-app web view
            // route with the link's title and url.
            if (trendItem.getLink() != null) {
                helper.setGone(R.id.web_link_card_view, true);
                RequestBuilder requestBuilder = Glide.with(mContext).
                        load(trendItem.getLink().getIcon());
                requestBuilder.into((ImageView) helper.getView(R.id.web_link_icon_iv));
                helper.setText(R.id.web_link_title_tv, trendItem.getLink().getTitle());
                helper.getView(R.id.web_link_card_view).setOnClickListener(view -> ARouter.getInstance().build("/baselibrary/ahh_webview").withString("title", trendItem.getLink().getTitle()).withString("url", trendItem.getLink().getUrl()).navigation(mContext));
            } else {
                helper.setGone(R.id.web_link_card_view, false);
            }


            // The repost list depends on the expanded flag. Expanded: all reposts, then the origin
            // appended if it is not already among them. Collapsed: only the origin, if any, and
            // the trend is marked expandable when there are more than two reposts. Example:
            // collapsed with three reposts and an origin gives a one-entry list and the more
            // button.
            if (trendItem.getReposts() != null && trendItem.getReposts().size() > 0) {

                List<TrendEntity> trends = new ArrayList<>();

                if (trendItem.isExpanded()) {
                    trends.addAll(trendItem.getReposts());
                    if (trendItem.getOrigin() != null && !TrendUtilKt.isContain(trendItem.getOrigin(), trendItem.getReposts()))
                        trends.add(trendItem.getOrigin());
                } else {
                    if (trendItem.getOrigin() != null) {
                        trends.add(trendItem.getOrigin());
                    }
                    if (trendItem.getReposts() != null && trendItem.getReposts().size() > 2) {
                        trendItem.setCanExpand(true);
                    }
                }

                helper.setGone(R.id.mTransmitTagLayout, true);
                TagAdapter contentAdapter = new TagAdapter<TrendEntity>(trends) {
                    @Override
                    public View getView(FlowLayout parent, int position, TrendEntity trend) {
                        // Each entry is built fresh whenever the flow layout asks; the delete
                        // checkbox in the shared entry layout is hidden in this list.
                        LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.trends_transmit_item_lay, null);
                        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        TextView mForwardContentTv = (TextView) ll.findViewById(R.id.mForwardContentTv);

                        CheckBox mDeleteCb = (CheckBox) ll.findViewById(R.id.mDeleteCb);
                        mDeleteCb.setVisibility(View.GONE);

                        // The forwarded text is built asynchronously: tapping the author opens
                        // that user's profile, tapping audio toggles its playback and refreshes
                        // all rows, and the finished span is set when the subscriber receives it.
                        StringUtils.buildTrendForwardSpan(mContext, trend, view -> {
                            RouterUtils.gotoProfile(mContext, "" + trend.getUser().getId());
                        }, view -> {
                            if (MediaPlayerHelper.isPlaying(trend.getAudio()) && trend.getAudio().equals(MediaPlayerHelper.getPlayingObjectKey())) {
                                MediaPlayerHelper.stop();
                            } else {
                                MediaPlayerHelper.play(mContext.getApplicationContext(), trend.getAudio(), completed -> adapter.notifyDataSetChanged());
                            }
                            adapter.notifyDataSetChanged();
                        }, new BaseVoidSubscriber<SpannableStringBuilder>() {
                            @Override
                            public void onNext(SpannableStringBuilder trendForwardMessage) {
                                mForwardContentTv.setText(trendForwardMessage);
                                mForwardContentTv.setMovementMethod(new LinkMovementMethod());
                            }
                        });

                        // While collapsed, each entry's overflow is measured once after layout and
                        // stored on that entry, and an overflow marks the parent expandable. The
                        // measurement then rebinds the row so the more button can appear; on that
                        // rebind the stored value is no longer null, so no new measurement is
                        // posted and the cycle ends.
                        if (!trendItem.isExpanded()) {
                            if (trend.getOverFlow() == null) {
                                mForwardContentTv.post(() -> {
                                    if (StringUtils.isContentOverflow(mForwardContentTv)) {
                                        trend.setOverFlow(true);
                                        trendItem.setCanExpand(true);
                                    } else {
                                        trend.setOverFlow(false);
                                    }
                                    adapter.notifyItemChanged(helper.getAdapterPosition());
                                });
                            } else {
                                if (trend.getOverFlow()) {
                                    trendItem.setCanExpand(true);
                                }
                            }
                        }
                        // The separator shows only when expanded and the origin was appended after
                        // the reposts, and only on the entry whose sequence equals the origin's,
                        // that is, on the appended origin itself.
                        View transmitLine = ll.findViewById(R.id.transmit_line);
                        transmitLine.setVisibility(View.GONE);
                        if (trendItem.isExpanded() && !TrendUtilKt.isContain(trendItem.getOrigin(), trendItem.getReposts()) && trendItem.getOrigin().getSequence() == trend.getSequence()) {
                            transmitLine.setVisibility(View.VISIBLE);
                        }
                        // Expanded entries have no line limit; collapsed ones stop at four lines
                        // with an ellipsis.
                        if (trendItem.isExpanded()) {
                            mForwardContentTv.setEllipsize(null);
                            mForwardContentTv.setSingleLine(false);
                        } else {
                            mForwardContentTv.setEllipsize(TextUtils.TruncateAt.END);
                            mForwardContentTv.setMaxLines(4);
                        }

                        // On other people's rows a tap on the forwarded text is passed to
                        // MixChatActivity.onItemChildClick with the adapter position minus one.
                        if (AhhMessageEntity.ITEM_TYPE_MULTICAST_FANS_OTHER == item.getItemType()) {
                            mForwardContentTv.setOnClickListener(v -> {
                                if (mContext instanceof MixChatActivity) {
                                    MixChatActivity chatActivity = (MixChatActivity) mContext;
                                    chatActivity.onItemChildClick(adapter, mForwardContentTv, helper.getAdapterPosition() - 1);
                                }
                            });
                        }

                        // Images of a forwarded entry use the same square size as the trend
                        // images, with a round placeholder.
                        int picLayWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 187);
                        TagFlowLayout TrendImageTagLayout = (TagFlowLayout) ll.findViewById(R.id.mTransItemImageTagLay);
                        if (trend.getImages() != null && trend.getImages().size() > 0) {
                            TrendImageTagLayout.setVisibility(View.VISIBLE);
                            TagAdapter contentAdapter = new TagAdapter<String>(trend.getImages()) {
                                @Override
                                public View getView(FlowLayout parent, int position, String imageUrl) {
                                    LinearLayout imageLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.trends_single_image_lay, null);
                                    ImageView imageIv = (ImageView) imageLayout.findViewById(R.id.mTrendItemImage);
                                    ViewGroup.LayoutParams layoutParams = imageIv.getLayoutParams();
                                    layoutParams.width = picLayWidth / 3;
                                    layoutParams.height = picLayWidth / 3;
                                    imageIv.setLayoutParams(layoutParams);
                                    RequestBuilder requestBuilder = Glide.with(mContext).load(OssFileManager.fullUrl(imageUrl)).
                                            placeholder(R.drawable.ic_default_head_circle);
                                    requestBuilder.into(imageIv);
                                    return imageLayout;
                                }
                            };

                            TrendImageTagLayout.setAdapter(contentAdapter);
                            TrendUtilKt.processPreview((Activity) mContext, TrendImageTagLayout, trend.getImages());
                        } else {
                            TrendImageTagLayout.setVisibility(View.GONE);
                        }

                        // A forwarded entry's web link opens the same web view route as the
                        // trend's own link.
                        RelativeLayout webLinkCardView = (RelativeLayout) ll.findViewById(R.id.mTransWebLinkLay);
                        if (trend.getLink() != null) {
                            webLinkCardView.setVisibility(View.VISIBLE);
                            TextView web_link_title_tv = (TextView) ll.findViewById(R.id.mTransWebLinkTitleTv);
                            web_link_title_tv.setText(trend.getLink().getTitle());
                            ImageView webLinkIconIv = (ImageView) ll.findViewById(R.id.mTransWebLinkIconIv);
                            RequestBuilder requestBuilder = Glide.with(mContext).
                                    load(trend.getLink().getIcon()).
                                    placeholder(R.drawable.ic_default_head_circle);
                            requestBuilder.into(webLinkIconIv);
                            webLinkCardView.setOnClickListener(view -> ARouter.getInstance().build("/baselibrary/ahh_webview").withString("title", trend.getLink().getTitle()).withString("url", trend.getLink().getUrl()).navigation(mContext));
                        } else {
                            webLinkCardView.setVisibility(View.GONE);
                        }

                        return ll;
                    }
                };
                // This check runs before setAdapter builds the entries, so expandable flags raised
                // while building take effect on a later bind, such as the one an overflow
                // measurement triggers.
                if (!trendItem.isExpanded() && trendItem.isCanExpand()) {
                    helper.setGone(R.id.mMoreLay, true);
                }
                TagFlowLayout transmitTagFlowLayout = (TagFlowLayout) helper.getView(R.id.mTransmitTagLayout);
                transmitTagFlowLayout.setAdapter(contentAdapter);
            } else {
                helper.setGone(R.id.mTransmitTagLayout, false);
            }
        }
    }

    /**
     * Binds a multicast trend from a robot payload holding the trend and its sender. The
     * sender-side row shows the logged-in user and the audience rule; the receiver-side row shows
     * the sender straight from the payload with a gender and age badge, a title carrying the match
     * reason and the stranger fold card. The body, images, link and reposts follow
     * bindMulticastFans, and long presses on images, links and forwarded text are also forwarded
     * to MixChatActivity.
     */
    public static void bindMulticastTrend(Context mContext, MixChatAdapter adapter, BaseViewHolder helper, AhhMessageEntity item) {
        MulticastTrendEntity multicastTrendEntity = (MulticastTrendEntity) item.getRobotMessageEntity().getResult();
        TrendEntity trendItem = multicastTrendEntity.getMoment();
        UserInfo sendUser = multicastTrendEntity.getSendUser();
        helper.addOnClickListener(R.id.avatar_iv);
        if (trendItem != null) {
            TextView infoTv = (TextView) helper.getView(R.id.info_tv);
            // Set up front so the title spans written below respond to taps on either side.
            infoTv.setMovementMethod(LinkMovementMethod.getInstance());
            if (AhhMessageEntity.ITEM_TYPE_STATUS_TO_SENDER == item.getItemType()) {
                helper.addOnClickListener(R.id.mTrendContentFrameLay);
                helper.addOnClickListener(R.id.mTrendItemContentTv);
                UserInfo currentUser = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
                item.setFromUserInfo(currentUser);
                ImageView avatarIv = (ImageView) helper.getView(R.id.avatar_iv);
                RequestBuilder requestBuilder = Glide.with(mContext).
                        load(currentUser.getAvatar()).
                        placeholder(R.drawable.ic_default_head_circle);
                requestBuilder.into(avatarIv);
                helper.setText(R.id.user_name_tv, currentUser.displayName());
                // Exactly one rule is shown through buildRuleSpan; none or several fall back to
                // the generic title.
                if (trendItem.getRule() != null && trendItem.getRule().size() == 1) {
                    helper.setText(R.id.info_tv, StringUtils.buildRuleSpan(mContext, trendItem.getRule().get(0)));
                } else {
                    helper.setText(R.id.info_tv, StringUtils.buildMulticastMineTitleSpan(mContext));
                }
            } else {
                helper.addOnClickListener(R.id.mTrendContentFrameLay);
                helper.addOnClickListener(R.id.mTrendItemContentTv);
                helper.addOnLongClickListener(R.id.avatar_iv);
                // The sender comes straight from the payload, so this side needs no profile lookup
                // or id check.
                ImageView avatarIv = (ImageView) helper.getView(R.id.avatar_iv);
                RequestBuilder requestBuilder = Glide.with(mContext).
                        load(sendUser.getAvatar()).
                        placeholder(R.drawable.ic_default_head_circle);
                requestBuilder.into(avatarIv);

                // Badge rules match configAvatarLay: the gender mark needs a visible gender coded
                // 0 or 1, the age needs a visible, non-empty birthday in epoch milliseconds, and
                // the badge background and age number are written only when the gender mark shows.
                boolean genderMarkVisible = !sendUser.isHideGender() && (sendUser.getGender() == 0 || sendUser.getGender() == 1);
                helper.setGone(R.id.gender_mark_iv, genderMarkVisible);
                boolean ageMarkVisible = !sendUser.getHideAge() && sendUser.getBirthday() != null && sendUser.getBirthday().length() > 0;
                helper.setGone(R.id.to_user_age_tv, ageMarkVisible);
                if (genderMarkVisible) {
                    helper.setGone(R.id.user_gender_bg, true);
                    helper.setGone(R.id.gender_mark_iv, true);
                    if (sendUser.getGender() == 1) {
                        helper.setImageResource(R.id.gender_mark_iv, R.drawable.mixchat_male);
                        helper.setBackgroundRes(R.id.user_gender_bg, R.drawable.gender_male_age_bg);
                    } else if (sendUser.getGender() == 0) {
                        helper.setImageResource(R.id.gender_mark_iv, R.drawable.mixchat_female);
                        helper.setBackgroundRes(R.id.user_gender_bg, R.drawable.gender_female_age_bg);
                    } else {
                        helper.setGone(R.id.to_user_age_tv, false);
                        helper.setGone(R.id.user_gender_bg, false);
                    }
                    if (ageMarkVisible) {
                        Calendar birthdayDate = Calendar.getInstance();
                        birthdayDate.setTimeInMillis(Long.parseLong(sendUser.getBirthday()));
                        helper.setText(R.id.to_user_age_tv, "" + DateUtils.getAge(birthdayDate));
                    } else {
                        helper.setGone(R.id.to_user_age_tv, false);
                    }
                } else {
                    helper.setGone(R.id.user_gender_bg, false);
                }

                List<String> rules = trendItem.getRule() == null ? new ArrayList<String>() : trendItem.getRule();
                // Unlike the fan card, the title also carries multicastTrendEntity.matchReason();
                // its chat part opens the private chat with the sender inside MixChatActivity.
                helper.setText(R.id.info_tv, StringUtils.buildMulticastFanTitleSpan(mContext, sendUser, StringUtils.list2Str(rules, ","), multicastTrendEntity.matchReason(), view -> {
                    if (mContext instanceof MixChatActivity) {
                        MixChatActivity mixChatActivity = (MixChatActivity) mContext;
                        mixChatActivity.showPrivateChatFragment(sendUser);
                    }
                }));
                EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) helper.getView(R.id.mStrangerFoldTv);
                // The first two handlers open the sender's profile; the third unfolds the row
                // exactly as in bindMulticastFans.
                StringUtils.buildStrangerMessageFoldView(mContext, item, sendUser,
                        view -> RouterUtils.gotoProfile(mContext, sendUser.getId()),
                        view -> RouterUtils.gotoProfile(mContext, sendUser.getId()),
                        view -> {
                            item.setUnFolded(!item.isUnFolded());
                            FollowingManager.getInstance().removeStrangerMessage(item.getAhhMessage());
                            SessionListManager.getInstance().notifyUpdate();
                            adapter.notifyItemChanged(helper.getAdapterPosition());
                        },
                        new BaseVoidSubscriber<SpannableStringBuilder>() {
                            @Override
                            public void onNext(SpannableStringBuilder strangerMessageFold) {
                                helper.setText(R.id.mStrangerFoldTv, strangerMessageFold);
                                ellipsizeTextView.setMovementMethod(new LinkMovementMethod());
                            }
                        });

                String sendUserId = sendUser.getId();
                Long.parseLong(sendUserId);
                // Friendship here comes from the payload's friend-circle flag rather than
                // FollowingManager. A sender who is neither followed nor a circle member gets the
                // fold card, and the content only after unfolding.
                if (!FollowingManager.getInstance().isFollowingUser(sendUserId) && !multicastTrendEntity.isFriendCircleMember()) {
                    helper.setGone(R.id.mStrangerFoldCardLay, true);
                    if (item.isUnFolded()) {
                        helper.setGone(R.id.mMulticastContentLay, true);
                    } else {
                        helper.setGone(R.id.mMulticastContentLay, false);
                    }
                } else {
                    helper.setGone(R.id.mStrangerFoldCardLay, false);
                    helper.setGone(R.id.mMulticastContentLay, true);
                }
                // The no-interest card again depends on following alone.
                if (FollowingManager.getInstance().isFollowingUser(sendUserId)) {
                    helper.setVisible(R.id.mNoInterestCardView, false);
                } else {
                    helper.addOnClickListener(R.id.mNoInterestCardView);
                    helper.setVisible(R.id.mNoInterestCardView, true);
                }
            }
            // More-button handling matches bindMulticastFans: hidden first, and a tap expands the
            // trend and rebinds the row.
            helper.setGone(R.id.mMoreLay, false);
            helper.getView(R.id.mMoreLay).setOnClickListener(view -> {
                trendItem.setExpanded(true);
                adapter.notifyItemChanged(helper.getAdapterPosition());
            });

            TextView trendItemContentTv = (TextView) helper.getView(R.id.mTrendItemContentTv);
            if (trendItem.getAudio() == null && (trendItem.getContent() == null || trendItem.getContent().isEmpty())) {
                trendItemContentTv.setVisibility(View.GONE);
            } else {
                trendItemContentTv.setVisibility(View.VISIBLE);
                trendItemContentTv.setText(StringUtils.buildContentSpan(mContext, trendItem, 16F, view -> {
                    if (MediaPlayerHelper.isPlaying(trendItem.getAudio()) && trendItem.getAudio().equals(MediaPlayerHelper.getPlayingObjectKey())) {
                        MediaPlayerHelper.stop();
                    } else {
                        MediaPlayerHelper.play(mContext.getApplicationContext(), trendItem.getAudio(), completed -> adapter.notifyDataSetChanged());
                        adapter.notifyDataSetChanged();
                    }
                }));

                trendItemContentTv.setMovementMethod(new LinkMovementMethod());
                if (trendItem.isExpanded()) {
                    trendItemContentTv.setEllipsize(null);
                    trendItemContentTv.setSingleLine(false);
                } else {
                    // Overflow is measured once and stored on the trend, as in bindMulticastFans.
                    if (trendItem.getOverFlow() == null) {
                        helper.itemView.post(() -> {
                            trendItem.setOverFlow(StringUtils.isContentOverflow(trendItemContentTv));
                            if (trendItem.getOverFlow()) {
                                helper.setGone(R.id.mMoreLay, true);
                                trendItem.setCanExpand(true);
                            }
                        });
                    } else {
                        if (trendItem.getOverFlow()) {
                            helper.setGone(R.id.mMoreLay, true);
                        }
                    }
                }
            }

            if (trendItem.getImages() != null && trendItem.getImages().size() > 0) {
                helper.setGone(R.id.mTrendImageTagLayout, true);
                TagAdapter contentAdapter = new TagAdapter<String>(trendItem.getImages()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String imageUrl) {
                        LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.trends_single_image_lay, null);
                        int picLayWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 187);
                        ImageView imageIv = (ImageView) ll.findViewById(R.id.mTrendItemImage);
                        ViewGroup.LayoutParams layoutParams = imageIv.getLayoutParams();
                        layoutParams.width = layoutParams.height = picLayWidth / 3;
                        imageIv.setLayoutParams(layoutParams);
                        RequestBuilder requestBuilder = Glide.with(mContext).load(OssFileManager.fullUrl(imageUrl)).
                                placeholder(R.drawable.main_bg_color_img);
                        requestBuilder.into(imageIv);
                        return ll;
                    }
                };
                TagFlowLayout imageTagFlowLayout = (TagFlowLayout) helper.getView(R.id.mTrendImageTagLayout);
                imageTagFlowLayout.setAdapter(contentAdapter);
                // Each image forwards a long press to MixChatActivity.onItemChildLongClick as if
                // on the content frame, using layout position minus one; returning false leaves
                // the event unconsumed. The loop reads children by index, so it depends on
                // setAdapter having added one child per image.
                for (int k = 0; k < trendItem.getImages().size(); k++) {
                    imageTagFlowLayout.getChildAt(k).setOnLongClickListener(v -> {
                        if (mContext instanceof MixChatActivity) {
                            ((MixChatActivity) mContext).onItemChildLongClick(adapter, helper.getView(R.id.mTrendContentFrameLay), helper.getLayoutPosition() - 1);
                        }
                        return false;
                    });
                }
                TrendUtilKt.processPreview((Activity) mContext, imageTagFlowLayout, trendItem.getImages());
            } else {
                helper.setGone(R.id.mTrendImageTagLayout, false);
            }

            // The link card opens the web view on tap and forwards a long press the same way the
            // images do.
            if (trendItem.getLink() != null) {
                helper.setGone(R.id.web_link_card_view, true);
                RequestBuilder requestBuilder = Glide.with(mContext).
                        load(trendItem.getLink().getIcon());
                requestBuilder.into((ImageView) helper.getView(R.id.web_link_icon_iv));
                helper.setText(R.id.web_link_title_tv, trendItem.getLink().getTitle());
                helper.getView(R.id.web_link_card_view).setOnClickListener(view -> ARouter.getInstance().build("/baselibrary/ahh_webview").withString("title", trendItem.getLink().getTitle()).withString("url", trendItem.getLink().getUrl()).navigation(mContext));
                helper.getView(R.id.web_link_card_view).setOnLongClickListener(v -> {
                    if (mContext instanceof MixChatActivity) {
                        ((MixChatActivity) mContext).onItemChildLongClick(adapter, helper.getView(R.id.mTrendContentFrameLay), helper.getLayoutPosition() - 1);
                    }
                    return false;
                });
            } else {
                helper.setGone(R.id.web_link_card_view, false);
            }


            // The repost list is built exactly as in bindMulticastFans.
            if (trendItem.getReposts() != null && trendItem.getReposts().size() > 0) {

                List<TrendEntity> trends = new ArrayList<>();

                if (trendItem.isExpanded()) {
                    trends.addAll(trendItem.getReposts());
                    if (trendItem.getOrigin() != null && !TrendUtilKt.isContain(trendItem.getOrigin(), trendItem.getReposts()))
                        trends.add(trendItem.getOrigin());
                } else {
                    if (trendItem.getOrigin() != null) {
                        trends.add(trendItem.getOrigin());
                    }
                    if (trendItem.getReposts() != null && trendItem.getReposts().size() > 2) {
                        trendItem.setCanExpand(true);
                    }
                }

                helper.setGone(R.id.mTransmitTagLayout, true);
                TagAdapter contentAdapter = new TagAdapter<TrendEntity>(trends) {
                    @Override
                    public View getView(FlowLayout parent, int position, TrendEntity trend) {
                        LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.trends_transmit_item_lay, null);
                        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        TextView mForwardContentTv = (TextView) ll.findViewById(R.id.mForwardContentTv);

                        CheckBox mDeleteCb = (CheckBox) ll.findViewById(R.id.mDeleteCb);
                        mDeleteCb.setVisibility(View.GONE);

                        StringUtils.buildTrendForwardSpan(mContext, trend, view -> {
                            RouterUtils.gotoProfile(mContext, "" + trend.getUser().getId());
                        }, view -> {
                            if (MediaPlayerHelper.isPlaying(trend.getAudio()) && trend.getAudio().equals(MediaPlayerHelper.getPlayingObjectKey())) {
                                MediaPlayerHelper.stop();
                            } else {
                                MediaPlayerHelper.play(mContext.getApplicationContext(), trend.getAudio(), completed -> adapter.notifyDataSetChanged());
                            }
                            adapter.notifyDataSetChanged();
                        }, new BaseVoidSubscriber<SpannableStringBuilder>() {
                            @Override
                            public void onNext(SpannableStringBuilder trendForwardMessage) {
                                mForwardContentTv.setText(trendForwardMessage);
                                mForwardContentTv.setMovementMethod(new LinkMovementMethod());
                            }
                        });

                        // Per-entry overflow is measured once and triggers one rebind, as in
                        // bindMulticastFans.
                        if (!trendItem.isExpanded()) {
                            if (trend.getOverFlow() == null) {
                                mForwardContentTv.post(() -> {
                                    if (StringUtils.isContentOverflow(mForwardContentTv)) {
                                        trend.setOverFlow(true);
                                        trendItem.setCanExpand(true);
                                    } else {
                                        trend.setOverFlow(false);
                                    }
                                    adapter.notifyItemChanged(helper.getAdapterPosition());
                                });
                            } else {
                                if (trend.getOverFlow()) {
                                    trendItem.setCanExpand(true);
                                }
                            }
                        }
                        View transmitLine = ll.findViewById(R.id.transmit_line);
                        transmitLine.setVisibility(View.GONE);
                        if (trendItem.isExpanded() && !TrendUtilKt.isContain(trendItem.getOrigin(), trendItem.getReposts()) && trendItem.getOrigin().getSequence() == trend.getSequence()) {
                            transmitLine.setVisibility(View.VISIBLE);
                        }
                        if (trendItem.isExpanded()) {
                            mForwardContentTv.setEllipsize(null);
                            mForwardContentTv.setSingleLine(false);
                        } else {
                            mForwardContentTv.setEllipsize(TextUtils.TruncateAt.END);
                            mForwardContentTv.setMaxLines(4);
                        }

                        // On receiver rows both a tap and a long press on forwarded text go to
                        // MixChatActivity, the tap with the adapter position minus one and the
                        // long press with the layout position minus one.
                        if (AhhMessageEntity.ITEM_TYPE_STATUS_TO_RECEIVER == item.getItemType()) {
                            mForwardContentTv.setOnClickListener(v -> {
                                if (mContext instanceof MixChatActivity) {
                                    ((MixChatActivity) mContext).onItemChildClick(adapter, mForwardContentTv, helper.getAdapterPosition() - 1);
                                }
                            });
                            mForwardContentTv.setOnLongClickListener(v -> {
                                if (mContext instanceof MixChatActivity) {
                                    ((MixChatActivity) mContext).onItemChildLongClick(adapter, helper.getView(R.id.mTrendContentFrameLay), helper.getLayoutPosition() - 1);
                                }
                                return false;
                            });
                        }

                        int picLayWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 187);
                        TagFlowLayout TrendImageTagLayout = (TagFlowLayout) ll.findViewById(R.id.mTransItemImageTagLay);
                        if (trend.getImages() != null && trend.getImages().size() > 0) {
                            TrendImageTagLayout.setVisibility(View.VISIBLE);
                            TagAdapter contentAdapter = new TagAdapter<String>(trend.getImages()) {
                                @Override
                                public View getView(FlowLayout parent, int position, String imageUrl) {
                                    LinearLayout imageLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.trends_single_image_lay, null);
                                    ImageView imageIv = (ImageView) imageLayout.findViewById(R.id.mTrendItemImage);
                                    ViewGroup.LayoutParams layoutParams = imageIv.getLayoutParams();
                                    layoutParams.width = picLayWidth / 3;
                                    layoutParams.height = picLayWidth / 3;
                                    imageIv.setLayoutParams(layoutParams);
                                    RequestBuilder requestBuilder = Glide.with(mContext).load(OssFileManager.fullUrl(imageUrl)).
                                            placeholder(R.drawable.main_bg_color_img);
                                    requestBuilder.into(imageIv);
                                    return imageLayout;
                                }
                            };

                            TrendImageTagLayout.setAdapter(contentAdapter);
                            // Forwarded-entry images forward long presses the same way as the
                            // trend images.
                            for (int k = 0; k < trend.getImages().size(); k++) {
                                TrendImageTagLayout.getChildAt(k).setOnLongClickListener(v -> {
                                    if (mContext instanceof MixChatActivity) {
                                        ((MixChatActivity) mContext).onItemChildLongClick(adapter, helper.getView(R.id.mTrendContentFrameLay), helper.getLayoutPosition() - 1);
                                    }
                                    return false;
                                });
                            }
                            TrendUtilKt.processPreview((Activity) mContext, TrendImageTagLayout, trend.getImages());
                        } else {
                            TrendImageTagLayout.setVisibility(View.GONE);
                        }

                        RelativeLayout webLinkCardView = (RelativeLayout) ll.findViewById(R.id.mTransWebLinkLay);
                        if (trend.getLink() != null) {
                            webLinkCardView.setVisibility(View.VISIBLE);
                            TextView web_link_title_tv = (TextView) ll.findViewById(R.id.mTransWebLinkTitleTv);
                            web_link_title_tv.setText(trend.getLink().getTitle());
                            ImageView webLinkIconIv = (ImageView) ll.findViewById(R.id.mTransWebLinkIconIv);
                            RequestBuilder requestBuilder = Glide.with(mContext).
                                    load(trend.getLink().getIcon()).
                                    placeholder(R.drawable.main_bg_color_img);
                            requestBuilder.into(webLinkIconIv);
                            webLinkCardView.setOnClickListener(view -> ARouter.getInstance().build("/baselibrary/ahh_webview").withString("title", trend.getLink().getTitle()).withString("url", trend.getLink().getUrl()).navigation(mContext));
                            // A long press on a forwarded entry's link is forwarded like the other
                            // long presses.
                            webLinkCardView.setOnLongClickListener(v -> {
                                if (mContext instanceof MixChatActivity) {
                                    ((MixChatActivity) mContext).onItemChildLongClick(adapter, helper.getView(R.id.mTrendContentFrameLay), helper.getLayoutPosition() - 1);
                                }
                                return false;
                            });
                        } else {
                            webLinkCardView.setVisibility(View.GONE);
                        }

                        return ll;
                    }
                };
                if (!trendItem.isExpanded() && trendItem.isCanExpand()) {
                    helper.setGone(R.id.mMoreLay, true);
                }
                TagFlowLayout transmitTagFlowLayout = (TagFlowLayout) helper.getView(R.id.mTransmitTagLayout);
                transmitTagFlowLayout.setAdapter(contentAdapter);
            } else {
                helper.setGone(R.id.mTransmitTagLayout, false);
            }
        }
    }

    /**
     * Binds a group-invite card. When the current user sent it, the row shows the user's avatar,
     * the recipient's avatar and name once fetched, and a waiting text; otherwise it shows the
     * inviter from a profile lookup, the stranger fold card and an invitation text. Both sides
     * then show the room title and tags from the reference data.
     */
    public static void bindInviteGroup(Context mContext, RecyclerView.Adapter adapter, BaseViewHolder helper, AhhMessageEntity item) {
        AhhMessage ahhMessage = item.getAhhMessage();
        // The name field is made visible first because both branches write into it.
        helper.setGone(R.id.to_user_rank_and_name, true);
        // isFromMe decides the side from the message's sender field.
        if (StringUtils.isFromMe(ahhMessage.getFromId())) {
            UserInfo currentUser = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
            item.setFromUserInfo(currentUser);
            ImageView avatarIv = (ImageView) helper.getView(R.id.avatar_iv);
            RequestBuilder requestBuilder = Glide.with(mContext).
                    load(currentUser.getAvatar()).
                    placeholder(R.drawable.ic_default_head_circle);
            requestBuilder.into(avatarIv);
            helper.setText(R.id.to_user_rank_and_name, currentUser.displayName());

            // The recipient comes from the message's to field. Its profile fills the small avatar
            // and replaces the name field, which shows the sender's own name until the answer
            // arrives.
            String toId = StringUtils.getUserId(ahhMessage.getToId());
            helper.setGone(R.id.to_user_avatar_card, true);
            UserInfoManager.getInstance().requestUserInfo(toId, userInfo -> {
                if (toId.equals(userInfo.getId())) {
                    ImageView avatarIv1 = (ImageView) helper.getView(R.id.to_user_avatar);
                    RequestBuilder requestBuilder1 = Glide.with(mContext).
                            load(userInfo.getAvatar()).
                            placeholder(R.drawable.ic_default_head_circle);
                    requestBuilder1.into(avatarIv1);
                    helper.setText(R.id.to_user_rank_and_name, userInfo.displayName());
                }
            });
            helper.setImageResource(R.id.to_mark_iv, R.drawable.to_mark_mine);
            helper.setText(R.id.guide_to_detail_tv, "邀请已发出，等待对方加入");
        } else {
            String fromId = StringUtils.getUserId(ahhMessage.getFromId());

            // On the mixed-chat page a sender who is neither followed nor a circle friend gets the
            // fold card and the content only once unfolded; on other pages the content always
            // shows and the fold card never does.
            if (item.getPageType() == AhhMessageEntity.PAGE_TYPE_MIXCAHT) {
                boolean hasInterest = FollowingManager.getInstance().isFollowingUser(fromId) || FollowingManager.getInstance().isCircleFriend(fromId);
                if (hasInterest) {
                    helper.setGone(R.id.stranger_fold_lay, false);
                    helper.setGone(R.id.un_folded_lay, true);
                } else {
                    helper.setGone(R.id.stranger_fold_lay, true);
                    if (item.isUnFolded()) {
                        helper.setGone(R.id.un_folded_lay, true);
                    } else {
                        helper.setGone(R.id.un_folded_lay, false);
                    }
                }
            } else {
                helper.setGone(R.id.stranger_fold_lay, false);
                helper.setGone(R.id.un_folded_lay, true);
            }

            // The inviter's profile fills the avatar, the name and the fold text; answers for
            // another id are ignored.
            UserInfoManager.getInstance().requestUserInfo(fromId, userInfo -> {
                if (fromId.equals(userInfo.getId())) {
                    ImageView avatarIv = (ImageView) helper.getView(R.id.avatar_iv);
                    RequestBuilder requestBuilder = Glide.with(mContext).
                            load(userInfo.getAvatar()).
                            placeholder(R.drawable.ic_default_head_circle);

                    requestBuilder.into(avatarIv);
                    helper.setText(R.id.to_user_rank_and_name, new StringBuffer(userInfo.displayName()).toString());
                    EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) helper.getView(R.id.stranger_fold_tv);
                    StringUtils.buildStrangerMessageFoldView(mContext, item, userInfo, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    RouterUtils.gotoProfile(mContext, userInfo.getId());
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    RouterUtils.gotoProfile(mContext, userInfo.getId());
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Unfolding works as in the trend cards: flip the flag, drop
                                    // the stranger message, refresh the session list and rebind
                                    // this row.
                                    item.setUnFolded(!item.isUnFolded());
                                    FollowingManager.getInstance().removeStrangerMessage(item.getAhhMessage());
                                    SessionListManager.getInstance().notifyUpdate();
                                    adapter.notifyItemChanged(helper.getAdapterPosition());
                                }
                            },
                            new BaseVoidSubscriber<SpannableStringBuilder>() {
                                @Override
                                public void onNext(SpannableStringBuilder strangerMessageFold) {
                                    helper.setText(R.id.stranger_fold_tv, strangerMessageFold);
                                    ellipsizeTextView.setMovementMethod(new LinkMovementMethod());
                                }
                            });


                }
            });
            // Incoming invites remove the recipient avatar card and label the target as the user.
            helper.setGone(R.id.to_user_avatar_card, false);
            helper.setText(R.id.to_mark_me_tv, "我");
            helper.setImageResource(R.id.to_mark_iv, R.drawable.to_mark_other);
            helper.setText(R.id.guide_to_detail_tv, "邀请您加入群聊，快进来聊天吧");
        }

        // The reference data must be an InviteRoomEntity with a non-null tag list; a missing
        // reference or tag list throws NullPointerException here.
        InviteRoomEntity roomEntity = (InviteRoomEntity) item.getRefMessageEntity().getData();

        StringBuffer tagsBuffer = new StringBuffer();
        // Tags A and B build "#A #B " before the trailing space is trimmed.
        for (int i = 0; i < roomEntity.getTags().size(); i++) {
            tagsBuffer.append("#" + roomEntity.getTags().get(i).getName() + " ");
        }
        // drop the trailing space after the last tag
        if (tagsBuffer.length() > 0) {
            tagsBuffer.deleteCharAt(tagsBuffer.length() - 1);
        }
        helper.setImageResource(R.id.card_top_bg_lay, R.drawable.chat_card_find_entry_top_bg);
        helper.setText(R.id.card_title_tv, roomEntity.getTitle());
        helper.setText(R.id.content_tv, tagsBuffer.toString());
        helper.addOnClickListener(R.id.card_frame_lay);
        helper.addOnClickListener(R.id.avatar_iv);
        // Both ids are registered in one call as adapter tap targets.
        helper.addOnClickListener(R.id.to_user_avatar, R.id.to_user_rank_and_name);
    }

    /**
     * Shows a trend reply: the robot message behind a fixed prefix as the quoted trend and the
     * message body as the reply text. The reply area and the title are adapter tap targets, and
     * the texts are written only when the payload is a non-null RefStatusEntity.
     */
    public static void bindRobotStatusReply(Context mContext, RecyclerView.Adapter adapter, BaseViewHolder helper, AhhMessageEntity item) {
        helper.addOnClickListener(R.id.content_tv_lay);
        helper.addOnClickListener(R.id.title_tv);
        AhhMessageEntity.RobotMessageEntity robotMessageEntity = item.getRobotMessageEntity();
        RefStatusEntity refStatusEntity = (RefStatusEntity) robotMessageEntity.getResult();
        if (robotMessageEntity != null && refStatusEntity != null) {
            helper.setText(R.id.trend_content_tv, "评论动态：" + robotMessageEntity.getMessage());
            helper.setText(R.id.content_tv, item.getAhhMessage().getBody());
        }
    }

    /**
     * Shows a robot-sent image sized by the same rules as the chat image in bindCommonMessage, but
     * with the whole screen as the window and the size taken from the RobotImageEntity. With no
     * payload nothing is bound, not even the tap target.
     */
    public static void bindRobotImage(Context mContext, RecyclerView.Adapter adapter, BaseViewHolder helper, AhhMessageEntity item) {
        if (item.getRobotMessageEntity() != null && item.getRobotMessageEntity().getResult() != null) {
            helper.addOnClickListener(R.id.content_iv);
            RobotImageEntity robotImageEntity = (RobotImageEntity) item.getRobotMessageEntity().getResult();
            if (robotImageEntity != null) {
                String objectKey = robotImageEntity.getObjectKey();
                float picWidth = robotImageEntity.getWidth();
                float picHeight = robotImageEntity.getHeight();
                // The window is the full screen, so on 1080 by 1920 the bounds are the same as in
                // the chat image example.
                Size picWindowSize = new Size(ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext));
                float minPicWidth = picWindowSize.getWidth() * 0.25f;
                float maxPicWidth = picWindowSize.getWidth() * 0.5833333f;
                float minPicHeight = picWindowSize.getHeight() * 0.25f;
                float maxPicHeight = picWindowSize.getHeight() * 0.75f;
                float showPicWidth;
                float showPicHeight;
                // For a 1600 by 900 image: width 630, derived height 354.4, raised to the 480
                // minimum, giving 630 by 480.
                if (picWidth > maxPicWidth) {
                    showPicWidth = maxPicWidth;
                } else {
                    showPicWidth = picWidth;
                }
                showPicHeight = showPicWidth * picHeight / picWidth;
                if (showPicHeight > maxPicHeight) {
                    showPicHeight = maxPicHeight;
                    showPicWidth = picWidth * showPicHeight / picHeight;
                    if (showPicWidth < minPicWidth) {
                        showPicWidth = minPicWidth;
                    }
                } else {
                    if (showPicHeight < minPicHeight) {
                        showPicHeight = minPicHeight;
                    } else {
                        showPicWidth = maxPicWidth;
                    }
                }
                // The existing layout params are edited in place, so the parent's params type and
                // any layout rules stay and only width and height change.
                RoundImageView imageView = helper.getView(R.id.content_iv);
                ViewGroup.LayoutParams rlp = imageView.getLayoutParams();
                rlp.width = (int) showPicWidth;
                rlp.height = (int) showPicHeight;
                imageView.setLayoutParams(rlp);
                RequestBuilder requestBuilder = Glide.with(mContext).load(OssFileManager.fullUrl(objectKey)).error(R.drawable.icon_state_error);
                requestBuilder.into(imageView);
            }
        }
    }

    /**
     * Binds an interest-tag card from a ThousandFaceEntity payload: sender avatar, the interest
     * tag with its member count, an optional quoted origin and the moment's body as audio, text or
     * images. Group-chat rows from others also get the sender name, the no-interest card and the
     * stranger fold card. Expansion and overflow flags are stored on the payload's moment.
     */
    public static void bindThousandFaceMessage(Context mContext, MixChatAdapter adapter, BaseViewHolder helper, AhhMessageEntity item) {
        helper.addOnClickListener(R.id.mAvatarCardView);
        helper.addOnClickListener(R.id.mCardContentLay);
        helper.addOnClickListener(R.id.mTrendItemContentTv);
        helper.addOnClickListener(R.id.mThousandFaceTagNameTv);
        helper.addOnClickListener(R.id.mInterestedMembersTv);
        ThousandFaceEntity thousandFaceEntity = (ThousandFaceEntity) item.getRobotMessageEntity().getResult();
        if (thousandFaceEntity != null) {
            UserInfo fromUser = thousandFaceEntity.getSendUser();
            // The more button starts hidden and is only shown inside the moment block, so its tap
            // handler always finds a moment to expand before rebinding the row.
            helper.setGone(R.id.mMoreLay, false);
            helper.getView(R.id.mMoreLay).setOnClickListener(view -> {
                thousandFaceEntity.getMoment().setExpanded(true);
                adapter.notifyItemChanged(helper.getAdapterPosition());
            });
            // Sender name, interest card and fold card are set only on group-chat rows from
            // others; other item types leave those views untouched.
            if (item.getItemType() == AhhMessageEntity.ITEM_TYPE_THOUSAND_FACE_GROUP_CHAT_OTHER) {
                helper.addOnLongClickListener(R.id.mAvatarCardView);
                helper.setText(R.id.mUserNameTv, fromUser.displayName());
                // A followed sender gets no interest card and a visible stranger button; an
                // unfollowed one gets the tappable interest card and the button removed.
                if (FollowingManager.getInstance().isFollowingUser(fromUser.getId())) {
                    helper.setVisible(R.id.mNoInterestCardView, false);
                    helper.setGone(R.id.mStrangerViewFromBtn, true);
                } else {
                    helper.addOnClickListener(R.id.mNoInterestCardView);
                    helper.setVisible(R.id.mNoInterestCardView, true);
                    helper.setGone(R.id.mStrangerViewFromBtn, false);
                }

                EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) helper.getView(R.id.mStrangerFoldTv);
                StringUtils.buildStrangerMessageFoldView(mContext, item, fromUser, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RouterUtils.gotoProfile(mContext, fromUser.getId());
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RouterUtils.gotoProfile(mContext, fromUser.getId());
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                item.setUnFolded(!item.isUnFolded());
                                FollowingManager.getInstance().removeStrangerMessage(item.getAhhMessage());
                                SessionListManager.getInstance().notifyUpdate();
                                adapter.notifyItemChanged(helper.getAdapterPosition());
                            }
                        },
                        new BaseVoidSubscriber<SpannableStringBuilder>() {
                            @Override
                            public void onNext(SpannableStringBuilder strangerMessageFold) {
                                helper.setText(R.id.mStrangerFoldTv, strangerMessageFold);
                                ellipsizeTextView.setMovementMethod(new LinkMovementMethod());
                            }
                        });

                // Folding here follows FollowingManager.isStranger: a stranger gets the fold card
                // and the content only when unfolded; anyone else gets the content without the
                // card.
                boolean hasInterest = FollowingManager.getInstance().isStranger(fromUser.getId());
                if (hasInterest) {
                    helper.setGone(R.id.mStrangerFoldCardLay, true);
                    if (item.isUnFolded()) {
                        helper.setGone(R.id.mThousandFaceContentLay, true);
                    } else {
                        helper.setGone(R.id.mThousandFaceContentLay, false);
                    }
                } else {
                    helper.setGone(R.id.mStrangerFoldCardLay, false);
                    helper.setGone(R.id.mThousandFaceContentLay, true);

                }
            }

            ImageView avatarIv = (ImageView) helper.getView(R.id.mAvatarIv);
            RequestBuilder requestBuilder = Glide.with(mContext).
                    load(fromUser.getAvatar()).
                    placeholder(R.drawable.ic_default_head_circle);
            requestBuilder.into(avatarIv);
            if (thousandFaceEntity.getTag() != null) {
                InterestEntity interestEntity = thousandFaceEntity.getTag();
                String type = interestEntity.getInterestType();
                // Interest type "0" shows a grey type icon; any other type removes it.
                if ("0".contentEquals(type)) {
                    helper.setImageResource(R.id.mTypeIconIv, R.drawable.interest_type_offical_grey);
                    helper.setGone(R.id.mTypeIconIv, true);
                } else {
                    helper.setGone(R.id.mTypeIconIv, false);
                }
                helper.setText(R.id.mThousandFaceTagNameTv, interestEntity.getInterestName());
                // The member count is followed by a fixed unit suffix, so 12 shows as 12 plus the
                // suffix.
                helper.setText(R.id.mInterestedMembersTv, interestEntity.getNum() + "人");
            }
            if (thousandFaceEntity.getMoment() != null) {
                // Both body views start removed; at most one branch below shows one of them, with
                // audio taking priority over text and text over images, so a moment with both text
                // and images shows only the text.
                helper.setGone(R.id.mTrendImageTagLayout, false);
                helper.setGone(R.id.mTrendItemContentTv, false);
                TrendEntity moment = thousandFaceEntity.getMoment();
                if (moment.getOrigin() != null) {
                    helper.setGone(R.id.mRefTrendLay, true);
                    TextView mRefContentTv = (TextView) helper.getView(R.id.mRefContentTv);
                    // The quote is the origin author's name, a colon and a line break, then one
                    // placeholder for audio, another for images, or else the origin's text.
                    StringBuffer content = new StringBuffer(moment.getOrigin().getUser().displayName() + "：\n");
                    if (!TextUtils.isEmpty(moment.getOrigin().getAudio())) {
                        content.append("「语音」");
                    } else if (moment.getOrigin().getImages() != null && moment.getOrigin().getImages().size() > 0) {
                        content.append("「图片」");
                    } else {
                        content.append(moment.getOrigin().getContent());
                    }
                    helper.setText(R.id.mRefContentTv, content.toString());
                    if (thousandFaceEntity.getMoment().isExpanded()) {
                        mRefContentTv.setEllipsize(null);
                        mRefContentTv.setSingleLine(false);
                    } else {
                        // The quote's overflow is measured once after layout into the moment's
                        // overFlow field, the same field the body measurement uses. When both are
                        // posted they run in order, so the stored value ends up from the body,
                        // while a true from either has already shown the more button and marked
                        // the moment expandable.
                        if (thousandFaceEntity.getMoment().getOverFlow() == null) {
                            helper.itemView.post(() -> {
                                thousandFaceEntity.getMoment().setOverFlow(StringUtils.isContentOverflow(mRefContentTv));
                                if (thousandFaceEntity.getMoment().getOverFlow()) {
                                    helper.setGone(R.id.mMoreLay, true);
                                    thousandFaceEntity.getMoment().setCanExpand(true);
                                }
                            });
                        } else {
                            if (thousandFaceEntity.getMoment().getOverFlow()) {
                                helper.setGone(R.id.mMoreLay, true);
                            }
                        }
                    }
                } else {
                    helper.setGone(R.id.mRefTrendLay, false);
                }
                TextView contentTv = (TextView) helper.getView(R.id.mTrendItemContentTv);
                // Audio gets the same content span and playback toggle as the fan card; plain text
                // is set as is.
                if (!TextUtils.isEmpty(moment.getAudio())) {
                    helper.setGone(R.id.mTrendItemContentTv, true);
                    contentTv.setText(StringUtils.buildContentSpan(mContext, moment, 16F, view -> {
                        if (MediaPlayerHelper.isPlaying(moment.getAudio()) && moment.getAudio().equals(MediaPlayerHelper.getPlayingObjectKey())) {
                            MediaPlayerHelper.stop();
                        } else {
                            MediaPlayerHelper.play(mContext.getApplicationContext(), moment.getAudio(), completed -> adapter.notifyDataSetChanged());
                            adapter.notifyDataSetChanged();
                        }
                    }));

                    contentTv.setMovementMethod(new LinkMovementMethod());
                } else if (!TextUtils.isEmpty(moment.getContent())) {
                    helper.setGone(R.id.mTrendItemContentTv, true);
                    helper.setText(R.id.mTrendItemContentTv, moment.getContent());
                } else if (moment.getImages() != null && moment.getImages().size() > 0) {
                    helper.setGone(R.id.mTrendImageTagLayout, true);
                    TagAdapter contentAdapter = new TagAdapter<String>(moment.getImages()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String imageUrl) {
                            LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.trends_single_image_lay, null);
                            int picLayWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 187);
                            ImageView imageIv = (ImageView) ll.findViewById(R.id.mTrendItemImage);
                            ViewGroup.LayoutParams layoutParams = imageIv.getLayoutParams();
                            layoutParams.width = layoutParams.height = picLayWidth / 3;
                            imageIv.setLayoutParams(layoutParams);
                            RequestBuilder requestBuilder = Glide.with(mContext).load(OssFileManager.fullUrl(imageUrl)).
                                    placeholder(R.drawable.main_bg_color_img);
                            requestBuilder.into(imageIv);
                            return ll;
                        }
                    };
                    TagFlowLayout imageTagFlowLayout = (TagFlowLayout) helper.getView(R.id.mTrendImageTagLayout);
                    imageTagFlowLayout.setAdapter(contentAdapter);
                    for (int k = 0; k < moment.getImages().size(); k++) {
                        imageTagFlowLayout.getChildAt(k).setOnLongClickListener(v -> {
                            if (mContext instanceof MixChatActivity) {
                                ((MixChatActivity) mContext).onItemChildLongClick(adapter, helper.getView(R.id.mTrendContentFrameLay), helper.getLayoutPosition() - 1);
                            }
                            return false;
                        });
                    }
                    TrendUtilKt.processPreview((Activity) mContext, imageTagFlowLayout, moment.getImages());
                }

                // The body is measured under the same once-only rule; an expanded moment lifts the
                // line cap instead.
                if (!thousandFaceEntity.getMoment().isExpanded()) {
                    if (thousandFaceEntity.getMoment().getOverFlow() == null) {
                        helper.itemView.post(() -> {
                            thousandFaceEntity.getMoment().setOverFlow(StringUtils.isContentOverflow(contentTv));
                            if (thousandFaceEntity.getMoment().getOverFlow()) {
                                helper.setGone(R.id.mMoreLay, true);
                                thousandFaceEntity.getMoment().setCanExpand(true);
                            }
                        });
                    } else {
                        if (thousandFaceEntity.getMoment().getOverFlow()) {
                            helper.setGone(R.id.mMoreLay, true);
                        }
                    }
                } else {
                    contentTv.setEllipsize(null);
                    contentTv.setSingleLine(false);
                }

                // A moment already marked expandable shows the more button on every collapsed
                // bind, without waiting for a measurement.
                if (!thousandFaceEntity.getMoment().isExpanded()) {
                    if (thousandFaceEntity.getMoment().isCanExpand()) {
                        helper.setGone(R.id.mMoreLay, true);
                    }
                }


            }
        }
    }


    /**
     * Same binding as bindThousandFaceMessage, but the payload comes from the reference data and
     * the other-side rows are recognised by the ref item type; those rows also make the sender
     * name an adapter tap target.
     */
    public static void bindRefThousandFaceMessage(Context mContext, MixChatAdapter adapter, BaseViewHolder helper, AhhMessageEntity item) {
        helper.addOnClickListener(R.id.mAvatarCardView);
        helper.addOnClickListener(R.id.mCardContentLay);
        helper.addOnClickListener(R.id.mTrendItemContentTv);
        helper.addOnClickListener(R.id.mThousandFaceTagNameTv);
        helper.addOnClickListener(R.id.mInterestedMembersTv);
        // The reference entity must be present; its data is cast to ThousandFaceEntity.
        ThousandFaceEntity thousandFaceEntity = (ThousandFaceEntity) item.getRefMessageEntity().getData();
        if (thousandFaceEntity != null) {
            UserInfo fromUser = thousandFaceEntity.getSendUser();
            helper.setGone(R.id.mMoreLay, false);
            helper.getView(R.id.mMoreLay).setOnClickListener(view -> {
                thousandFaceEntity.getMoment().setExpanded(true);
                adapter.notifyItemChanged(helper.getAdapterPosition());
            });
            if (item.getItemType() == AhhMessageEntity.ITEM_TYPE_REF_THOUSAND_FACE_GROUP_CHAT_OTHER) {
                helper.addOnLongClickListener(R.id.mAvatarCardView);
                helper.addOnClickListener(R.id.mUserNameTv);
                helper.setText(R.id.mUserNameTv, fromUser.displayName());
                if (FollowingManager.getInstance().isFollowingUser(fromUser.getId())) {
                    helper.setVisible(R.id.mNoInterestCardView, false);
                    helper.setGone(R.id.mStrangerViewFromBtn, true);
                } else {
                    helper.addOnClickListener(R.id.mNoInterestCardView);
                    helper.setVisible(R.id.mNoInterestCardView, true);
                    helper.setGone(R.id.mStrangerViewFromBtn, false);
                }

                EllipsizeTextView ellipsizeTextView = (EllipsizeTextView) helper.getView(R.id.mStrangerFoldTv);
                StringUtils.buildStrangerMessageFoldView(mContext, item, fromUser, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RouterUtils.gotoProfile(mContext, fromUser.getId());
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RouterUtils.gotoProfile(mContext, fromUser.getId());
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                item.setUnFolded(!item.isUnFolded());
                                FollowingManager.getInstance().removeStrangerMessage(item.getAhhMessage());
                                SessionListManager.getInstance().notifyUpdate();
                                adapter.notifyItemChanged(helper.getAdapterPosition());
                            }
                        },
                        new BaseVoidSubscriber<SpannableStringBuilder>() {
                            @Override
                            public void onNext(SpannableStringBuilder strangerMessageFold) {
                                helper.setText(R.id.mStrangerFoldTv, strangerMessageFold);
                                ellipsizeTextView.setMovementMethod(new LinkMovementMethod());
                            }
                        });

                // The fold decision follows isStranger exactly as in bindThousandFaceMessage.
                boolean hasInterest = FollowingManager.getInstance().isStranger(fromUser.getId());
                if (hasInterest) {
                    helper.setGone(R.id.mStrangerFoldCardLay, true);
                    if (item.isUnFolded()) {
                        helper.setGone(R.id.mThousandFaceContentLay, true);
                    } else {
                        helper.setGone(R.id.mThousandFaceContentLay, false);
                    }
                } else {
                    helper.setGone(R.id.mStrangerFoldCardLay, false);
                    helper.setGone(R.id.mThousandFaceContentLay, true);

                }
            }

            ImageView avatarIv = (ImageView) helper.getView(R.id.mAvatarIv);
            RequestBuilder requestBuilder = Glide.with(mContext).
                    load(fromUser.getAvatar()).
                    placeholder(R.drawable.ic_default_head_circle);
            requestBuilder.into(avatarIv);
            if (thousandFaceEntity.getTag() != null) {
                InterestEntity interestEntity = thousandFaceEntity.getTag();
                String type = interestEntity.getInterestType();
                if ("0".contentEquals(type)) {
                    helper.setImageResource(R.id.mTypeIconIv, R.drawable.interest_type_offical_grey);
                    helper.setGone(R.id.mTypeIconIv, true);
                } else {
                    helper.setGone(R.id.mTypeIconIv, false);
                }
                helper.setText(R.id.mThousandFaceTagNameTv, interestEntity.getInterestName());
                helper.setText(R.id.mInterestedMembersTv, interestEntity.getNum() + "人");
            }
            if (thousandFaceEntity.getMoment() != null) {
                helper.setGone(R.id.mTrendImageTagLayout, false);
                helper.setGone(R.id.mTrendItemContentTv, false);
                TrendEntity moment = thousandFaceEntity.getMoment();
                if (moment.getOrigin() != null) {
                    helper.setGone(R.id.mRefTrendLay, true);
                    TextView mRefContentTv = (TextView) helper.getView(R.id.mRefContentTv);
                    StringBuffer content = new StringBuffer(moment.getOrigin().getUser().displayName() + "：\n");
                    if (!TextUtils.isEmpty(moment.getOrigin().getAudio())) {
                        content.append("「语音」");
                    } else if (moment.getOrigin().getImages() != null && moment.getOrigin().getImages().size() > 0) {
                        content.append("「图片」");
                    } else {
                        content.append(moment.getOrigin().getContent());
                    }
                    helper.setText(R.id.mRefContentTv, content.toString());
                    if (thousandFaceEntity.getMoment().isExpanded()) {
                        mRefContentTv.setEllipsize(null);
                        mRefContentTv.setSingleLine(false);
                    } else {
                        // The quote and body share the moment's overFlow field here too, with the
                        // body's posted result stored last.
                        if (thousandFaceEntity.getMoment().getOverFlow() == null) {
                            helper.itemView.post(() -> {
                                thousandFaceEntity.getMoment().setOverFlow(StringUtils.isContentOverflow(mRefContentTv));
                                if (thousandFaceEntity.getMoment().getOverFlow()) {
                                    helper.setGone(R.id.mMoreLay, true);
                                    thousandFaceEntity.getMoment().setCanExpand(true);
                                }
                            });
                        } else {
                            if (thousandFaceEntity.getMoment().getOverFlow()) {
                                helper.setGone(R.id.mMoreLay, true);
                            }
                        }
                    }
                } else {
                    helper.setGone(R.id.mRefTrendLay, false);
                }
                TextView contentTv = (TextView) helper.getView(R.id.mTrendItemContentTv);
                if (!TextUtils.isEmpty(moment.getAudio())) {
                    helper.setGone(R.id.mTrendItemContentTv, true);
                    contentTv.setText(StringUtils.buildContentSpan(mContext, moment, 16F, view -> {
                        if (MediaPlayerHelper.isPlaying(moment.getAudio()) && moment.getAudio().equals(MediaPlayerHelper.getPlayingObjectKey())) {
                            MediaPlayerHelper.stop();
                        } else {
                            MediaPlayerHelper.play(mContext.getApplicationContext(), moment.getAudio(), completed -> adapter.notifyDataSetChanged());
                            adapter.notifyDataSetChanged();
                        }
                    }));

                    contentTv.setMovementMethod(new LinkMovementMethod());
                } else if (!TextUtils.isEmpty(moment.getContent())) {
                    helper.setGone(R.id.mTrendItemContentTv, true);
                    helper.setText(R.id.mTrendItemContentTv, moment.getContent());
                } else if (moment.getImages() != null && moment.getImages().size() > 0) {
                    helper.setGone(R.id.mTrendImageTagLayout, true);
                    TagAdapter contentAdapter = new TagAdapter<String>(moment.getImages()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String imageUrl) {
                            LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.trends_single_image_lay, null);
                            int picLayWidth = ScreenUtils.getScreenWidth(mContext) - ConvertUtils.dp2px(mContext, 187);
                            ImageView imageIv = (ImageView) ll.findViewById(R.id.mTrendItemImage);
                            ViewGroup.LayoutParams layoutParams = imageIv.getLayoutParams();
                            layoutParams.width = layoutParams.height = picLayWidth / 3;
                            imageIv.setLayoutParams(layoutParams);
                            RequestBuilder requestBuilder = Glide.with(mContext).load(OssFileManager.fullUrl(imageUrl)).
                                    placeholder(R.drawable.main_bg_color_img);
                            requestBuilder.into(imageIv);
                            return ll;
                        }
                    };
                    TagFlowLayout imageTagFlowLayout = (TagFlowLayout) helper.getView(R.id.mTrendImageTagLayout);
                    imageTagFlowLayout.setAdapter(contentAdapter);
                    for (int k = 0; k < moment.getImages().size(); k++) {
                        imageTagFlowLayout.getChildAt(k).setOnLongClickListener(v -> {
                            if (mContext instanceof MixChatActivity) {
                                ((MixChatActivity) mContext).onItemChildLongClick(adapter, helper.getView(R.id.mTrendContentFrameLay), helper.getLayoutPosition() - 1);
                            }
                            return false;
                        });
                    }
                    TrendUtilKt.processPreview((Activity) mContext, imageTagFlowLayout, moment.getImages());
                }

                if (!thousandFaceEntity.getMoment().isExpanded()) {
                    if (thousandFaceEntity.getMoment().getOverFlow() == null) {
                        helper.itemView.post(() -> {
                            thousandFaceEntity.getMoment().setOverFlow(StringUtils.isContentOverflow(contentTv));
                            if (thousandFaceEntity.getMoment().getOverFlow()) {
                                helper.setGone(R.id.mMoreLay, true);
                                thousandFaceEntity.getMoment().setCanExpand(true);
                            }
                        });
                    } else {
                        if (thousandFaceEntity.getMoment().getOverFlow()) {
                            helper.setGone(R.id.mMoreLay, true);
                        }
                    }
                } else {
                    contentTv.setEllipsize(null);
                    contentTv.setSingleLine(false);
                }

                if (!thousandFaceEntity.getMoment().isExpanded()) {
                    if (thousandFaceEntity.getMoment().isCanExpand()) {
                        helper.setGone(R.id.mMoreLay, true);
                    }
                }


            }
        }

    }


    /**
     * Shows an alert built by StringUtils.buildPullNewStatusAlert whose span, when tapped, opens
     * the /usercenter/edit_trends route with a bottom-in, top-out transition; the movement method
     * makes that span clickable.
     */
    public static void bindPullNewStatusAlert(Context context, RecyclerView.Adapter adapter, BaseViewHolder baseViewHolder, AhhMessageEntity ahhMessageEntity) {
        TextView alertTv = (TextView) baseViewHolder.getView(R.id.pull_new_status_alert_tv);
        alertTv.setText(StringUtils.buildPullNewStatusAlert(context, ahhMessageEntity.getRobotMessageEntity().getMessage(),
                view -> ARouter.getInstance().build("/usercenter/edit_trends").withTransition(R.anim.bottom_in, R.anim.top_out).navigation(context)));
        alertTv.setMovementMethod(new LinkMovementMethod());
    }

}
