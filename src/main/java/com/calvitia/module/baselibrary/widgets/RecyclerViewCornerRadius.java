/*
 * Clips the whole list, not each item, to a rounded rectangle. setCornerRadius stores four radii
 * and invalidates the list. Each onDraw then rebuilds the path from the list's current width and
 * height and clips the canvas to it, so a resize is picked up on the next draw.
 */
package com.calvitia.module.baselibrary.widgets;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration that clips a list to a rectangle with rounded corners (radii in px, one per
 * corner).
 */
public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {
    /**
     * Kept so that new radii can trigger a redraw of the list.
     */
    private final RecyclerView recyclerView;
    private final RectF rectF = new RectF();
    private final Path path = new Path();
    private float topLeft, topRight, bottomLeft, bottomRight;

    public RecyclerViewCornerRadius(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Radii are in px, and a radius of 0 leaves that corner square.
     */
    public void setCornerRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        recyclerView.invalidate();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        rectF.set(0, 0, parent.getWidth(), parent.getHeight());
        path.reset();
        // The radii array takes x,y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so bottomRight is placed before bottomLeft. Equal x and y give circular
        // corners.
        path.addRoundRect(rectF, new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CCW);
        // The clip is left on the canvas, so the items drawn after this decoration are cut to the
        // same shape.
        c.clipPath(path);
    }
}
