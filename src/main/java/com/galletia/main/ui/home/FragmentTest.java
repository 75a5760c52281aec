/*
 * Shows one record in the fragment_cheliang layout: onCreateView reads a position and six strings
 * from the fragment's argument bundle and writes each string into the TextView with the matching
 * id. The bundle must be set before the view is created, because getArguments() is used without a
 * null check.
 */
package com.galletia.main.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galletia.main.R;

public class FragmentTest extends Fragment {
    String mPhone  = "";
    String mXM  = "";
    String mVIPNume = "";
    String mCarNum  =  "";
    String mVin = "" ;
    String mIdentification = "";

    TextView tvPhone;
    TextView tvXM;
    TextView tvVIPNume;
    TextView tvCarNum;
    TextView tvVIN;
    TextView tvIdentification;
    int mPosition; //页面位置



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent ignores the container argument, so the root's XML layout
        // parameters are not resolved against it.
        View inflate = View.inflate(getActivity(), R.layout.fragment_cheliang, null);
        // Bundle.getInt returns 0 when the key is missing or holds a non-int value.
        mPosition = getArguments().getInt("position"); // 获取页面位置
        // A missing key yields null, which replaces the empty-string default.
        mPhone = getArguments().getString("tvPhone");
        mXM = getArguments().getString("tvXM");
        mVIPNume = getArguments().getString("tvVIPNume");
        mCarNum =  getArguments().getString("tvCarNum");
        mVin =  getArguments().getString("tvVIN");
        mIdentification =  getArguments().getString("tvIdentification");

        tvPhone = (TextView) inflate.findViewById(R.id.tvPhone);
        tvXM = (TextView) inflate.findViewById(R.id.tvXM);
        tvVIPNume = (TextView) inflate.findViewById(R.id.tvVIPNume);
        tvCarNum = (TextView) inflate.findViewById(R.id.tvCarNum);
        tvVIN = (TextView) inflate.findViewById(R.id.tvVIN);
        tvIdentification = (TextView) inflate.findViewById(R.id.tvIdentification);


        tvPhone.setText(mPhone);
        tvXM.setText(mXM);
        tvVIPNume.setText(mVIPNume);
        tvCarNum.setText(mCarNum);
        tvVIN.setText(mVin);
        tvIdentification.setText(mIdentification);

        return inflate;
    }
}
