/*
 * Shows a paged list of repair work orders requested with order_status 2, and lets each row's two
 * buttons change the order's status or open other screens. onCreate wires the list, its click
 * handlers, pull-to-refresh and load-more, then loads page 1 through getData. getData and
 * changeOrderRepairStatus both build OkHttpUtils.RequestParams and pass them to enqueueRequest,
 * which turns them into an OkHttp call and hands the response to OkHttpUtils.handleResult. A
 * successful status change reloads page 1. allList mirrors the adapter's rows for position
 * lookups, while curPage and requestSeq keep paging and overlapping responses in order.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.PickingMaintenanceAdapter
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.bean.WorkorderListBean
import com.galletia.main.databinding.ActivityPickingMaintenanceBinding
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class PickingMaintenanceActivity : BaseActivity<ActivityPickingMaintenanceBinding>() {

   /**
    * Last page that was applied to the list; it is set only when a getData response is accepted.
    */
   var curPage = 1
   /**
    * Page size sent as "size"; a page with fewer rows than this ends load-more.
    */
   var count = 10
   /**
    * Each getData call increments this and captures the result, so only the newest list request
    * may update the screen.
    */
   private var requestSeq = 0

   lateinit var adapter: PickingMaintenanceAdapter
   /**
    * Click handlers index this list by adapter position, so it is cleared and appended in step
    * with setList and addData in getData.
    */
   var allList = arrayListOf<WorkorderListBean.Data.DataX>()

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
      val decoration = SpacesItemDecoration(1, getDp(5), false, false)
      binding.recyclerView.addItemDecoration(decoration)
      binding.recyclerView.itemAnimator = DefaultItemAnimator()
      // The adapter starts empty and gets its rows from getData.
      adapter = PickingMaintenanceAdapter(R.layout.item_workorder, arrayListOf())
      adapter.setOnItemClickListener { _, _, position ->
         var intent = Intent()
         intent.setClass(this, PickingMaintenanceDetailsActivity::class.java)
         // The id is sent here as a String, whereas the settlement screen receives it as an Int
         // under the same key.
         intent.putExtra("key_into_id", allList[position].id.toString())
         startActivity(intent)
      }
      // Only views registered here reach setOnItemChildClickListener, so both buttons must be
      // added.
      adapter.addChildClickViewIds(R.id.tvLeftBtn)
      adapter.addChildClickViewIds(R.id.tvRightBtn)
      adapter.setOnItemChildClickListener { _, view, position ->
         when (view.id) {
            R.id.tvLeftBtn -> {
               var data = allList[position]
               // The left button acts on order_status: 1 sends -1, 3 sends 4, and 4 sends 3 only
               // after confirmation; the other statuses do nothing.
               when (data.order_status) {
                  1 -> {
                     changeOrderRepairStatus(allList[position].id, -1)
                  }
                  2 -> {
                  }
                  3 -> {
                     changeOrderRepairStatus(allList[position].id, 4)
                  }
                  4 -> {
                     // The dialog warns that undoing completion puts the order back to the
                     // in-construction state; status 3 is sent only if the user confirms.
                     XPopup.Builder(this)
                        .asConfirm("警告", "撤销完工后，本单状态更改为施工中，是否继续？") {
                           changeOrderRepairStatus(allList[position].id, 3)
                        }.show()
                  }
                  5 -> {
                  }
                  6 -> {
                  }
                  -1 -> {
                  }
               }
            }
            R.id.tvRightBtn -> {
               var data = allList[position]
               (view as TextView).apply {
                  // Branches are tried in order, so the button's label wins over order_status: a
                  // row labelled 完工 with status 5 sends status 4 instead of opening settlement. 退料
                  // is reached only when no status branch matched.
                  when {
                     text.toString() == "派工" -> {
                        changeOrderRepairStatus(allList[position].id, 2)
                     }
                     text.toString() == "领料" -> {
                        // The full order is fetched first because the picking screen receives
                        // bean.data, not just the id.
                        val params = OkHttpUtils.RequestParams(URLConstants.orderRepairInfo, "GET")
                           .withTag(this@PickingMaintenanceActivity)
                           .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                           .addBody("id", data.id)
                        enqueueRequest(params, WorkorderInfoBean::class.java, object : OkHttpCallback<WorkorderInfoBean>() {
                           override fun onSuccess(bean: WorkorderInfoBean) {
                              // 领料 with the order's goods lines.
                              val intent = Intent()
                              intent.setClass(this@PickingMaintenanceActivity, PickingOnActivity::class.java)
                              intent.putExtra(PickingOnActivity.KEY_INTO_DATA, bean.data)
                              startActivity(intent)
                           }

                           override fun onError(code: Int, msg: String) {
                              ToastUtil.showShort(msg)
                           }

                           override fun onFailure(e: Exception) {
                              ToastUtil.showShort("网络连接失败")
                           }
                        })
                     }
                     text.toString() == "完工" -> {
                        changeOrderRepairStatus(allList[position].id, 4)
                     }
                     data.order_status == 4 -> {
                     }
                     data.order_status == 5 -> {
                        var intent = Intent()
                        intent.setClass(this@PickingMaintenanceActivity, SettlementActivity::class.java)
                        intent.putExtra("key_into_id", data.id)
                        intent.putExtra("key_into_customer_id", data.customer_id)
                        startActivity(intent)
                     }
                     data.order_status == 6 -> {
                        var intent = Intent()
                        intent.setClass(this@PickingMaintenanceActivity, MaintenanceActivity::class.java)
                        startActivity(intent)
                     }
                     data.order_status == -1 -> {
                     }
                     text.toString() == "退料" -> {
                     }
                  }
               }
            }
         }
      }
      binding.recyclerView.adapter = adapter
      binding.titleMaintenance.setMoreTextAction { }
      // With auto load-more, the listener below fires when the list is scrolled to its end.
      adapter.loadMoreModule.isAutoLoadMore = true
      adapter.loadMoreModule.setOnLoadMoreListener {
         // Every caller passes "", " - " and -1, which getData turns into null, so the keyword,
         // time and settle filters are never applied from this screen.
         getData(true, "", " - ", -1)
      }
      binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
      binding.swipeRefreshLayout.setOnRefreshListener {
         getData(false, "", " - ", -1)
      }
      getData(false, "", " - ", -1)
   }

   fun getData(isLoadMore: Boolean,
               keywords: String,
               order_time: String,
               settle_status: Int) {
      // Load-more stays off while a request is in flight so scrolling cannot start a second one;
      // every callback switches it back on.
      adapter.loadMoreModule.isEnableLoadMore = false
      // Load-more asks for the next page, and any other call restarts at page 1. curPage only
      // moves when the page arrives, so a failed load-more asks for the same page again.
      val page = if (isLoadMore) curPage + 1 else 1
      // The incremented value is captured by the callback below and compared when the response
      // arrives.
      val seq = ++requestSeq
      val params = OkHttpUtils.RequestParams(URLConstants.orderRepairList, "GET")
         .withTag(this)
         .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
         .addBody("page", page)
         .addBody("size", count)
         .addBody("order_status", 2)
         .addBody("keywords", if (keywords == "") null else keywords)
         .addBody("settle_status", if (settle_status == -1) null else settle_status)
         .addBody("order_time", if (order_time == " - ") null else order_time)
      enqueueRequest(params, WorkorderListBean::class.java, object : OkHttpCallback<WorkorderListBean>() {
         override fun onSuccess(bean: WorkorderListBean) {
            // The callback can run after the adapter field was left unset, so nothing is touched
            // in that case.
            if (!this@PickingMaintenanceActivity::adapter.isInitialized) return
            // A response overtaken by a newer request is dropped.
            if (seq != requestSeq) return
            curPage = page
            // Only a refresh started the spinner; a load-more indicator is settled by loadMoreEnd
            // or loadMoreComplete below.
            if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
            adapter.loadMoreModule.isEnableLoadMore = true
            var data = bean.data.data
            // Page 1 replaces allList, so its positions match the rows that setList puts in the
            // adapter.
            if (curPage == 1) allList.clear()
            allList.addAll(data)
            // An empty first page shows the empty view and returns before any load-more state is
            // set.
            if (data.isEmpty() && curPage == 1) {
               binding.emptyView.visibility = View.VISIBLE
               binding.recyclerView.visibility = View.GONE
               return
            }
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            if (curPage == 1) {
               adapter.setList(data)
            } else {
               adapter.addData(data)
            }
            // A short page means the server has no more rows. The argument is true only when the
            // whole list is shorter than one page: 7 rows on page 1 with count 10 gives
            // loadMoreEnd(true), while 10 rows and then 3 on page 2 give 13 rows and
            // loadMoreEnd(false).
            if (data.size < count) {
               adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
            } else {
               // A full page means more may follow, so load-more is armed again.
               adapter.loadMoreModule.loadMoreComplete()
            }
         }

         // Errors undo the indicator that started the request: a load-more shows its failed state
         // and keeps curPage, a refresh stops the spinner. These handlers do not check requestSeq.
         override fun onError(code: Int, msg: String) {
            adapter.loadMoreModule.isEnableLoadMore = true
            if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
            else binding.swipeRefreshLayout.isRefreshing = false
            ToastUtil.showShort(msg)
         }

         override fun onFailure(e: Exception) {
            adapter.loadMoreModule.isEnableLoadMore = true
            if (isLoadMore) adapter.loadMoreModule.loadMoreFail()
            else binding.swipeRefreshLayout.isRefreshing = false
            ToastUtil.showShort("网络连接失败")
         }
      })
   }

   //更改工单的状态
   fun changeOrderRepairStatus(id: Int, status: Int) {
      // Sends the order's id and its new order_status as a PUT.
      val params = OkHttpUtils.RequestParams(URLConstants.orderRepairStatusChange, "PUT")
         .withTag(this)
         .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
         .addBody("id", id)
         .addBody("order_status", status)
      // The response is parsed as Any and its content is not read; only success or failure
      // matters.
      enqueueRequest(params, Any::class.java, object : OkHttpCallback<Any>() {
         override fun onSuccess(bean: Any) {
            // The list is fetched again, so the row shows its new status and buttons.
            getData(false, "", " - ", -1)
         }

         override fun onError(code: Int, msg: String) {
            ToastUtil.showShort(msg)
         }

         override fun onFailure(e: Exception) {
            ToastUtil.showShort("网络连接失败")
         }
      })
   }

   // Builds the request for the given method type and hands the result to the callback
   private fun <T> enqueueRequest(params: OkHttpUtils.RequestParams, clazz: Class<T>, callback: OkHttpCallback<T>) {
      // Only the request types POST, PUT, DELETE and GET are handled; for any other value no call
      // is made and the callback is never invoked.
      val builder = Request.Builder()
      builder.url(params.url)
      LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
      when (params.requestType) {
         "POST", "PUT", "DELETE" -> {
            // Common headers come first, then the request's own; addHeader appends, so a name
            // present in both is sent twice.
            for ((key, value) in OkHttpUtils.commonHeader) {
               builder.addHeader(key, value.toString())
               LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
               builder.addHeader(key, value.toString())
               LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            // createBody returns null for media types other than JSON and the default form type,
            // and the !! then throws here.
            val body = createBody(params)!!
            when (params.requestType) {
               "POST" -> builder.post(body)
               "PUT" -> builder.put(body)
               else -> builder.delete(body)
            }
            // The tag links the call to its owner; a canceled call reports nothing to the
            // callback.
            val request = builder.tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(object : Callback {
               override fun onFailure(call: Call, e: IOException) {
                  if (call.isCanceled()) return
                  e.printStackTrace()
                  LogUtil.e(OkHttpUtils.TAG, "onFailure: ${e.message}")
                  // Failures are posted through OkHttpUtils.handler instead of being delivered on
                  // OkHttp's worker thread.
                  OkHttpUtils.handler.post { callback.onFailure(e) }
               }

               override fun onResponse(call: Call, response: Response) {
                  // A canceled call's response is closed so its connection is released.
                  if (call.isCanceled()) { response.close(); return }
                  OkHttpUtils.handleResult(params.url, response, clazz, callback)
               }
            })
         }
         "GET" -> {
            // Builds the query string: url "a" with page=1 and size=10 becomes "a?page=1&size=10",
            // and "a?x=1" becomes "a?x=1&page=1&size=10".
            val buffer = StringBuffer()
            buffer.append(params.url)
            if (params.url.contains("?")) {
               // A url that already ends in "?" gets no "&" before the first parameter.
               if (buffer.indexOf("?") != buffer.length - 1) {
                  buffer.append("&")
               }
            } else {
               buffer.append("?")
            }
            if (OkHttpUtils.commonBody.size != 0) {
               // putAll writes into params.body itself, and a common value replaces a request
               // value with the same key.
               params.body.putAll(OkHttpUtils.commonBody)
            }
            for ((key, value) in params.body) {
               buffer.append(key)
               buffer.append("=")
               buffer.append(value)
               buffer.append("&")
            }
            // Removes the "&" left after the last parameter; with no parameters, a "?" added above
            // is removed instead.
            if (buffer.indexOf("&") != -1) {
               buffer.deleteCharAt(buffer.lastIndexOf("&"))
            } else if (buffer.endsWith("?")) {
               buffer.deleteCharAt(buffer.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $buffer")
            for ((key, value) in OkHttpUtils.commonHeader) {
               builder.addHeader(key, value.toString())
               LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
               builder.addHeader(key, value.toString())
            }
            val request = builder.get().url(buffer.toString()).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(object : Callback {
               override fun onFailure(call: Call, e: IOException) {
                  if (call.isCanceled()) return
                  LogUtil.e(OkHttpUtils.TAG, "onFailure:${e.message}")
                  OkHttpUtils.handler.post { callback.onFailure(e) }
               }

               override fun onResponse(call: Call, response: Response) {
                  if (call.isCanceled()) { response.close(); return }
                  OkHttpUtils.handleResult(params.url, response, clazz, callback)
               }
            })
         }
      }
   }

   private fun createBody(params: OkHttpUtils.RequestParams): RequestBody? {
      // For JSON, the common body is merged into params.body, overriding keys it shares with it,
      // and the whole map is serialized with Gson.
      return if (params.type == OkHttpUtils.mediaTypeJSON) {
         if (OkHttpUtils.commonBody.size != 0) {
            params.body.putAll(OkHttpUtils.commonBody)
         }
         val gson = GsonUtils.gson.toJson(params.body)
         LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
         gson.toRequestBody(params.type)
      } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
         // For form bodies, common fields are added before the request's own; a key present in
         // both appears twice in the form.
         val formBuilder = FormBody.Builder()
         for ((key, value) in OkHttpUtils.commonBody) {
            formBuilder.add(key, value.toString())
            LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
         }
         for ((key, value) in params.body) {
            formBuilder.add(key, value.toString())
            LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
         }
         formBuilder.build()
      } else {
         // Other media types produce no body, which the !! in enqueueRequest turns into an
         // exception.
         null
      }
   }
}
