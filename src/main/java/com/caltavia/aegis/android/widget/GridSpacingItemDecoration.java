/*
 * Each cell's insets are derived from its adapter position: the column is position modulo
 * spanCount, and the first spanCount positions form the first row. Left and right are split so
 * that every column loses the same total width and every gap equals spacing.
 */
package com.caltavia.aegis.android.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal spacing between the cells of a grid with spanCount columns. includeEdge also puts the
 * spacing around the outside; includeTop puts it above the first row.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    private final boolean includeTop;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean includeTop) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.includeTop = includeTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        boolean firstRow = position < spanCount;
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns get left/right 30/10, 20/20 and
            // 10/30, so each inner gap is 10+20 or 20+10 = 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = firstRow ? spacing : 0;
            outRect.bottom = spacing;
        } else {
            // Same numbers without edges: 0/20, 10/10 and 20/0, giving inner gaps of 20+10 = 30
            // and no outer margin.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Bottom is not set in this branch; top is 0 only for a first-row cell when includeTop
            // is false.
            outRect.top = firstRow && !includeTop ? 0 : spacing;
        }
    }
}
