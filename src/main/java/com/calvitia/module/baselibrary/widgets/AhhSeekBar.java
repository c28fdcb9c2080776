/*
 * Single-thumb slider that maps a float value between an absolute minimum and maximum onto a
 * horizontal track. init reads the range, the start value, the images and the label texts from
 * attributes. onSizeChanged derives the track rectangle and the vertical positions that onDraw and
 * onTouchEvent depend on. onDraw paints the end labels, a stretched track, the thumb and a value
 * label that follows the thumb. Dragging turns the touch x back into a value and reports it with
 * isFromTouch true; setting the value in code reports false.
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
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.calvitia.module.baselibrary.R;
import com.calvitia.module.baselibrary.utils.ConvertUtils;

/**
 * @Description 单滑块SeekBar控件
 */
public class AhhSeekBar extends View {

    /**
     * 临时画笔
     */
    private Paint mPaint;
    /**
     * 绝对最小值
     */
    private float mAbsoluteMinValue;
    /**
     * 绝对最大值
     */
    private float mAbsoluteMaxValue;
    /**
     * 当前值
     */
    private float mValue;

    /**
     * 值文本
     */
    private String mValueText;
    /**
     * 值的基线y坐标
     */
    private int mValueBaseLineY;
    /**
     * 值的画笔
     */
    private Paint mValuePaint;

    /**
     * 拖动点的起始top坐标
     */
    private int mThumbTop;
    /**
     * 拖动点图片
     */
    private Bitmap mThumbImage;
    /**
     * 是否正在触摸拖动点
     */
    private boolean mIsPressingThumb = false;

    /**
     * seekBar的背景图片
     */
    private Bitmap mSeekBarBg;
    /**
     * 进度条背景图片的矩形区域
     */
    private Rect mSeekBarRect;
    /**
     * SeekBar的背景图片处理类
     */
    private NinePatch mSeekbarBgNp;
    /**
     * 进度最大可移动的宽度
     */
    private int mSeekBarMaxBetweenWidth;


    /**
     * 值改变监听器
     */
    private OnValueChangedListener mOnValueChangedListener;

    /**
     * Label centred over the thumb's leftmost position. onDraw measures and draws it, so the
     * attribute must be set.
     */
    private String mAbsoluteMinText;

    /**
     * Label centred over the thumb's rightmost position. Like the minimum label, it must be set.
     */
    private String mAbsoluteMaxText;

    /**
     * 绝对最小值和最大值的基线y坐标
     */
    private int mAbsoluteTextBaseLineY;
    /**
     * 绝对最小值和最大值的画笔
     */
    private Paint mAbsoluteTextPaint;

    /**
     * Kept for the dp and sp conversions in initPaint, onSizeChanged and onMeasure.
     */
    private Context mContext;

    /**
     * 控件宽度
     */
    private int mWidth;

    public AhhSeekBar(Context context) {
        super(context);
        init(context, null);
    }

    public AhhSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AhhSeekBar(Context context, AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public AhhSeekBar(Context context, AttributeSet attrs, int defStyleAttr,
                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Must be assigned before initPaint, which converts text sizes through mContext.
        mContext = context;
        initPaint();
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs,R.styleable.AhhSeekBar, 0, 0);
        mAbsoluteMinValue = mTypedArray.getFloat(R.styleable.AhhSeekBar_absolute_min_value, 0);
        mAbsoluteMaxValue = mTypedArray.getFloat(R.styleable.AhhSeekBar_absolute_max_value, 100);
        // With no value attribute the thumb starts at the midpoint, e.g. 50 for the default 0 to
        // 100 range.
        mValue = mTypedArray.getFloat(R.styleable.AhhSeekBar_value, (mAbsoluteMinValue + mAbsoluteMaxValue) / 2);

        mThumbImage = BitmapFactory.decodeResource(getResources(), mTypedArray.getResourceId(R.styleable.AhhSeekBar_thumb_image, R.drawable.single_thumb));
        mSeekBarBg = BitmapFactory.decodeResource(getResources(), mTypedArray.getResourceId(R.styleable.AhhSeekBar_seekbar_bg, R.drawable.range_seekbar_bg_default));
        // Wrapping the track bitmap as a nine-patch lets onDraw stretch it across the whole track
        // rectangle.
        mSeekbarBgNp = new NinePatch(mSeekBarBg, mSeekBarBg.getNinePatchChunk(), null);

        mAbsoluteMinText = mTypedArray.getString(R.styleable.AhhSeekBar_absolute_min_text);
        mAbsoluteMaxText = mTypedArray.getString(R.styleable.AhhSeekBar_absolute_max_text);
        mValueText =  mTypedArray.getString(R.styleable.AhhSeekBar_value_text);
        // Recycled only after the last attribute read.
        mTypedArray.recycle();
    }

    private void initPaint() {
        mPaint = new Paint();

        mAbsoluteTextPaint = new Paint();
        mAbsoluteTextPaint.setTextSize(ConvertUtils.sp2px(mContext,12));
        mAbsoluteTextPaint.setColor(Color.parseColor("#FF949494"));
        mAbsoluteTextPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetricsInt mAbsoluteFontMetricsInt = mAbsoluteTextPaint.getFontMetricsInt();
        // The full text height (bottom minus top, e.g. 4 - (-15) = 19px) serves as the end-label
        // baseline and as the vertical unit for layout in onSizeChanged and onMeasure.
        mAbsoluteTextBaseLineY = mAbsoluteFontMetricsInt.bottom - mAbsoluteFontMetricsInt.top;

        mValuePaint = new Paint();
        mValuePaint.setTextSize(ConvertUtils.sp2px(mContext,12));
        mValuePaint.setColor(Color.parseColor("#FFBEBEBE"));
        mValuePaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * The new listener is called at once with the current value and isFromTouch false, so it
     * starts in sync. A null listener is dereferenced here.
     */
    public void setOnValueChangedListener(OnValueChangedListener mOnValueChangedListener) {
        this.mOnValueChangedListener = mOnValueChangedListener;
        mOnValueChangedListener.onValueChanged(this, mValue, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制绝对值的左右两边值
        float mAbsoluteMinTextWidth = mAbsoluteTextPaint.measureText(mAbsoluteMinText);
        // Centres the minimum label over the thumb's leftmost slot: with a 40px thumb and a 20px
        // label, x = (40 - 20) / 2 = 10.
        canvas.drawText(mAbsoluteMinText, (mThumbImage.getWidth() - mAbsoluteMinTextWidth)/2, mAbsoluteTextBaseLineY, mAbsoluteTextPaint);
        float mAbsoluteMaxTextWidth = mAbsoluteTextPaint.measureText(mAbsoluteMaxText);
        // Centres the maximum label over the thumb's rightmost slot, at mWidth minus half the
        // thumb width minus half the label width.
        canvas.drawText(mAbsoluteMaxText, mWidth - (mThumbImage.getWidth()+mAbsoluteMaxTextWidth)/2, mAbsoluteTextBaseLineY, mAbsoluteTextPaint);

        // 画进度条背景
        mSeekbarBgNp.draw(canvas, mSeekBarRect);
        // 画进度条上的拖动点
        float value = mValue;
        // The value maps to a fraction of the travel width: with a range of 0 to 100, a value of
        // 25, a width of 300 and a 40px thumb, the travel is 260 and the thumb's left edge is at
        // 0.25 * 260 = 65. The minimum and maximum must differ.
        float realW = mAbsoluteMaxValue - mAbsoluteMinValue;
        float realDisValue = value - mAbsoluteMinValue;
        float offsetXRate = realDisValue / realW;
        canvas.drawBitmap(mThumbImage, offsetXRate * mSeekBarMaxBetweenWidth, mThumbTop, mPaint);
        //画pick基准值,居中显示
        float mValueTextWidth = mValuePaint.measureText(mValueText);
        // The value text is centred under the thumb and follows it as it moves.
        canvas.drawText(mValueText, (offsetXRate * mSeekBarMaxBetweenWidth)+(mThumbImage.getWidth()-mValueTextWidth)/2, mValueBaseLineY, mValuePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //seek bk矩形
        int padding = mAbsoluteTextBaseLineY + ConvertUtils.dp2px(mContext,10);
        // The track spans the full width and starts the text height plus 10dp from the top; its
        // height is the bitmap's height.
        mSeekBarRect = new Rect(0, padding,
                w, padding + mSeekBarBg.getHeight());
        mWidth = w;
        // The thumb's left edge travels from 0 to w minus the thumb width, so the whole thumb
        // stays inside the view.
        mSeekBarMaxBetweenWidth = w - mThumbImage.getWidth();
        // The thumb's top sits 5dp above the text height, which is 15dp above the track's top
        // edge.
        mThumbTop = mAbsoluteTextBaseLineY - ConvertUtils.dp2px(mContext,5);
        // The value label's baseline is 8dp below the thumb's bottom.
        mValueBaseLineY = mThumbTop + mThumbImage.getHeight()+ConvertUtils.dp2px(mContext,8);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts only when the press lands on the thumb. The parent is asked not to
                // intercept, so scroll containers do not take the gesture.
                mIsPressingThumb = isInThumbRange(ev.getX(), ev.getY());
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 进行移动操作
                if (mIsPressingThumb) {

                    // The touch x is shifted by half the thumb so the finger stays at the thumb's
                    // centre. With a 40px thumb, a 260px travel and x = 150, the rate is 130 / 260
                    // = 0.5, which gives 50 on a 0 to 100 range. The rate is clamped to 0..1.
                    float touchOffsetX = ev.getX() - mThumbImage.getWidth() / 2;
                    float offsetXRate = touchOffsetX / mSeekBarMaxBetweenWidth;
                    if (offsetXRate < 0) {
                        offsetXRate = 0;
                    }
                    if (offsetXRate > 1) {
                        offsetXRate = 1;
                    }
                    float realW = mAbsoluteMaxValue - mAbsoluteMinValue;
                    float actualDisValue = offsetXRate * realW;
                    mValue = (actualDisValue + mAbsoluteMinValue);
                    if (mOnValueChangedListener != null) {
                        mOnValueChangedListener.onValueChanged(this, mValue, true);
                    }
                    invalidate();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mIsPressingThumb = false;
                break;
        }
        // Every event is consumed, even off the thumb, so the view keeps receiving the later move
        // and up events of the gesture.
        return true;
    }

    /**
     * A hit is a rectangle centred on the thumb's current centre, half the thumb's width wide on
     * each side and half its height tall above and below.
     */
    private boolean isInThumbRange(float touchX, float touchY) {

        float offsetXRate = (mValue - mAbsoluteMinValue) / (mAbsoluteMaxValue - mAbsoluteMinValue);

        float actualXWheUnTouch = offsetXRate * mSeekBarMaxBetweenWidth + mThumbImage.getWidth() / 2;

        boolean isInCircleRange = Math.abs(actualXWheUnTouch - touchX) <= mThumbImage.getWidth() / 2
                && Math.abs(mThumbTop + mThumbImage.getHeight() / 2 - touchY) <= mThumbImage.getHeight() / 2;

        return isInCircleRange;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With AT_MOST (wrap_content) the width falls back to 400px; any other mode takes the spec
        // size.
        int result = 400;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (specMode != MeasureSpec.AT_MOST) {
            result = specSize;
        }

        // The wrap height allows for the end labels, the thumb and the value label: twice the text
        // height plus the thumb height, minus 6dp.
        int height = mAbsoluteTextBaseLineY*2 + mThumbImage.getHeight() - ConvertUtils.dp2px(mContext,6);
        int specMode2 = MeasureSpec.getMode(heightMeasureSpec);
        int specSize2 = MeasureSpec.getSize(heightMeasureSpec);

        if (specMode2 != MeasureSpec.AT_MOST) {
            height = specSize2;
        }
        setMeasuredDimension(result, height);
    }

    public float getAbsoluteMinValue() {
        return mAbsoluteMinValue;
    }

    /**
     * The new bound takes effect at the next draw; mValue is not moved into the new range.
     */
    public void setAbsoluteMinValue(float mAbsoluteMinValue) {
        this.mAbsoluteMinValue = mAbsoluteMinValue;
    }

    public float getAbsoluteMaxValue() {
        return mAbsoluteMaxValue;
    }

    public void setAbsoluteMaxValue(float mAbsoluteMaxValue) {
        this.mAbsoluteMaxValue = mAbsoluteMaxValue;
    }

    public float getValue() {
        return mValue;
    }

    /**
     * Stores the value as given, with no clamping to the range, and reports it to the listener
     * with isFromTouch false.
     */
    public void setmValue(float mLeftSelectValue) {
        this.mValue = mLeftSelectValue;
        if (mOnValueChangedListener!=null) {
            mOnValueChangedListener.onValueChanged(this, mValue, false);
        }
    }

    /**
     * 值改变监听器
     */
    public interface OnValueChangedListener {
        /**
         * isFromTouch is true only for drag updates; the initial call and setmValue pass false.
         */
        void onValueChanged(AhhSeekBar rangeSeekBar, float value, boolean isFromTouch);
    }
}
