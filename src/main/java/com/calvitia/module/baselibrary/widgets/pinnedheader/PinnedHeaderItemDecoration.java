/*
 * Each onDrawOver finds the nearest pinned position at or above the first visible item and binds
 * it to one cached view holder made by the adapter's pinned-header methods. It then measures and
 * lays that holder's view out by hand and draws it at the top of the list. The drawn header's
 * position and rectangle are kept for callers through IPinnedHeaderDecoration; both are reset to
 * -1 and empty at the start of every pass, and stay that way when nothing is drawn.
 */
package com.calvitia.module.baselibrary.widgets.pinnedheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header of the section at the top of a list drawn over the list, pushed up by the
 * next section's header. The list's adapter must be a PinnedHeaderAdapter.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration implements IPinnedHeaderDecoration {
    /**
     * The header's bounds in the list's coordinates, including the padding and any push-up offset.
     */
    private final Rect mPinnedHeaderRect = new Rect();
    private int mPinnedHeaderPosition = -1;
    /**
     * Reused while the header's view type stays the same, and recreated when the type changes.
     */
    private RecyclerView.ViewHolder mPinnedViewHolder;
    private int mPinnedViewType = -1;

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        mPinnedHeaderPosition = -1;
        mPinnedHeaderRect.setEmpty();
        // findFirstVisibleItemPosition requires a LinearLayoutManager; an empty list draws
        // nothing.
        if (!(parent.getAdapter() instanceof PinnedHeaderAdapter) || !(parent.getLayoutManager() instanceof LinearLayoutManager)
                || parent.getChildCount() == 0) {
            return;
        }
        @SuppressWarnings("unchecked")
        PinnedHeaderAdapter<RecyclerView.ViewHolder> adapter = (PinnedHeaderAdapter<RecyclerView.ViewHolder>) parent.getAdapter();
        // This may be -1 when no item is visible, in which case the loop below never runs and
        // nothing is drawn.
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int headerPosition = -1;
        // Walks backwards from the first visible item; for example, with first visible 12 and
        // pinned positions 5 and 10, the header is 10.
        for (int i = first; i >= 0; i--) {
            if (adapter.isPinnedPosition(i)) {
                headerPosition = i;
                break;
            }
        }
        if (headerPosition < 0) {
            return;
        }
        int viewType = adapter.getItemViewType(headerPosition);
        if (mPinnedViewHolder == null || mPinnedViewType != viewType) {
            mPinnedViewHolder = adapter.onCreatePinnedViewHolder(parent, viewType);
            mPinnedViewType = viewType;
        }
        adapter.onBindPinnedViewHolder(mPinnedViewHolder, headerPosition);
        View header = mPinnedViewHolder.itemView;
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        // A positive px height in the layout params is used exactly. MATCH_PARENT and WRAP_CONTENT
        // are negative, so they measure unspecified and the header takes its content height.
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The width leaves out the list's horizontal padding so the header lines up with the
        // items.
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        // Laid out at the origin because it is placed by translating the canvas, not as a child of
        // the list.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        // The next section's header pushes this one up as it reaches it.
        int offset = 0;
        // The first pinned child after headerPosition in layout order is the next section's
        // header.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > headerPosition && adapter.isPinnedPosition(pos)) {
                int top = child.getTop();
                // Example: a 60 px header with the next header's top at 40 gives an offset of -20,
                // drawing it 20 px above the top. A top of 0 or less, or of 60 or more, leaves the
                // header in place.
                if (top < header.getMeasuredHeight() && top > 0) {
                    offset = top - header.getMeasuredHeight();
                }
                break;
            }
        }
        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop() + offset;
        c.save();
        c.translate(left, top);
        header.draw(c);
        c.restore();
        mPinnedHeaderPosition = headerPosition;
        // The rectangle matches the area just drawn, so callers can hit-test touches against the
        // pinned header.
        mPinnedHeaderRect.set(left, top, left + header.getMeasuredWidth(), top + header.getMeasuredHeight());
    }

    @Override
    public int getPinnedHeaderPosition() {
        return mPinnedHeaderPosition;
    }

    @Override
    public Rect getPinnedHeaderRect() {
        return mPinnedHeaderRect;
    }
}
