package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/*
 * Stand-in for MagicIndicator's IPagerTitleView: one title of a CommonNavigator. While the pager
 * scrolls from a page to the next, that page's title leaves and the next one enters, by the given
 * fraction; leftToRight is true while the pager moves towards later pages. The content bounds are
 * the text's left and right edges inside the title view.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

    int getContentLeft();

    int getContentRight();
}
