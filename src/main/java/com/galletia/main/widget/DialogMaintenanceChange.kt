/*
 * Shows a centered popup whose ViewPager pages through client records, one fragment per entry of
 * listData, each paired with the car at the same index of list2Data. onCreate hands the fragment
 * manager and both constructor lists to the pager adapter, which reads them when each page is
 * built.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.main.R
import com.galletia.main.bean.ClientManagementListBean
import java.util.ArrayList

class DialogMaintenanceChange(context: Context, var fm: FragmentManager,var listData: ArrayList<ClientManagementListBean.Data.DataX>,
                        var list2Data: ArrayList<com.galletia.main.bean.ClientInfoBean.Data.Car>, val listener: OnEditInputFinishedListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_maintenance_change
    }

    override fun onCreate() {
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        var layout1 = findViewById<RelativeLayout>(R.id.rlItme)

        // The page count comes from listData alone, so list2Data's length does not limit how many
        // pages exist.
        viewPager.setAdapter(MyFragmentPagerAdapter(this.fm,listData,list2Data))
    }
    //每个列表项对应一页fragment
    class MyFragmentPagerAdapter(fm: FragmentManager,val listData: ArrayList<ClientManagementListBean.Data.DataX>,var list2Data: ArrayList<com.galletia.main.bean.ClientInfoBean.Data.Car>) : FragmentStatePagerAdapter(fm) {
        /**
         * Pairs listData[position] with list2Data[position], so list2Data needs at least as many
         * entries as listData or this index throws.
         */
        override fun getItem(position: Int): Fragment {
            var fragment = MyFragment()
            return fragment.newInstance(listData[position],list2Data[position])
        }
        override fun getCount(): Int {
            return listData.size
        }
        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the ViewPager drop and rebuild every page on
            // notifyDataSetChanged instead of keeping the existing fragments.
            return POSITION_NONE
        }

    }
    interface OnEditInputFinishedListener {
        fun editInputFinished(phone:String,name:String,vipnum:String,carNum:String,vin:String)
    }

}
