/*
 * Working replacement for SmartSwipe (not served by the registry): pull-to-refresh and
 * pull-to-load-more around a scrolling view. Pulling down at the top past the header's height
 * shows the header loading and calls the data loader's onRefresh; pulling up at the bottom past
 * the footer's height calls onLoadMore (unless there is no more data). The content moves with
 * the finger (translate mode). finished(success) lets the header/footer show the result, then
 * closes. Own code, only the members the app calls.
 */
package com.billy.android.swipe;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.billy.android.swipe.refresh.ClassicFooter;
import com.billy.android.swipe.refresh.ClassicHeader;

public class SmartSwipeRefresh {

    public interface SmartSwipeRefreshDataLoader {
        void onRefresh(SmartSwipeRefresh ssr);

        void onLoadMore(SmartSwipeRefresh ssr);
    }

    public interface SmartSwipeRefreshHeader {
        View getView();

        /** While dragging (or settling back when dragging is false), progress 1 = the open distance. */
        void onProgress(boolean dragging, float progress);

        /** Loading started. */
        void onDataLoading();

        /** Loading ended; returns how long (ms) to show the result before closing. */
        long onFinish(boolean success);

        /** Closed again after a load. */
        void onReset();
    }

    public interface SmartSwipeRefreshFooter extends SmartSwipeRefreshHeader {
        boolean setNoMoreData(boolean noMoreData);
    }

    private final SmartSwipeWrapper mWrapper;
    private final RefreshConsumer mConsumer;
    private SmartSwipeRefreshHeader mHeader;
    private SmartSwipeRefreshFooter mFooter;
    private SmartSwipeRefreshDataLoader mDataLoader;
    private boolean mNoMoreData;
    private int mLoadingDirection = SwipeConsumer.DIRECTION_NONE;

    private SmartSwipeRefresh(View contentView, boolean horizontal) {
        mWrapper = SmartSwipe.wrap(contentView);
        mConsumer = mWrapper.addConsumer(new RefreshConsumer());
        mConsumer.enableDirection(SwipeConsumer.DIRECTION_TOP | SwipeConsumer.DIRECTION_BOTTOM);
        setHeader(new ClassicHeader(contentView.getContext()));
        setFooter(new ClassicFooter(contentView.getContext()));
    }

    /** Refresh/load-more around contentView, the content moving with the pull. Only vertical pulls are handled. */
    public static SmartSwipeRefresh translateMode(View contentView, boolean horizontal) {
        // horizontal is ignored, so true still gives top and bottom pulls here, whereas
        // SmartSwipe's own translateMode switches to left and right pulls when it is true.
        return new SmartSwipeRefresh(contentView, horizontal);
    }

    public SmartSwipeRefresh setDataLoader(SmartSwipeRefreshDataLoader dataLoader) {
        mDataLoader = dataLoader;
        return this;
    }

    public SmartSwipeRefresh setHeader(SmartSwipeRefreshHeader header) {
        if (mHeader != null) {
            mWrapper.removeView(mHeader.getView());
        }
        mHeader = header;
        if (header != null) {
            attach(header.getView(), Gravity.TOP);
        }
        return this;
    }

    public SmartSwipeRefresh setFooter(SmartSwipeRefreshFooter footer) {
        if (mFooter != null) {
            mWrapper.removeView(mFooter.getView());
        }
        mFooter = footer;
        if (footer != null) {
            attach(footer.getView(), Gravity.BOTTOM);
            footer.setNoMoreData(mNoMoreData);
        }
        return this;
    }

    private void attach(View view, int gravity) {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        ViewGroup.LayoutParams given = view.getLayoutParams();
        int height = given != null ? given.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        mWrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity));
        // Hidden outside the wrapper's bounds until pulled in.
        view.setVisibility(View.INVISIBLE);
    }

    public SmartSwipeRefreshHeader getHeader() {
        return mHeader;
    }

    public SmartSwipeRefreshFooter getFooter() {
        return mFooter;
    }

    public SwipeConsumer getSwipeConsumer() {
        return mConsumer;
    }

    public SmartSwipeRefresh disableRefresh() {
        mConsumer.enableDirection(SwipeConsumer.DIRECTION_TOP, false);
        return this;
    }

    public SmartSwipeRefresh disableLoadMore() {
        mConsumer.enableDirection(SwipeConsumer.DIRECTION_BOTTOM, false);
        return this;
    }

    public SmartSwipeRefresh setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    /** Ends the current refresh or load: the header/footer shows the result, then closes. */
    public void finished(boolean success) {
        final int direction = mLoadingDirection;
        mLoadingDirection = SwipeConsumer.DIRECTION_NONE;
        final SmartSwipeRefreshHeader view = direction == SwipeConsumer.DIRECTION_TOP ? mHeader
                : direction == SwipeConsumer.DIRECTION_BOTTOM ? mFooter : null;
        if (view == null) {
            return;
        }
        long delay = view.onFinish(success);
        mWrapper.postDelayed(() -> mConsumer.close(view), Math.max(0, delay));
    }

    private class RefreshConsumer extends SwipeConsumer {
        private int defaultDistance() {
            return (int) (60 * mWrapper.getResources().getDisplayMetrics().density);
        }

        private SmartSwipeRefreshHeader viewFor(int direction) {
            return direction == DIRECTION_TOP ? mHeader : direction == DIRECTION_BOTTOM ? mFooter : null;
        }

        @Override
        protected boolean canStart(int direction, float x, float y) {
            View content = mWrapper.getContentView();
            if (mLoadingDirection != DIRECTION_NONE || viewFor(direction) == null) {
                return false;
            }
            if (direction == DIRECTION_TOP) {
                return !content.canScrollVertically(-1);
            }
            return direction == DIRECTION_BOTTOM && !content.canScrollVertically(1);
        }

        @Override
        protected int getOpenDistance(int direction) {
            SmartSwipeRefreshHeader view = viewFor(direction);
            int height = view == null ? 0 : view.getView().getHeight();
            return height > 0 ? height : defaultDistance();
        }

        @Override
        protected float getMaxDistance(int direction) {
            return Math.max(getOpenDistance(direction) * 3, mWrapper.getHeight() / 2f);
        }

        @Override
        protected float getDragFactor() {
            return 0.5f;
        }

        @Override
        protected void onDisplayDistanceChanged(int direction, float distance, boolean settling) {
            SmartSwipeRefreshHeader view = viewFor(direction);
            View content = mWrapper.getContentView();
            int open = getOpenDistance(direction);
            if (direction == DIRECTION_TOP) {
                content.setTranslationY(distance);
            } else if (direction == DIRECTION_BOTTOM) {
                content.setTranslationY(-distance);
            }
            if (view == null) {
                return;
            }
            View v = view.getView();
            v.setVisibility(distance > 0 ? View.VISIBLE : View.INVISIBLE);
            v.setTranslationY(direction == DIRECTION_TOP ? distance - open : open - distance);
            if (mLoadingDirection == DIRECTION_NONE) {
                view.onProgress(!settling, open <= 0 ? 0 : distance / open);
            }
        }

        @Override
        protected void onRelease(final int direction, float progress, float velocity) {
            boolean load = progress >= 1f && mDataLoader != null
                    && !(direction == DIRECTION_BOTTOM && mNoMoreData);
            if (!load) {
                smoothSlideTo(0);
                return;
            }
            mLoadingDirection = direction;
            smoothSlideTo(getOpenDistance(direction));
            viewFor(direction).onDataLoading();
            if (direction == DIRECTION_TOP) {
                mDataLoader.onRefresh(SmartSwipeRefresh.this);
            } else {
                mDataLoader.onLoadMore(SmartSwipeRefresh.this);
            }
        }

        void close(final SmartSwipeRefreshHeader view) {
            smoothSlideTo(0, view::onReset);
        }
    }
}
