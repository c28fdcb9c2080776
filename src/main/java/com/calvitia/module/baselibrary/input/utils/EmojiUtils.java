/*
 * Turns chat text into styled text and computes a count from an elapsed time. A static table pairs
 * each bracketed emotion token with a drawable, and an ordered name list keeps the same tokens in
 * the order they were added. convertToEmojiSpannableString reads that table to draw scaled images
 * over the tokens it finds. Only when the text holds no bracketed token does it make the first web
 * address clickable, opening it through an ARouter route. A separate public list holds literal
 * character strings, and computCount is a standalone piecewise formula that shares no state with
 * the rest.
 */
package com.calvitia.module.baselibrary.input.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calvitia.module.baselibrary.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji表情管理
 */
public class EmojiUtils {

    //常用的100个表情
    public static ArrayMap<String, Integer> EMOTION_MAP = new ArrayMap<>();
    /**
     * Holds the same 100 tokens as EMOTION_MAP in the order they were put in. ArrayMap orders its
     * keys by hash, not by insertion, so any code that needs a stable display order must read this
     * list rather than iterate the map.
     */
    public static List<String> EMOTION_NAME_LIST = new ArrayList<>();

    static {
        // Each token goes into both collections in the same step, so the map and the list stay the
        // same size and order. A new token must be added to both. It must also match
        // EMOJI_REG_EXP, or convertToEmojiSpannableString will never find it in text.
        EMOTION_MAP.put("[微笑]", R.drawable.epression_1);
        EMOTION_NAME_LIST.add("[微笑]");
        EMOTION_MAP.put("[撇嘴]", R.drawable.epression_2);
        EMOTION_NAME_LIST.add("[撇嘴]");
        EMOTION_MAP.put("[色]", R.drawable.epression_3);
        EMOTION_NAME_LIST.add("[色]");
        EMOTION_MAP.put("[发呆]", R.drawable.epression_4);
        EMOTION_NAME_LIST.add("[发呆]");
        EMOTION_MAP.put("[得意]", R.drawable.epression_5);
        EMOTION_NAME_LIST.add("[得意]");
        EMOTION_MAP.put("[流泪]", R.drawable.epression_6);
        EMOTION_NAME_LIST.add("[流泪]");
        EMOTION_MAP.put("[害羞]", R.drawable.epression_7);
        EMOTION_NAME_LIST.add("[害羞]");
        EMOTION_MAP.put("[闭嘴]", R.drawable.epression_8);
        EMOTION_NAME_LIST.add("[闭嘴]");
        EMOTION_MAP.put("[睡]", R.drawable.epression_9);
        EMOTION_NAME_LIST.add("[睡]");
        EMOTION_MAP.put("[大哭]", R.drawable.epression_10);
        EMOTION_NAME_LIST.add("[大哭]");
        EMOTION_MAP.put("[尴尬]", R.drawable.epression_11);
        EMOTION_NAME_LIST.add("[尴尬]");
        EMOTION_MAP.put("[发怒]", R.drawable.epression_12);
        EMOTION_NAME_LIST.add("[发怒]");
        EMOTION_MAP.put("[调皮]", R.drawable.epression_13);
        EMOTION_NAME_LIST.add("[调皮]");
        EMOTION_MAP.put("[呲牙]", R.drawable.epression_14);
        EMOTION_NAME_LIST.add("[呲牙]");
        EMOTION_MAP.put("[惊讶]", R.drawable.epression_15);
        EMOTION_NAME_LIST.add("[惊讶]");
        EMOTION_MAP.put("[难过]", R.drawable.epression_16);
        EMOTION_NAME_LIST.add("[难过]");
        EMOTION_MAP.put("[酷]", R.drawable.epression_17);
        EMOTION_NAME_LIST.add("[酷]");
        EMOTION_MAP.put("[冷汗]", R.drawable.epression_18);
        EMOTION_NAME_LIST.add("[冷汗]");
        EMOTION_MAP.put("[抓狂]", R.drawable.epression_19);
        EMOTION_NAME_LIST.add("[抓狂]");
        EMOTION_MAP.put("[吐]", R.drawable.epression_20);
        EMOTION_NAME_LIST.add("[吐]");
        EMOTION_MAP.put("[偷笑]", R.drawable.epression_21);
        EMOTION_NAME_LIST.add("[偷笑]");
        EMOTION_MAP.put("[愉快]", R.drawable.epression_22);
        EMOTION_NAME_LIST.add("[愉快]");
        EMOTION_MAP.put("[白眼]", R.drawable.epression_23);
        EMOTION_NAME_LIST.add("[白眼]");
        EMOTION_MAP.put("[傲慢]", R.drawable.epression_24);
        EMOTION_NAME_LIST.add("[傲慢]");
        EMOTION_MAP.put("[饥饿]", R.drawable.epression_25);
        EMOTION_NAME_LIST.add("[饥饿]");
        EMOTION_MAP.put("[困]", R.drawable.epression_26);
        EMOTION_NAME_LIST.add("[困]");
        EMOTION_MAP.put("[惊恐]", R.drawable.epression_27);
        EMOTION_NAME_LIST.add("[惊恐]");
        EMOTION_MAP.put("[流汗]", R.drawable.epression_28);
        EMOTION_NAME_LIST.add("[流汗]");
        EMOTION_MAP.put("[憨笑]", R.drawable.epression_29);
        EMOTION_NAME_LIST.add("[憨笑]");
        EMOTION_MAP.put("[悠闲]", R.drawable.epression_30);
        EMOTION_NAME_LIST.add("[悠闲]");
        EMOTION_MAP.put("[奋斗]", R.drawable.epression_31);
        EMOTION_NAME_LIST.add("[奋斗]");
        EMOTION_MAP.put("[咒骂]", R.drawable.epression_32);
        EMOTION_NAME_LIST.add("[咒骂]");
        EMOTION_MAP.put("[疑问]", R.drawable.epression_33);
        EMOTION_NAME_LIST.add("[疑问]");
        EMOTION_MAP.put("[嘘]", R.drawable.epression_34);
        EMOTION_NAME_LIST.add("[嘘]");
        EMOTION_MAP.put("[晕]", R.drawable.epression_35);
        EMOTION_NAME_LIST.add("[晕]");
        EMOTION_MAP.put("[疯了]", R.drawable.epression_36);
        EMOTION_NAME_LIST.add("[疯了]");
        EMOTION_MAP.put("[衰]", R.drawable.epression_37);
        EMOTION_NAME_LIST.add("[衰]");
        EMOTION_MAP.put("[骷髅]", R.drawable.epression_38);
        EMOTION_NAME_LIST.add("[骷髅]");
        EMOTION_MAP.put("[敲打]", R.drawable.epression_39);
        EMOTION_NAME_LIST.add("[敲打]");
        EMOTION_MAP.put("[再见]", R.drawable.epression_40);
        EMOTION_NAME_LIST.add("[再见]");
        EMOTION_MAP.put("[擦汗]", R.drawable.epression_41);
        EMOTION_NAME_LIST.add("[擦汗]");
        EMOTION_MAP.put("[抠鼻]", R.drawable.epression_42);
        EMOTION_NAME_LIST.add("[抠鼻]");
        EMOTION_MAP.put("[鼓掌]", R.drawable.epression_43);
        EMOTION_NAME_LIST.add("[鼓掌]");
        EMOTION_MAP.put("[糗大了]", R.drawable.epression_44);
        EMOTION_NAME_LIST.add("[糗大了]");
        EMOTION_MAP.put("[坏笑]", R.drawable.epression_45);
        EMOTION_NAME_LIST.add("[坏笑]");
        EMOTION_MAP.put("[左哼哼]", R.drawable.epression_46);
        EMOTION_NAME_LIST.add("[左哼哼]");
        EMOTION_MAP.put("[右哼哼]", R.drawable.epression_47);
        EMOTION_NAME_LIST.add("[右哼哼]");
        EMOTION_MAP.put("[哈欠]", R.drawable.epression_48);
        EMOTION_NAME_LIST.add("[哈欠]");
        EMOTION_MAP.put("[鄙视]", R.drawable.epression_49);
        EMOTION_NAME_LIST.add("[鄙视]");
        EMOTION_MAP.put("[委屈]", R.drawable.epression_50);
        EMOTION_NAME_LIST.add("[委屈]");
        EMOTION_MAP.put("[快哭了]", R.drawable.epression_51);
        EMOTION_NAME_LIST.add("[快哭了]");
        EMOTION_MAP.put("[阴险]", R.drawable.epression_52);
        EMOTION_NAME_LIST.add("[阴险]");
        EMOTION_MAP.put("[亲亲]", R.drawable.epression_53);
        EMOTION_NAME_LIST.add("[亲亲]");
        EMOTION_MAP.put("[吓]", R.drawable.epression_54);
        EMOTION_NAME_LIST.add("[吓]");
        EMOTION_MAP.put("[可怜]", R.drawable.epression_55);
        EMOTION_NAME_LIST.add("[可怜]");
        EMOTION_MAP.put("[菜刀]", R.drawable.epression_56);
        EMOTION_NAME_LIST.add("[菜刀]");
        EMOTION_MAP.put("[西瓜]", R.drawable.epression_57);
        EMOTION_NAME_LIST.add("[西瓜]");
        EMOTION_MAP.put("[啤酒]", R.drawable.epression_58);
        EMOTION_NAME_LIST.add("[啤酒]");
        EMOTION_MAP.put("[篮球]", R.drawable.epression_59);
        EMOTION_NAME_LIST.add("[篮球]");
        EMOTION_MAP.put("[乒乓]", R.drawable.epression_60);
        EMOTION_NAME_LIST.add("[乒乓]");
        EMOTION_MAP.put("[咖啡]", R.drawable.epression_61);
        EMOTION_NAME_LIST.add("[咖啡]");
        EMOTION_MAP.put("[饭]", R.drawable.epression_62);
        EMOTION_NAME_LIST.add("[饭]");
        EMOTION_MAP.put("[猪头]", R.drawable.epression_63);
        EMOTION_NAME_LIST.add("[猪头]");
        EMOTION_MAP.put("[玫瑰]", R.drawable.epression_64);
        EMOTION_NAME_LIST.add("[玫瑰]");
        EMOTION_MAP.put("[凋谢]", R.drawable.epression_65);
        EMOTION_NAME_LIST.add("[凋谢]");
        EMOTION_MAP.put("[嘴唇]", R.drawable.epression_66);
        EMOTION_NAME_LIST.add("[嘴唇]");
        EMOTION_MAP.put("[爱心]", R.drawable.epression_67);
        EMOTION_NAME_LIST.add("[爱心]");
        EMOTION_MAP.put("[心碎]", R.drawable.epression_68);
        EMOTION_NAME_LIST.add("[心碎]");
        EMOTION_MAP.put("[蛋糕]", R.drawable.epression_69);
        EMOTION_NAME_LIST.add("[蛋糕]");
        EMOTION_MAP.put("[闪电]", R.drawable.epression_70);
        EMOTION_NAME_LIST.add("[闪电]");
        EMOTION_MAP.put("[炸弹]", R.drawable.epression_71);
        EMOTION_NAME_LIST.add("[炸弹]");
        EMOTION_MAP.put("[刀]", R.drawable.epression_72);
        EMOTION_NAME_LIST.add("[刀]");
        EMOTION_MAP.put("[足球]", R.drawable.epression_73);
        EMOTION_NAME_LIST.add("[足球]");
        EMOTION_MAP.put("[瓢虫]", R.drawable.epression_74);
        EMOTION_NAME_LIST.add("[瓢虫]");
        EMOTION_MAP.put("[便便]", R.drawable.epression_75);
        EMOTION_NAME_LIST.add("[便便]");
        EMOTION_MAP.put("[月亮]", R.drawable.epression_76);
        EMOTION_NAME_LIST.add("[月亮]");
        EMOTION_MAP.put("[太阳]", R.drawable.epression_77);
        EMOTION_NAME_LIST.add("[太阳]");
        EMOTION_MAP.put("[礼物]", R.drawable.epression_78);
        EMOTION_NAME_LIST.add("[礼物]");
        EMOTION_MAP.put("[拥抱]", R.drawable.epression_79);
        EMOTION_NAME_LIST.add("[拥抱]");
        EMOTION_MAP.put("[强]", R.drawable.epression_80);
        EMOTION_NAME_LIST.add("[强]");
        EMOTION_MAP.put("[弱]", R.drawable.epression_81);
        EMOTION_NAME_LIST.add("[弱]");
        EMOTION_MAP.put("[握手]", R.drawable.epression_82);
        EMOTION_NAME_LIST.add("[握手]");
        EMOTION_MAP.put("[胜利]", R.drawable.epression_83);
        EMOTION_NAME_LIST.add("[胜利]");
        EMOTION_MAP.put("[抱拳]", R.drawable.epression_84);
        EMOTION_NAME_LIST.add("[抱拳]");
        EMOTION_MAP.put("[勾引]", R.drawable.epression_85);
        EMOTION_NAME_LIST.add("[勾引]");
        EMOTION_MAP.put("[拳头]", R.drawable.epression_86);
        EMOTION_NAME_LIST.add("[拳头]");
        EMOTION_MAP.put("[差劲]", R.drawable.epression_87);
        EMOTION_NAME_LIST.add("[差劲]");
        EMOTION_MAP.put("[爱你]", R.drawable.epression_88);
        EMOTION_NAME_LIST.add("[爱你]");
        EMOTION_MAP.put("[NO]", R.drawable.epression_89);
        EMOTION_NAME_LIST.add("[NO]");
        EMOTION_MAP.put("[OK]", R.drawable.epression_90);
        EMOTION_NAME_LIST.add("[OK]");
        EMOTION_MAP.put("[爱情]", R.drawable.epression_91);
        EMOTION_NAME_LIST.add("[爱情]");
        EMOTION_MAP.put("[飞吻]", R.drawable.epression_92);
        EMOTION_NAME_LIST.add("[飞吻]");
        EMOTION_MAP.put("[跳跳]", R.drawable.epression_93);
        EMOTION_NAME_LIST.add("[跳跳]");
        EMOTION_MAP.put("[发抖]", R.drawable.epression_94);
        EMOTION_NAME_LIST.add("[发抖]");
        EMOTION_MAP.put("[怄火]", R.drawable.epression_95);
        EMOTION_NAME_LIST.add("[怄火]");
        EMOTION_MAP.put("[转圈]", R.drawable.epression_96);
        EMOTION_NAME_LIST.add("[转圈]");
        EMOTION_MAP.put("[磕头]", R.drawable.epression_97);
        EMOTION_NAME_LIST.add("[磕头]");
        EMOTION_MAP.put("[回头]", R.drawable.epression_98);
        EMOTION_NAME_LIST.add("[回头]");
        EMOTION_MAP.put("[跳绳]", R.drawable.epression_99);
        EMOTION_NAME_LIST.add("[跳绳]");
        EMOTION_MAP.put("[投降]", R.drawable.epression_100);
        EMOTION_NAME_LIST.add("[投降]");
    }

    //正则表达式，用于匹配表情和网址
    private static final String EMOJI_REG_EXP = "\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]";
    /**
     * Matches an optional scheme, optional host labels, one of the listed suffixes, then optional
     * path segments of letters, digits and ?&=. Because the scheme group is followed by *, a match
     * may carry no scheme at all, which is why the caller checks for one before building the link.
     */
    private static final String URL_REG_EXP = "(http://|https://)*[a-zA-Z0-9]*\\.*[a-zA-Z0-9]+\\.(com|cn|net|org|edu|mil|gov|biz|info|name|pro|aero|coop|museum|biz|info|name|pro|coop|aero|museum)(/[a-zA-Z0-9?&=]+)*/*";



    /**
     * A fixed-size list from Arrays.asList: set replaces an entry, but add or remove throws
     * UnsupportedOperationException. Entries are written either as two escaped chars or as one, so
     * length() differs between entries.
     */
    public static List<String> SYSTEM_EMOTION_LIST = Arrays.asList(
            "\uD83D\uDE00",
            "\uD83D\uDE01",
            "\uD83D\uDE02",
            "\uD83D\uDE03",
            "\uD83D\uDE04",
            "\uD83D\uDE05",
            "\uD83D\uDE06",
            "\uD83D\uDE09",
            "\uD83D\uDE0A",
            "\uD83D\uDE0B",
            "\uD83D\uDE0E",
            "\uD83D\uDE0D",
            "\uD83D\uDE18",
            "\uD83D\uDE17",
            "\uD83D\uDE19",
            "\uD83D\uDE1A",
            "\uD83D\uDE07",
            "\uD83D\uDE10",
            "\uD83D\uDE11",
            "\uD83D\uDE36",
            "\uD83D\uDE0F",
            "\uD83D\uDE23",
            "\uD83D\uDE25",
            "\uD83D\uDE2E",
            "\uD83D\uDE2F",
            "\uD83D\uDE2A",
            "\uD83D\uDE2B",
            "\uD83D\uDE34",
            "\uD83D\uDE0C",
            "\uD83D\uDE1B",
            "\uD83D\uDE1C",
            "\uD83D\uDE1D",
            "\uD83D\uDE12",
            "\uD83D\uDE13",
            "\uD83D\uDE14",
            "\uD83D\uDE15",
            "\uD83D\uDE32",
            "\uD83D\uDE37",
            "\uD83D\uDE16",
            "\uD83D\uDE1E",
            "\uD83D\uDE1F",
            "\uD83D\uDE24",
            "\uD83D\uDE22",
            "\uD83D\uDE2D",
            "\uD83D\uDE26",
            "\uD83D\uDE27",
            "\uD83D\uDE28",
            "\uD83D\uDE2C",
            "\uD83D\uDE30",
            "\uD83D\uDE31",
            "\uD83D\uDE33",
            "\uD83D\uDE35",
            "\uD83D\uDE21",
            "\uD83D\uDE20",
            "\uD83D\uDC66",
            "\uD83D\uDC67",
            "\uD83D\uDC68",
            "\uD83D\uDC69",
            "\uD83D\uDC74",
            "\uD83D\uDC75",
            "\uD83D\uDC76",
            "\uD83D\uDC71",
            "\uD83D\uDC6E",
            "\uD83D\uDC72",
            "\uD83D\uDC73",
            "\uD83D\uDC77",
            "\uD83D\uDC78",
            "\uD83D\uDC82",
            "\uD83C\uDF85",
            "\uD83D\uDC70",
            "\uD83D\uDC7C",
            "\uD83D\uDC86",
            "\uD83D\uDC87",
            "\uD83D\uDE4D",
            "\uD83D\uDE4E",
            "\uD83D\uDE45",
            "\uD83D\uDE46",
            "\uD83D\uDC81",
            "\uD83D\uDE4B",
            "\uD83D\uDE47",
            "\uD83D\uDE4C",
            "\uD83D\uDE4F",
            "\uD83D\uDC64",
            "\uD83D\uDC65",
            "\uD83D\uDEB6",
            "\uD83C\uDFC3",
            "\uD83D\uDC6F",
            "\uD83D\uDC83",
            "\uD83D\uDC6B",
            "\uD83D\uDC6C",
            "\uD83D\uDC6D",
            "\uD83D\uDC8F",
            "\uD83D\uDC91",
            "\uD83D\uDC6A",
            "\uD83D\uDCAA",
            "\uD83D\uDC48",
            "\uD83D\uDC49",
            "\u261D",
            "\uD83D\uDC46",
            "\uD83D\uDC47",
            "\u270C",
            "\u270B",
            "\uD83D\uDC4C",
            "\uD83D\uDC4D",
            "\uD83D\uDC4E",
            "\u270A",
            "\uD83D\uDC4A",
            "\uD83D\uDC4B",
            "\uD83D\uDC4F",
            "\uD83D\uDC50",
            "\u270D"
    );

    /**
     * 将String文本转为SpannableString：每个表情使用ImageSpan替代；没有表情时，第一个网址设为可点击链接
     */
    public static SpannableString convertToEmojiSpannableString(final Context context, TextView textView, String content) {
        // Spans are attached to this copy, and the matcher scans it as a CharSequence. Nothing is
        // inserted or removed, so every match offset lines up with content exactly and can be
        // passed straight to setSpan.
        final SpannableString spannableString = new SpannableString(content);
        // Compiled on every call. The pattern needs one or more letters, digits or CJK ideographs
        // between square brackets, so [OK] and every token in the table match, while [] or [a b]
        // do not.
        Pattern pattern = Pattern.compile(EMOJI_REG_EXP);
        Matcher matcher = pattern.matcher(spannableString);

        // Every bracketed token is looked at in turn. Any bracketed token stops the link branch
        // from running, even one that is not a known emotion.
        if (matcher.find()) {
            // The do-while uses the match that the if test has already found before calling find
            // again, so the first token is not skipped.
            do {
                String group = matcher.group();
                int start = matcher.start();
                int resourceId = 0;
                // The map is read twice so that a missing token leaves resourceId at 0 instead of
                // unboxing a null Integer, which would throw NullPointerException. The bitmap null
                // check below decides whether a span is added.
                if (EMOTION_MAP.get(group) != null) {
                    resourceId = EMOTION_MAP.get(group);
                }
                // The cast applies to getTextSize() before the multiplication, so the size is
                // truncated first and then scaled with integer math. For a text size of 40.5, that
                // gives 40 * 13 / 10 = 52 pixels for both width and height.
                int size = (int) textView.getTextSize() * 13 / 10;
                // Decoded through the context's resources, so the id from EMOTION_MAP resolves
                // against the same resource set as R.drawable. Each token, repeated ones included,
                // gets its own decoded and scaled bitmap.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                if (bitmap != null) {
                    bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);//调整表情大小为文字大小的1.3倍
                    ImageSpan imageSpan = new ImageSpan(context, bitmap);
                    // The span covers the whole bracketed token, so the image is drawn in place of
                    // the brackets and the name while the underlying string keeps the token text.
                    // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed right at either edge is not pulled
                    // into the image.
                    spannableString.setSpan(imageSpan, start, start + group.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } while (matcher.find());
        }else{
            // Only the first address gets a link. find(0) resets the matcher and searches from the
            // start of the text, and any later addresses stay plain.
            pattern = Pattern.compile(URL_REG_EXP);
            matcher = pattern.matcher(spannableString);
            if (matcher.find(0)) {
                int end = matcher.end();
                String regUrl = matcher.group();
                final String url;
                if (!regUrl.startsWith("http")){
                    url = "http://"+regUrl;
                }else {
                    url = regUrl;
                }
                // The range start is end minus the matched length, which equals matcher.start(). A
                // ClickableSpan only receives taps when the TextView uses a movement method such
                // as LinkMovementMethod.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Passes the final url as the url extra of the route. The anonymous span
                        // captures context, so it holds a reference to it for as long as the
                        // returned text is kept.
                        ARouter.getInstance().build("/baselibrary/ahh_webview").withString("url",url).navigation(context);
                    }
                }, end-regUrl.length(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // The original content is returned unchanged, with a span per known emotion or at most
        // one link span added.
        return spannableString;
    }

    /**
     * 根据计时时长和配置算出对应的数量
     *
     * @param second 当前计时时长
     * @param config 以逗号分隔的三个整数
     * @return 数量
     */
    public static int computCount(int second, String config) {
        // String.split drops trailing empty strings, so a config of 1,2, yields two parts and
        // returns 0, like any config that does not have exactly three parts.
        String[] data = config.split(",");
        int count = 0;
        if (data.length == 3) {
            // Checked after the part count but before parsing. A malformed config therefore
            // returns 0 whatever second is, and a zero or negative duration returns 0 without
            // parsing at all. Integer.parseInt does not trim, so a part such as " 2" throws
            // NumberFormatException.
            if (second <= 0) return 0;
            int[] times = new int[]{Integer.parseInt(data[0]),
                    Integer.parseInt(data[1]),
                    Integer.parseInt(data[2])};

            // The count is piecewise linear and continuous. Each band recurses with its lower
            // boundary, which falls in the band before it, then adds its own rate times the
            // seconds past that boundary, so recursion is at most three levels deep. With config
            // 2,1,10: 5 s gives 22 * 5 = 110, 10 s gives 220, 60 s gives 220 + (int)(1.8 * 50) =
            // 310, and 600 s gives 310 + (int)(1.0 * 540) = 850.
            if (second <= 3600) {/**1小时以内*/
                if (second <= 10) {/**10秒以内，(times[0]+20)*sec*/
                    return (times[0] + 20) * second;
                } else if (second <= 60) {/**10秒-1分钟*/
                    // The cast truncates this band's increment by itself, so any fraction is
                    // dropped, not carried into the total. With times[1] = 1, 15 s adds (int)(1.8
                    // * 5) = 9 to the 220 from the first ten seconds.
                    return computCount(10, config) + (int) ((times[1] + 0.8) * (second - 10));
                } else if (second <= 600) {/**1分钟-10分钟*/
                    // times[2] sets the rate in tenths per second. A value of 10 adds 1 per second
                    // after the first minute, so 120 s gives 310 + 60 = 370. A value of 5 adds 0.5
                    // per second, and the band's total is truncated once.
                    return computCount(60, config) + (int) ((times[2] * 0.1) * (second - 60));
                } else {/**10分钟-1小时，每10秒加1*/
                    // This band ignores config. At 605 s the increment is (int)(0.1 * 5) = 0, and
                    // it first reaches 1 at 610 s.
                    return computCount(600, config) + (int) (0.1 * (second - 600));
                }
            } else {
                // Past one hour the count stays at its 3600 s value. With config 2,1,10 that is
                // 850 + (int)(0.1 * 3000) = 1150, however long the timer runs.
                return computCount(3600, config);
            }
        } else {
            // Reached only when the config does not split into exactly three parts. count is still
            // 0 here.
            return count;
        }
    }

}
