/*
 * A centered popup loads a staff bonus's customer list from the server, lets the user tick
 * customers, and passes the ticked ids to a listener. The type value picks the mode: 1 requests
 * list type 1 and labels the button "确定", while 2 requests list type 2 and labels it "解绑". Each
 * item's isChoose flag holds the selection, and idList mirrors it. Both row clicks and the
 * select-all checkbox rebuild idList, and the bottom button joins it with commas, calls the
 * listener and dismisses.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.DialogBonusEmployeeCustomerHandlingAdapter
import com.galletia.main.bean.StaffBonusCustomerListBean

/**
 * Only type values 1 and 2 start a request; with any other value the list stays empty and the
 * bottom button dismisses without calling the listener. id_2 is sent as staff_bonus_id and handed
 * back unchanged as the listener's third argument.
 */
class DialogBonusEmployeeCustomerHandling(
    context: Context,
    var type: Int,
    @set:JvmName("setId") var id_2: String,
    val listener: OnEditInputFinishedListener
) :
    CenterPopupView(context) {
    /**
     * Assigned only after a successful response, so code that can run before that, such as the
     * select-all handler, must check isInitialized first.
     */
    lateinit var adapter: DialogBonusEmployeeCustomerHandlingAdapter
    /**
     * String ids of the ticked items, rebuilt from mData after every change so it never drifts
     * from the isChoose flags.
     */
    var idList = ArrayList<String>()
    /**
     * Holds the same item objects the adapter shows, so flipping isChoose here changes what the
     * adapter renders.
     */
    var mData = ArrayList<StaffBonusCustomerListBean.Data.DataX>()
    /**
     * Comma-joined form of idList, rebuilt each time the bottom button is pressed.
     */
    var ids: String = ""

    interface OnEditInputFinishedListener {
        /**
         * The dialog passes "1ok" or "1no" as the first argument, the comma-joined ids as the
         * second and id_2 as the third.
         */
        fun editInputFinished(adviser_id: String, level_id: String, source_id: String)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bonus_employee_customer_handling
    }

    override fun onCreate() {
        // 客户列表
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView)
        // 取消按钮
        val imgCancel: ImageView = findViewById(R.id.imgCancel)
        // 顶部标题
        val tvTitle: TextView = findViewById(R.id.tvTitle)
        // 底部按钮
        val tvSub: TextView = findViewById(R.id.tvSub)
        val checkboxAll: CheckBox = findViewById(R.id.checkboxAll)

        if (type == 1) {
            // 分配
            tvSub.text = "确定"
            tvTitle.text = "分配客户"
            // page 1 with size 9999 asks for the whole list in a single page.
            OkHttpUtils.get(URLConstants.staffBonusCustomerList)
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", 1)
                .addBody("size", 9999)
                .addBody("staff_bonus_id", id_2)
                .addBody("type", 1) //全部列表
                .build(object : OkHttpCallback<StaffBonusCustomerListBean>() {
                    override fun onSuccess(bean: StaffBonusCustomerListBean) {
                        // If data or its inner list is null, no adapter is created and the list
                        // stays blank.
                        bean.data?.let { data ->
                            data.data?.let {
                                mData.addAll(it)
                                adapter =
                                    DialogBonusEmployeeCustomerHandlingAdapter(context, it)
                                adapter.setOnItemClickListener(
                                    object : DialogBonusEmployeeCustomerHandlingAdapter.OnItemClickListener {
                                        override fun onItemClick(position: Int) {
                                            // 切换单项选中状态并同步全选框
                                            val item = mData[position]
                                            item.isChoose = !item.isChoose
                                            // For example, with 3 items and 2 ticked, idList has
                                            // size 2 and the select-all box is cleared; ticking
                                            // the third makes the size 3, equal to mData.size, so
                                            // the box becomes checked.
                                            idList.clear()
                                            mData.forEach { x ->
                                                if (x.isChoose) {
                                                    idList.add(x.id.toString())
                                                }
                                            }
                                            checkboxAll.isChecked = idList.size == mData.size
                                            adapter.notifyDataSetChanged()
                                        }
                                    }
                                )
                                recyclerView.adapter = adapter
                            }
                        }
                    }

                    // A server-side error shows the server's message; a transport failure shows a
                    // fixed network-failure toast.
                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
        } else if (type == 2) {
            // 解绑
            tvSub.text = "解绑"
            tvTitle.text = "查看客户"
            // Same request and row handling as the assign branch, except the body sends type 2.
            OkHttpUtils.get(URLConstants.staffBonusCustomerList)
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", 1)
                .addBody("size", 9999)
                .addBody("staff_bonus_id", id_2)
                .addBody("type", 2)
                .build(object : OkHttpCallback<StaffBonusCustomerListBean>() {
                    override fun onSuccess(bean: StaffBonusCustomerListBean) {
                        bean.data?.let { data ->
                            data.data?.let {
                                mData.addAll(it)
                                adapter =
                                    DialogBonusEmployeeCustomerHandlingAdapter(context, it)
                                adapter.setOnItemClickListener(
                                    object : DialogBonusEmployeeCustomerHandlingAdapter.OnItemClickListener {
                                        override fun onItemClick(position: Int) {
                                            // 切换单项选中状态并同步全选框
                                            val item = mData[position]
                                            item.isChoose = !item.isChoose
                                            idList.clear()
                                            mData.forEach { x ->
                                                if (x.isChoose) {
                                                    idList.add(x.id.toString())
                                                }
                                            }
                                            checkboxAll.isChecked = idList.size == mData.size
                                            adapter.notifyDataSetChanged()
                                        }
                                    }
                                )
                                recyclerView.adapter = adapter
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
        }

        imgCancel.singleClick {
            dismiss()
        }
        // The bottom button joins idList in click order, so ["5", "8"] becomes "5,8" and an empty
        // list gives "".
        tvSub.singleClick {
            ids = ""
            for ((i, x) in idList.withIndex()) {
                ids = if (i != 0) {
                    "$ids,$x"
                } else {
                    x
                }
            }
            println("ids = $ids")
            // The first listener argument is "1ok" for assign and "1no" for unbind.
            if (type == 1) {
                // 分配
                listener.editInputFinished("1ok", ids, id_2)
            } else if (type == 2) {
                listener.editInputFinished("1no", ids, id_2)
            }
            dismiss()
        }

        // By the time the click listener runs, the click has already toggled the checkbox, so
        // isChecked is the new state. Checked marks every item and fills idList; unchecked clears
        // both.
        checkboxAll.setOnClickListener {
            if (checkboxAll.isChecked) {
                // 全选
                val isChecked = checkboxAll.isChecked()
                idList.clear()
                mData.forEach {
                    it.isChoose = true
                    idList.add(it.id.toString())
                }
                // The guard covers a tap made before the list loaded or after the load failed,
                // when no adapter exists yet.
                if (::adapter.isInitialized) adapter.notifyDataSetChanged()
            } else {
                // 不全选
                val isChecked = checkboxAll.isChecked()
                idList.clear()
                mData.forEach {
                    it.isChoose = false
                }
                if (::adapter.isInitialized) adapter.notifyDataSetChanged()
            }
        }
    }
}
