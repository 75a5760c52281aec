/*
 * Shows one order's details and lets the user act on it. onCreate reads the order id, type (1
 * goods, 2 service) and status from the starting Intent, sets the status label and section
 * visibility for that pair, then getData fetches the detail and fills the views. The bottom button
 * calls spickOrder for goods orders or scanoffOrder for service orders. scanoffOrder sends the
 * service code from edtFWM, which the user types or onActivityResult fills from the scan screen. A
 * successful PUT posts a sticky refresh event and closes the screen.
 */
package com.galletia.main.ui.home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.Utils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.OrderManagementDetailsGoodBean
import com.galletia.main.bean.OrderManagementDetailsProjectBean
import com.galletia.main.databinding.ActivityOrderManagementDetailsBinding
import org.greenrobot.eventbus.EventBus
import java.net.URISyntaxException

class OrderManagementDetailsActivity : BaseActivity<ActivityOrderManagementDetailsBinding>() {

    /**
     * Order id taken from KEY_INTO_ID; every request sends it as the id body field.
     */
    var id: String = ""
    /**
     * 1 for goods orders and 2 for service orders; any other value makes getData return without a
     * request and leaves the bottom button doing nothing.
     */
    var type = 0
    /**
     * Overwritten in onCreate from KEY_INTO_STATUS, which defaults to 0 when absent; 0 matches no
     * branch, so every section keeps its layout visibility.
     */
    var status = -2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must supply this extra: if getStringExtra returns null, the cast to String
        // throws.
        id = intent.getStringExtra(KEY_INTO_ID) as String
        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        status = intent.getIntExtra(KEY_INTO_STATUS, 0)
        // Status picks the label and the sections shown, and type refines statuses 1, 2 and 3
        // only. Views a branch does not touch keep their layout visibility. For example, status 2
        // with type 2 shows the awaiting-verification label, customer info and the bottom bar,
        // hides the address and titles the button for submitting verification.
        if (status == -1) {
            binding.tvStatus.text = "已取消"
            binding.rlAddress.visibility = View.GONE
        } else if (status == 1) {
            binding.tvStatus.text = "待付款"
            if (type == 1) {
                binding.rlAddress.visibility = View.VISIBLE
                binding.llKHXX.visibility = View.GONE
                binding.llFWM.visibility = View.GONE
                binding.llXDXX.visibility = View.GONE
                binding.rlbottom.visibility = View.GONE
            } else if (type == 2) {
                binding.llXDXX.visibility = View.GONE
                binding.rlAddress.visibility = View.GONE
                binding.rlbottom.visibility = View.GONE
            }
        } else if (status == 2) {
            if (type == 1) {
                binding.tvStatus.text = "待提货"
                binding.llKHXX.visibility = View.GONE
                binding.tvRightBtn.text = "确认收货"
                binding.rlAddress.visibility = View.VISIBLE
                binding.rlFWJS.visibility = View.GONE
            } else if (type == 2) {
                binding.tvStatus.text = "待核销"
                binding.llKHXX.visibility = View.VISIBLE
                binding.tvRightBtn.text = "提交验证"
                binding.rlAddress.visibility = View.GONE
            }
            // Both types show the bottom bar in status 2 because that is the only status whose
            // button leads to an action.
            binding.rlbottom.visibility = View.VISIBLE
        } else if (status == 3) {
            if (type == 1) {
                binding.rlAddress.visibility = View.VISIBLE
                binding.llKHXX.visibility = View.GONE
                binding.llFWM.visibility = View.GONE
                binding.tvStatus.text = "已提货"
            } else if (type == 2) {
                binding.rlAddress.visibility = View.GONE
                binding.llKHXX.visibility = View.VISIBLE
                binding.llFWM.visibility = View.VISIBLE
                binding.tvStatus.text = "已完成"
            }
            // Picked-up or completed orders have nothing left to do, so the action bar is hidden
            // for both types.
            binding.rlbottom.visibility = View.GONE
        } else if (status == 4) {
            binding.tvStatus.text = "待确认"
            binding.rlAddress.visibility = View.GONE
        } else if (status == 5) {
            binding.tvStatus.text = "已拒绝"
            binding.rlAddress.visibility = View.GONE
        }
        // The request is asynchronous, so the text fields stay as laid out until a callback below
        // fills them.
        getData(id, type)

        // The scanner's result comes back through onActivityResult under RQ_SCAN and is written
        // into edtFWM.
        binding.imgSM.singleClick {
            startActivityForResult(Intent(this@OrderManagementDetailsActivity, ScanQrCodeActivity::class.java), RQ_SCAN)
        }

        // Goods orders confirm pickup with only the id; service orders need a non-blank code, and
        // it is trimmed both for the check and for the request.
        binding.tvRightBtn.singleClick {
            if (type == 1) {
                spickOrder(id)
            } else if (type == 2) {
                if (binding.edtFWM.text.toString().trim().isEmpty()) {
                    showToastLong("服务码不能为空")
                    return@singleClick
                }
                scanoffOrder(id, binding.edtFWM.text.toString().trim())
            }
        }
    }

    /**
     * The KEY_INTO_ keys are the extras onCreate reads, and RQ_SCAN and CAMERA_PERMISSION_REQ_CODE
     * are the codes the result callbacks match.
     */
    companion object {
        const val KEY_INTO_TYPE = "KEY_INTO_TYPE"
        const val KEY_INTO_ID = "key_into_id"
        const val RQ_SCAN = 1
        const val CAMERA_PERMISSION_REQ_CODE = 100
        const val KEY_INTO_STATUS = "key_into_status"
        const val INTENT_KEY_ORDER_ID = "intent_key_order_id" // 订单的Id
    }


    /**
     * Both order types GET the same info endpoint with the id and a bearer token from UserInfoMgr,
     * and only the response bean differs. Server errors show the returned message, and transport
     * failures show a fixed network toast.
     */
    fun getData(id: String, type: Int) {
        /**
         * 订单类型,1商品订单;2服务订单
         * status: -1已取消;1待付款;2待提货/待核销;3已提货/已完成;4待确认;5已拒绝
         */

        if (type == 1) {
            var callback = object : OkHttpCallback<OrderManagementDetailsGoodBean>() {
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onSuccess(bean: OrderManagementDetailsGoodBean) {
                    val data = bean.data
                    // Only the first goods entry is shown, and an empty goods list throws here.
                    binding.tvName.text = data.goods[0].goods_name
                    binding.tvPrice.text = data.goods[0].goods_price
                    binding.tvType.text = if (type == 1) "商品" else "项目"
                    binding.tvNum.text = "×" + data.goods[0].number
                    // Customer may be null, in which case the name and phone fields are blanked
                    // instead of keeping their layout text.
                    if (data.customer != null) {
                        binding.tvKHXM.text = data.customer.name
                        binding.tvKHDH.text = data.customer.mobile
                    } else {
                        binding.tvKHXM.text = ""
                        binding.tvKHDH.text = ""
                    }
                    binding.tvDDLY.text = if (data.source == 1) "公众号客户端" else "其他"
                    // These four fields are cleared instead of being filled from the response.
                    binding.tvFWJS.text = ""
                    binding.tvYYCL.text = ""
                    binding.tvYYSJ.text = ""
                    binding.tvXFSJ.text = ""
                    binding.tvDDBH.text = data.order_no
                    binding.tvXDSJ.text = data.order_time
                    binding.tvZFSJ.text = data.pay_time
                    binding.tvZFFS.text = if (data.pay_type == 1) "微信支付" else "其他"
                    binding.tvDDJE.text = data.price_total
                    binding.tvYHQ.text = data.price_discount
                    binding.tvSFJE.text = data.price_actual
                    binding.tvDDBZ.text = data.note
                    binding.tvAddressName.text = data.store.name
                    // The business hours are fixed text, not taken from the store in the response.
                    binding.tvAddressTime.text = "营业时间：8:30-18:00"
                    binding.tvAddress.text = "地址：${data.store.address}"
                    // The navigation and call handlers are bound only once the detail arrives,
                    // because they need the store from the response; until then this class sets no
                    // handler on these icons.
                    binding.imgDaohang.singleClick {
                        val store = data
                        // The destination is built as lat,lng, the store name, driving mode and
                        // gcj02 coordinates. Two map app packages are checked in this order, and
                        // the first one installed receives the destination.
                        if (Utils.isInstallApk(this@OrderManagementDetailsActivity, "com.baidu.BaiduMap")) {
                            checkBaiduMap("${store.store.lat},${store.store.lng}|name:${store.store.name}&mode=driving&coord_type=gcj02")
                        } else if (Utils.isInstallApk(this@OrderManagementDetailsActivity, "com.autonavi.minimap")) {
                            checkGaodeMap("${store.store.lat},${store.store.lng}|name:${store.store.name}&mode=driving&coord_type=gcj02")
                        } else {
                            showToastShort("没有安装导航应用")
                        }
                    }
                    binding.imgDianhua.singleClick {
                        callPhone(data.store.mobile)
                    }
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            }
            OkHttpUtils.build(
                    OkHttpUtils.RequestParams(URLConstants.ordershopinfo, "GET")
                            .withTag(this)
                            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                            .addBody("id", id),
                    callback)
            // This return stops the service-order request below from also running for goods
            // orders.
            return
        }

        if (type != 2) {
            return
        }

        // The service callback mirrors the goods one but reads the project list and binds no
        // store, navigation or call handlers.
        var callback = object : OkHttpCallback<OrderManagementDetailsProjectBean>() {
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onSuccess(bean: OrderManagementDetailsProjectBean) {
                val data = bean.data
                binding.tvName.text = data.project[0].project_name
                binding.tvPrice.text = data.project[0].project_price
                binding.tvType.text = if (type == 1) "商品" else "项目"
                binding.tvNum.text = "×" + data.project[0].number
                if (data.customer != null) {
                    binding.tvKHXM.text = data.customer.name
                    binding.tvKHDH.text = data.customer.mobile
                } else {
                    binding.tvKHXM.text = ""
                    binding.tvKHDH.text = ""
                }
                binding.tvDDLY.text = if (data.source == 1) "公众号客户端" else "其他"
                binding.tvFWJS.text = ""
                binding.tvYYCL.text = ""
                binding.tvYYSJ.text = ""
                binding.tvXFSJ.text = ""
                binding.tvDDBH.text = data.order_no
                binding.tvXDSJ.text = data.order_time
                binding.tvZFSJ.text = data.pay_time
                binding.tvZFFS.text = if (data.pay_type == 1) "微信支付" else "其他"
                binding.tvDDJE.text = data.price_total
                binding.tvYHQ.text = data.price_discount
                binding.tvSFJE.text = data.price_actual
                binding.tvDDBZ.text = data.note
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(
                OkHttpUtils.RequestParams(URLConstants.ordershopinfo, "GET")
                        .withTag(this)
                        .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                        .addBody("id", id),
                callback)
    }

    /**********
     * 检测是否安装高德地图
     */

    fun checkGaodeMap(address: String) {
        // This re-checks the install. If the app is missing, it toasts and opens the store listing
        // through a market: URI. Intent.getIntent parses the link, and a URISyntaxException is
        // swallowed, so a malformed link opens nothing.
        if (Utils.isInstallApk(this@OrderManagementDetailsActivity, "com.autonavi.minimap")) {
            try {
                val intent = Intent.getIntent("androidamap://keywordNavi?keyword=" + address + "&style=2")
                startActivity(intent)
            } catch (e: URISyntaxException) {
            }
        } else {
            Toast.makeText(this@OrderManagementDetailsActivity, "您尚未安装高德地图", Toast.LENGTH_LONG).show()
            val uri = Uri.parse("market://details?id=com.autonavi.minimap")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    /*********
     * 检测是否安装百度地图
     */
    fun checkBaiduMap(address: String) {
        // The intent: URI carries a fragment that sets the bdapp scheme and the target package, so
        // Intent.getIntent returns an intent aimed at that package only.
        if (Utils.isInstallApk(this@OrderManagementDetailsActivity, "com.baidu.BaiduMap")) {
            try {
                val intent = Intent.getIntent("intent://map/direction?destination=" + address + "&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end")
                startActivity(intent)
            } catch (e: URISyntaxException) {
            }
        } else {
            Toast.makeText(this@OrderManagementDetailsActivity, "您尚未安装百度地图", Toast.LENGTH_LONG).show()
            val uri = Uri.parse("market://details?id=com.baidu.BaiduMap")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }
    }

    /************
     * 打电话
     */
    fun callPhone(phoneNum: String) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so it needs
        // no call permission.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera request code is handled, and an empty grantResults, as from a cancelled
        // request, counts as denied.
        if (requestCode == CAMERA_PERMISSION_REQ_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                navToScanQRCodeActivity()
            else
                showToastLong("您需要开启相机权限")
        }

    }

    private fun navToScanQRCodeActivity() {
        startActivityForResult(Intent(this@OrderManagementDetailsActivity, ScanQrCodeActivity::class.java), RQ_SCAN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan under RQ_SCAN is used; a cancelled scan or null data leaves
        // edtFWM unchanged.
        if (requestCode == RQ_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val result = data.getStringExtra("intent_key_result")
                binding.edtFWM.setText(result)
            }
        }
    }


    /**
     * This verifies a service order by sending a PUT with the order id and the entered or scanned
     * code as scan_code.
     */
    fun scanoffOrder(id: String, code: String) {
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showLong("核销验证成功")
                // 通知订单列表刷新
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_DDGL_ZTGX))
                // The event is posted sticky before finishing, so a subscriber that registers
                // after this screen closes still receives it.
                finish()
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(
                OkHttpUtils.RequestParams(URLConstants.ordershopscanoff, "PUT")
                        .withTag(this)
                        .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                        .addBody("id", id)
                        .addBody("scan_code", code),
                callback)
    }


    /**
     * This confirms pickup of a goods order by sending a PUT with only the order id, and its
     * success path mirrors scanoffOrder.
     */
    fun spickOrder(id: String) {
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showLong("提货成功")
                // 通知订单列表刷新
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_DDGL_ZTGX))
                finish()
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(
                OkHttpUtils.RequestParams(URLConstants.ordershoppick, "PUT")
                        .withTag(this)
                        .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                        .addBody("id", id),
                callback)
    }

}
