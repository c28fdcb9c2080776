/*
 * Hides pages more than one page away and keeps the rest opaque. The page whose id is timeline_lay
 * is pushed back by half its offset so it slides at half speed, other pages stay put, and a page
 * other than the timeline entering from the right is raised on the Z axis.
 */
package com.calvitia.ahh.chat.ui.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calvitia.ahh.R;

public class MixChatPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        if (position < -1) {
            page.setAlpha(0f);
        } else if (position <= 0) {
            page.setAlpha(1f);
            if (page.getId() == R.id.timeline_lay){
                // E.g. width 1000 at position -0.4 gives translationX 200, so the timeline page
                // moves at half speed as it leaves.
                page.setTranslationX(-position * width * 0.5f);
            }else {
                page.setTranslationX(0);
            }
        } else if (position <= 1) {

            page.setAlpha(1f);
            if (page.getId() == R.id.timeline_lay){
                page.setTranslationX(-position * width * 0.5f);
            }else {
                page.setTranslationX(0);
                page.setTranslationZ(1);
            }
        } else {
            page.setAlpha(0f);
        }
    }
}
