/*
 * Navigation bar configured entirely from XML attributes. It reads whether to show the back view
 * and the back, title and right texts, inflates the bar layout, and hides the title and right
 * views when their text is empty. The back view finishes the hosting Activity. The values are read
 * once at construction and exposed only through getters. Only the attribute-set constructors
 * exist, so the bar is created from layouts.
 */
package com.calvitia.module.baselibrary.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvitia.module.baselibrary.R;

public class AhhNaviBar extends FrameLayout {

    private boolean isShowBack;
    private String backText;
    private String titleText;
    private String rightText;

    public AhhNaviBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context, attributeSet);
    }

    public AhhNaviBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews(context, attributeSet);
    }

    private void initViews(Context context, AttributeSet attributeSet) {
        //加载属性
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                R.styleable.NaviBar);
        // The back view is shown unless the attribute explicitly sets it false.
        isShowBack = typedArray.getBoolean(R.styleable.NaviBar_isShowBack, true);
        // An absent string attribute yields null; the back label then shows no text, and the title
        // and right views are hidden.
        backText = typedArray.getString(R.styleable.NaviBar_backText);
        titleText = typedArray.getString(R.styleable.NaviBar_titleText);
        rightText = typedArray.getString(R.styleable.NaviBar_rightText);

        //加载布局
        View view = View.inflate(context, R.layout.layout_navi_bar, this);
        // Inflating into this view returns the view itself, so these lookups search the bar's own
        // children.
        TextView mBackTextView = view.findViewById(R.id.back_tv);
        TextView mTitleTV = view.findViewById(R.id.title_tv);
        TextView mRightTV = view.findViewById(R.id.right_tv);

        //显示隐藏
        if (isShowBack) {
            mBackTextView.setVisibility(VISIBLE);
        } else {
            mBackTextView.setVisibility(GONE);
        }

        //赋值
        mBackTextView.setText(backText);

        //点击事件
        mBackTextView.setOnClickListener(new OnClickListener() {
            // Only an Activity context can be finished; for any other context, including a wrapper
            // around an Activity, the click does nothing.
            @Override
            public void onClick(View v) {
                //关闭当前页
                if (context instanceof Activity){
                    ((Activity)context).finish();
                }
            }
        });

        //Title处理
        if (titleText != null && titleText.length()>0) {
            // GONE rather than INVISIBLE, so a bar without a title takes up no space for it.
            mTitleTV.setVisibility(VISIBLE);
            mTitleTV.setText(titleText);
        } else {
            mTitleTV.setVisibility(GONE);
        }

        //右边按钮处理
        if (rightText != null && rightText.length()>0) {
            mRightTV.setVisibility(VISIBLE);
            mRightTV.setText(rightText);
        } else {
            mRightTV.setVisibility(GONE);
        }

        //回收
        typedArray.recycle();
    }


    /**
     * These fields are set only in initViews, so the getters return the values read from XML at
     * construction.
     */
    public boolean isShowBack() {
        return isShowBack;
    }


    public String getBackText() {
        return backText;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getRightText() {
        return rightText;
    }
}
