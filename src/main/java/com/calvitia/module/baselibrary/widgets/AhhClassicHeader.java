/*
 * Pull-to-refresh header built on the swipe library's classic header that shows this module's own
 * label strings. While the user pulls it switches between pulling and release text, loading starts
 * the animation with refreshing text, and finishing stops the animation and shows success or
 * failure text.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.billy.android.swipe.refresh.ClassicHeader;
import com.calvitia.module.baselibrary.R;

public class AhhClassicHeader extends ClassicHeader {

    public AhhClassicHeader(Context context) {
        super(context);
    }

    public AhhClassicHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AhhClassicHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AhhClassicHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onProgress(boolean canRefresh, float progress) {
        if (canRefresh) {//正在下拉
            // A progress of 1 or more picks the release label and anything lower picks the pulling
            // label; 0.6 shows pulling and 1.2 shows release.
            setText(progress >= 1f ? R.string.ahh_ssr_header_release : R.string.ahh_ssr_header_pulling);
        } else {//回弹状态
            // While the header springs back, the animation stops only once it is fully retracted,
            // at progress 0 or below.
            if (progress <= 0) {
                cancelAnimation();
            }
        }
    }

    @Override
    public long onFinish(boolean success) {
        cancelAnimation();
        // A true result shows the finish text and a false result shows the failed text.
        setText(success ? R.string.ahh_ssr_header_finish : R.string.ahh_ssr_header_failed);
        return 500;
    }

    @Override
    public void onDataLoading() {
        showAnimation();
        setText(R.string.ahh_ssr_header_refreshing);
    }
}
