/*
 * Pages a fixed list of fragments through a FragmentStatePagerAdapter, with optional tab titles
 * copied from the array given to the constructor.
 */
package com.caltavia.aegis.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

public class BaseHomeFragmentAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragmentList;
    private String[] strTitle;

    public BaseHomeFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    public BaseHomeFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] title) {
        super(fm);
        this.mFragmentList = fragmentList;
        // A null title array leaves strTitle null, so getPageTitle falls back to the superclass.
        if (title == null)return;
        this.strTitle = Arrays.copyOf(title, title.length);

    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * The superclass's destroyItem is not called here, so it does not remove or save fragments as
     * they leave the pager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title array must be at least as long as the fragment list, or a later page's title
        // lookup throws.
        return strTitle != null?strTitle[position]:super.getPageTitle(position);
    }

}
