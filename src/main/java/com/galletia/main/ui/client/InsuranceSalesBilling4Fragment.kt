/*
 * Edits one insurance sales billing record's commercial coverage lines and photo attachments, and
 * talks to other screens only through sticky EventBus messages. On view creation it sums the
 * record's business items into pirce, seeds linshiList and its adapter, and shows the existing
 * attachment URLs in the nine-photo layout. Photos the user picks locally are tracked in
 * selectedPhotos. When a save event arrives, UploadImageHandler first works through them one at a
 * time to fill compressedPhotos (message 2), then uploads them one at a time (message 1), and
 * posts the collected server results once every photo is done. The coverage list and the policy
 * number are posted at the same save event, without waiting for the uploads.
 */
package com.galletia.main.ui.client

import com.galletia.main.bean.UploadPhotoResultBean
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.CompressUtils
import com.galletia.common.utils.FileUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.main.adapters.InsuranceSalesBillingSYXAdapter
import com.galletia.main.bean.InsurancePolicySaleListBean
import com.galletia.main.bean.LinShiSYXXianZhongBean
import com.galletia.main.databinding.FragmentInsuranceSalesBilling4Binding
import com.galletia.main.widget.DialogInsuranceSalesBillingBE
import com.galletia.main.widget.DialogInsuranceSalesBillingYSJE
import com.galletia.main.widget.DialogInsuranceSalesBillingZk

import java.io.File
import java.math.BigDecimal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Call
import okhttp3.MediaType

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * dataInfo is the record whose business items, policy code and attachments fill the view. The
 * fragment is also the photo layout's delegate and receives EasyPermissions results.
 */
class InsuranceSalesBilling4Fragment(
    var dataInfo: InsurancePolicySaleListBean.Data
) : BaseFragment<FragmentInsuranceSalesBilling4Binding>(), EasyPermissions.PermissionCallbacks,
    BGASortableNinePhotoLayout.Delegate {

    /**
     * Holds only local paths picked in this session, never the server URLs. Its size decides
     * whether a save uploads anything, and its order is the upload order.
     */
    private var selectedPhotos: ArrayList<String> = ArrayList()
    /**
     * Filled in the same order as selectedPhotos while compressing; the upload chain takes its
     * next file from here by position.
     */
    private val compressedPhotos: ArrayList<File> = ArrayList()
    /**
     * Server URLs built from business_attach; they are shown in the layout but never go through
     * the upload chain.
     */
    var httpUrls: ArrayList<String> = ArrayList<String>()
    lateinit var adapter: InsuranceSalesBillingSYXAdapter
    /**
     * Total of the business items' sum_actual values, cut to two decimals and posted as
     * CODE_BXXSKD_JEBD2; lowered again when a row is deleted.
     */
    var pirce = 0.00
    /**
     * True only while selectedPhotos is non-empty after a photo delete.
     */
    var isImgUp = false

    //保存上传后的文件名数组
    var upList: ArrayList<String> = arrayListOf()
    /**
     * Shared by reference with the adapter, so each change to it must be followed by
     * notifyDataSetChanged.
     */
    var linshiList: ArrayList<LinShiSYXXianZhongBean> = arrayListOf()
    /**
     * A new instance is created for each save in feedbackMessage.
     */
    lateinit var handler: UploadImageHandler
    var dialog: BasePopupView? = null

    /**
     * Pairs with the registration in onViewCreated and onStart; the isRegistered check matters
     * because EventBus throws when a subscriber is registered twice.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Delivered on the main thread, so the binding and the adapter are touched directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        val code = messageEvent.code
        when (code) {
            // With local photos, CODE_BXXSKD_4_LIST is posted later by the handler. Without them,
            // an empty list is posted at once. The coverage list and the policy number are posted
            // right away in both cases, so receivers can get them before the photo list.
            MsgEvent.CODE_BXXSKD_SAVE -> {
                //先上传图片
                if (selectedPhotos.size != 0) {
                    dialog = XPopup.Builder(requireContext()).dismissOnTouchOutside(false)
                        .asLoading("图片上传中，请稍候...")
                    dialog!!.show()
                    feedbackMessage()
                } else {
                    // Sticky posts keep the last value, so a subscriber that registers afterwards
                    // still receives it.
                    EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_4_LIST, arrayListOf<String>()))
                }

                //险种
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_4_INFO, linshiList))
                //单号
                EventBus.getDefault()
                    .postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_4_INFO_DH, binding.edtBDH.text.toString()))

            }
            // The chosen lines are appended to the current ones without checking for duplicates.
            // The data is cast without a check and must be a list of LinShiSYXXianZhongBean.
            MsgEvent.CODE_BXXSKD_4_XZINFO -> {
                val data = messageEvent.data
                linshiList.addAll(data as ArrayList<LinShiSYXXianZhongBean>)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration also happens here because onViewCreated runs before onStart; the guard
        // keeps the later call from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.edtBDH.setText(dataInfo.insurance_code)

        binding.photoLayout.setDelegate(this)
        binding.photoLayout.setEditable(true)
        binding.photoLayout.setPlusEnable(true)
        binding.photoLayout.setSortable(true)

        // BigDecimal keeps the sum exact before truncating. For example, 100.10 + 200.255 gives
        // 300.355, and ROUND_DOWN makes it 300.35.
        if (dataInfo.business.isNotEmpty()) {
            var num3 = BigDecimal.valueOf(0.00)
            for (data in dataInfo.business) {
                val num4 = BigDecimal.valueOf(data.sum_actual.toDouble())
                num3 = num3.add(num4)
            }
            pirce = num3.setScale(2, BigDecimal.ROUND_DOWN).toDouble()
        }

        // Posted even when there are no business items, in which case the total is 0.0.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_JEBD2, pirce))

        // Removing the backslashes, brackets and quotes turns a string such as ["a.jpg","b.jpg"]
        // into a.jpg,b.jpg, which is then split into two URLs. An empty value produces no entry.
        val imgs = dataInfo.business_attach
            .replace("\\", "")
            .replace("[", "")
            .replace("]", "")
            .replace("\"", "")
        val list: ArrayList<String> = arrayListOf()
        // A value without a comma yields one URL. A value with commas yields one URL per piece,
        // each prefixed with BASE_IMG_URL.
        if (imgs.contains(",")) {
            val split = imgs.split(",")
            for (str in split.toTypedArray()) {
                list.add(URLConstants.BASE_IMG_URL + str)
            }
        } else if (imgs.isNotEmpty()) {
            list.add(URLConstants.BASE_IMG_URL + imgs)
        }
        // Server URLs are added to the layout but not to selectedPhotos, so they are displayed and
        // not uploaded again.
        httpUrls.addAll(list)
        binding.photoLayout.setData(list)

        binding.tvXZXZ.singleClick {
            chooseBusinessKinds(requireContext(), linshiList)
        }


        // Each business item becomes one row, with its id turned into a string and its amounts
        // into doubles.
        for (data in dataInfo.business) {
            linshiList.add(
                LinShiSYXXianZhongBean(
                    data.id.toString(),
                    data.name,
                    data.quota.toDouble(),
                    data.sum_total.toDouble(),
                    data.sum_discount.toDouble(),
                    data.discount,
                    data.sum_actual.toDouble()
                )
            )
        }

        // Created after linshiList is seeded, so the first layout pass already shows the record's
        // rows.
        adapter = InsuranceSalesBillingSYXAdapter(requireContext(), linshiList)
        adapter.setOnItemClickListener(object :
            InsuranceSalesBillingSYXAdapter.OnItemClickListener {
            //删除
            override fun onItemDeletClick(v: View?, id: String, position: Int, data: Double) {
                // The row's amount is subtracted from the total with plain double arithmetic and
                // the total is reposted. For example, 300.35 with a 100.10 row removed gives about
                // 200.25.
                pirce -= data
                linshiList.removeAt(position)
                adapter.notifyDataSetChanged()
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_JEBD2, pirce))
            }

            //BE
            override fun onItemBEClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int,
                                       data: LinShiSYXXianZhongBean, initPrice: Double) {
                // The first four characters of v5's text are dropped before the value goes to the
                // dialog; text shorter than four characters throws
                // StringIndexOutOfBoundsException.
                XPopup.Builder(requireContext()).autoOpenSoftInput(false).asCustom(DialogInsuranceSalesBillingBE(requireContext(),
                    (v5 as TextView).text.toString().substring(4), BEClickDialogListener(v5, this@InsuranceSalesBilling4Fragment, position))).show()
            }

            //应收金额
            override fun onItemYSJEClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int,
                                         data: LinShiSYXXianZhongBean, initPrice: Double) {
                // The first six characters of v1's text are dropped; v2, v3 and v4 must be
                // non-null because of the !! operators.
                XPopup.Builder(requireContext()).autoOpenSoftInput(false).asCustom(DialogInsuranceSalesBillingYSJE(requireContext(),
                    (v1 as TextView).text.toString().substring(6),
                    YSJEClickDialogListener(v1, this@InsuranceSalesBilling4Fragment, position, v3!!, v2!!, v4!!, initPrice))).show()
            }

            //折扣
            override fun onItemZKClick(v1: View?, v2: View?, v3: View?, v4: View?, v5: View?, position: Int,
                                       data: LinShiSYXXianZhongBean, initPrice: Double) {
                // Three leading characters and one trailing character are stripped from v2's text.
                // For example, a 10-character text passes characters 3 through 8 to the dialog.
                val rate = (v2 as TextView).text.toString()
                XPopup.Builder(requireContext()).autoOpenSoftInput(false).asCustom(DialogInsuranceSalesBillingZk(requireContext(),
                    rate.substring(3, rate.length - 1),
                    ZKClickDialogListener(v2, this@InsuranceSalesBilling4Fragment, position, v3!!, v1!!, v4!!, initPrice))).show()
            }
        })

        binding.recyclerView.adapter = adapter
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {}
    /**
     * Only the photo picker request code shows the toast; other denials are ignored.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String?>) {
        if (requestCode == PRC_PHOTO_PICKER) {
            showToastShort("您拒绝了「图片选择」所需要的相关权限!")
        }
    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: ArrayList<String>?
    ) {
        // Pressing the plus tile goes through the permission check before the picker opens.
        choicePhotoWrapper()
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // The photo is removed from the layout in every case. When the model is a server URL,
        // selectedPhotos has no entry for it and stays as it was.
        binding.photoLayout.removeItem(position)
        model?.let { selectedPhotos.remove(it) }
        if (selectedPhotos.size == 0) {
            isImgUp = false
        } else {
            isImgUp = true
        }
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // Every model is passed as both previewed and selected; the edited selection returns
        // through onActivityResult with RC_PHOTO_PREVIEW.
        startActivityForResult(
            BGAPhotoPickerPreviewActivity.IntentBuilder(requireContext())
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(binding.photoLayout.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), RC_PHOTO_PREVIEW
        )
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: java.util.ArrayList<String>?
    ) {
        // The move is mirrored in selectedPhotos by taking the local photos in the layout's new
        // order.
        val ordered = models!!.filter { selectedPhotos.contains(it) }
        selectedPhotos.clear()
        selectedPhotos.addAll(ordered)
    }

    /**
     * EasyPermissions calls this method again once every permission for PRC_PHOTO_PICKER has been
     * granted.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private fun choicePhotoWrapper() {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            // Only the free slots can be picked. For example, a layout that holds 9 and already
            // shows 3 allows 6 more.
            val takePhotoDir = File(FileUtil.getCacheFileDirPath(), "photo")
            startActivityForResult(
                BGAPhotoPickerActivity.IntentBuilder(requireContext())
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(binding.photoLayout.getMaxItemCount() - binding.photoLayout.getItemCount())
                    .selectedPhotos(selectedPhotos)
                    .pauseOnScroll(false)
                    .build(), RC_CHOOSE_PHOTO
            )
        } else {
            EasyPermissions.requestPermissions(
                this,
                "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                PRC_PHOTO_PICKER,
                *perms
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker and preview results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_CHOOSE_PHOTO) {
                val tempData: ArrayList<String> = ArrayList<String>()
                // The picker was given selectedPhotos as its starting selection, so its result can
                // repeat earlier picks; only new paths are added, which keeps the layout and
                // selectedPhotos free of duplicates.
                for (datum in BGAPhotoPickerActivity.getSelectedPhotos(data)) {
                    if (!selectedPhotos.contains(datum)) {
                        tempData.add(datum)
                    }
                }
                selectedPhotos.addAll(tempData)
                binding.photoLayout.addMoreData(tempData)
            } else if (requestCode == RC_PHOTO_PREVIEW) {
                // The layout data is replaced; selectedPhotos keeps only the photos still selected.
                val previewSelected = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data)
                binding.photoLayout.data = previewSelected
                selectedPhotos.retainAll(previewSelected)
            }
        }
    }

    //上传图片
    private fun upload() {
        // Only the first file is sent here; each later upload is started from the previous
        // upload's onSuccess.
        if (compressedPhotos.size != 0) {
            val msg: Message = handler.obtainMessage(1, compressedPhotos[0])
            handler.sendMessage(msg)
        }
    }


    private fun feedbackMessage() {
        // compressedPhotos and upList are reset so a repeated save starts over. upList gets a new
        // list rather than being cleared, so a list already posted on the bus is left untouched.
        handler = UploadImageHandler(dialog!!)
        compressedPhotos.clear()
        upList = arrayListOf()
        if (selectedPhotos.size != 0) {
            val msg =
                handler.obtainMessage(2, selectedPhotos[0])
            handler.sendMessage(msg)
        }
    }

    /**
     * Handler() binds to the looper of the thread that creates it; it is created from onEvent on
     * the main thread, so messages run there. Message 2 compresses, and message 1 uploads.
     */
    inner class UploadImageHandler(dialog: BasePopupView) : Handler() {
        private var index = 0
        private var dialog: BasePopupView
        init {
            this.dialog = dialog
        }
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                //上传文件到服务器
                val uploadFile = msg.obj as File
                OkHttpUtils.uploadFile(
                    URLConstants.upload,
                    object : OkHttpCallback<UploadPhotoResultBean>() {
                        override fun onSuccess(bean: UploadPhotoResultBean) {
                            // The loading dialog closes on the first response; later uploads in
                            // the chain run without it.
                            CoroutineScope(Dispatchers.Main).launch { dialog.dismiss() }
                            run {
                                // The text of the response's data is stored as the uploaded file's
                                // name.
                                val ssUploadText = bean.data.toString()

                                upList.add(ssUploadText)
                                // The next file is picked by the count of finished uploads. For
                                // example, with 3 photos, after the second success upList.size is
                                // 2, so compressedPhotos[2] is sent next.
                                if (upList.size >= selectedPhotos.size) {
                                    EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_4_LIST, upList))
                                } else {
                                    val message = handler.obtainMessage(1, compressedPhotos[upList.size])
                                    handler.sendMessage(message)
                                }
                            }
                        }

                        // An error or failure ends the chain: no next message is sent, so
                        // CODE_BXXSKD_4_LIST is not posted for this save.
                        override fun onError(code: Int, msg: String) {
                            CoroutineScope(Dispatchers.Main).launch { dialog.dismiss() }
                            ToastUtils.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            CoroutineScope(Dispatchers.Main).launch { dialog.dismiss() }
                            ToastUtils.showShort("请求服务器发生错误!")
                        }
                    },
                    uploadFile
                )
            } else if (msg.what == 2) {
                //压缩图片
                val currentFilePath = msg.obj as String
                // An empty path starts nothing and ends the chain.
                if (currentFilePath != "") {
                    val currentFile = File(currentFilePath)
                    // The threshold is 512 * 1024 = 524288 bytes; smaller files are used as they
                    // are.
                    if (currentFile.length() < 512 * 1024) {
                        //文件小于512kb，直接添加
                        compressedPhotos.add(currentFile)
                        //启动上传
                        if (compressedPhotos.size >= selectedPhotos.size) {
                            upload()
                        } else {
                            val message =
                                handler.obtainMessage(
                                    2,
                                    selectedPhotos[selectedPhotos.indexOf(currentFilePath) + 1]
                                )
                            handler.sendMessage(message)
                        }
                    } else {
                        //文件超过512kb，进行压缩
                        CompressUtils.getInstance()
                            .compress(requireContext(), 512, currentFilePath, object : CompressUtils.CompressFinishCallBack {
                                override fun onFinish(compressed: File) {
                                    // Adds the single compressed result, which keeps
                                    // compressedPhotos in step with selectedPhotos.
                                    for (file: File in listOf(compressed)) {
                                        compressedPhotos.add(file)
                                    }
                                    if (compressedPhotos.size >= selectedPhotos.size) {
                                        upload()
                                    } else {
                                        val message =
                                            handler.obtainMessage(2, selectedPhotos[selectedPhotos.indexOf(currentFilePath) + 1])
                                        handler.sendMessage(message)
                                    }
                                }
                            })
                    }
                }
            }
        }

        fun getIndex(): Int {
            return index
        }

        fun setIndex(index: Int) {
            this.index = index
        }

        fun getDialog(): BasePopupView {
            return dialog
        }

        fun setDialog(dialog: BasePopupView) {
            this.dialog = dialog
        }
    }

    companion object {
        /**
         * The request codes tell results apart in onActivityResult and onPermissionsDenied.
         */
        private const val RC_CHOOSE_PHOTO = 1  // 选择相册
        private const val RC_PHOTO_PREVIEW = 2  // 照片浏览
        private const val PRC_PHOTO_PICKER: Int = 3  // BGAPhotoPickerActivity，没有存储权限
        const val INTENT_KEY_INFO: String = "intent_key_info"
        const val INTENT_KEY_ORDER_ID: String = "intent_key_order_id"
    }

    /**
     * Sends a GET to orderinsureinfo with the id appended, tagged with this fragment and carrying
     * the stored token as a Bearer header; the callback object overrides nothing.
     */
    fun getData(id: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderinsureinfo + id, "GET").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token),
            object : OkHttpCallback<String>() {}
        )
    }

}
