/*
 * Collects the third step of an insurance sales billing form: it loads a list of insurers into a
 * recycler view, lets the user pick and arrange photos in a nine-photo grid, and answers a save
 * event. On save it posts the insurer rows and a text field as sticky EventBus events. If photos
 * are selected, it first shows a loading popup and starts a chain of Handler messages that walks
 * selectedPhotos, compresses files of 512 KiB or more and sends the first collected file to the
 * upload endpoint. The photo grid delegate callbacks keep selectedPhotos in step with the grid.
 * dialog, then handler, must be set before the upload chain runs.
 */
package com.galletia.main.ui.client

import com.galletia.main.bean.InsuranceSalesBillingInfoV2Bean
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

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
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.InsuranceSalesBillingJQXAdapter
import com.galletia.main.bean.InsuranceSalesBillingJQXListBean
import com.galletia.main.bean.LinShiJQXXianZhongBean
import com.galletia.main.databinding.FragmentInsuranceSalesBilling3Binding

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class InsuranceSalesBilling33Fragment :
    BaseFragment<FragmentInsuranceSalesBilling3Binding>(),
    EasyPermissions.PermissionCallbacks,
    BGASortableNinePhotoLayout.Delegate {

    /**
     * Request codes tell picker, preview and permission results apart in onActivityResult and the
     * EasyPermissions callbacks.
     */
    companion object {
        /**
         * 选择相册的请求码
         */
        private const val RC_CHOOSE_PHOTO = 1

        /**
         * 预览相册的请求码
         */
        private const val RC_PHOTO_PREVIEW = 2

        /**
         * 相机权限的请求码
         */
        private const val PRC_PHOTO_PICKER = 3

        const val INTENT_KEY_INFO = "intent_key_info"

        const val INTENT_KEY_ORDER_ID = "intent_key_order_id"

    }
    /**
     * Assigned only when getJQXList succeeds, so reading it before that response throws an
     * uninitialized-property error.
     */
    lateinit var adapter: InsuranceSalesBillingJQXAdapter
    /**
     * 选择相册返回的相片路径
     */
    val selectedPhotos: ArrayList<String> = ArrayList()
    /**
     * Files ready for upload, filled by UploadImageHandler and cleared by feedbackMessage at the
     * start of each run.
     */
    val compressedPhotos = ArrayList<File>()
    var dialog: BasePopupView? = null
    /**
     * Updated only when a photo is deleted: true while at least one photo remains.
     */
    var isImgUp: Boolean = false
    var pirce = 0.00
    var httpUrls = ArrayList<String>()
    /**
     * Created in feedbackMessage; upload() and the what=2 branch read it, so they need that call
     * to have run first.
     */
    lateinit var handler: UploadImageHandler
    var upList: ArrayList<String> = ArrayList()
    /**
     * Each successful getJQXList response appends one row per insurer; the adapter shows this list
     * and onEvent posts it.
     */
    var linshiList:ArrayList<LinShiJQXXianZhongBean> = ArrayList()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        getJQXList()
        // Routes add, delete, click and drag callbacks from the grid to this fragment.
        binding.photoLayout.setDelegate(this)
        binding.photoLayout.setEditable(true)
        binding.photoLayout.setPlusEnable(true)
        binding.photoLayout.setSortable(true)
    }
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only the picker permission request is made here, so only that denial shows a message.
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
        choicePhotoWrapper()
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // selectedPhotos is rebuilt from the grid's model list so the two stay in the same order.
        binding.photoLayout.removeItem(position)
        selectedPhotos.clear()
        selectedPhotos.addAll(models!!)
        isImgUp = selectedPhotos.size != 0
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: ArrayList<String>?
    ) {
        // The grid's list serves as both the preview and the current selection, and the edited
        // result comes back as RC_PHOTO_PREVIEW.
        startActivityForResult(
            BGAPhotoPickerPreviewActivity.IntentBuilder(requireContext())
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(binding.photoLayout.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(),
            RC_PHOTO_PREVIEW
        )
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<String>?
    ) {
        // The move is mirrored in selectedPhotos by taking the local photos in the layout's new
        // order.
        val ordered = models!!.filter { selectedPhotos.contains(it) }
        selectedPhotos.clear()
        selectedPhotos.addAll(ordered)
    }

    /**
     * Once both permissions are granted through EasyPermissions, it calls this method again, so
     * the picker opens without another tap.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private fun choicePhotoWrapper() {
        val perms = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            // 拍照后照片的存放目录
            val takePhotoDir = File(FileUtil.getCacheFileDirPath(), "photo")
            startActivityForResult(
                BGAPhotoPickerActivity.IntentBuilder(requireContext())
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(binding.photoLayout.getMaxItemCount() - binding.photoLayout.getItemCount())
                    .selectedPhotos(selectedPhotos)
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build(),
                RC_CHOOSE_PHOTO
            )
        } else {
            // A denial ends up in onPermissionsDenied, which shows a toast.
            EasyPermissions.requestPermissions(
                this,
                "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                PRC_PHOTO_PICKER,
                *perms
            )
        }
    }


    /**
     * 接受选择相册和预览的返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_CHOOSE_PHOTO) {
                // Only new paths are kept: with [a, b] selected and [b, c] returned, only c is
                // added to the list and the grid.
                val tmpSelectedMap = ArrayList<String>()
                for (path in BGAPhotoPickerActivity.getSelectedPhotos(data)) {
                    if (!selectedPhotos.contains(path)) {
                        tmpSelectedMap.add(path)
                    }
                }

                selectedPhotos.addAll(tmpSelectedMap)
                binding.photoLayout.addMoreData(tmpSelectedMap)
            } else if (requestCode == RC_PHOTO_PREVIEW) {
                // The preview result replaces the grid data, and retainAll drops paths removed in
                // the preview from selectedPhotos without adding any.
                binding.photoLayout.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data))
                selectedPhotos.retainAll(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data))
            }
        }
    }

    /**
     * Being inner, the handler can reach the fragment's photo lists. The no-argument Handler binds
     * to the looper of the creating thread, here the main thread, because onEvent runs in
     * ThreadMode.MAIN.
     */
    inner class UploadImageHandler(var dialog: BasePopupView) : Handler() {
        var index = 0

        override fun handleMessage(msg: Message) {
            // what=1 uploads one File; what=2 handles one selected path.
            if (msg.what == 1) {
                val file = msg.obj as File
                OkHttpUtils.uploadFile(
                    URLConstants.upload,
                    uploadHandleMessageCallback(this@InsuranceSalesBilling33Fragment, this),
                    file
                )
            } else if (msg.what == 2) {
                val path = msg.obj as String
                // An empty path is ignored, which also ends the chain.
                if (path != "") {
                    val file = File(path)
                    // 524288 bytes is 512 KiB. A 300 KiB file is queued as it is, while a 2 MiB
                    // file goes to the compressor instead.
                    if (file.length() < 524288) {
                        compressedPhotos.add(file)
                        // Once as many files are collected as there are selected paths, the upload
                        // starts. Otherwise the next path is found by position: with [a, b, c],
                        // finishing a posts b.
                        if (compressedPhotos.size >= selectedPhotos.size) {
                            this@InsuranceSalesBilling33Fragment.upload()
                        } else {
                            val message = handler.obtainMessage(
                                2,
                                selectedPhotos[selectedPhotos.indexOf(path) + 1]
                            )
                            handler.sendMessage(message)
                        }
                    } else {
                        // The file goes to CompressUtils with 512 and this step posts no further
                        // message; compressFinishCallback is given the original path.
                        CompressUtils.getInstance().compress(
                            requireContext(),
                            512,
                            path,
                            compressFinishCallback(this@InsuranceSalesBilling33Fragment, path)

                        )
                    }
                }
            }
        }
    }

    internal fun upload() {
        // Only the first collected file is sent from here; this method sends no others.
        if (compressedPhotos.size != 0) {
            val message = handler.obtainMessage(1, compressedPhotos[0])
            handler.sendMessage(message)
        }
    }

    /**
     * 依次压缩并上传已选图片
     */
    private fun feedbackMessage() {
        // The dialog!! assertion requires onEvent to have shown the loading popup first.
        handler = UploadImageHandler(dialog!!)
        compressedPhotos.clear()
        upList = arrayListOf()
        if (selectedPhotos.size != 0) {
            // Starts the sequential what=2 chain at the first selected path.
            val message = handler.obtainMessage(2, selectedPhotos[0])
            handler.sendMessage(message)
        }
    }

    fun getData(id:String) {
        // The order id is appended directly to the orderinsureinfo URL, and the request carries
        // the user's bearer token.
        OkHttpUtils.ob(URLConstants.orderinsureinfo+id)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .build(
                getDataCallback()
            )
    }
    /** The order's details are only checked: a code other than 20000 is shown. */
    private fun getDataCallback() = object : OkHttpCallback<InsuranceSalesBillingInfoV2Bean>() {
        override fun onSuccess(bean: InsuranceSalesBillingInfoV2Bean) {
            if (bean.code != 20000) ToastUtil.showShort(bean.msg)
        }

        override fun onError(code: Int, msg: String) {
            ToastUtil.showShort(msg)
        }

        override fun onFailure(e: Exception) {
            ToastUtil.showShort("网络连接失败")
        }
    }

    fun getJQXList() {
        // The body field type=1 selects which insurers the request lists.
        OkHttpUtils.ob(URLConstants.getInsureCompany)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("type",1)
            .build(object : OkHttpCallback<InsuranceSalesBillingJQXListBean>() {
                override fun onSuccess(bean: InsuranceSalesBillingJQXListBean) {
                    // Each insurer becomes a row with its id as a string, its name, and fixed
                    // starting values of "0.0" and "100".
                    for (datas in bean.data){
                        this@InsuranceSalesBilling33Fragment.linshiList.add(
                            LinShiJQXXianZhongBean(datas.id.toString(), datas.name, "0.0", "0.0", "100", "0.0")
                        )
                    }
                    this@InsuranceSalesBilling33Fragment.adapter =
                        InsuranceSalesBillingJQXAdapter(
                            this@InsuranceSalesBilling33Fragment.requireContext(),
                            this@InsuranceSalesBilling33Fragment.linshiList
                        )
                    this@InsuranceSalesBilling33Fragment.adapter.setOnItemClickListener(JqxItemClickListener(
                        this@InsuranceSalesBilling33Fragment
                    ))
                    binding.recyclerView.adapter = this@InsuranceSalesBilling33Fragment.adapter
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the registration in onViewCreated, so events are not
        // delivered to a destroyed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Only the save code is handled; other MsgEvent codes are ignored.
        if (messageEvent.code == MsgEvent.CODE_BXXSKD_SAVE) {
            // With photos selected, a loading popup that cannot be closed by touching outside is
            // shown and the upload chain starts. Without photos, an empty photo list is posted
            // right away.
            if (selectedPhotos.size != 0) {
                dialog = XPopup.Builder(requireContext())
                    .dismissOnTouchOutside(false)
                    .asLoading("图片上传中，请稍候...")
                    .show()
                feedbackMessage()
            } else {
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_BXXSKD_3_LIST, ArrayList<String>()))
            }
            // These two events are posted at once on every save, without waiting for the upload
            // chain.
            EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_BXXSKD_3_INFO,linshiList))
            EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_BXXSKD_3_INFO_DH, binding.edtBDH.text.toString()))
        }
    }
}
