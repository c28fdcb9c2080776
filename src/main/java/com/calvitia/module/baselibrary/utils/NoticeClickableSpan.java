/*
 * Styles a span of text with one fixed colour and underline setting and passes taps on it to an
 * optional View.OnClickListener. The shorter constructors fill in the default colour and no
 * underline, and the text view holding the span drives the drawing and click callbacks.
 */
package com.calvitia.module.baselibrary.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable stretch of text in a given colour (a link blue by default), underlined or not.
 */
public class NoticeClickableSpan extends ClickableSpan {
    private final Context context;
    private final View.OnClickListener onClickListener;
    private final int color;
    private final boolean underline;

    public NoticeClickableSpan(Context context, View.OnClickListener onClickListener) {
        this(context, onClickListener, Color.parseColor("#FF3F7CE0"), false);
    }

    public NoticeClickableSpan(Context context, View.OnClickListener onClickListener, int color) {
        this(context, onClickListener, color, false);
    }

    public NoticeClickableSpan(Context context, View.OnClickListener onClickListener, int color, boolean underline) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (onClickListener != null) {
            onClickListener.onClick(widget);
        }
    }
}
