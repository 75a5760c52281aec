/*
 * Displays a client's phone, name, card number, plate number and VIN. newInstance copies these
 * from a client list item and a car into the arguments Bundle, and onCreateView reads them back by
 * the same string keys into five TextViews.
 */
package com.galletia.main.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galletia.main.R
import com.galletia.main.bean.ClientInfoBean
import com.galletia.main.bean.ClientManagementListBean

class MyFragment : Fragment() {
    /**
     * A member, not a companion function, so callers need an existing MyFragment to build the
     * configured one; it returns a new instance, not the receiver.
     */
    fun newInstance(data: ClientManagementListBean.Data.DataX, datax: ClientInfoBean.Data.Car,)
            : MyFragment {
        val f = MyFragment()
        val args = Bundle()
        args.putString("phone",data.mobile)
        args.putString("name",data.name)
        args.putString("vipnum",data.card.card_no)
        args.putString("carnum",datax.plate_no)
        args.putString("vin",datax.vin)
        f.arguments = args
        return f
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without arguments every value is null, which the TextViews show as empty text.
        val phone = arguments?.getString("phone")
        val name = arguments?.getString("name")
        val vipnum = arguments?.getString("vipnum")
        val carnum = arguments?.getString("carnum")
        val vin = arguments?.getString("vin")


        val view=inflater.inflate(R.layout.fragment_base_maintenance_change,container,false)
        val tvPhone=view.findViewById<TextView>(R.id.tvPhone)
        val tvXM=view.findViewById<TextView>(R.id.tvXM)
        val tvVIPNume=view.findViewById<TextView>(R.id.tvVIPNume)
        val tvCarNum=view.findViewById<TextView>(R.id.tvCarNum)
        val tvVIN=view.findViewById<TextView>(R.id.tvVIN)
        tvPhone.text=phone
        tvXM.text=name
        tvVIPNume.text=vipnum
        tvCarNum.text=carnum
        tvVIN.text=vin

        return view
    }
}
