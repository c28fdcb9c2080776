/*
 * A tappable item that switches between a compact week label and a detail panel by riding on the
 * view's selected state. Every constructor funnels into init, which inflates the layout and wires
 * the tap; the overridden setSelected is what swaps visibilities, so taps and external setSelected
 * calls give the same result.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.calvitia.module.baselibrary.R;

public class TimePeriodItemView extends FrameLayout {
    private Context mContext;

    private View mView;

    private View mViewLay;

    private TextView mShortWeekTv;
    private TextView mLongWeekTv;
    private TextView mAmpmTv;
    private View mDetailLay;

    public TimePeriodItemView(@NonNull Context context) {
        super(context);
        this.init(context, null);
    }

    public TimePeriodItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    public TimePeriodItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TimePeriodItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;

        // With attachToRoot true, inflate returns this view, so mView is the item itself and the
        // lookups below search its inflated children.
        this.mView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.time_period_item_view_lay, this, true);
        this.mViewLay = this.mView.findViewById(R.id.mViewLay);
        this.mShortWeekTv = (TextView) this.mView.findViewById(R.id.mShortWeekTv);
        this.mLongWeekTv = (TextView) this.mView.findViewById(R.id.mLongWeekTv);
        this.mAmpmTv = (TextView) this.mView.findViewById(R.id.mAmpmTv);
        this.mDetailLay = this.mView.findViewById(R.id.mDetailLay);

        // Tapping toggles between the short and detailed display
        this.mViewLay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles through setSelected rather than changing visibility directly, keeping
                // the selected flag and the display in step.
                TimePeriodItemView.this.setSelected(!TimePeriodItemView.this.isSelected());
            }
        });
    }


    @Override
    public void setSelected(boolean selected) {
        // The super call stores the flag and passes it to the children, so selector drawables in
        // them follow too. Until the first call the visibilities are whatever the layout declares.
        super.setSelected(selected);
        if (selected) {
            mShortWeekTv.setVisibility(View.GONE);
            mDetailLay.setVisibility(View.VISIBLE);
        } else {
            mShortWeekTv.setVisibility(View.VISIBLE);
            mDetailLay.setVisibility(View.GONE);
        }
    }
}
