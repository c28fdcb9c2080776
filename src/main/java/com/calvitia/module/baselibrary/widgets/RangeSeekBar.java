/*
 * Draws a horizontal range selector: text for the absolute minimum and maximum along the top, a
 * stretched nine-patch track, a filled strip between two thumb bitmaps, and a caption under each
 * thumb. The range is kept as absolute values (mStartValue, mEndValue) and as fractions 0..1
 * (mStartPercent, mEndPercent); a fraction times mSeekBarMaxBetweenWidth gives a thumb's left x.
 * init reads attributes and bitmaps, onMeasure and onSizeChanged derive the layout from text
 * metrics and bitmap sizes, and onDraw recomputes the fractions from the values on every frame. A
 * touch picks a thumb on ACTION_DOWN, turns finger x into a fraction on ACTION_MOVE, writes the
 * values back and reports them, while the public setters clamp values, redraw and report with
 * isFromUser false.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calvitia.module.baselibrary.R;
import com.calvitia.module.baselibrary.utils.ConvertUtils;

public class RangeSeekBar extends View {


    /**
     * Default paint used only for drawing the track-fill and thumb bitmaps.
     */
    private Paint mPaint;

    private Paint mAbsoluteTextPaint;
    private String mAbsoluteMinText;

    private String mAbsoluteMaxText;

    private Paint mStartEndPaint;
    private String mStartText;
    private String mEndText;

    private float mAbsoluteMinValue, mAbsoluteMaxValue;
    private float mStartValue, mEndValue;

    private Bitmap mThumbImage, mSeekBarBg, mSeekBarBetweenBg;
    private NinePatch mSeekbarBgNp;

    /**
     * Full line height of the top labels. It is their baseline y and also the offset from which
     * the track, thumbs and measured height are laid out.
     */
    private int mAbsoluteTextBaseLineY;
    private int mStartEndBaseLineY;

    private int mThumbTop;
    private Rect mSeekBarRect;

    private Rect mSeekBarMaxBetweenRect;// 中间填充区域

    /**
     * Example: view width 500 and thumb width 40 give 460, so fraction 1 puts the thumb's left
     * edge at 460 and its right edge on the view's edge.
     */
    private int mSeekBarMaxBetweenWidth; // 滑块可移动的长度

    /**
     * In pixels; used as the measured width whenever the width spec is AT_MOST.
     */
    private static final int MIN_WIDTH = 400;
    private int mWidth;

    /**
     * Recomputed from the absolute values in onDraw, but written directly during a drag before
     * being converted back to values.
     */
    private float mStartPercent;
    private float mEndPercent;

    private Context mContext;

    private OnRangeChangedListener mOnRangeChangedListener;

    public enum Thumb {
        START,
        END
    }

    /**
     * Null while no drag is in progress; set on ACTION_DOWN and cleared on ACTION_UP or
     * ACTION_CANCEL.
     */
    private Thumb mPressedThumb;// 按下的那个滑块

    public RangeSeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // mContext must be assigned before this call, because initPaint converts sp sizes through
        // it.
        initPaint();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, 0, 0);
        mAbsoluteMinValue = ta.getFloat(R.styleable.RangeSeekBar_absolute_min_value, 0f);
        mAbsoluteMaxValue = ta.getFloat(R.styleable.RangeSeekBar_absolute_max_value, 100f);

        mStartValue = ta.getFloat(R.styleable.RangeSeekBar_start_value, 0f);
        mEndValue = ta.getFloat(R.styleable.RangeSeekBar_end_value, 100f);

        mThumbImage = BitmapFactory.decodeResource(getResources(),
                ta.getResourceId(R.styleable.RangeSeekBar_thumb_image, R.drawable.range_thumb_default));

        mSeekBarBg = BitmapFactory.decodeResource(getResources(),
                ta.getResourceId(R.styleable.RangeSeekBar_seekbar_bg, R.drawable.range_seekbar_bg_default));

        // Wrapping the track bitmap with its own nine-patch chunk lets onDraw stretch it across
        // the whole view width.
        mSeekbarBgNp = new NinePatch(mSeekBarBg, mSeekBarBg.getNinePatchChunk(), null);

        mSeekBarBetweenBg = BitmapFactory.decodeResource(getResources(),
                ta.getResourceId(R.styleable.RangeSeekBar_seekbar_between_bg, R.drawable.range_seekbar_between_bg_default));

        mAbsoluteMinText = ta.getString(R.styleable.RangeSeekBar_absolute_min_text);
        mAbsoluteMaxText = ta.getString(R.styleable.RangeSeekBar_absolute_max_text);

        mStartText = ta.getString(R.styleable.RangeSeekBar_start_text);
        mEndText = ta.getString(R.styleable.RangeSeekBar_end_text);
        // Empty strings stand in for missing attributes so measureText and drawText in onDraw
        // always get a non-null string.
        if (mAbsoluteMinText == null) mAbsoluteMinText = "";
        if (mAbsoluteMaxText == null) mAbsoluteMaxText = "";
        if (mStartText == null) mStartText = "";
        if (mEndText == null) mEndText = "";

        ta.recycle();
    }


    private void initPaint() {
        // 滑块与最大最小位置项目
        mPaint = new Paint();

        mAbsoluteTextPaint = new Paint();
        mAbsoluteTextPaint.setTextSize(ConvertUtils.sp2px(mContext, 12f));
        mAbsoluteTextPaint.setColor(Color.parseColor("#FF949494"));
        mAbsoluteTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetricsInt fontMetricsInt = mAbsoluteTextPaint.getFontMetricsInt();
        // bottom minus top is the full height of one text line, so using it as the baseline drops
        // the labels one line below the view's top.
        mAbsoluteTextBaseLineY = fontMetricsInt.bottom - fontMetricsInt.top;

        // 滑块下的提示项目
        mStartEndPaint = new Paint();
        mStartEndPaint.setTextSize(ConvertUtils.sp2px(mContext, 12f));
        mStartEndPaint.setColor(Color.parseColor("#FFBEBEBE"));
        mStartEndPaint.setTextAlign(Paint.Align.LEFT);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The track starts 10dp below the label line and spans the full width at the track
        // bitmap's own height.
        int height = mAbsoluteTextBaseLineY + ConvertUtils.dp2px(mContext, 10f);
        mSeekBarRect = new Rect(0, height, w, height + mSeekBarBg.getHeight());
        mWidth = w;
        mSeekBarMaxBetweenWidth = mWidth - mThumbImage.getWidth();
        // Thumbs are drawn from 2dp above the label baseline.
        mThumbTop = mAbsoluteTextBaseLineY - ConvertUtils.dp2px(mContext, 2f);
        // 滑块下的提示项目
        mStartEndBaseLineY = mThumbTop + mThumbImage.getHeight() + ConvertUtils.dp2px(mContext, 8f);


        // The fill strip starts 6dp below the top of the track.
        int between = height + ConvertUtils.dp2px(mContext, 6f);
        // 两个滑块之间的填充区域
        mSeekBarMaxBetweenRect = new Rect((int) (mSeekBarMaxBetweenWidth * mStartPercent + mThumbImage.getWidth() / 2),
                between,
                (int) (mSeekBarMaxBetweenWidth * mEndPercent) + mThumbImage.getWidth() / 2,
                between + mSeekBarBetweenBg.getHeight());
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: min 0, max 200, start 50 gives 0.25. Deriving fractions here is why setters
        // only need to change values and invalidate.
        mStartPercent = (mStartValue - mAbsoluteMinValue) / (mAbsoluteMaxValue - mAbsoluteMinValue);
        mEndPercent = (mEndValue - mAbsoluteMinValue) / (mAbsoluteMaxValue - mAbsoluteMinValue);

        // Centres the min label over the leftmost thumb position: x = (thumbWidth - textWidth) /
        // 2.
        canvas.drawText(mAbsoluteMinText,
                (mThumbImage.getWidth() - mAbsoluteTextPaint.measureText(mAbsoluteMinText)) / 2,
                mAbsoluteTextBaseLineY,
                mAbsoluteTextPaint);

        // 最右侧的值
        canvas.drawText(mAbsoluteMaxText,
                mWidth - (mThumbImage.getWidth() + mAbsoluteTextPaint.measureText(mAbsoluteMaxText)) / 2,
                mAbsoluteTextBaseLineY,
                mAbsoluteTextPaint);

        mSeekbarBgNp.draw(canvas, mSeekBarRect);

        mSeekBarMaxBetweenRect.left = (int) (mSeekBarMaxBetweenWidth * mStartPercent + mThumbImage.getWidth() / 2);
        mSeekBarMaxBetweenRect.right = (int) (mSeekBarMaxBetweenWidth * mEndPercent) + mThumbImage.getWidth() / 2;
        canvas.drawBitmap(mSeekBarBetweenBg, null, mSeekBarMaxBetweenRect, mPaint);

        // 绘制最左与最右侧的滑块
        canvas.drawBitmap(mThumbImage, mSeekBarMaxBetweenWidth * mStartPercent, mThumbTop, mPaint);
        canvas.drawBitmap(mThumbImage, mSeekBarMaxBetweenWidth * mEndPercent, mThumbTop, mPaint);

        // 绘制滑块下的提示项目
        canvas.drawText(mStartText,
                mSeekBarMaxBetweenWidth * mStartPercent + (mThumbImage.getWidth() - mStartEndPaint.measureText(mStartText)) / 2,
                mStartEndBaseLineY,
                mStartEndPaint);
        canvas.drawText(mEndText,
                mSeekBarMaxBetweenWidth * mEndPercent + (mThumbImage.getWidth() - mStartEndPaint.measureText(mEndText)) / 2,
                mStartEndBaseLineY,
                mStartEndPaint);
    }

    /**
     * Returns the thumb under the touch point, or null when the point misses both, which makes
     * ACTION_MOVE ignore the rest of the gesture.
     */
    private Thumb evalPressedThumb(float x, float y) {
        Thumb result = null;
        boolean minThumbPressed = isInThumbRange(x, y, mStartPercent);
        boolean maxThumbPressed = isInThumbRange(x, y, mEndPercent);
        if (minThumbPressed && maxThumbPressed) {
            // if both thumbs are pressed (they lie on top of each other),
            // choose the one with more room to drag
            result = (x / mWidth) > 0.5f ? Thumb.START : Thumb.END;
        } else if (minThumbPressed) {
            result = Thumb.START;
        } else if (maxThumbPressed) {
            result = Thumb.END;
        }
        return result;
    }

    /**
     * Box hit test: the touch must lie within half a thumb width of the thumb's centre x and
     * within half a thumb height of its centre y. The halves use integer division, so a 41px thumb
     * gives 20.
     */
    private boolean isInThumbRange(float touchX, float touchY, float normalizedThumbValue) {
        return Math.abs(mSeekBarMaxBetweenWidth * normalizedThumbValue + mThumbImage.getWidth() / 2 - touchX) <= mThumbImage.getWidth() / 2
                && Math.abs(mThumbTop + mThumbImage.getHeight() / 2 - touchY) <= mThumbImage.getHeight() / 2;
    }

    /**
     * Values are reported in absolute units; isFromUser is true only for changes made by dragging.
     */
    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekBar seekBar, float startValue, float endValue, boolean isFromUser);

        void onStartTrackingTouch(RangeSeekBar seekBar, Thumb thumb);

        void onStopTrackingTouch(RangeSeekBar seekBar, Thumb thumb);
    }

    public float getAbsoluteMinValue() {
        return mAbsoluteMinValue;
    }

    /**
     * Raises the start value if it falls below the new minimum; the end value is left unchanged.
     */
    public void setAbsoluteMinValue(float absoluteMinValue) {
        mAbsoluteMinValue = absoluteMinValue;
        if (mStartValue < absoluteMinValue) {
            mStartValue = absoluteMinValue;
        }
        invalidate();
        if (mOnRangeChangedListener != null) {
            mOnRangeChangedListener.onRangeChanged(this, mStartValue, mEndValue, false);
        }
    }

    public float getAbsoluteMaxValue() {
        return mAbsoluteMaxValue;
    }

    /**
     * Lowers the end value if it exceeds the new maximum; the start value is left unchanged.
     */
    public void setAbsoluteMaxValue(float absoluteMaxValue) {
        mAbsoluteMaxValue = absoluteMaxValue;
        if (mEndValue > absoluteMaxValue) {
            mEndValue = absoluteMaxValue;
        }
        invalidate();
        if (mOnRangeChangedListener != null) {
            mOnRangeChangedListener.onRangeChanged(this, mStartValue, mEndValue, false);
        }
    }

    public float getStartValue() {
        return mStartValue;
    }

    /**
     * Clamps only against the end value, not against the absolute minimum.
     */
    public void setStartValue(float startValue) {
        mStartValue = startValue;
        if (mStartValue > mEndValue) {
            mStartValue = mEndValue;
        }
        invalidate();
        if (mOnRangeChangedListener != null) {
            mOnRangeChangedListener.onRangeChanged(this, mStartValue, mEndValue, false);
        }
    }

    public float getEndValue() {
        return mEndValue;
    }

    /**
     * Clamps only against the start value, not against the absolute maximum.
     */
    public void setEndValue(float endValue) {
        mEndValue = endValue;
        if (mEndValue < mStartValue) {
            mEndValue = mStartValue;
        }
        invalidate();
        if (mOnRangeChangedListener != null) {
            mOnRangeChangedListener.onRangeChanged(this, mStartValue, mEndValue, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下
                mPressedThumb = evalPressedThumb(event.getX(), event.getY());
                if (mPressedThumb != null) {
                    if (mOnRangeChangedListener != null) {
                        mOnRangeChangedListener.onStartTrackingTouch(this, mPressedThumb);
                    }
                    invalidate();//刷新
                }
                if (mPressedThumb != null && getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture while a thumb is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            // No break, so ACTION_UP runs the ACTION_CANCEL handling below.
            case MotionEvent.ACTION_UP: // 抬起

            case MotionEvent.ACTION_CANCEL://取消
                if (mPressedThumb != null && mOnRangeChangedListener != null) {
                    mOnRangeChangedListener.onStopTrackingTouch(this, mPressedThumb);
                }
                mPressedThumb = null;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE://移动
                if (mPressedThumb != null) {
                    // Subtracting half the thumb width makes the finger hold the thumb by its
                    // centre. Example: x 250, thumb 40, track width 460 gives 230 / 460 = 0.5.
                    float perecnt = (event.getX() - mThumbImage.getWidth() / 2) / mSeekBarMaxBetweenWidth;
                    if (mPressedThumb == Thumb.START) {
                        mStartPercent = perecnt;
                        // Keeps the start at least 0.01 below the end. Example: end 0.6 and a drag
                        // to 0.7 leaves the start at 0.59.
                        if (perecnt > mEndPercent - 0.01) {
                            mStartPercent = mEndPercent - 0.01F;
                        }
                    } else {
                        mEndPercent = perecnt;
                        if (mStartPercent > perecnt - 0.01) {
                            mEndPercent = mStartPercent + 0.01F;
                        }
                    }
                    // Outer bounds are clamped after the gap rule, so only the start can reach 0
                    // and only the end can reach 1.
                    if (mStartPercent < 0) {
                        mStartPercent = 0;
                    }
                    if (mEndPercent > 1) {
                        mEndPercent = 1;
                    }
                    // Converts the fractions back into absolute values; onDraw then derives the
                    // same fractions from them.
                    mStartValue = mAbsoluteMinValue + mStartPercent * (mAbsoluteMaxValue - mAbsoluteMinValue);
                    mEndValue = mAbsoluteMinValue + mEndPercent * (mAbsoluteMaxValue - mAbsoluteMinValue);
                    if (mOnRangeChangedListener != null) {
                        mOnRangeChangedListener.onRangeChanged(this, mStartValue, mEndValue, true);
                    }
                    invalidate();
                }
                if (mPressedThumb != null && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }

        // Consuming every event keeps MOVE and UP events coming to this view for any gesture that
        // starts inside it.
        return true;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width, height;

        // AT_MOST gets the fixed MIN_WIDTH whatever space is offered; any other mode takes the
        // spec size.
        if (MeasureSpec.AT_MOST == MeasureSpec.getMode(widthMeasureSpec)) {
            width = MIN_WIDTH;
        } else {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        // The computed height of two label lines plus the thumb, minus 4dp, is kept only when the
        // height mode is AT_MOST.
        height = mAbsoluteTextBaseLineY * 2 + mThumbImage.getHeight() - ConvertUtils.dp2px(mContext, 4f);

        if (MeasureSpec.AT_MOST != MeasureSpec.getMode(heightMeasureSpec)) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }

        setMeasuredDimension(width, height);

    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    /**
     * Registering a listener immediately reports the current range with isFromUser false.
     */
    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mOnRangeChangedListener = listener;
        if (mOnRangeChangedListener != null) {
            mOnRangeChangedListener.onRangeChanged(this, mStartValue, mEndValue, false);
        }
    }
}
