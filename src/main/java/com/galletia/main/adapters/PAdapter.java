/*
 * Feeds a fragment pager with six pages, building each page's fragment from the entries at that
 * page's index in six parallel string lists, with the title list also supplying the tab titles.
 */
package com.galletia.main.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galletia.main.widget.TestFragment;

import java.util.ArrayList;

public class PAdapter extends FragmentPagerAdapter {

    ArrayList<String> valuesOne, valuesTwo, valuesThree, valuesFour, valuesFive, pageTitles;

    public PAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The six lists are parallel: index i of each list belongs to page i, and the references are
     * stored as given.
     */
    public PAdapter(FragmentManager fm, ArrayList<String> valuesOne, ArrayList<String> valuesTwo, ArrayList<String> valuesThree, ArrayList<String> valuesFour, ArrayList<String> valuesFive, ArrayList<String> pageTitles) {
        super(fm);
        this.valuesOne = valuesOne;
        this.valuesTwo = valuesTwo;
        this.valuesThree = valuesThree;
        this.valuesFour = valuesFour;
        this.valuesFive = valuesFive;
        this.pageTitles = pageTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // The position goes in first as its decimal string, so page 3 gets "3"; because getCount
        // returns 6, every list needs at least six entries.
        return TestFragment.create(String.valueOf(position),
                valuesOne.get(position), valuesTwo.get(position), valuesThree.get(position),
                valuesFour.get(position), valuesFive.get(position), pageTitles.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no title list the tab label is an empty string.
        return pageTitles != null ? pageTitles.get(position) : "";
    }

    @Override
    public int getCount() {
        return 6;
    }
}
