/*
 * The constructor builds all children in code: a left TextView whose compound drawable is the back
 * image, a centred title TextView, and a horizontal LinearLayout pinned to the right that holds
 * the actions. The setters change these views directly. The action text colour, size and bold flag
 * are kept in fields so they reach both the text actions already added and any that addAction
 * creates later. Each action view is tagged with its Action, and a tap on it is forwarded to that
 * Action's performAction.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calvitia.module.baselibrary.R;

/**
 * A screen's title bar: a left back button (image and/or text), a centred title, and actions
 * (text, image, or image with text) on the right.
 */
public class TitleBar extends RelativeLayout {
    /**
     * Colour for the left text and for action text until setActionTextColor changes it.
     */
    private static final int DEFAULT_ACTION_TEXT_COLOR = Color.parseColor("#FF222222");

    private final TextView mLeftText;
    private final TextView mTitleText;
    private final LinearLayout mRightLayout;
    /**
     * Stored in px and starts at 8dp; setOutPadding replaces it.
     */
    private int mOutPadding;
    private int mActionTextColor = DEFAULT_ACTION_TEXT_COLOR;
    /**
     * In sp, applied to each text action that addAction creates.
     */
    private float mActionTextSize = 15;
    private boolean mActionTextBold;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dp reads the resources, which is only possible once super has run.
        mOutPadding = dp(8);

        mLeftText = new TextView(context);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftText.setTextColor(DEFAULT_ACTION_TEXT_COLOR);
        mLeftText.setSingleLine();
        mLeftText.setPadding(mOutPadding, 0, mOutPadding, 0);
        // The back image is present by default, so the left button shows even without text;
        // setLeftImageResource(0) removes it.
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.base_title_bar_back, 0, 0, 0);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(mLeftText, leftParams);

        mTitleText = new TextView(context);
        mTitleText.setGravity(Gravity.CENTER);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleText.setTextColor(Color.BLACK);
        mTitleText.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleText.setSingleLine();
        mTitleText.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at three fifths of the screen width; for example, a 1080 px screen gives
        // 648 px, and longer titles are cut with an ellipsis at the end.
        mTitleText.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleText, titleParams);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        mRightLayout.setPadding(mOutPadding, 0, mOutPadding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(mRightLayout, rightParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed height the bar is 48dp tall.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // At density 3.0 the 48dp height becomes 144 px. Both AT_MOST and UNSPECIFIED specs
            // are replaced; only an EXACTLY spec is kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setTitle(CharSequence title) {
        mTitleText.setText(title);
    }

    /**
     * A title with a smaller subtitle: below it when orientation is LinearLayout.VERTICAL, else after it.
     */
    public void setTitle(CharSequence title, CharSequence subTitle, int orientation) {
        // Any value other than LinearLayout.VERTICAL, including HORIZONTAL, puts the subtitle on
        // the same line after two spaces.
        boolean vertical = orientation == LinearLayout.VERTICAL;
        // A null title becomes empty text so that a subtitle alone still shows.
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder(title == null ? "" : title);
        if (!TextUtils.isEmpty(subTitle)) {
            int start = text.length();
            text.append(vertical ? "\n" : "  ").append(subTitle);
            // The span covers the separator and the subtitle at 0.75 of the title size; for
            // example, a 17sp title gives a 12.75sp subtitle.
            text.setSpan(new android.text.style.RelativeSizeSpan(0.75f), start, text.length(),
                    android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Single-line mode must be off for the "\n" to break in vertical mode; horizontal mode
        // keeps a single line ellipsized.
        mTitleText.setSingleLine(!vertical);
        mTitleText.setMaxLines(vertical ? 2 : 1);
        mTitleText.setText(text);
    }

    public void setTitle(int resId) {
        // getText keeps any styling that the string resource carries.
        setTitle(getResources().getText(resId));
    }

    public void setCenterClickListener(OnClickListener listener) {
        mTitleText.setOnClickListener(listener);
    }

    public void setTitleSize(float sp) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
    }

    /**
     * The left button's image; 0 removes it.
     */
    public void setLeftImageResource(int resId) {
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setLeftText(CharSequence text) {
        mLeftText.setText(text);
    }

    public void setLeftText(int resId) {
        mLeftText.setText(resId);
    }

    public void setLeftTextColor(int color) {
        mLeftText.setTextColor(color);
    }

    public void setLeftTextSize(float sp) {
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * Horizontal padding, in dp, of the left button and the actions.
     */
    public void setOutPadding(int paddingDp) {
        // Converted to px with rounding; for example, 12dp at density 2.75 gives 33.5, which
        // becomes 33.
        mOutPadding = dp(paddingDp);
        mLeftText.setPadding(mOutPadding, 0, mOutPadding, 0);
        mRightLayout.setPadding(mOutPadding, 0, mOutPadding, 0);
    }

    /**
     * Only TextView actions are recoloured, so image actions keep their own look. The stored value
     * is used for actions added later.
     */
    public void setActionTextColor(int color) {
        mActionTextColor = color;
        for (int i = 0; i < mRightLayout.getChildCount(); i++) {
            View child = mRightLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    public void setActionTextColorResource(int colorResId) {
        setActionTextColor(ContextCompat.getColor(getContext(), colorResId));
    }

    public void setActionTextSize(float sp) {
        mActionTextSize = sp;
        for (int i = 0; i < mRightLayout.getChildCount(); i++) {
            View child = mRightLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
            }
        }
    }

    /**
     * DEFAULT_BOLD and DEFAULT replace any other typeface on existing text actions.
     */
    public void setActionTextBold(boolean bold) {
        mActionTextBold = bold;
        for (int i = 0; i < mRightLayout.getChildCount(); i++) {
            View child = mRightLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
    }

    /**
     * Adds an action at the right end; a tap calls its performAction.
     */
    public View addAction(final Action action) {
        View view;
        String text = action.getText();
        int drawable = action.getDrawable();
        // Null or empty text produces an image-only view, and the drawable is the only content
        // shown.
        if (TextUtils.isEmpty(text)) {
            ImageView img = new ImageView(getContext());
            img.setImageResource(drawable);
            img.setScaleType(ImageView.ScaleType.CENTER);
            view = img;
        } else {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mActionTextSize);
            tv.setTextColor(mActionTextColor);
            tv.setTypeface(mActionTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // A non-zero drawable sits left of the text with a 4dp gap.
            if (drawable != 0) {
                tv.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
                tv.setCompoundDrawablePadding(dp(4));
            }
            view = tv;
        }
        // Each action gets 6dp of horizontal padding inside the right layout's own outer padding.
        view.setPadding(dp(6), 0, dp(6), 0);
        // The tag lets code that holds the view find the Action it was built from.
        view.setTag(action);
        view.setOnClickListener(action::performAction);
        // Each action is appended at the end, so the first one added sits leftmost.
        mRightLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void removeAllActions() {
        // Only the views are removed; the stored text colour, size and bold settings still apply
        // to later actions.
        mRightLayout.removeAllViews();
    }

    private int dp(float value) {
        // Rounds to the nearest pixel; for example, 8dp at density 2.625 gives 21 + 0.5, which
        // becomes 21.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * An action of the bar: text, an image, or both.
     */
    public interface Action {
        /**
         * Null or empty text makes addAction build an image-only view.
         */
        String getText();

        /**
         * A drawable resource id, where 0 means no image.
         */
        int getDrawable();

        /**
         * Called with the action's own view when it is tapped.
         */
        void performAction(View view);
    }

    /**
     * Returns null text, so addAction renders it as an ImageView.
     */
    public static abstract class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    /**
     * Returns drawable 0, so addAction renders plain text with no icon.
     */
    public static abstract class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return mText;
        }
    }

    /**
     * Shows the icon to the left of the text; empty text falls back to an image-only view.
     */
    public static abstract class ImageTextAction implements Action {
        private final String mText;
        private final int mDrawable;

        public ImageTextAction(String text, int drawable) {
            mText = text;
            mDrawable = drawable;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }

        @Override
        public String getText() {
            return mText;
        }
    }
}
