/*
 * Parses and assembles JID-style user and room addresses, and turns trend, message and user data
 * into styled Spannable text with avatar images, colors, sizes and clickable regions. Clickable
 * regions either call listeners passed in by the caller or navigate through ARouter to fixed
 * routes such as the web view, robot training and interest sharing screens. Builders that load
 * avatars with Glide's blocking FutureTarget run inside an RxJava Observable on the io scheduler
 * and deliver the finished text on the Android main thread to a BaseVoidSubscriber. The class
 * keeps no state of its own; it reads the logged-in user from AppPrefsUtils and following status
 * from FollowingManager.
 */
package com.calvitia.ahh.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.calvitia.ahh.R;
import com.calvitia.ahh.data.protocol.AhhMessageEntity;
import com.calvitia.ahh.data.protocol.TrendEntity;
import com.calvitia.ahh.database.entity.AhhMessage;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.manager.FollowingManager;
import com.calvitia.module.baselibrary.config.AppConfig;
import com.calvitia.module.baselibrary.rx.BaseVoidSubscriber;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.BitmapUtil;
import com.calvitia.module.baselibrary.utils.ConvertUtils;
import com.calvitia.module.baselibrary.utils.GlideUtils;
import com.calvitia.module.baselibrary.utils.MediaPlayerHelper;
import com.calvitia.module.baselibrary.utils.NoticeClickableSpan;
import com.calvitia.module.baselibrary.widgets.AhhClickableSpan;
import com.calvitia.module.baselibrary.widgets.CenterAlignImageSpan;
import com.calvitia.module.baselibrary.widgets.CenterImageSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 字符串类型帮助类
 *
 */

public class StringUtils {
    /**
     * 解析JID中的用户Id
     *
     * @param jid
     */
    public static String getUserId(String jid) {
        // A null JID yields null instead of throwing, so callers of getUserId must be ready for a
        // null id.
        if (jid == null) {
            return null;
        }
        // Room-style JIDs carry the user id as the resource after the last slash, e.g.
        // room_12@host/345 gives 345; every other JID is treated as user@host and reduced to its
        // local part.
        if (jid.startsWith("room") || jid.startsWith("official_mogu_group")) {
            String[] strs = jid.split("/");
            return (strs.length > 0) ? strs[strs.length - 1] : jid;
        }
        return getJidFirstPart(jid);
    }

    /**
     * Room ids are the group id with a room_ prefix, e.g. 12 gives room_12.
     */
    public static String getRoomId(long groupId) {
        return "room_" + groupId;
    }

    /**
     * Group rooms use the group chat virtual host, unlike buildChatJid, which uses the one-to-one
     * chat host.
     */
    public static String getRoomJid(long groupId) {
        return getRoomId(groupId) + "@" + AppConfig.Network.getGroupChatVhost();
    }

    /**
     * 获取一个@符号前面的内容
     *
     * @param jid 格式如 xxx@xx.xx/2323
     * @return xxx
     */
    public static String getJidFirstPart(String jid) {
        // split drops trailing empty strings, so an input made only of @ characters yields an
        // empty array and the whole input is returned. Otherwise strs[0] is the text before the
        // first @, or the whole string when there is no @. A null jid is not handled here;
        // getUserId checks for it before calling.
        String[] strs = jid.split("@");
        return (strs.length > 0) ? strs[0] : jid;
    }

    /**
     * 去除一个/符号后面的内容
     *
     * @param jid 格式如 xxx@xx.xx/2323
     * @return xxx@xx.xx
     */
    public static String shortenJid(String jid) {
        String[] strs = jid.split("/");
        return (strs.length > 0) ? strs[0] : jid;
    }

    /**
     * 判断消息是否是自己发出的
     *
     * @param fromId 消息来源
     * @return 返回true，消息为自己发出的
     */
    public static boolean isFromMe(String fromId) {
        // Compares the stored id of the logged-in user with the id parsed from fromId, so both
        // plain user JIDs and room JIDs whose resource is a user id are recognized.
        return AppPrefsUtils.getString("key_sp_userid").equals(StringUtils.getUserId(fromId));
    }

    /**
     * 补全用户Id，生成JID格式字符串
     */
    public static String buildChatJid(String userId) {
        // One-to-one chat addresses are the raw user id plus the chat virtual host.
        return userId + "@" + AppConfig.Network.getChatVhost();
    }

    public static String buildGroupChatJid(String userId) {
        return userId + "@" + AppConfig.Network.getGroupChatVhost();
    }

    /**
     * 构建训练规则和语回的子字符串，点击这两个子字符串时，跳转到训练界面
     *
     * @param notice
     */
    public static SpannableString buildNoticeSpan(Context context, String notice) {

        // Both keywords share this listener, so either one opens the robot training route.
        View.OnClickListener clickListener = v -> {
            ARouter.getInstance().build("/usercenter/train_robot").navigation();
        };

        SpannableString spanNotice = new SpannableString(notice);

        String keyWord01 = context.getResources().getString(R.string.train_robot);
        // indexOf finds only the first occurrence, so a keyword repeated in the notice is
        // clickable only once; a keyword missing from the notice simply gets no span.
        if (notice.contains(keyWord01)) {
            int start01 = notice.indexOf(keyWord01);
            int end01 = start01 + keyWord01.length();

            spanNotice.setSpan(new NoticeClickableSpan(context, clickListener), start01, end01, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        String keyWord02 = context.getResources().getString(R.string.train_ahh);
        if (notice.contains(keyWord02)) {
            int start02 = notice.indexOf(keyWord02);
            int end02 = start02 + keyWord02.length();

            spanNotice.setSpan(new NoticeClickableSpan(context, clickListener), start02, end02, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanNotice;
    }

    /**
     * 构建《用户协议》子字符串
     *
     * @param context
     * @param clickListener
     */
    public static SpannableString buildReadEulaSpan(Context context, View.OnClickListener clickListener) {
        // Offsets 16 to 23 cover the bracketed agreement title including both 《 and 》, counted in
        // chars of this exact literal; changing the wording means recounting them.
        SpannableString agreementSpan = new SpannableString("注册/登录即表示您已阅读，并同意《啊用户协议》");
        agreementSpan.setSpan(new NoticeClickableSpan(context, clickListener), 16, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return agreementSpan;
    }

    /**
     * 构建《继续填写>>》子字符串
     *
     * @param context
     * @param clickListener
     */
    public static SpannableString buildContinueEditSpan(Context context, View.OnClickListener clickListener) {
        // Offsets 8 to 14 cover the part after the space, 继续填写>>; they are tied to this literal.
        SpannableString continueEdit = new SpannableString("详情填写未完成 继续填写>>");
        continueEdit.setSpan(new NoticeClickableSpan(context, clickListener), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return continueEdit;
    }

    /**
     * 检查填写时是否有空格
     *
     * @param str 待检查的内容
     * @return 返回true，说明输入内有空格
     */
    public static boolean containSpace(CharSequence str) {

        // \s matches any whitespace, tabs and line breaks included, and find succeeds on the first
        // one anywhere in the text; an input with no whitespace returns false.
        Pattern pattern = Pattern.compile("\\s+");
        Matcher matcher = pattern.matcher(str);
        //找到了空格
        return matcher.find();
    }

    /**
     * Builds the forward line: a gray 转发 prefix, a name segment whose first char is replaced by a
     * round 18dp avatar, then the trend body from buildContentSpan. With isAvatar true the avatar
     * comes from a blocking Glide future, so that path must run off the main thread; with false it
     * uses only GlideUtils' cached image or a default head drawable, which is what lets the
     * overload below show a first version at once.
     */
    public static SpannableStringBuilder buildTrendForwardSpan(Context context, TrendEntity entity, View.OnClickListener listener, View.OnClickListener contentListener, boolean isAvatar) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        SpannableString forward = new SpannableString("转发 ");
        forward.setSpan(new ForegroundColorSpan(Color.parseColor("#FF909999")), 0, forward.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.append(forward);

        // The two leading spaces are placeholders: index 0 receives the avatar image and the
        // avatar click span, index 1 separates it from the name.
        SpannableString name = new SpannableString("  " + entity.getUser().displayName() + "：");

        if (isAvatar) {
            FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(entity.getUser().getAvatar()).submit();
            try {
                // get blocks until Glide finishes loading; any failure is printed and leaves the
                // name without an image, and finally clears the target so Glide can release the
                // request.
                Bitmap bitmapConfig = futureTarget.get();
                Bitmap avatar = BitmapUtil.zoom(bitmapConfig, ConvertUtils.dp2px(context, 18));
                Bitmap circleAvatar = BitmapUtil.createCircleImage(avatar);

                // ImageSpan(Context, Bitmap) uses the default bottom alignment, while the
                // default-head branch below asks for centered alignment.
                ImageSpan imageSpan = new ImageSpan(context, circleAvatar);
                name.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Glide.with(context).clear(futureTarget);
            }
        } else {
            // The cached image is requested at the 18dp size directly, so no zoom step is needed
            // before cropping it round.
            int size = ConvertUtils.dp2px(context, 18);
            Bitmap avatarCrop = GlideUtils.getCacheImage(context, entity.getUser().getAvatar(), size, size);
            if (avatarCrop != null) {
                Bitmap circleAvatar = BitmapUtil.createCircleImage(avatarCrop);

                ImageSpan imageSpan = new ImageSpan(context, circleAvatar);
                name.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // Used when nothing is cached: the default head drawable is sized to 18dp by hand,
                // since an ImageSpan built from a Drawable draws within its bounds.
                Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.ic_default_head_circle);
                drawable.setBounds(0, 0, ConvertUtils.dp2px(context, 18), ConvertUtils.dp2px(context, 18));
                // 2：居中对齐
                ImageSpan imageSpan = new ImageSpan(drawable, 2);
                name.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        };
        // The click span shares index 0 with the image, so tapping the avatar calls listener.
        name.setSpan(clickableSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        int start = 1;
        int end = name.length();
        // end - 1 leaves the trailing full-width colon uncolored; e.g. for the name Ann the
        // segment is two spaces, Ann and the colon, length 6, and indices 1 to 4 (the second space
        // and Ann) get the dark color.
        name.setSpan(new ForegroundColorSpan(Color.parseColor("#FF555454")), start, end - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.append(name);

        // Audio icons are sized 18dp here to match the avatar.
        ssb.append(buildContentSpan(context, entity, 18, contentListener));
        return ssb;
    }

    /**
     * 构建转发动态的内容
     *
     * @param context
     * @param trend    转发的动态
     * @param listener 点击头像的回调
     */
    public static void buildTrendForwardSpan(Context context, TrendEntity trend, View.OnClickListener listener, View.OnClickListener contentListener, BaseVoidSubscriber<SpannableStringBuilder> subscriber) {

        // The first version is emitted synchronously on the calling thread using only cached or
        // default avatar art, so the view has text right away.
        subscriber.onNext(buildTrendForwardSpan(context, trend, listener, contentListener, false));

        // When Glide has no cached file, a second version with a freshly downloaded avatar is
        // built on the io scheduler and delivered on the main thread, so the subscriber gets two
        // onNext calls before onCompleted; with a cached file it gets one.
        if (GlideUtils.getCacheFile(context, trend.getUser().getAvatar()) == null) {
            Observable.<SpannableStringBuilder>create(subscriber1 -> {
                subscriber1.onNext(buildTrendForwardSpan(context, trend, listener, contentListener, true));
                //这里没有错误情况，所以不调用onError，直接调用onCompleted方法
                subscriber1.onCompleted();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subscriber);
        } else {
            subscriber.onCompleted();
        }
    }

    /**
     * 生成动态的内容
     *
     * @param context      上下文环境
     * @param entity       动态
     * @param contentSize  音频图标的大小
     * @param clickListener
     */
    public static SpannableStringBuilder buildContentSpan(Context context, TrendEntity entity, float contentSize, View.OnClickListener clickListener) {
        SpannableStringBuilder ssbContentBuild = new SpannableStringBuilder();
        // Only trends with a non-empty audio key get an icon; it shows stop when that exact key is
        // the one MediaPlayerHelper is playing and play otherwise, so rebuilding the span after
        // playback changes refreshes the icon.
        if (entity.getAudio() != null && entity.getAudio().length() > 0) {
            Drawable drawable;
            if (MediaPlayerHelper.isPlaying(entity.getAudio()) && entity.getAudio().equals(MediaPlayerHelper.getPlayingObjectKey())) {
                drawable = AppCompatResources.getDrawable(context, R.drawable.stop);
            } else {
                drawable = AppCompatResources.getDrawable(context, R.drawable.play);
            }

            // contentSize is in dp and sets both width and height of the icon bounds, e.g. 18
            // gives an 18dp square.
            drawable.setBounds(0, 0, ConvertUtils.dp2px(context, contentSize), ConvertUtils.dp2px(context, contentSize));

            CenterAlignImageSpan centerImageSpan = new CenterAlignImageSpan(drawable);
            // Two spaces: the first carries the centered icon and the click span for
            // clickListener, the second separates the icon from the text.
            SpannableString ivAudio = new SpannableString("  ");
            ivAudio.setSpan(centerImageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    clickListener.onClick(widget);
                }
            };

            ivAudio.setSpan(clickableSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ssbContentBuild.append(ivAudio);
        }

        // The body text is fixed at 15sp and dark gray whatever contentSize is; contentSize only
        // sizes the audio icon.
        SpannableString trendContent = new SpannableString(entity.getContent());
        trendContent.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(context, 15)), 0, trendContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        trendContent.setSpan(new ForegroundColorSpan(Color.parseColor("#FF1F1F1F")), 0, trendContent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssbContentBuild.append(trendContent);

        // 正则表达式,web地址的匹配规则（带http,https)
        String urlRegex = "(http://|https://)*[a-zA-Z0-9]*\\.*[a-zA-Z0-9]+\\.(com|cn|net|org|edu|mil|gov|biz|info|name|pro|aero|coop|museum|biz|info|name|pro|coop|aero|museum)(/[a-zA-Z0-9?&=]+)*/*";
        Pattern p = Pattern.compile(urlRegex);
        // The matcher scans the whole builder, icon placeholders included, so match offsets are
        // already positions in ssbContentBuild and can be passed to setSpan directly.
        Matcher m = p.matcher(ssbContentBuild);
        int start = 0;

        // find(start) resets the matcher and searches from start; every match needs at least a dot
        // and a domain suffix, so it is non-empty and start always moves forward.
        while (m.find(start)) {
            start = m.end();
            String matched = m.group();
            String url = matched;

            if (!url.startsWith("http")) {
                url = "http://" + url;
            }

            final String webUrl = url;
            // The span runs from start - matched.length() to start, which is exactly the match's
            // start and end, and opens the web view route with the url captured in webUrl.
            ssbContentBuild.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ARouter.getInstance().build("/baselibrary/ahh_webview")
                            .withString("url", webUrl)
                            .navigation(context);
                }
            }, start - matched.length(), start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return ssbContentBuild;

    }

    /**
     * 转发消息的引用内容，不会显示完整信息，在末尾添加了一个省略的点"..."
     *
     * @param titleStr  标题，发送者的昵称
     * @param contentStr 转发的消息的内容
     */
    public static SpannableStringBuilder buildTrendRefSpan(String titleStr, String contentStr) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString title = new SpannableString(titleStr);
        title.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF61B3C")), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.append(title);

        // Content of 94 chars or more is cut to its first 94 chars plus three dots, e.g. a
        // 100-char text shows 94 chars and ..., while a 93-char text is shown whole; exactly 94
        // also gains the dots.
        int max = 94;

        if (contentStr.length() >= max) {
            contentStr = contentStr.substring(0, max) + "...";
        }

        SpannableString content = new SpannableString(contentStr);
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#FF676767")), 0, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.append(content);

        return ssb;

    }

    /**
     * 判断textview控件中的文字内容是否溢出
     *
     * @param textview
     */
    public static boolean isContentOverflow(TextView textview) {
        // getLayout is null until the TextView has been laid out, so calling this too early
        // reports no overflow.
        Layout layout = textview.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                // Only the last line is checked: with end ellipsizing the cut shows up there, and
                // a positive ellipsis count means text was hidden.
                if (layout.getEllipsisCount(lines - 1) > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 功能描述：构建转发动态消息字符串
     *
     * @param context       上下文
     * @param message       消息体
     * @param user          发送消息的用户
     * @param clickListener 头像的点击响应事件
     * @param avatarListener 昵称的点击响应事件
     * @param subscriber    订阅者
     */
    public static void buildTrendForwardMessage(Context context, AhhMessage message, UserInfo user, View.OnClickListener clickListener, View.OnClickListener avatarListener,
                                                BaseVoidSubscriber<SpannableStringBuilder> subscriber) {
        // The whole build runs on the io scheduler because buildAvatarAndNameSpan blocks on a
        // Glide download; the single result is delivered on the main thread, followed by
        // onCompleted.
        Observable.<SpannableStringBuilder>create(subscriber1 -> {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String contentStr = "";

            //你转发自己的，你转发你的动态：《消息内容》
            //你转发张三的动态：《消息内容》
            //张三转发你的动态：《消息内容》

            if (isFromMe(message.getFromId())) {
                // When the current user sent the message the line reads 你转发, avatar and name, then
                // 的动态：; otherwise it is avatar and name followed by 转发你的动态：.
                SpannableString sp = new SpannableString("你转发");
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF909999")), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(14, true), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ssb.append(sp);

                ssb.append(buildAvatarAndNameSpan(context, message, user, Color.parseColor("#FF001111"), clickListener, avatarListener));
                contentStr = "的动态：";
            } else {
                ssb.append(buildAvatarAndNameSpan(context, message, user, Color.parseColor("#FF001111"), clickListener, avatarListener));
                contentStr = "转发你的动态：";
            }

            // The budget counts the name plus a fixed 8 chars for the surrounding text, and the
            // quote may fill up to 99 minus that; e.g. a 5-char name gives 13, so at most 86 chars
            // of quote, and a longer quote is cut to 86 plus ....
            int currentLength = user.displayName().length() + 8;

            // A null quote leaves only the connecting words.
            String contentTxt = AhhMessageUtil.fetchRefMessage(message);
            if (contentTxt != null) {
                int max = 99 - currentLength;
                if (contentTxt.length() <= max) {
                    contentStr += contentTxt;
                } else {
                    contentStr = contentStr + contentTxt.substring(0, max) + "...";
                }
            }

            // The connecting words and the quote share one gray 14dp style.
            SpannableString sp = new SpannableString(contentStr);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF909999")), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(14, true), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.append(sp);

            subscriber1.onNext(ssb);
            subscriber1.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 功能描述：构建邀请发动态消息字符串
     *
     * @param context       上下文
     * @param message       数据
     * @param user          发送消息的用户
     * @param clickListener 头像的点击响应事件
     * @param avatarListener 昵称的点击响应事件
     * @param subscriber    订阅者
     */
    public static void buildTrendInviteMessage(Context context, AhhMessage message, UserInfo user, View.OnClickListener clickListener, View.OnClickListener avatarListener,
                                               BaseVoidSubscriber<SpannableStringBuilder> subscriber) {
        // Same threading as buildTrendForwardMessage: built on io because of the blocking avatar
        // load, delivered on the main thread.
        Observable.<SpannableStringBuilder>create(subscriber1 -> {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String contentStr = "";

            //你邀请自己的，你邀请你发动态：点击查看
            //你邀请张三的，你邀请张三发动态。点击查看
            //张三邀请你的，张三邀请你发动态：点击查看

            if (isFromMe(message.getFromId())) {
                // Sender-is-me reads 你邀请, avatar and name, then 发动态啦～; otherwise avatar and name
                // followed by 邀请你发动态啦～. There is no quoted content here, so no length budget.
                SpannableString sp = new SpannableString("你邀请");
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF676767")), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(14, true), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                ssb.append(sp);

                ssb.append(buildAvatarAndNameSpan(context, message, user, Color.parseColor("#FF33EE99"), clickListener, avatarListener));
                contentStr = "发动态啦～";
            } else {
                ssb.append(buildAvatarAndNameSpan(context, message, user, Color.parseColor("#FF33EE99"), clickListener, avatarListener));
                contentStr = "邀请你发动态啦～";
            }

            SpannableString sp = new SpannableString(contentStr);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF676767")), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(14, true), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.append(sp);

            subscriber1.onNext(ssb);
            subscriber1.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 功能描述：构建动态/群聊/私聊消息的折叠/展开Span。
     *
     * @param context       上下文
     * @param entity        消息对象
     * @param clickListener 头像的点击响应事件
     * @param avatarListener 昵称的点击响应事件
     * @param mFoldListener 折叠/展开消息点击回调
     * @param subscriber    订阅者
     */
    public static void buildStrangerMessageFoldView(Context context, AhhMessageEntity entity, UserInfo user, View.OnClickListener clickListener, View.OnClickListener avatarListener,
                                                    View.OnClickListener mFoldListener, BaseVoidSubscriber<SpannableStringBuilder> subscriber) {
        // Runs on io for the blocking avatar load in buildAvatarAndNameSpan; the result arrives on
        // the main thread.
        Observable.<SpannableStringBuilder>create(subscriber1 -> {
            AhhMessage message = entity.getAhhMessage();

            SpannableStringBuilder ssb = new SpannableStringBuilder();

            // The 新朋友 prefix appears only when the entry is not the thousand-face group chat item
            // type, not a multicast fans entry, and the message is not on the multicast channel.
            if (entity.getItemType() != AhhMessageEntity.ITEM_TYPE_THOUSAND_FACE_GROUP_CHAT_OTHER
                    && !entity.isMulticastFansType()
                    && !message.getChannel().equals("multicast")) {
                SpannableString sp = new SpannableString("新朋友 ");
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#ff001111")), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                sp.setSpan(new AbsoluteSizeSpan(12, true), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                sp.setSpan(new NoticeClickableSpan(context, v -> mFoldListener.onClick(v), Color.parseColor("#ff001111")), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append(sp);
            }

            ssb.append(buildAvatarAndNameSpan(context, message, user, Color.parseColor("#FF001111"), clickListener, avatarListener));

            String tips;
            // Checks run in order: the thousand-face group chat type wins first, multicast fans or
            // status-to-receiver items read 的动态 even on a multicast channel, only then does the
            // multicast channel give 的群聊, and everything else is 的私聊.
            if (entity.getItemType() == AhhMessageEntity.ITEM_TYPE_THOUSAND_FACE_GROUP_CHAT_OTHER) {
                tips = "的群聊";
            } else if (entity.isMulticastFansType() || entity.getItemType() == AhhMessageEntity.ITEM_TYPE_STATUS_TO_RECEIVER) {
                tips = "的动态";
            } else if (message.getChannel().equals("multicast")) {
                tips = "的群聊";
            } else {
                tips = "的私聊";
            }

            SpannableString sp = new SpannableString(tips);
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#ff001111")), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new AbsoluteSizeSpan(12, true), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sp.setSpan(new NoticeClickableSpan(context, v -> mFoldListener.onClick(v), Color.parseColor("#ff001111")), 0, sp.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.append(sp);

            // The label reflects the current state: an unfolded entry offers 折叠, a folded one 展开;
            // the prefix, tips and label all call mFoldListener when tapped.
            SpannableString spf = new SpannableString(entity.isUnFolded() ? " 折叠" : " 展开");
            //33EE99
            spf.setSpan(new ForegroundColorSpan(Color.parseColor("#ff33ee99")), 0, spf.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spf.setSpan(new AbsoluteSizeSpan(12, true), 0, spf.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spf.setSpan(new NoticeClickableSpan(context, v -> mFoldListener.onClick(v), Color.parseColor("#ff33ee99")), 0, spf.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spf.setSpan(new StyleSpan(Typeface.BOLD), 0, spf.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.append(spf);

            subscriber1.onNext(ssb);
            subscriber1.onCompleted();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * 生成头像昵称区域的span
     *
     * @param context             上下文
     * @param message
     * @param user                用户
     * @param nameColor           昵称颜色
     * @param avatarClickListener 头像的点击响应事件
     * @param clickListener       昵称的点击响应事件
     * @return 头像昵称区域的span
     */
    private static SpannableString buildAvatarAndNameSpan(Context context, AhhMessage message, UserInfo user, int nameColor, View.OnClickListener avatarClickListener, View.OnClickListener clickListener) {
        // Four leading spaces: index 0 pads before the avatar, index 1 becomes the 14dp round
        // avatar, and indices 2 and 3 separate it from the nickname.
        SpannableString sp = new SpannableString("    " + user.displayName());
        // get blocks the calling thread until the image loads, which is why every caller runs this
        // inside an io Observable; a failed load is printed and the nickname is shown without an
        // avatar, and finally releases the Glide request either way.
        FutureTarget<Bitmap> futureTarget = Glide.with(context).asBitmap().load(user.getAvatar()).submit();
        try {
            Bitmap bitmapConfig = futureTarget.get();
            Bitmap avatar = BitmapUtil.zoom(bitmapConfig, ConvertUtils.dp2px(context, 14));
            Bitmap circleAvatar = BitmapUtil.createCircleImage(avatar);

            ImageSpan imageSpan = new ImageSpan(context, circleAvatar);
            sp.setSpan(imageSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Glide.with(context).clear(futureTarget);
        }

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                avatarClickListener.onClick(widget);
            }
        };
        // The avatar click span covers index 1 only, while the name click span starts at the same
        // index and runs to the end, so index 1 carries both clickable spans.
        sp.setSpan(clickableSpan, 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new NoticeClickableSpan(context, v -> clickListener.onClick(v), nameColor), 1, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(nameColor), 1, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Name styling is 12dp (the true flag makes AbsoluteSizeSpan read the size as dip), bold
        // and in nameColor, starting at index 1 so the leading pad space stays unstyled.
        sp.setSpan(new AbsoluteSizeSpan(12, true), 1, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 1, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }

    public static SpannableString buildGroupDetailScoreSpan(Context context, String score) {
        // Only the score digits are colored gold and the appended 分 keeps the default color, e.g.
        // score 8.5 colors chars 0 to 3 of 8.5分.
        SpannableString spScore = new SpannableString(score + "分");
        spScore.setSpan(new ForegroundColorSpan(Color.parseColor("#DBB95B")), 0, score.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spScore;
    }

    /**
     * Joins the elements' string forms with partStr: a null or empty list gives an empty string,
     * and e.g. [a, b] with a comma builds a,b, and then cuts the final separator to return a,b.
     * Elements go through StringBuilder.append(Object), so a null element appears as the text
     * null.
     */
    public static String list2Str(List list, String partStr) {
        String str = "";
        if (list == null || list.isEmpty()) {
            return str;
        }

        StringBuilder strValueBuilder = new StringBuilder();

        for (int i = 0; i < list.size(); i++) {
            strValueBuilder.append(list.get(i)).append(partStr);

        }

        if (!list.isEmpty()) {
            str = (strValueBuilder.toString()).substring(0, strValueBuilder.toString().length() - partStr.length());
        }
        return str;
    }

    /**
     * 当前登录用户的标签标题，标签之间用·分隔，点击标签跳转到兴趣分享界面
     *
     * @param context
     */
    public static SpannableStringBuilder buildMulticastMineTitleSpan(Context context) {
        // The logged-in user is read back from preferences under key_sp_login_user; each tag
        // becomes a trimmed, gray, clickable item that opens interest sharing for that tag, and a
        // null or empty tag list yields an empty builder.
        UserInfo user = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (user.getTags() != null && user.getTags().size() > 0) {
            List<String> tags = user.getTags();
            for (int i = 0; i < tags.size(); i++) {
                String tag = tags.get(i).trim();

                SpannableString sp = new SpannableString(tag);
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#909999")), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sp.setSpan(new StyleSpan(Typeface.NORMAL), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                sp.setSpan(new AhhClickableSpan(context, Color.parseColor("#909999"), v -> {
                    ARouter.getInstance().build("/usercenter/share_interest")
                            .withTransition(R.anim.bottom_in, R.anim.top_out)
                            .withSerializable("tag", tag)
                            .navigation(context);
                }), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append(sp);

                // The separator goes only between items, never after the last one, e.g. three tags
                // give tag·tag·tag.
                if (i < tags.size() - 1) {
                    SpannableString sp1 = new SpannableString("·");
                    sp1.setSpan(new ForegroundColorSpan(Color.parseColor("#CC33EE99")), 0, sp1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    sp1.setSpan(new StyleSpan(Typeface.NORMAL), 0, sp1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append(sp1);
                }
            }
        }


        return ssb;
    }

    /**
     * 圈友的标题文字描述：关注标记、昵称，以及由城市、描述和标签组成、用·分隔的条目
     *
     * @param context
     * @param user
     * @param groupName
     * @param roundDesc 描述，作为一个条目显示
     * @param clickListener 点击昵称的响应回调
     */
    public static SpannableStringBuilder buildMulticastFanTitleSpan(Context context, UserInfo user, String groupName, String roundDesc, View.OnClickListener clickListener) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // A followed user gets a leading two-space segment whose first char is the contact mark
        // image.
        if (FollowingManager.getInstance().isFollowingUser(user.getId())) {
            //添加关注的标记
            Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.contact_mark_icon);
            CenterImageSpan imageSpan = new CenterImageSpan(context, b, 2);
            SpannableString mark = new SpannableString("  ");
            mark.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.append(mark);
        }

        //昵称
        SpannableString nick = new SpannableString(user.displayName() + " ");
        // The nickname plus its trailing space is one bold click region calling clickListener.
        nick.setSpan(new NoticeClickableSpan(context, v -> clickListener.onClick(v), Color.parseColor("#FF001111")), 0, nick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nick.setSpan(new StyleSpan(Typeface.BOLD), 0, nick.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(nick);

        List<String> tagList = new ArrayList<>();

        //构建一个标签字符串，从三处来源：地址、描述、标签
        List<String> names = new ArrayList<>();
        // City comes first, only when the user has not hidden their area and has a non-empty area
        // code; then the description, then the tags. addItemToList skips exact duplicates, so text
        // appearing in several sources keeps its first position.
        if (!user.getHideArea() && user.getAreaCode() != null && user.getAreaCode().length() > 0) {
            String cityName = AreaUtils.getCityName(context, user.getAreaCode());

            addItemToList(names, cityName);
        }

        if (roundDesc != null && roundDesc.length() > 0) {
            addItemToList(names, roundDesc);
        }

        if (user.getTags() != null && user.getTags().size() > 0) {
            tagList.addAll(user.getTags());
        }



        for (int i = 0; i < tagList.size(); i++) {
            addItemToList(names, tagList.get(i));
        }

        if (names.size() > 0) {
            for (int i = 0; i < names.size(); i++) {
                // Trimming happens after de-duplication, so two items differing only in
                // surrounding spaces both stay in the list.
                final String name = names.get(i).trim();

                SpannableString sp = new SpannableString(name);
                sp.setSpan(new ForegroundColorSpan(Color.parseColor("#909999")), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // An item is clickable when its trimmed text equals one of the user's tags, so a
                // city or description identical to a tag also opens interest sharing; other items
                // are plain gray text.
                if (tagList.contains(name)) {
                    sp.setSpan(new AhhClickableSpan(context, Color.parseColor("#909999"), v -> {
                        ARouter.getInstance().build("/usercenter/share_interest")
                                .withTransition(R.anim.bottom_in, R.anim.top_out)
                                .withSerializable("tag", name)
                                .navigation(context);
                    }), 0, sp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                ssb.append(sp);

                if (i < names.size() - 1) {
                    SpannableString sp1 = new SpannableString("·");
                    sp1.setSpan(new ForegroundColorSpan(Color.parseColor("#CC33EE99")), 0, sp1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append(sp1);
                }

            }
        }

        return ssb;
    }

    /**
     * Appends item only if an equal string is not already present, keeping insertion order; each
     * call scans the whole list.
     */
    public static void addItemToList(List<String> strings, String item) {
        if (!strings.contains(item)) {
            strings.add(item);
        }
    }

    /*
     * 10进制数字转成35进制编码，无法解析时原样返回
     */
    public static String createCode(String payId) {

        // Digit table for the conversion: its length, 35, is the base, and each computed digit
        // indexes into it.
        char[] c = new char[]{'E','5','F','C','D','G','3','H','Q','A',
                '4','B','1','N','O','P','I','J','2','R',
                'S','T','U','V','6','7','M','W','X','8',
                '9','K','L','Y','Z'};

        // Any text Long.parseLong rejects, such as letters or decimals, falls into the empty catch
        // and payId is returned unchanged.
        try {
            long value = Long.parseLong(payId);
            StringBuilder result = new StringBuilder();
            // Repeated division yields base-35 digits from least to most significant, each
            // inserted at the front, e.g. 36 gives remainder 1 and then 1, so the result is table
            // entry 1 twice; 0 or a negative number skips the loop and gives an empty string.
            while (value > 0) {
                int index = (int) (value % c.length);
                value = (value - index) / c.length;
                result.insert(0, c[index]);
            }
            payId = result.toString();
        } catch (Exception e) {
        }
        return payId;
    }

    /**
     * 搭建一个规则的SpannableString
     *
     * @param context 上下文引用
     * @param str 内容
     */
    public static SpannableStringBuilder buildRuleSpan(Context context,String str) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // The given text plus a space is bold near-black, followed by the normal-weight gray 可见←
        // marker.
        SpannableString spanTitle = new SpannableString(str + " ");
        spanTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#000909")), 0, spanTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spanTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, spanTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.append(spanTitle);

        SpannableString spanSubtitle = new SpannableString("可见←");
        spanSubtitle.setSpan(new ForegroundColorSpan(Color.parseColor("#909999")), 0, spanSubtitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spanSubtitle.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanSubtitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.append(spanSubtitle);

        return ssb;
    }

    public static SpannableString buildPullNewStatusAlert(Context context, String content, View.OnClickListener clickListener) {
        SpannableString spanAlert = new SpannableString(content);
        spanAlert.setSpan(new ForegroundColorSpan(Color.parseColor("#000909")), 0, spanAlert.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanAlert.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanAlert.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // lastIndexOf picks the final 发一条, so only that occurrence is styled and clickable over
        // its three chars; when the keyword is absent the text keeps only the base color and
        // weight.
        int lastIndex = content.lastIndexOf("发一条");
        if (content.contains("发一条")) {



            spanAlert.setSpan(new ForegroundColorSpan(Color.parseColor("#909999")), lastIndex, lastIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanAlert.setSpan(new StyleSpan(Typeface.BOLD), lastIndex, lastIndex + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            spanAlert.setSpan(new AhhClickableSpan(context, Color.parseColor("#33ee99"), clickListener), lastIndex, lastIndex + 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spanAlert;
    }
}
