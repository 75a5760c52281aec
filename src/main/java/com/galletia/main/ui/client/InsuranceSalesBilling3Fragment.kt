/*
 * Runs one page of a multi-step billing form. It loads a list of companies into a recycler, fills
 * a code field, totals the order's actual amounts and shows a sortable photo grid that mixes
 * server images with local picks. The grid's model list holds both kinds, so httpUrls keeps the
 * server URLs and selectedPhotos keeps only the local paths. A save event received through
 * EventBus starts a chain on UploadImageHandler: each local path is first made ready (compressed
 * if large), then each file is uploaded in turn, and the results are posted as sticky events along
 * with the rows and the code text. The order must be kept: dialog is set, feedbackMessage creates
 * the handler, and only then does upload run.
 */
package com.galletia.main.ui.client

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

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
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.InsuranceSalesBillingJQXAdapter
import com.galletia.main.bean.InsurancePolicySaleListBean
import com.galletia.main.bean.InsuranceSalesBillingInfoV2Bean
import com.galletia.main.bean.InsuranceSalesBillingJQXListBean
import com.galletia.main.bean.LinShiJQXXianZhongBean
import com.galletia.main.bean.UploadPhotoResultBean
import com.galletia.main.databinding.FragmentInsuranceSalesBilling3Binding

import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * dataInfo is read at view creation for the code field, the amount total and the server images,
 * and later for each company row's amounts. The fragment is also the photo layout's delegate and
 * receives the permission callbacks.
 */
class InsuranceSalesBilling3Fragment(var dataInfo: InsurancePolicySaleListBean.Data) : BaseFragment<FragmentInsuranceSalesBilling3Binding>(), EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate {
    /**
     * Assigned only in getJQXList's success callback, so reading it before that response arrives
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: InsuranceSalesBillingJQXAdapter
    /**
     * The loading popup that onEvent shows before feedbackMessage runs; feedbackMessage passes it
     * with !!, so it must be set first.
     */
    var dialog: BasePopupView? = null
    /**
     * A new handler is created by each feedbackMessage call, and upload posts to whichever handler
     * was created last.
     */
    lateinit var handler: UploadImageHandler
    /**
     * Only the delete callback writes it.
     */
    var isImgUp: Boolean = false
    /**
     * The sum of the order's actual amounts, cut to two decimals; it stays 0.0 when the order has
     * no entries.
     */
    var pirce = 0.00
    /**
     * Local file paths in the grid's order, without server URLs; this list drives both the
     * picker's preselection and the compression chain.
     */
    private var selectedPhotos = arrayListOf<String>()
    /**
     * Files ready for upload, in the same order as selectedPhotos, because each path is handled
     * only after the previous one has finished.
     */
    private val compressedPhotos = arrayListOf<File>()
    /**
     * Server image URLs built from traffic_attach; the callbacks use them to split server entries
     * from local paths in the layout's model list.
     */
    var httpUrls = arrayListOf<String>()
    /**
     * The string form of each successful upload's data; it is reset on every save and posted once
     * the last upload succeeds.
     */
    var upList = arrayListOf<String>()
    /**
     * One row per company from getJQXList; the adapter displays it and the save event posts it.
     */
    var linshiList = arrayListOf<LinShiJQXXianZhongBean>()

    /**
     * The three request codes keep the picker result, the preview result and the permission
     * request apart; PRC_PHOTO_PICKER also ties the permission grant back to choicePhotoWrapper.
     */
    companion object {
        private const val RC_CHOOSE_PHOTO = 1
        private const val RC_PHOTO_PREVIEW = 2
        private const val PRC_PHOTO_PICKER = 3
        const val INTENT_KEY_ORDER_ID = "intent_key_order_id"
        const val INTENT_KEY_INFO = "intent_key_info"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check avoids registering twice, because EventBus throws if the same subscriber is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Starts an asynchronous load; its callback later reads dataInfo.insurance and binding to
        // build the rows.
        getJQXList()
        binding.photoLayout.setDelegate(this)

        binding.photoLayout.setEditable(true)
        binding.photoLayout.setPlusEnable(true)
        binding.photoLayout.setSortable(true)

        binding.edtBDH.setText(dataInfo.insurance_code)

        if (dataInfo.insurance.size != 0) {
            var decimal = BigDecimal.valueOf(0.00)
            dataInfo.insurance.forEach {
                val decimal1: BigDecimal = BigDecimal.valueOf(it.sum_actual.toDouble())
                decimal = decimal.add(decimal1)
            }
            // BigDecimal.valueOf uses each double's shortest string form, so the sum avoids binary
            // drift; ROUND_DOWN cuts toward zero rather than rounding.
            pirce = decimal.setScale(2, BigDecimal.ROUND_DOWN).toDouble()
        }
        // This is posted even when the total is 0.0. Because it is sticky, a subscriber that
        // registers later still receives the latest total.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_JEBD1, pirce))
        // When traffic_attach is null, no server images are shown and httpUrls stays empty.
        dataInfo.traffic_attach?.let {
            // Strips backslashes, brackets and quotes from an array-like string. For example,
            // ["a.jpg","b.jpg"] becomes a.jpg,b.jpg, which is split and given the image base URL.
            // A non-empty value with no comma yields a single URL; an empty one yields none.
            val format = it.replace("\\", "").replace("[", "").replace("]", "").replace("\"", "")
            val imgs = arrayListOf<String>()
            if (format.contains(",")) {
                val split = format.split(",").toTypedArray()
                split.forEach {
                    imgs.add(URLConstants.BASE_IMG_URL + it)
                }
            } else if (format.isNotEmpty()) {
                imgs.add(URLConstants.BASE_IMG_URL + format)
            }
            // httpUrls gets the same URLs as the layout. For example, with layout models
            // [base+a.jpg, /sdcard/x.jpg], the filters in the callbacks leave selectedPhotos as
            // [/sdcard/x.jpg].
            httpUrls.addAll(imgs)
            binding.photoLayout.setData(imgs)
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String?>) {
        // A toast appears only for the photo permission request code.
        if (requestCode == PRC_PHOTO_PICKER) {
            showToastShort("您拒绝了「图片选择」所需要的相关权限!")
        }
    }

    override fun onClickAddNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, models: ArrayList<String>?) {
        // The plus tile goes through the permission wrapper, so the picker opens only once both
        // permissions are held.
        choicePhotoWrapper()
    }

    override fun onClickDeleteNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: String?, models: ArrayList<String>?) {
        // position counts server images too. Removing a server URL therefore leaves the local list
        // unchanged once the resync below has run.
        binding.photoLayout.removeItem(position)
        selectedPhotos.clear()
        // Resyncs selectedPhotos from the local paths in the layout's model list after the
        // removal. isImgUp is true while any photo remains.
        selectedPhotos.addAll(models!!.filter { !httpUrls.contains(it) })
        isImgUp = models.size != 0
    }

    override fun onClickNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: String?, models: ArrayList<String>?) {
        // The full model list, server URLs included, is passed both as the photos to preview and
        // as the selection; the edited list comes back under RC_PHOTO_PREVIEW.
        startActivityForResult(BGAPhotoPickerPreviewActivity.IntentBuilder(requireContext()).previewPhotos(models).selectedPhotos(models).maxChooseCount(binding.photoLayout.maxItemCount).currentPosition(position).isFromTakePhoto(false).build(), RC_PHOTO_PREVIEW)
    }

    override fun onNinePhotoItemExchanged(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, fromPosition: Int, toPosition: Int, models: ArrayList<String>?) {
        // The move is mirrored in selectedPhotos by taking the local photos in the layout's new
        // order; the layout's positions also count the server images.
        val ordered = models!!.filter { selectedPhotos.contains(it) }
        // Example: models [u1, /a, /b] with /a and /b swapped arrive as [u1, /b, /a], and
        // selectedPhotos becomes [/b, /a].
        selectedPhotos.clear()
        selectedPhotos.addAll(ordered)
    }

    /**
     * EasyPermissions calls this method again once both permissions are granted, which is why it
     * takes no parameters.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private fun choicePhotoWrapper() {
        val perms = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            val takePhotoDir = File(FileUtil.getCacheFileDirPath(), "photo")
            // The picker may choose only as many photos as there are free slots; for example, with
            // 9 slots and 3 shown, up to 6 can be chosen. The current local paths are passed as
            // preselected, so the result can contain them again.
            val photoPickerIntent = BGAPhotoPickerActivity.IntentBuilder(requireContext()).cameraFileDir(takePhotoDir).maxChooseCount(binding.photoLayout.maxItemCount - binding.photoLayout.itemCount).selectedPhotos(selectedPhotos).pauseOnScroll(false).build()
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO)
        } else {
            // Asks with a rationale under PRC_PHOTO_PICKER; a denial reaches onPermissionsDenied
            // with that code.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:" + "\n\n1.访问设备上的照片" + "\n\n2.拍照", PRC_PHOTO_PICKER, *perms)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or preview returns without any change.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RC_CHOOSE_PHOTO -> {
                    // Only paths not yet in selectedPhotos are appended, so the list stays free of
                    // duplicates, which the compression chain depends on. Example: selected [/a]
                    // and result [/a, /b] add only /b.
                    val filess = BGAPhotoPickerActivity.getSelectedPhotos(data)
                    val files = arrayListOf<String>()
                    filess.forEach {
                        if (!selectedPhotos.contains(it)) {
                            files.add(it)
                        }
                    }
                    selectedPhotos.addAll(files)
                    binding.photoLayout.addMoreData(files)
                }
                // Replaces the layout's data and resyncs selectedPhotos to its local paths.
                RC_PHOTO_PREVIEW -> {
                    val previewed = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data)
                    binding.photoLayout.data = previewed
                    selectedPhotos.clear()
                    // The preview can drop photos, so this resync keeps selectedPhotos in step
                    // with what the layout now shows.
                    selectedPhotos.addAll(previewed.filter { !httpUrls.contains(it) })
                }
            }
        }
    }

    private fun upload() {
        // Starts the upload chain with what 1 at the first file; the handler's index moves on from
        // there. It does nothing when no file was prepared.
        if (compressedPhotos.size != 0) {
            val message = handler.obtainMessage(1, compressedPhotos[0])
            handler.sendMessage(message)
        }
    }

    private fun feedbackMessage() {
        // A new handler starts its index at 0. Clearing compressedPhotos and upList here keeps an
        // earlier save's files and results out of this batch.
        handler = UploadImageHandler(dialog!!)
        compressedPhotos.clear()
        upList = arrayListOf()
        if (selectedPhotos.size != 0) {
            // Starts preparation with what 2 at the first local path; each step posts the next
            // one.
            val message = handler.obtainMessage(2, selectedPhotos[0])
            handler.sendMessage(message)
        }
    }

    // 将 OkHttp 响应解析为 T，并在主线程回调 OkHttpCallback
    private inline fun <reified T> responseCallback(callback: OkHttpCallback<T>): Callback {
        return object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Handler(Looper.getMainLooper()).post { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read as a string on OkHttp's worker thread before anything is
                // posted, so the main thread only parses text it already has.
                val json = response.body?.string()
                Handler(Looper.getMainLooper()).post {
                    // A non-2xx response or a missing body goes to onError with the HTTP status
                    // code and message; a Gson parse exception goes to onFailure.
                    if (!response.isSuccessful || json == null) {
                        callback.onError(response.code, response.message)
                        return@post
                    }
                    val bean = try {
                        GsonUtils.gson.fromJson(json, T::class.java)
                    } catch (e: Exception) {
                        callback.onFailure(e)
                        return@post
                    }
                    callback.onSuccess(bean)
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates it. feedbackMessage
     * runs from onEvent on the main thread, so every step runs there. what 2 prepares one local
     * path and what 1 uploads one prepared file.
     */
    inner class UploadImageHandler(var dialog: BasePopupView) : Handler() {
        /**
         * The position of the file being uploaded; it increases after each successful upload.
         */
        var index: Int = 0
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) { //上传图片
                val file = msg.obj as File
                val url = URLConstants.upload
                val callback = object : OkHttpCallback<UploadPhotoResultBean>() {
                    override fun onSuccess(bean: UploadPhotoResultBean) {
                        // A null data value adds nothing, so upList can end up shorter than the
                        // number of files uploaded.
                        bean.data?.let { upList.add(it.toString()) }
                        index++
                        if (index >= compressedPhotos.size) {
                            dialog.dismiss()
                            if (upList.size == 0) {
                                // An empty result is posted as a fresh empty list, so subscribers
                                // receive the same event shape as when no photos were chosen.
                                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_3_LIST, ArrayList<String>()))
                            } else {
                                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_3_LIST, upList))
                            }
                        } else {
                            val message = handler.obtainMessage(1, compressedPhotos[index])
                            handler.sendMessage(message)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        // On an error or failure the chain stops: no later file is sent and no
                        // list event is posted.
                        showToastShort(msg)
                        dialog.dismiss()
                    }

                    override fun onFailure(e: Exception) {
                        showToastShort("网络连接失败")
                        dialog.dismiss()
                    }
                }
                // The upload request carries the common headers plus a bearer token taken from the
                // stored user info.
                val headerBuilder = Request.Builder()
                for ((key, value) in OkHttpUtils.commonHeader) {
                    headerBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                headerBuilder.addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                // newBuilder makes a client that shares the base client's connection pool and
                // dispatcher, with 10-second connect, write and read timeouts for the upload.
                val uploadFileClient = OkHttpUtils.client.newBuilder().connectTimeout(10000L, TimeUnit.MILLISECONDS)
                        .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                        .readTimeout(10000L, TimeUnit.MILLISECONDS)
                        .build()
                var strName = ""
                if (file.name == null) {
                    ToastUtils.showShort("找不到该文件!")
                } else {
                    strName = file.name
                }
                // strName becomes the filename of the multipart part.
                LogUtil.d(OkHttpUtils.TAG, "upload uploadFile fileName = $strName")
                val uploadRequest = headerBuilder.post(MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", strName,
                                file.asRequestBody("*/*".toMediaTypeOrNull()))
                        .build()).url(url).build()
                uploadFileClient.newCall(uploadRequest).enqueue(responseCallback(callback))
            } else if (msg.what == 2) {
                // what 2 carries a local path; an empty path ends the chain without posting
                // anything further.
                val str: String? = msg.obj as String
                if (str != "") {
                    val file = File(str)
                    if (file.length() < 524288L) {//小于512KB不压缩
                        // Small files are uploaded unchanged; for example, a 300 KB file is added
                        // as it is, while a 2 MB file goes to CompressUtils.
                        compressedPhotos.add(file)
                        // When as many files are prepared as there are paths, the upload starts.
                        // Otherwise the next path is found with indexOf(str) + 1, which relies on
                        // selectedPhotos having no duplicates.
                        if (compressedPhotos.size >= selectedPhotos.size) {
                            upload()
                        } else {
                            val message = handler.obtainMessage(2, selectedPhotos[selectedPhotos.indexOf(str) + 1])
                            handler.sendMessage(message)
                        }
                    } else {
                        // Compression finishes in a callback, and the chain continues from there
                        // in the same way, so files keep the order of their paths.
                        CompressUtils.getInstance().compress(requireContext(), 512, str!!, object : CompressUtils.CompressFinishCallBack {
                            override fun onFinish(file: File) { //file即返回的压缩结果
                                compressedPhotos.add(file)
                                if (compressedPhotos.size >= selectedPhotos.size) {
                                    upload()
                                } else {
                                    val message = handler.obtainMessage(2, selectedPhotos[selectedPhotos.indexOf(str) + 1])
                                    handler.sendMessage(message)
                                }
                            }
                        })
                    }
                }
            }
        }

    }

    /**
     * Requests the record for id with a bearer token. On success it only shows the message when
     * the code isn't 20000; errors and failures show a toast.
     */
    fun getData(id: String) {
        // The method string is fixed to "GET", so of the branches below only the GET one runs.
        val params = OkHttpUtils.RequestParams(URLConstants.orderinsureinfo + id, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
        val callback = object : OkHttpCallback<InsuranceSalesBillingInfoV2Bean>() {
            override fun onSuccess(bean: InsuranceSalesBillingInfoV2Bean) {
                val msg = bean.msg
                if (bean.code != 20000) {
                    ToastUtil.showShort(msg)
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // The POST, PUT and DELETE branches differ only in the verb: they add headers and then
        // build a body by media type. A type matching neither JSON nor the default leaves body
        // null, and body!! then throws NullPointerException.
        if (params.requestType == "POST") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            // For JSON, commonBody is merged into params.body, replacing any equal keys, and the
            // merged map is serialised with Gson.
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                // For a form, the commonBody fields come first and then params.body; a key present
                // in both is sent twice.
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = formBuilder.build()
            }
            // The tag is the object given to withTag, which here is the fragment.
            val request = builder.post(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback))
        } else if (params.requestType == "GET") {
            // Example: "host/x/7" has no '?', so one is appended. With no parameters, no '&' is
            // found, and the trailing '?' is removed, giving "host/x/7".
            val sb = StringBuffer()
            sb.append(params.url)
            if (params.url.contains("?")) {
                // When the URL already has a '?' that is not its last character, an '&' joins the
                // new parameters to the existing query.
                if (sb.indexOf("?") != sb.length - 1) {
                    sb.append("&")
                }
            } else {
                sb.append("?")
            }
            if (OkHttpUtils.commonBody.size != 0) {
                params.body.putAll(OkHttpUtils.commonBody)
            }
            for ((key, value) in params.body) {
                sb.append(key)
                sb.append("=")
                sb.append(value)
                sb.append("&")
            }
            // Only the last '&' is removed. For "host?a=1" with no new parameters, this turns
            // "host?a=1&" back into "host?a=1".
            if (sb.indexOf("&") != -1) {
                sb.deleteCharAt(sb.lastIndexOf("&"))
            } else if (sb.endsWith("?")) {
                sb.deleteCharAt(sb.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $sb")
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
            }
            val request = builder.get().url(sb.toString()).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback))
        } else if (params.requestType == "PUT") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = formBuilder.build()
            }
            val request = builder.put(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback))
        } else if (params.requestType == "DELETE") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = formBuilder.build()
            }
            val request = builder.delete(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback))
        }
    }

    /**
     * Loads the company list with type 1, then builds one row per company and attaches a new
     * adapter on the main thread.
     */
    fun getJQXList() {
        val params = OkHttpUtils.RequestParams(URLConstants.getInsureCompany, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("type", 1)
        val callback = object : OkHttpCallback<InsuranceSalesBillingJQXListBean>() {
            override fun onSuccess(bean: InsuranceSalesBillingJQXListBean) {
                val data: List<InsuranceSalesBillingJQXListBean.Data> = bean.data
                // An empty data list gives no rows, but the adapter is still attached. linshiList
                // is never cleared, so a second call appends another set of rows.
                for (i in 0..data.size - 1) {
                    // Builds one row per returned company from its id and name plus the amounts of
                    // the matching insurance entry; a company past the order's entries gets the
                    // new-order amounts.
                    val entry = dataInfo.insurance.getOrNull(i)
                    val bean = LinShiJQXXianZhongBean(
                            data[i].id.toString(),
                            data[i].name,
                            entry?.sum_total ?: "0.0",
                            entry?.sum_discount ?: "0.0",
                            entry?.discount ?: "100",
                            entry?.sum_actual ?: "0.0")
                    linshiList.add(bean)
                }
                adapter = InsuranceSalesBillingJQXAdapter(requireContext(), linshiList)
                // The click listener is given the fragment itself.
                adapter.setOnItemClickListener(InsuranceSalesBilling3FragmentJQXItemClickListener(this@InsuranceSalesBilling3Fragment))
                binding.recyclerView.adapter = adapter
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // These branches mirror getData; with the method fixed to "GET", only the GET branch runs.
        if (params.requestType == "POST") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = formBuilder.build()
            }
            val request = builder.post(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback))
        } else if (params.requestType == "GET") {
            val sb = StringBuffer()
            sb.append(params.url)
            if (params.url.contains("?")) {
                if (sb.indexOf("?") != sb.length - 1) {
                    sb.append("&")
                }
            } else {
                sb.append("?")
            }
            if (OkHttpUtils.commonBody.size != 0) {
                params.body.putAll(OkHttpUtils.commonBody)
            }
            // Example: base "host/list" with body {type=1} becomes "host/list?type=1&", and the
            // last '&' is then removed, giving "host/list?type=1". Values are appended as their
            // string form.
            for ((key, value) in params.body) {
                sb.append(key)
                sb.append("=")
                sb.append(value)
                sb.append("&")
            }
            if (sb.indexOf("&") != -1) {
                sb.deleteCharAt(sb.lastIndexOf("&"))
            } else if (sb.endsWith("?")) {
                sb.deleteCharAt(sb.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $sb")
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
            }
            val request = builder.get().url(sb.toString()).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback))
        } else if (params.requestType == "PUT") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = formBuilder.build()
            }
            val request = builder.put(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback))
        } else if (params.requestType == "DELETE") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = formBuilder.build()
            }
            val request = builder.delete(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback))
        }
    }

    /**
     * Unregistering here pairs with the registration in onViewCreated. Sticky events already
     * posted stay with EventBus.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread and reacts only to the save code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        if (messageEvent.code == MsgEvent.CODE_BXXSKD_SAVE) {
            // With local photos, a loading popup that can't be dismissed by touching outside is
            // shown and the chain starts; the list event follows only when the last upload
            // succeeds. Without local photos, an empty list is posted at once.
            if (selectedPhotos.size != 0) {
                dialog = XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(false)
                        .asLoading("图片上传中，请稍候...").show()
                feedbackMessage()
            } else {
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_3_LIST, ArrayList<String>()))
            }
            // The rows and the code text are posted right away in both cases, so when photos are
            // uploading they arrive before the photo list.
            EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_3_INFO, linshiList))
            EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_3_INFO_DH, binding.edtBDH.text.toString()))
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String?>) {

    }
}
