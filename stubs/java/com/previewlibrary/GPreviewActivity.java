/*
 * Working replacement for previewlibrary (not served by the registry): the full-screen image
 * preview that GPreviewBuilder starts: one page per image (a BasePhotoFragment, or the app's
 * subclass), opened at the chosen index, with an "n/total" indicator. Must be declared in the
 * manifest. Own code.
 */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    private List<IThumbViewInfo> images;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        images = list == null ? new ArrayList<IThumbViewInfo>() : list;
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        // Only the image list, start position, single-fling flag and page class are read here; the
        // drag and sensitivity extras that GPreviewBuilder stores are ignored, so there is no
        // drag-to-close as the library offers, and no image's getBounds is used for the library's
        // opening zoom from the thumbnail.
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        Class<? extends BasePhotoFragment> fragmentClass =
                (Class<? extends BasePhotoFragment>) getIntent().getSerializableExtra(GPreviewBuilder.KEY_FRAGMENT);
        final Class<? extends BasePhotoFragment> pageClass = fragmentClass == null ? BasePhotoFragment.class : fragmentClass;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams indicatorLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorLp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        root.addView(indicator, indicatorLp);
        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int index) {
                return BasePhotoFragment.getInstance(pageClass, images.get(index), singleFling);
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                indicator.setText((index + 1) + "/" + images.size());
            }
        });
        int start = images.isEmpty() ? 0 : Math.max(0, Math.min(position, images.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText(images.isEmpty() ? "" : (start + 1) + "/" + images.size());
        indicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            ZoomMediaLoader.getInstance().getLoader().clearMemory(getApplicationContext());
        } catch (IllegalStateException ignored) {
            // No loader was set; nothing was loaded.
        }
    }
}
