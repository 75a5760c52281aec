/*
 * Uses a bare RecyclerView as the whole screen and asks for the menu list with flag 3. When the
 * answer arrives, every group goes to ClientAdapter. A tapped item's address is used as an ARouter
 * path and opened from this activity. An error or a failed connection only shows a toast and
 * leaves the list without an adapter.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.ClientAdapter
import com.galletia.main.bean.MenuListInfoBean

/**
 * 标签: every group of the mine menu (flag 3) with its items, shown as the client tab shows its
 * menu (the mine tab lists the first group's items); an item opens the screen its url_android names.
 */
class AllTypeListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is built in code, with no layout file, and has no adapter until the request
        // succeeds.
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        setContentView(list)
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.menuListInfo, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("flag", 3),
            object : OkHttpCallback<MenuListInfoBean>() {
                override fun onSuccess(bean: MenuListInfoBean) {
                    val adapter = ClientAdapter(this@AllTypeListActivity, bean.data)
                    // addresss is passed to ARouter unchanged, so it has to be a route path that
                    // ARouter knows.
                    adapter.onItemClickListener = object : ClientAdapter.OnItemClickListener {
                        override fun onItemClick(v: View, position: Int, addresss: String) {
                            ARouter.getInstance().build(addresss).navigation(this@AllTypeListActivity)
                        }
                    }
                    list.adapter = adapter
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
