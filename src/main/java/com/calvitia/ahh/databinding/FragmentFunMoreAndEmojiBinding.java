/*
 * Holds typed references to two SwipeRecyclerViews and two NestedScrollViews, one of which is the
 * layout root. It does no inflation or lookup: the caller passes in every view, and getRoot
 * returns rootLayout.
 */
package com.calvitia.ahh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.calvitia.module.baselibrary.widgets.SwipeRecyclerView;

public final class FragmentFunMoreAndEmojiBinding implements ViewBinding {
    @NonNull
    public final SwipeRecyclerView firstRecyclerView;
    @NonNull
    public final SwipeRecyclerView secondRecyclerView;
    /**
     * A NestedScrollView distinct from rootLayout. The two share a type, as do firstRecyclerView
     * and secondRecyclerView, so only argument position keeps them apart and a swapped call
     * compiles.
     */
    @NonNull
    public final NestedScrollView contentScrollView;
    @NonNull
    public final NestedScrollView rootLayout;

    public FragmentFunMoreAndEmojiBinding(@NonNull NestedScrollView rootLayout,
                                           @NonNull SwipeRecyclerView firstRecyclerView,
                                           @NonNull SwipeRecyclerView secondRecyclerView,
                                           @NonNull NestedScrollView contentScrollView) {
        this.rootLayout = rootLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.contentScrollView = contentScrollView;
    }

    /**
     * Returns rootLayout, not contentScrollView, typed as View.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
