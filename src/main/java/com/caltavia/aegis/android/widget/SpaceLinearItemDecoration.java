/*
 * Gives every list item, the first included, a fixed gap above it and no offset on the other
 * sides.
 */
package com.caltavia.aegis.android.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical list spacing: space above every item.
 */
public class SpaceLinearItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceLinearItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // space is in pixels, like every Rect offset.
        outRect.top = space;
    }
}
