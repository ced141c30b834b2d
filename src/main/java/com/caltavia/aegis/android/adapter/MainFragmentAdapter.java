/*
 * Supplies a ViewPager with fragments from a held list and optional HTML-formatted page titles.
 * getItem casts each element to Fragment, so every element must be one. The list's size sets the
 * page count, and addFragmentList swaps in a new list and refreshes the pager.
 */
package com.caltavia.aegis.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Html;
import android.view.ViewGroup;

import java.util.List;

public class MainFragmentAdapter extends FragmentPagerAdapter {
    private List<?> mFragment;

    private List<String> mTitleList;

    public MainFragmentAdapter(FragmentManager fmg, List<?> fragment) {
        super(fmg);

        mFragment = fragment;
    }

    public MainFragmentAdapter(FragmentManager fm, List<?> fragment, List<String> list) {
        super(fm);
        mFragment = fragment;
        mTitleList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) mFragment.get(position);
    }


    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list, or a position past its end, the title is empty. For example, three
        // titles and position 3 give "", while position 0 gives the first title parsed as HTML.
        return mTitleList == null ? "" : position >= mTitleList.size() ? "" : Html.fromHtml(mTitleList.get(position));
    }

    public void addFragmentList(List<?> list) {
        mFragment.clear();
        mFragment = null;
        this.mFragment = list;
        notifyDataSetChanged();
    }
}
