// Stand-in for ViewPagerIndicator (com.shizhefei.view.indicator), written from this app's callers, not
// from the library. Joins a FixedIndicatorView to a ViewPager: setAdapter first builds one tab per
// item (getViewForTab, for every tab, before the pager makes any page), then gives the pager a
// FragmentPagerAdapter over getFragmentForPage; a tab tap switches the page and a page switch
// selects the tab.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndicatorViewPager {
    private final FixedIndicatorView indicatorView;
    private final ViewPager viewPager;
    private IndicatorFragmentPagerAdapter adapter;

    public IndicatorViewPager(FixedIndicatorView indicatorView, ViewPager viewPager) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        indicatorView.setOnItemSelectedListener(position -> viewPager.setCurrentItem(position));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorView.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentItem(position);
            }
        });
    }

    public IndicatorFragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        this.adapter = adapter;
        adapter.indicatorView = indicatorView;
        indicatorView.setTabs(adapter);
        viewPager.setAdapter(adapter.pagerAdapter);
        indicatorView.setCurrentItem(viewPager.getCurrentItem());
    }

    /** Tabs and pages of a tabbed screen: one tab view and one fragment per item. */
    public abstract static class IndicatorFragmentPagerAdapter {
        private FixedIndicatorView indicatorView;
        private final FragmentPagerAdapter pagerAdapter;

        @SuppressWarnings("deprecation")
        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }

                @Override
                public int getItemPosition(Object object) {
                    return IndicatorFragmentPagerAdapter.this.getItemPosition(object);
                }
            };
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_UNCHANGED;
        }

        /** Rebuilds the tabs and the pages from the adapter's current items. */
        public void notifyDataSetChanged() {
            if (indicatorView != null) {
                indicatorView.setTabs(this);
            }
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
