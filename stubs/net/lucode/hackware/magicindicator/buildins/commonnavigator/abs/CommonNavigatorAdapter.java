package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter: supplies a CommonNavigator's titles and
 * its indicator.
 */

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
