/*
 * Creates a new coupon or edits an existing one: in edit mode the form is filled from the coupon
 * passed in the intent, and tapping save posts every field to the coupon edit endpoint. Tapping
 * the share image opens a single-image picker. The picked image is shown at once and uploaded
 * right away, and the returned server path replaces shareImgUrl, which the save sends as
 * share_pic. Click listeners on the radio buttons keep statusInt and tiaojianInt matching the
 * visible choices. A separate Handler-driven queue compresses and uploads a list of photos one at
 * a time into httpUrls; feedbackMessage starts it, and dialog must be set before that call.
 */
package com.galletia.main.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.CompressUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.Utils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.CouponManagementListBean
import com.galletia.main.databinding.ActivityCouponAddBinding
import com.galletia.main.widget.GlideEngine
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * 新增编辑优惠券
 */
class CouponAddActivity : BaseActivity<ActivityCouponAddBinding>(),
    View.OnClickListener {

    companion object {

        private const val RC_CHOOSE_PHOTO = 1

        private const val RC_PHOTO_PREVIEW = 2

        private const val PRC_PHOTO_PICKER = 3

        /**
         * Intent extra keys: KEY_INTO_TYPE equal to 1 opens add mode, and any other value opens
         * edit mode, which then requires a Serializable CouponManagementListBean.Data under
         * KEY_INFO_DATA.
         */
        const val KEY_INTO_TYPE = "key_into_type"
        const val KEY_INFO_DATA = "key_info_data"
    }

    var isImgUp = false
    /**
     * Minimum spend sent as "condition"; 0.0 means the coupon has no threshold.
     */
    var tiaojianInt = 0.0
    var type = 0 //1新增 其他为编辑
    var statusInt = 1 //优惠券启用状态 1 启用 0 禁用；默认为启用
    /**
     * Server paths returned by the queued uploads, appended in the same order as selectedPhotos.
     */
    var httpUrls = arrayListOf<String>()
    var upList = arrayListOf<String>()
    var shareImgUrl = "" //优惠券分享图片
    var dialog: BasePopupView? = null
    lateinit var handler: UploadImageHandler
    /**
     * Source paths the queue walks in order; each is turned into a ready-to-upload file in
     * compressedPhotos, whose head is always the next file to upload.
     */
    private val selectedPhotos = arrayListOf<String>()
    private val compressedPhotos = arrayListOf<File>()

    /**
     * Assigned only in edit mode, so every read must sit behind a type check, as the save click
     * does.
     */
    lateinit var data: CouponManagementListBean.Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra gives 0, which selects edit mode, so the caller must pass 1 to add a
        // coupon.
        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        if (type == 1) { //新增

            binding.titleCouponAdd.setTitleText("新增优惠券")
        } else { //编辑

            binding.titleCouponAdd.setTitleText("编辑优惠券")

            //获取拿到的实体类
            data = intent.getSerializableExtra(KEY_INFO_DATA) as CouponManagementListBean.Data

            binding.edtName.setText(data.name)
            binding.edtNum.setText(data.code)
            binding.edtSum.setText(data.circulation.toString())
            binding.edtMoney.setText(data.money.toString())
            binding.edtFXBT.setText(data.share_title.toString())
            binding.edtFXMS.setText(data.share_desc.toString())

            // The picture stays the coupon's unless another one is uploaded.
            shareImgUrl = data.share_pic
            // The stored picture is a relative path, so the base image URL is prefixed; a failed
            // load shows the app logo instead.
            Glide.with(this)
                .load(URLConstants.BASE_IMG_URL + data.share_pic)
                .error(R.mipmap.icon_logo)
                .into(binding.imgShare)

            // tiaojianInt is not set here; saveCoupone rereads edtMTJ whenever rbtnMTJ is checked,
            // so the loaded threshold is still sent.
            if (data.condition == 0) { //无门槛
                binding.rbtnWMK.isChecked = true
                binding.rbtnMTJ.isChecked = false
            } else { //满条件
                binding.rbtnWMK.isChecked = false
                binding.rbtnMTJ.isChecked = true
                binding.edtMTJ.setText(data.condition.toString())
            }

            if (data.term_day == 0) { //有效期为0时不显示
                binding.edtDate.setText("")
            } else {
                binding.edtDate.setText(data.term_day.toString())
            }

            binding.edtMRXL.setText(data.every_limit.toString())
            binding.edtMRMTXL.setText(data.every_limit_day.toString())
            binding.edtKYSL.setText(data.permit_num.toString())
            binding.edtKFXSL.setText(data.share_num.toString())


            //优惠券启用状态 1 启用 0 禁用
            if (data.status == 1) {
                binding.rbtnQIYONG.isChecked = true
                binding.rbtnJINYONG.isChecked = false
                statusInt = 1
            } else {
                binding.rbtnQIYONG.isChecked = false
                binding.rbtnJINYONG.isChecked = true
                statusInt = 0
            }

            binding.edtTag.setText(data.explain)
        }


        // Each status button sets the checked state of both buttons and statusInt together, so the
        // value sent on save always matches what is shown.
        binding.rbtnQIYONG.setOnClickListener {
            binding.rbtnQIYONG.isChecked = true
            binding.rbtnJINYONG.isChecked = false
            statusInt = 1
        }

        binding.rbtnJINYONG.setOnClickListener {
            binding.rbtnQIYONG.isChecked = false
            binding.rbtnJINYONG.isChecked = true
            statusInt = 0
        }

        // Disables the threshold field and zeroes tiaojianInt; since saveCoupone rereads the field
        // only while rbtnMTJ is checked, 0.0 is what gets sent.
        binding.rbtnWMK.setOnClickListener {
            binding.edtMTJ.isEnabled = false
            binding.rbtnWMK.isChecked = true
            binding.rbtnMTJ.isChecked = false
            tiaojianInt = 0.0
        }

        binding.rbtnMTJ.setOnClickListener {
            binding.edtMTJ.isEnabled = true
            binding.rbtnWMK.isChecked = false
            binding.rbtnMTJ.isChecked = true
            // The threshold is read from edtMTJ when this button is clicked and again on save;
            // blank or non-numeric text becomes 0.0, the same as no threshold.
            tiaojianInt = binding.edtMTJ.text.toString().toDoubleOrNull() ?: 0.0
        }

        binding.imgShare.setOnClickListener(this)

        binding.tvSave.singleClick {
            // Id 0 asks the endpoint to create a coupon; in edit mode the edited coupon's id is
            // sent.
            saveCoupone(if (type == 1) 0 else data.id)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, so the previous picture and
        // shareImgUrl stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PRC_PHOTO_PICKER) {
                val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)

                // The picker runs in single mode with compression on, so the first item's
                // compressed file is the chosen image.
                val path = selectList[0].compressPath

                Glide.with(this)
                    .load(path)
                    .into(binding.imgShare)

                // The upload is asynchronous; a save made before it returns still sends the
                // previous shareImgUrl.
                exeImgUpload(path)
            }
        }
    }


    /**
     * Sends the head of compressedPhotos as a what=1 upload message; an empty queue does nothing.
     */
    private fun upload() {
        if (compressedPhotos.size != 0) {
            val message = handler.obtainMessage(1, compressedPhotos[0])
            handler.sendMessage(message)
        }

    }

    @SuppressLint("HandlerLeak")
    inner class UploadImageHandler(var dialog: BasePopupView) : Handler() {
        var index = 0

        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                val file = msg.obj as File
                val callback = object : OkHttpCallback<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        httpUrls.add(bean.data)
                        // Removal happens only after success, so the head of the list is always
                        // the next file to upload.
                        compressedPhotos.removeAt(0)
                        if (compressedPhotos.size != 0) {
                            upload()
                        } else {
                            dialog.dismiss()
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        dialog.dismiss()
                        ToastUtils.showLong(msg)
                    }

                    override fun onFailure(e: Exception) {
                        dialog.dismiss()
                        ToastUtils.showLong("网络连接失败")
                    }
                }
                OkHttpUtils.uploadFile(URLConstants.upload, file, callback)
            } else if (msg.what == 2) {
                val path = msg.obj as String

                // An empty path queues nothing and sends no next message, so the walk stops here.
                if (path != "") {
                    val file = File(path)
                    // 5 * 1024 * 1024 / 10 in integer math is 524288 bytes, i.e. 512 KB; smaller
                    // files are queued unchanged.
                    if (file.length() < 5 * 1024 * 1024 / 10) { //小于512 kb 直接上传
                        compressedPhotos.add(file) //文件加入上传队列
                        // Example with three selected paths: the first two each queue a file and
                        // send the next path; after the third, 3 >= 3 and uploading begins.
                        if (compressedPhotos.size >= selectedPhotos.size) { //如果上传队列大于初始集合 就上传文件（多文件）
                            upload()
                        } else { //否则就压缩完一个 给队列加入一个
                            // indexOf returns the first match, so the walk assumes the paths in
                            // selectedPhotos are distinct.
                            val msg = handler.obtainMessage(2, selectedPhotos[selectedPhotos.indexOf(path) + 1])
                            handler.sendMessage(msg)
                        }
                    } else { //大于512 kb 就压缩  压缩完成后给压缩文件list加入压缩后的图片
                        // Compression finishes in a callback, and the next path is sent only from
                        // there, so compressedPhotos keeps the same order as selectedPhotos.
                        CompressUtils.getInstance().compress(this@CouponAddActivity, 512, path, object : CompressUtils.CompressFinishCallBack {
                            override fun onFinish(compressed: File) {
                                compressedPhotos.add(compressed)
                                if (compressedPhotos.size >= selectedPhotos.size) {
                                    upload()
                                } else {
                                    val message = handler.obtainMessage(2, selectedPhotos[selectedPhotos.indexOf(path) + 1])
                                    handler.sendMessage(message)
                                }
                            }
                        })
                    }
                }
            }
        }
    }


    private fun feedbackMessage() {

        // dialog must already be non-null, or the !! throws; each call replaces handler and
        // restarts the walk at the first path.
        handler = UploadImageHandler(dialog!!)

        if (selectedPhotos.size != 0) {
            val msg = handler.obtainMessage(2, selectedPhotos[0])
            handler.sendMessage(msg)
        }

    }

    override fun onClick(v: View?) {
        // Only the share image is handled; the keyboard is hidden first so it does not cover the
        // picker.
        when (v!!.id) {
            R.id.imgShare -> {
                Utils.hideSoftInputWindow(this)
                writeAndCameraTaskLogo()
            }
        }
    }

    fun writeAndCameraTaskLogo() {
        openImgGalleryLogo()
    }

    private fun openImgGalleryLogo() {

        // The picker allows images or the camera, returns as soon as one image is picked, and
        // compresses it at quality 80 before returning. Its result reaches onActivityResult under
        // PRC_PHOTO_PICKER.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
            .selectionMode(PictureConfig.SINGLE) // 单选
            .isSingleDirectReturn(true)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .isCompress(true)
            .isCamera(true)
            .isPreviewImage(true)
            .compressQuality(80)
            .synOrAsy(true) // 同步true或异步false 压缩
            .minimumCompressSize(100) // 小于100kb的图片不压缩
            .forResult(PRC_PHOTO_PICKER) //结果回调onActivityResult code

    }


    /**
     * 上传文件
     */
    private fun exeImgUpload(imgPath: String) {

        // On success the returned server path becomes shareImgUrl. Each callback first checks
        // isDestroyed, so nothing is touched once the screen is gone.
        val v_pic = File(imgPath)
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (this@CouponAddActivity.isDestroyed) return
                shareImgUrl = bean.data

            }

            override fun onError(code: Int, msg: String) {
                if (this@CouponAddActivity.isDestroyed) return
                ToastUtils.showLong(msg)
            }

            override fun onFailure(e: Exception) {
                if (this@CouponAddActivity.isDestroyed) return
                ToastUtils.showLong("网络连接失败")
            }

        }
        OkHttpUtils.uploadFile(URLConstants.upload, v_pic, callback)
    }


    fun saveCoupone(id: Int) {
        // The threshold text is reread only while rbtnMTJ is checked; blank or non-numeric text
        // becomes 0.0.
        if (binding.rbtnMTJ.isChecked) tiaojianInt = binding.edtMTJ.text.toString().toDoubleOrNull() ?: 0.0
        val params = OkHttpUtils.post(URLConstants.couponedit)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .addBody("money", binding.edtMoney.text.toString())
            .addBody("name", binding.edtName.text.toString())
            .addBody("code", binding.edtNum.text.toString())
            .addBody("circulation", binding.edtSum.text.toString().toIntOrNull() ?: 0)
            .addBody("condition", tiaojianInt)
            .addBody("term_day", binding.edtDate.text.toString())
            .addBody("every_limit", binding.edtMRXL.text.toString())
            .addBody("every_limit_day", binding.edtMRMTXL.text.toString())
            .addBody("status", statusInt)
            .addBody("share_num", binding.edtKFXSL.text.toString())
            .addBody("share_title", binding.edtFXBT.text.toString())
            .addBody("share_desc", binding.edtFXMS.text.toString())
            .addBody("permit_num", binding.edtKYSL.text.toString()) //可用数量
            .addBody("explain", binding.edtTag.text.toString()) //说明
            .addBody("share_pic", shareImgUrl)

        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("保存成功")
                // The event is sticky, so a subscriber that registers after this screen finishes
                // still receives it.
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_COUPON, ""))
                finish()
            }

            // On error or failure the screen stays open with its input kept, so the user can save
            // again.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        params.build(callback)
    }
}
