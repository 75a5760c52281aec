/*
 * Builds a menu screen from the server: loadMenu requests the menu list for a flag and, once
 * answered, fills the given RecyclerView with a ClientAdapter whose item taps route through
 * ARouter to the item's address. ClientFragment uses it with flag 1, InfoFragment with flag 2.
 */
package com.galletia.main.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.ClientAdapter
import com.galletia.main.bean.MenuListInfoBean
import com.galletia.main.databinding.FragmentClientBinding

/**
 * 客户: the client menu (flag 1).
 */
class ClientFragment : BaseFragment<FragmentClientBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadMenu(binding.recyclerView, 1)
    }
}

/**
 * Shows the menu of the given flag in groups (ClientAdapter); a tapped item opens the screen whose
 * route path is its url_android.
 */
fun BaseFragment<*>.loadMenu(recyclerView: RecyclerView, flag: Int) {
    // An extension on any BaseFragment, so every menu fragment shares one loader; the fragment is
    // both the request tag and the source of the context.
    OkHttpUtils.build(
        OkHttpUtils.RequestParams(URLConstants.menuListInfo, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("flag", flag),
        object : OkHttpCallback<MenuListInfoBean>() {
            override fun onSuccess(bean: MenuListInfoBean) {
                // The answer may arrive after the fragment is detached, and requireContext would
                // then throw.
                if (!isAdded) return
                // The layout manager is set only together with the data, so the list stays empty
                // until the answer arrives.
                recyclerView.layoutManager = LinearLayoutManager(requireContext())
                val adapter = ClientAdapter(requireContext(), bean.data)
                adapter.onItemClickListener = object : ClientAdapter.OnItemClickListener {
                    override fun onItemClick(v: View, position: Int, addresss: String) {
                        // The item's address string is used as the ARouter path, and navigation
                        // starts from the fragment's context.
                        ARouter.getInstance().build(addresss).navigation(requireContext())
                    }
                }
                recyclerView.adapter = adapter
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
}
