/*
 * Binds each top-level category row, showing its name and counts, and lets the user expand it to
 * reveal two nested lists: a single add entry and a two-column grid of the row's child categories.
 * Tapping the add entry or a child's edit control opens DialogCommodityClassifyTwo, whose finish
 * callback calls addTwoClass or changeTwoClass. A child's delete control asks for confirmation and
 * then calls detCommodityClassify. Each of these three methods sends an authorized request through
 * OkHttpUtils and, when it succeeds, posts a CODE_SPFLGL_REFRESH event over EventBus so the
 * category page reloads.
 */
package com.galletia.main.adapters

import com.galletia.common.base.MsgEvent
import org.greenrobot.eventbus.EventBus
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.dp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.CategoryListBean
import com.galletia.main.widget.DialogCommodityClassifyTwo

class CommodityClassifyOneAdapter constructor(
    resourceId :Int,
        data: ArrayList<CategoryListBean.Data>) :
    BaseQuickAdapter<CategoryListBean.Data, BaseViewHolder>(resourceId,data), LoadMoreModule {

    /**
     * Holds the state last set by any row's click. Each click decides from its own row's
     * visibility.
     */
    var isOpen :Boolean = false
    /**
     * Reassigned on every convert call, so after several rows bind it refers to the add-entry
     * adapter of the row bound last, not to any particular row.
     */
    lateinit var adapter1 :CommodityClassifyTwoAdapter
    /**
     * Also reassigned on every bind, so it holds the child-grid adapter of the most recently bound
     * row.
     */
    lateinit var adapter2 :CommodityClassifyThreeAdapter

    override fun convert(holder: BaseViewHolder, item: CategoryListBean.Data) {
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tvXFL,"${item.child_count}个小分类")
        holder.setText(R.id.tvSP,"${item.goods_count}个商品")
        // RecyclerView reuses row views, so a view left expanded by an earlier item would
        // otherwise appear open for a new item. Each bind therefore resets both nested lists to
        // GONE and the arrow to the down icon.
        holder.getView<RecyclerView>(R.id.recyclerView1).visibility = View.GONE
        holder.getView<RecyclerView>(R.id.recyclerView2).visibility = View.GONE
        holder.getView<ImageView>(R.id.img).setImageResource(R.mipmap.ic_spfl_downsj)
        // The listener is set again on each bind and closes over this holder, so it toggles
        // whichever row the holder currently shows.
        holder.getView<LinearLayout>(R.id.llitem).setOnClickListener {
            // Only recyclerView1's visibility is read, because both lists are shown and hidden
            // together. Example: the first tap on a freshly bound row sees GONE, shows both lists
            // and sets isOpen to true; a second tap hides them and sets isOpen to false.
            if (holder.getView<RecyclerView>(R.id.recyclerView1).visibility != View.VISIBLE){
                isOpen = true
                holder.getView<RecyclerView>(R.id.recyclerView1).visibility = View.VISIBLE
                holder.getView<RecyclerView>(R.id.recyclerView2).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.img).setImageResource(R.mipmap.ic_spfl_upsj)
            }else{
                isOpen = false
                holder.getView<RecyclerView>(R.id.recyclerView1).visibility = View.GONE
                holder.getView<RecyclerView>(R.id.recyclerView2).visibility = View.GONE
                holder.getView<ImageView>(R.id.img).setImageResource(R.mipmap.ic_spfl_downsj)
            }
        }

        // The single placeholder element makes adapter1 show exactly one row, which serves as the
        // entry point for adding a child category; its string is not read here.
        val list = ArrayList<String>()
        list.add("")
        adapter1 = CommodityClassifyTwoAdapter(R.layout.item_commodity_classify_management_one,list)
        // The dialog gets this row's id as typePID, with a blank parentID and name, so it opens
        // for a new child under the current category.
        adapter1.setOnItemClickListener { adapter, view, position ->
            var dialog = DialogCommodityClassifyTwo(
                context,
                parentID = "",
                typePID = item.id,
                typeName = "",
                listener = object : DialogCommodityClassifyTwo.OnEditInputFinishedListener {
                    // The id argument is not used here; only the dialog's pid and name reach
                    // addTwoClass.
                    override fun onEditInputFinished(id: String, pid: String, name: String) {
                        addTwoClass(pid, name)
                    }
                }
            )
            XPopup.Builder(context).autoOpenSoftInput(false).asCustom(dialog).show()
        }

        holder.getView<VerticalRecyclerView>(R.id.recyclerView1).adapter = adapter1
        holder.getView<VerticalRecyclerView>(R.id.recyclerView2).layoutManager = GridLayoutManager(context,2,LinearLayoutManager.VERTICAL,false)
        val dividerGrid = SpacesItemDecoration(1, 5.dp, false, false)
        // Item decorations survive view recycling, so adding one unconditionally would stack
        // another 5 dp spacing each time the holder is rebound.
        if (holder.getView<VerticalRecyclerView>(R.id.recyclerView2).itemDecorationCount == 0)
            holder.getView<VerticalRecyclerView>(R.id.recyclerView2).addItemDecoration(dividerGrid)
        holder.getView<VerticalRecyclerView>(R.id.recyclerView2).itemAnimator = DefaultItemAnimator()
        // With no children, the grid gets an empty list and no child-click handling is registered,
        // so it shows nothing to edit or delete.
        if (item.children == null){
            var juhe = ArrayList<CategoryListBean.Data.Children>()
            adapter2 = CommodityClassifyThreeAdapter(R.layout.item_commodity_classify_management_two,juhe)
        }else{
            adapter2 = CommodityClassifyThreeAdapter(R.layout.item_commodity_classify_management_two,item.children!!)
            // BaseQuickAdapter reports child clicks only for view ids registered this way, so both
            // buttons must be added before the listener below can fire for them.
            adapter2!!.addChildClickViewIds(R.id.rlRedact)
            adapter2!!.addChildClickViewIds(R.id.rlDelet)
            adapter2!!.setOnItemChildClickListener { bqa, view, vp ->
                when(view!!.id){
                    R.id.rlRedact ->{
                        // vp is the position within adapter2, whose data is item.children itself,
                        // so the same index picks the tapped child's id, parent id and name for
                        // the dialog.
                        var dialog2 = DialogCommodityClassifyTwo(
                            context,
                            parentID =item.children!![vp].id.toString(),
                            typePID = item.children!![vp].pid.toString(),
                            typeName = item.children!![vp].name,
                            listener = object : DialogCommodityClassifyTwo.OnEditInputFinishedListener {
                                override fun onEditInputFinished(id: String, pid: String, name: String) {
                                    changeTwoClass(id, pid, name)
                                }
                            }
                        )
                        XPopup.Builder(context).autoOpenSoftInput(false).asCustom(dialog2).show()
                    }
                    R.id.rlDelet ->{
                        // The lambda runs only when the user confirms; cancelling sends no
                        // request.
                        XPopup.Builder(context).asConfirm("删除", "确认删除吗？",
                            { detCommodityClassify(item.children!![vp].id.toString()) }).show()
                    }
                }
            }
        }
        holder.getView<VerticalRecyclerView>(R.id.recyclerView2).adapter = adapter2

    }

    //修改二级小类
    fun changeTwoClass(id :String,pid :String,name :String) {
            // Sends the child's id, its parent id and the new name, with a bearer token from
            // UserInfoMgr. The refresh event is posted on success, on server error and on network
            // failure alike, so the page reloads however the request ends; the two failure paths
            // also show a toast.
            OkHttpUtils
                    .delete(URLConstants.categoryEdit)
                    .withTag(this)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                    .addBody("id",id) // 二级分类id
                    .addBody("pid",pid) // 一级分类id
                    .addBody("name",name) // 二级分类名称
                    .build(object : OkHttpCallback<String>() {
                        override fun onSuccess(data: String) {
                            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_SPFLGL_REFRESH)) // 分类页重新加载
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShort(msg)
                            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_SPFLGL_REFRESH)) // 分类页重新加载
                        }

                        override fun onFailure(e: Exception) {
                            ToastUtil.showShort("网络连接失败")
                            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_SPFLGL_REFRESH)) // 分类页重新加载
                        }
                    })
    }

    //删除二级小类
    fun detCommodityClassify(id :String) {
            // Deletes by child id only. Unlike changeTwoClass, the refresh event is posted only on
            // success, and failures just show a toast.
            OkHttpUtils
                    .delete(URLConstants.categoryDel)
                    .withTag(this)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                    .addBody("id",id)
                    .build(object : OkHttpCallback<String>() {
                        override fun onSuccess(data: String) {
                            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_SPFLGL_REFRESH)) // 分类页重新加载
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            ToastUtil.showShort("网络连接失败")
                        }
                    })
    }


    //增加二级小类
    fun addTwoClass(pid :String,name :String) {
            // Uses the same endpoint and HTTP method as changeTwoClass but omits id, sending only
            // the parent id and the name. Like detCommodityClassify, it refreshes only on success.
            OkHttpUtils
                    .delete(URLConstants.categoryEdit)
                    .withTag(this)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                    .addBody("pid",pid) // 一级分类id
                    .addBody("name",name) // 二级分类名称
                    .build(object : OkHttpCallback<String>() {
                        override fun onSuccess(data: String) {
                            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_SPFLGL_REFRESH)) // 分类页重新加载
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
