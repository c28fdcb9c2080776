/*
 * Clickable text span drawn in a fixed colour with no underline, which passes clicks on to an
 * optional listener; with a null listener a click does nothing.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 链接
 */
public class AhhClickableSpan extends ClickableSpan implements View.OnClickListener {
    private final View.OnClickListener mListener;
    private final int mColor;
    private final Context mContext;

    public AhhClickableSpan(Context context, int mColor, View.OnClickListener mListener) {
        mContext = context;
        this.mListener = mListener;
        this.mColor = mColor;
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        // The default link styling is applied first and then overridden, so the colour and the
        // missing underline win.
        super.updateDrawState(ds);
        ds.setColor(mColor);//设置文字颜色
        ds.setUnderlineText(false);//设置下划线  false:不显示
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onClick(v);
        }
    }
}
