package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/*
 * Stand-in for MagicIndicator's IPagerIndicator: a view drawn over a CommonNavigator's titles that
 * marks the current page.
 */

import android.view.View;

public interface IPagerIndicator {

    /**
     * The pager sits between the titles from and to (to is null after the last page), offset being
     * the fraction scrolled from from towards to.
     */
    void onPageScrolled(int position, View from, View to, float offset);
}
