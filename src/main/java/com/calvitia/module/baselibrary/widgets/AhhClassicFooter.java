/*
 * Extends the library's ClassicFooter to show this module's string resources for each load-more
 * stage. Once mNoMoreData is set, progress updates only stop the animation, and finishing or
 * loading leave the text unchanged. onFinish always stops the animation and returns 500 to its
 * caller.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.billy.android.swipe.refresh.ClassicFooter;
import com.calvitia.module.baselibrary.R;

public class AhhClassicFooter extends ClassicFooter {
    public AhhClassicFooter(Context context) {
        super(context);
    }

    public AhhClassicFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AhhClassicFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AhhClassicFooter(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onProgress(boolean done, float progress){
        if (mNoMoreData){
            cancelAnimation();
            return;
        }
        if (done){
            // While dragging, a progress of 1 or more shows the release text, and anything lower
            // shows the pulling text.
            setText(progress >= 1f? R.string.ahh_ssr_footer_release: R.string.ahh_ssr_footer_pulling);
        }else {
            if (progress <= 0){
                // When not dragging, the animation stops once progress falls to 0 or below.
                cancelAnimation();
            }
        }
    }

    @Override
    public long onFinish(boolean success){
        cancelAnimation();
        if (!mNoMoreData){
            setText(success? R.string.ahh_ssr_footer_finish: R.string.ahh_ssr_footer_failed);
        }
        return 500;
    }

    @Override
    public void onDataLoading(){
        if (!mNoMoreData) {
            showAnimation();
            setText(R.string.ahh_ssr_footer_refreshing);
        }
    }
}
