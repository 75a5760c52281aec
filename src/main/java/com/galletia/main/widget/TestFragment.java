/*
 * Builds a fragment that carries seven strings in its arguments and shows six of them in the
 * fragment_cheliang layout. create packs the values into a Bundle under fixed keys, and init reads
 * the same keys back and writes each value into the TextView with the matching id. A key renamed
 * in one method must also be renamed in the other.
 */
package com.galletia.main.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galletia.main.R;

public class TestFragment extends BaseFragment{

    /**
     * Every argument, position included, is stored as a String, and any of them may be null.
     */
    public static TestFragment create(String position,String tvPhone,String tvXM,String tvVIPNume,String tvCarNum,
                                      String tvVIN, String tvIdentification) {
        TestFragment testFragment = new TestFragment();
        Bundle bundle = new Bundle();
        bundle.putString("position", position);
        bundle.putString("tvPhone",tvPhone);
        bundle.putString("tvXM",tvXM);
        bundle.putString("tvVIPNume",tvVIPNume);
        bundle.putString("tvCarNum",tvCarNum);
        bundle.putString("tvVIN",tvVIN);
        bundle.putString("tvIdentification",tvIdentification);
        testFragment.setArguments(bundle);
        return testFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cheliang;
    }

    @Override
    public void init(View view) {
        // position is read with getString because create stores it as a String; getInt would find
        // no int under this key and return 0.
        getArguments().getString("position");
        String mPhone = getArguments().getString("tvPhone");
        String mXM = getArguments().getString("tvXM");
        String mVIPNume = getArguments().getString("tvVIPNume");
        String mCarNum = getArguments().getString("tvCarNum");
        String mVIN = getArguments().getString("tvVIN");
        String mIdentification = getArguments().getString("tvIdentification");

        ((TextView) view.findViewById(R.id.tvPhone)).setText(mPhone);
        ((TextView) view.findViewById(R.id.tvXM)).setText(mXM);
        ((TextView) view.findViewById(R.id.tvVIPNume)).setText(mVIPNume);
        ((TextView) view.findViewById(R.id.tvCarNum)).setText(mCarNum);
        ((TextView) view.findViewById(R.id.tvVIN)).setText(mVIN);
        ((TextView) view.findViewById(R.id.tvIdentification)).setText(mIdentification);

    }
}
