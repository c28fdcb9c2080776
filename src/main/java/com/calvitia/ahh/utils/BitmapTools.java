/*
 * Renders a shareable club card as a new bitmap. It decodes one of two backgrounds by interest
 * type and copies it onto a mutable canvas. It then paints a QR code, the club name wrapped at ten
 * characters, a member-count row, the username with an optional round avatar, and a wrapped
 * introduction. Positions are fixed dp offsets converted to pixels, and one Paint is restyled
 * before each block. A separate helper decodes a resource at its stored pixel size.
 */
package com.calvitia.ahh.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.calvitia.ahh.R;
import com.calvitia.ahh.database.entity.UserInfo;
import com.calvitia.ahh.usercenter.data.protocol.InterestEntity;
import com.calvitia.module.baselibrary.utils.AppPrefsUtils;
import com.calvitia.module.baselibrary.utils.BitmapUtil;
import com.calvitia.module.baselibrary.utils.ConvertUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BitmapTools {


    /**
     * Decodes a drawable at its own density: the resource's density becomes the target density and
     * scaling is turned off, so the result keeps the file's pixel size instead of being scaled to
     * the screen.
     */
    public static Bitmap loadOriginBitmap(Context context, int id) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        TypedValue value = new TypedValue();
        // Reads the resource's density so it is decoded without scaling
        try {
            // The stream is opened only so value gets filled, and it is closed at once; an
            // IOException is printed and decoding goes on with whatever value holds.
            context.getResources()
                    .openRawResource(id, value).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        options.inTargetDensity = value.density;
        options.inScaled = false;
        return BitmapFactory.decodeResource(
                context.getResources(), id, options);
    }


    public static Bitmap createShareInterestImage(Context context, InterestEntity entity, Bitmap avatarBitmap, String username) {

        Bitmap targetBitmap = null;
        // Interest type "0" selects the official background here and the official prefix below;
        // any other type, or none yet (the card's placeholder before the tag's detail arrives), the normal ones.
        if ("0".equals(entity.getInterestType())) {
            targetBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.office_tag_bg);
        }
        else {
            targetBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.normal_tag_bg);
        }
        String namePrefix = "";

        if ("0".equals(entity.getInterestType())) {
            namePrefix = "官方认证Club · ";
        }
        else {
            namePrefix = "我的Club · ";
        }
        // Resource decodes are immutable by default, so the background is copied onto a new
        // ARGB_8888 bitmap of the same size, which the canvas draws on and the method returns.
        Bitmap bmp = Bitmap.createBitmap(targetBitmap.getWidth(), targetBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(targetBitmap, 0, 0, null);

        //绘制二维码
        try {
            // The QR payload carries the URL-encoded club name and the stored user id. Any failure
            // here is printed and the card is returned without a code. The code is 60dp square
            // with margin 1 and level M, placed at 245dp, 278dp.
            String content = "https://share.example/#" + URLEncoder.encode(entity.getInterestName(), "utf-8") + "?" + AppPrefsUtils.getString("key_sp_userid");
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            int QR_WIDTH = ConvertUtils.dp2px(context, 60);
            Map<EncodeHintType, Object> hintMap = new HashMap<EncodeHintType, Object>();
            hintMap.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
            hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hintMap.put(EncodeHintType.MARGIN, 1);
            Bitmap bitmap = barcodeEncoder.encodeBitmap(content, BarcodeFormat.QR_CODE, QR_WIDTH, QR_WIDTH, hintMap);
            canvas.drawBitmap(bitmap, ConvertUtils.dp2px(context, 245), ConvertUtils.dp2px(context, 278), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setColor(Color.BLACK);
        markPaint.setTextSize(ConvertUtils.sp2px(context, 24));
        Rect rect = new Rect();
        markPaint.setFakeBoldText(true);

        // Splits the name into ten-character lines, rounding up: a 23-character name gives 23 / 10
        // + 1 = 3 lines of 10, 10 and 3 characters, the last taking the rest; an empty name gives
        // zero lines and draws nothing.
        int lines = 0;
        if (entity.getInterestName().length() % 10 == 0) {
            lines = entity.getInterestName().length() / 10;
        }
        else {
            lines = (entity.getInterestName().length() / 10) + 1;
        }
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < lines; i++) {
            if (i == lines - 1) {
                strings.add(entity.getInterestName().substring((lines - 1) * 10));
            } else {
                strings.add(entity.getInterestName().substring(i * 10, (i + 1) * 10));
            }
        }
        //名字
        float nameY = ConvertUtils.dp2px(context, 120);
        // Each baseline moves down by the line's measured height plus 4dp from the 120dp start, so
        // the stats row lands under the last name line at the final nameY.
        for (int i = 0; i < strings.size(); i++) {
            String temp = strings.get(i);
            markPaint.getTextBounds(temp, 0, temp.length(), rect);
            canvas.drawText(temp, ConvertUtils.dp2px(context, 44), nameY, markPaint);
            nameY += rect.height() + ConvertUtils.dp2px(context, 4);
        }

        //标签
        markPaint.setColor(Color.parseColor("#66000001"));
        markPaint.setTextSize(ConvertUtils.sp2px(context, 12));
        markPaint.setFakeBoldText(true);
        // The stats row runs left to right: prefix at 44dp, then the count after the prefix width
        // plus 5dp, then the unit after the count width plus 2dp.
        float left = ConvertUtils.dp2px(context, 44);
        canvas.drawText(namePrefix, left, nameY, markPaint);
        markPaint.getTextBounds(namePrefix, 0, namePrefix.length(), rect);
        markPaint.setColor(Color.BLACK);
        left += rect.width();
        String number = entity.getNum() + "";
        // Counts above 9999 are capped in the label, so 12000 shows as 9999+.
        if (entity.getNum() > 9999) { //超过
            number = "9999+";
        }
        left += ConvertUtils.dp2px(context, 5);
        canvas.drawText(number, left, nameY, markPaint);
        markPaint.getTextBounds(number, 0, number.length(), rect);
        left += rect.width()+ConvertUtils.dp2px(context, 2);
        markPaint.setColor(Color.parseColor("#66000001"));
        canvas.drawText("人", left, nameY, markPaint);

        markPaint.setTextSize(ConvertUtils.sp2px(context, 13));
        markPaint.setFakeBoldText(true);
        markPaint.setColor(Color.parseColor("#001111"));
        // The measured width right-aligns the username to end at 296dp; the same width shifts the
        // avatar, which starts 24dp left of the name.
        markPaint.getTextBounds(username, 0, username.length(), rect);

        //绘制用户信息
        float nameLeft = ConvertUtils.dp2px(context, 296) - rect.width();
        float nameTop = ConvertUtils.dp2px(context, 236);
        canvas.drawText(username, nameLeft, nameTop, markPaint);

        if (avatarBitmap != null) {
            //绘制用户头像
            avatarBitmap = BitmapUtil.toRoundBitmap(avatarBitmap);
            float avatarLeft = ConvertUtils.dp2px(context, 272) - rect.width();
            float avatarTop = ConvertUtils.dp2px(context, 222);
            canvas.drawBitmap(avatarBitmap, avatarLeft, avatarTop, null);
        }

        //绘制介绍
        TextPaint introductionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        introductionPaint.setColor(Color.parseColor("#66000001"));
        introductionPaint.setTextSize(ConvertUtils.sp2px(context, 12));
        introductionPaint.setFakeBoldText(true);

        String introduction = entity.getIntroduction();
        // An empty or null introduction falls back to a fixed slogan, so the layout always has
        // text.
        if (TextUtils.isEmpty(introduction)) {
            introduction = "找组织，上Club社交啊App！";
        }

        // The text is trimmed and wrapped to 254dp with 1.2 line spacing; translating the canvas
        // to 44dp, 176dp makes the layout, which draws from its own origin, land there.
        StaticLayout layout = new StaticLayout(introduction.trim(), introductionPaint,
                ConvertUtils.dp2px(context, 254), Layout.Alignment.ALIGN_NORMAL, 1.2F, 1.0F, false);

        canvas.translate(ConvertUtils.dp2px(context, 44), ConvertUtils.dp2px(context, 176));
        layout.draw(canvas);
        UserInfo user = AppPrefsUtils.getObject("key_sp_login_user", UserInfo.class);
        canvas.save();
        canvas.restore();

        return bmp;
    }
}
