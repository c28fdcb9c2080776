package com.calvitia.module.baselibrary.widgets;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells a callback when a list scrolls up (its content moves up, away from the top) and when it
 * is back at the top.
 */
public class RecyclerViewScrollHelper {

    public static class CallbackAdapter {
        public void onScrolledToTop() {
        }

        public void onScrolledToUp() {
        }
    }

    public void attachRecyclerView(RecyclerView recyclerView, final CallbackAdapter callback) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (!rv.canScrollVertically(-1)) {
                    callback.onScrolledToTop();
                } else if (dy > 0) {
                    callback.onScrolledToUp();
                }
            }
        });
    }
}
