/*
 * Runs one step of an insurance sales billing form: a list of insurance kinds with editable
 * amounts and discounts, and a sortable grid of attached photos. Data moves to and from sibling
 * screens through EventBus. Kinds arrive via CODE_BXXSKD_4_XZINFO, and price changes go out as
 * CODE_BXXSKD_JEBD2. A CODE_BXXSKD_SAVE event makes the fragment post its kinds list and the
 * edtBDH text, and then either start the photo chain or post an empty photo list. Picker and
 * preview results come back in onActivityResult and are mirrored in selectedPhotos, which
 * UploadImageHandler then walks one message at a time, sending files of 512 KB or more to
 * CompressUtils.
 */
package com.galletia.main.ui.client

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.TextView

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
import com.galletia.main.adapters.InsuranceSalesBillingSYXAdapter
import com.galletia.main.bean.LinShiSYXXianZhongBean
import com.galletia.main.databinding.FragmentInsuranceSalesBilling4Binding
import com.galletia.main.widget.DialogInsuranceSalesBillingBE
import com.galletia.main.widget.DialogInsuranceSalesBillingYSJE
import com.galletia.main.widget.DialogInsuranceSalesBillingZk

import java.io.File

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements the grid delegate and the permission callbacks itself, so the photo layout and
 * EasyPermissions call straight back into this fragment.
 */
class InsuranceSalesBilling44Fragment : BaseFragment<FragmentInsuranceSalesBilling4Binding>(), EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate{
    companion object {
        const val INTENT_KEY_INFO = "intent_key_info"
        const val INTENT_KEY_ORDER_ID = "intent_key_order_id"
        /**
         * Request codes: onActivityResult tells the picker result (1) from the preview result (2)
         * by them, and 3 ties the permission request to choicePhotoWrapper.
         */
        private const val RC_CHOOSE_PHOTO = 1
        private const val RC_PHOTO_PREVIEW = 2
        private const val PRC_PHOTO_PICKER = 3
    }
    /**
     * Local paths of the attached photos in grid order; onActivityResult adds no duplicates, and
     * the upload chain reads this list by index.
     */
    var selectedPhotos = ArrayList<String>()
    /**
     * Files ready for upload, filled in selectedPhotos order by UploadImageHandler; the chain
     * counts as finished once its size reaches selectedPhotos.size.
     */
    val compressedPhotos = ArrayList<File>()
    var httpUrls = ArrayList<String>()
    var upList = ArrayList<String>()
    /**
     * Running total posted with CODE_BXXSKD_JEBD2; each deleted item's amount is subtracted from
     * it.
     */
    var pirce = 0.00
    /**
     * Loading popup shown during the photo chain; feedbackMessage needs it non-null because it
     * passes it to the handler.
     */
    var dialog : BasePopupView? = null
    /**
     * Created anew by feedbackMessage on each save, so upload() and the handler's own messages may
     * only run after that call.
     */
    lateinit var handler: UploadImageHandler
    lateinit var adapter: InsuranceSalesBillingSYXAdapter
    /**
     * Set on deletion to whether any photo remains.
     */
    var isImgUp = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded because EventBus throws when the same subscriber registers twice, and onStart
        // registers as well.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.photoLayout.setDelegate(this)
        binding.photoLayout.setEditable(true)
        binding.photoLayout.setPlusEnable(true)
        binding.photoLayout.setSortable(true)
        binding.tvXZXZ.singleClick {
            chooseBusinessKinds(requireContext(), linshiList)
        }

        // The adapter shares this same linshiList instance, so every change to the list must be
        // followed by notifyDataSetChanged.
        adapter = InsuranceSalesBillingSYXAdapter(requireContext(),linshiList)
        adapter.setOnItemClickListener(object :InsuranceSalesBillingSYXAdapter.OnItemClickListener{
            override fun onItemDeletClick(v: View?, id: String, position: Int,data:Double) {
                // For example, a total of 300.0 and a deleted amount of 120.5 leave 179.5. That
                // value is posted sticky, so a subscriber that registers later still gets the
                // latest total.
                pirce = pirce.minus(data)
                linshiList.removeAt(position)
                adapter.notifyDataSetChanged()
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_BXXSKD_JEBD2,pirce))
            }

            /**
             * 点击标准底额文本，弹出修改框
             */
            override fun onItemBEClick(
                v1: View?,
                v2: View?,
                v3: View?,
                v4: View?,
                v5: View?,
                position: Int,
                data: LinShiSYXXianZhongBean,
                initPrice: Double,
            ) {
                // Drops the first four characters of the shown text; the text needs at least four
                // characters or substring throws.
                var content = (v5 as TextView).text.toString().substring(4)

                val popup = XPopup.Builder(requireContext()).autoOpenSoftInput(false)
                    .asCustom(DialogInsuranceSalesBillingBE(
                        requireContext(),
                        content,
                        InsuranceSalesBilling44FragmentOnItemBEClickDialogListener(
                            v5,
                            this@InsuranceSalesBilling44Fragment,
                            position
                        )
                    ))
                popup.show()
            }

            /**
             * 点击运输保额文本，弹出修改框
             */
            override fun onItemYSJEClick(
                v1: View?,
                v2: View?,
                v3: View?,
                v4: View?,
                v5: View?,
                position: Int,
                data: LinShiSYXXianZhongBean,
                initPrice: Double,
            ){
                // Keeps the text after its first six characters. The listener also needs v2, v3
                // and v4, and the !! checks throw if the adapter passes null for any of them.
                var content = (v1 as TextView).text.toString().substring(6)
                val popup = XPopup.Builder(requireContext()).autoOpenSoftInput(false)
                    .asCustom(DialogInsuranceSalesBillingYSJE(
                        requireContext(),content,
                        InsuranceSalesBilling44FragmentOnItemYSJEClickDialogListener(v1,
                            this@InsuranceSalesBilling44Fragment,
                            position,v3!!,v2!!,v4!!,initPrice)
                    ))
                popup.show()
            }

            /**
             * 点击折扣文本，弹出修改框
             */
            override fun onItemZKClick(
                v1: View?,
                v2: View?,
                v3: View?,
                v4: View?,
                v5: View?,
                position: Int,
                data: LinShiSYXXianZhongBean,
                initPrice: Double,
            ){
                // Keeps the text between the first three characters and the last one, so a text of
                // length 8 yields indices 3 to 6. A text shorter than four characters throws.
                var content = (v2 as TextView).text.toString().substring(3,(v2 as TextView).text.toString().length-1)
                val popup = XPopup.Builder(requireContext()).autoOpenSoftInput(false)
                    .asCustom(DialogInsuranceSalesBillingZk(
                        requireContext(), content ,
                        InsuranceSalesBilling44FragmentOnItemZKClickDialogListener(v2,
                            this@InsuranceSalesBilling44Fragment,
                            position,v3!!,v1!!,v4!!,initPrice)
                    ))
                popup.show()
            }
        })

        binding.recyclerView.adapter = adapter
    }


    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: java.util.ArrayList<String>?,
    ) {
        // Goes through the permission check instead of opening the picker directly.
        choicePhotoWrapper()
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: String?,
        models: java.util.ArrayList<String>?,
    ) {
        // selectedPhotos is rebuilt from the layout's models list rather than by removing a single
        // path.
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
        models: java.util.ArrayList<String>?,
    ) {
        // The preview starts with every current photo selected; any photo the user unselects is
        // missing from the result handled under RC_PHOTO_PREVIEW.
        var intent = BGAPhotoPickerPreviewActivity.IntentBuilder(requireContext())
            .previewPhotos(models) // 当前预览的图片路径集合
            .selectedPhotos(models) // 当前已选中的图片路径集合
            .maxChooseCount(binding.photoLayout.getMaxItemCount()) // 图片选择张数的最大值
            .currentPosition(position) // 当前预览图片的索引
            .isFromTakePhoto(false).build()
        startActivityForResult(
            intent,
            RC_PHOTO_PREVIEW)
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: java.util.ArrayList<String>?,
    ) {
        // The move is mirrored in selectedPhotos by taking the local photos in the layout's new
        // order.
        val ordered = models!!.filter { selectedPhotos.contains(it) }
        // Paths in models that are not already in selectedPhotos are dropped, so this step never
        // adds entries.
        selectedPhotos.clear()
        selectedPhotos.addAll(ordered)
    }

    /**
     * Tied to PRC_PHOTO_PICKER, so EasyPermissions calls this method again once both
     * permissions are granted.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private fun choicePhotoWrapper() {
        // Storage and camera access are both requested because the picker can also take new photos
        // into the cache directory.
        var perms = arrayOf<String>( Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA )
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            var takePhotoDir = File(FileUtil.getCacheFileDirPath(), "photo")
            // The picker may add only as many photos as the grid still has room for; a grid with a
            // maximum of 9 that already holds 3 allows 6.
            var intent = BGAPhotoPickerActivity.IntentBuilder(requireContext())
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录
                .maxChooseCount(binding.photoLayout.getMaxItemCount() - binding.photoLayout.getItemCount()) // 图片选择张数的最大值
                .selectedPhotos(selectedPhotos) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build()
            startActivityForResult(intent, RC_CHOOSE_PHOTO)
        } else {
            // If the user refuses, onPermissionsDenied shows a toast for this request code.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                PRC_PHOTO_PICKER, *perms)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, leaving the grid and selectedPhotos unchanged.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                RC_CHOOSE_PHOTO -> {
                    val morePhotos: ArrayList<String> = ArrayList()

                    // The picker was seeded with selectedPhotos, so its result repeats them. With
                    // [a, b] selected and [a, b, c] returned, only c is appended to both the list
                    // and the grid.
                    for (path in BGAPhotoPickerActivity.getSelectedPhotos(data)) {
                        if (! selectedPhotos.contains(path)) {
                            morePhotos.add(path)
                        }
                    }

                    selectedPhotos.addAll(morePhotos)
                    binding.photoLayout.addMoreData(morePhotos)
                }
                RC_PHOTO_PREVIEW -> {
                    // The preview result replaces the grid content. retainAll then removes
                    // unselected paths, keeps selectedPhotos in its own order and adds nothing.
                    binding.photoLayout.setData(
                        BGAPhotoPickerPreviewActivity.getSelectedPhotos(data)
                    )
                    selectedPhotos.retainAll(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data))
                }
            }

        }
    }

    /**
     * Left empty because the annotation on choicePhotoWrapper already handles the granted case.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String?>) {}
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        if (requestCode == PRC_PHOTO_PICKER) {
            showToastShort("您拒绝了「图片选择」所需要的相关权限!")
        }
    }

    /*
     逐张压缩并上传已选图片
     */
    @SuppressLint("HandlerLeak")
    inner class UploadImageHandler(var dialog: BasePopupView) : Handler() {
        var index = 0
        override fun handleMessage(msg: Message) {
            // what 1 uploads a ready file, and what 2 prepares one selected path and queues the
            // next. Photos are therefore handled strictly one at a time on the main thread, where
            // feedbackMessage creates this handler from the MAIN-mode subscriber.
            if(msg.what == 1){
                val file = msg.obj as File
                // Uploads a single file per what-1 message, passing the fragment and this handler
                // to HandleMessageCallback.
                OkHttpUtils.uploadFile(URLConstants.upload, file, object : HandleMessageCallback(this@InsuranceSalesBilling44Fragment,this) {})
            }else if(msg.what == 2){
                val path = msg.obj as String
                // An empty path ends the chain without reaching upload().
                if(path != ""){
                    val f = File(path)
                    // Files under 512 * 1024 = 524288 bytes are used as they are; larger ones go
                    // to CompressUtils with the limit 512 and the original path.
                    if(f.length() < 512*1024){
                        compressedPhotos.add(f)
                        // Compares counts, not paths: the chain ends once as many files are ready
                        // as there are selected photos.
                        if(compressedPhotos.size>=selectedPhotos.size){
                            //结束
                            upload()
                        }else{
                            //下一个
                            val message = handler.obtainMessage(2, selectedPhotos[selectedPhotos.indexOf(path) + 1])
                            handler.sendMessage(message)
                        }
                    }else{
                        CompressUtils.getInstance().compress(
                            requireContext(),
                            512,
                            path,
                            CompressCallback(this@InsuranceSalesBilling44Fragment,path)
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts the what-1 upload with the first ready file; if no file is ready, it does nothing.
     */
    internal fun upload(){
        if (compressedPhotos.size != 0) {
            val message = handler.obtainMessage(1, compressedPhotos[0])
            handler.sendMessage(message)
        }
    }

    private fun feedbackMessage() {
        // A fresh handler and cleared lists on each save keep files from an earlier save out of
        // this run.
        handler = UploadImageHandler(dialog!!)
        compressedPhotos.clear()
        upList = arrayListOf()
        if(selectedPhotos.size != 0){
            // Queues only the first path; the handler queues each later path after the previous
            // one is ready.
            val message = handler.obtainMessage(2, selectedPhotos[0])
            handler.sendMessage(message)
        }
    }

    /**
     * Insurance kinds shown by the adapter: filled from CODE_BXXSKD_4_XZINFO events, shrunk by
     * item deletion and posted on save.
     */
    var linshiList = ArrayList<LinShiSYXXianZhongBean>()

    /**
     * 获取原订单投保险种信息
     */
    fun getData(id :String) {
        // Tagged with the fragment and sent with the user's bearer token; GetDataCallback handles
        // the reply.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderinsureinfo + id, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token),
            GetDataCallback()
        )
    }

    override fun onDestroyView() {
        // Events stop while the view is gone; onViewCreated or onStart registers again when it
        // returns.
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if(!EventBus.getDefault().isRegistered(this)){
            //注册事件
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN,sticky = false)
    fun onEvent(messageEvent: MsgEvent<Any?>){
        when (messageEvent.code) {
            MsgEvent.CODE_BXXSKD_SAVE -> {
                // With photos, the chain starts behind a loading popup that touching outside does
                // not dismiss; without photos, an empty photo list is posted at once.
                if (selectedPhotos.size != 0) {
                    dialog = XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .asLoading("图片上传中，请稍候...")
                        .show()//显示弹窗为进度条形式
                    feedbackMessage()
                } else {
                    EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_BXXSKD_4_LIST, ArrayList<String>()))
                }

                //交出数据用来上传保存
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_BXXSKD_4_INFO,linshiList))
                // The kinds list and edtBDH text are posted on every save, without waiting for the
                // photo chain to finish.
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_BXXSKD_4_INFO_DH,binding.edtBDH.text.toString()))
            }
            MsgEvent.CODE_BXXSKD_4_XZINFO -> {  //传入临时保险种类所以数据
                // Appends to the existing list instead of replacing it.
                linshiList.addAll(messageEvent.data as ArrayList<LinShiSYXXianZhongBean>)
                adapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Nested rather than inner, so it holds no fragment reference and reports only through
     * EventBus.
     */
    private class GetDataCallback : OkHttpCallback<ResponseBody>() {
        override fun onSuccess(response: ResponseBody) {
            run {
                // The body is read into a string once, before parsing.
                val responseString = response.string()
                // Any JSON error, including a missing key, lands in the empty catch below, so a
                // malformed reply posts nothing.
                try {
                    val jsonObject = JSONObject(responseString)
                    val returnResult = jsonObject.getString("ReturnResult")
                    // Only a ReturnResult of "T" leads to an event; any other value posts nothing.
                    if(returnResult == "T"){
                        val resultObject = jsonObject.getJSONObject("ReturnObject")
                        // Posted sticky under code 141, with ReturnObject.SupplierMast.fSuppId
                        // stored under the key fSuppId_shang.
                        EventBus.getDefault().postSticky(MsgEvent<Any>(141, hashMapOf(
                            //保险公司
                            "fSuppId_shang" to resultObject.getJSONObject("SupplierMast").getString("fSuppId"))))
                    }
                }catch (t : Throwable){

                }

            }
        }

        /**
         * A failed request posts nothing and shows nothing.
         */
        override fun onFailure(e: Exception) {

        }
    }
}
