package com.caltavia.aegis.android.widget;

/**
 * Holds the contract of an adapter whose items can be dragged and swiped away.
 */
public class ItemDragHelperCallback {

    public interface ItemTouchHelperAdapter {
        void onItemMove(int fromPosition, int toPosition);

        void onItemDismiss(int position);
    }
}
