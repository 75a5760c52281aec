/*
 * Shows and edits the logged-in user's profile. On create it fills the two-entry sex list, wires
 * the click handlers and fetches the profile with a bearer-token GET, writing each field into its
 * view. Name, sex and birthday edits all go through changeUserInfo, which sends a PUT with one
 * body field and updates that field's view only after the server reports success. A new head image
 * goes from the gallery picker through onActivityResult into a file upload, and the returned data
 * is then saved to the profile by saveHead. Callbacks that touch views return early once the
 * activity is destroyed.
 */
package com.galletia.main.ui.mine

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.SystemUtil
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.UserInfoBean
import com.galletia.main.bean.UserInfoEditEntity
import com.galletia.main.databinding.ActivityUserInfoBinding
import com.galletia.main.widget.DialogUserInfoName
import com.galletia.main.widget.GlideEngine
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

/**
 * Registered under this path so the router can open the screen by path string rather than by
 * class.
 */
@Route(path = "/main/ui/mine/UserInfoActivity")
class UserInfoActivity : BaseActivity<ActivityUserInfoBinding>(), EasyPermissions.PermissionCallbacks {
    companion object{
        /**
         * Request code that onActivityResult matches to recognise the picker's result; no other
         * code is handled there.
         */
        private const val CHOOSE_IMG_REQUEST_HEADIMG = 257
        /**
         * Upload type passed to exeImgUpload; it is the only type whose successful upload leads to
         * saveHead.
         */
        private const val TYPE_IMG_HEADIMG = 1

        /** Saves an uploaded picture's path as the current user's head image (userinfoedit). */
        fun saveHead(tag: Any, head: String) {
            // The request uses no views, only toasts, so it can run even after the activity is
            // gone. The tag is handed to withTag, as the activity does for its own requests.
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(URLConstants.userinfoedit, "PUT")
                    .withTag(tag)
                    .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                    .addBody("head", head),
                object : OkHttpCallback<UserInfoEditEntity>() {
                    override fun onSuccess(entry: UserInfoEditEntity) {
                        // The avatar was already drawn from the local file in onActivityResult, so
                        // success only shows the server's message.
                        ToastUtil.showShort(entry._msg)
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                }
            )
        }
    }

    private var HeadimgUrl = ""

    /**
     * Must hold exactly two entries, because the sex toggle reads indexes 0 and 1 directly.
     */
    var sexList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cleared before adding, so the list never grows past the two values the toggle expects.
        sexList.clear()
        sexList.add("男")
        sexList.add("女")

        initListeners()
        // Runs after the listeners are set, so a click before the response arrives still works,
        // but it acts on whatever text the views hold then.
        getUserInfo()
    }

    private fun initListeners() {
        /**头像点击 */
        binding.avHeadImg.singleClick {
            // Goes straight to the gallery picker; nothing here requests a permission first.
            writeAndCameraTaskFront()
        }
        /**姓名修改 */
        binding.edtName.singleClick {
            // The dialog opens prefilled with the name currently shown. A confirmed input is sent
            // as a type 2 edit, and the view changes only when the server accepts it.
            XPopup.Builder(this).asCustom(DialogUserInfoName(this, binding.edtName.text.toString(),
                object : DialogUserInfoName.OnEditInputFinishedListener {
                    override fun editInputFinished(name: String) {
                        changeUserInfo(2, name)
                    }
                })).show()
        }
        /**生日修改 */
        binding.rlBroth.singleClick {
            // The picked day is sent as yyyy-MM-dd.
            TimePickerBuilder(this) { date, _ -> changeUserInfo(4, getTime(date)) }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .build().show()
        }
        /**性别修改 */
        binding.rlSex.singleClick {
            // The new value is the opposite of what tvSex shows. If it shows sexList[0],
            // sexList[1] is sent. Any other text, including an empty view before the profile
            // loads, sends sexList[0].
            val sex = if (binding.tvSex.text.toString() == sexList[0]) sexList[1] else sexList[0]
            // The view is not flipped here; the success callback in changeUserInfo writes the sent
            // value.
            changeUserInfo(3, sex)
        }

    }

    /**
     * Month and day are zero-padded, so the ninth day of the third month gives "...-03-09". The
     * format uses the default locale and time zone.
     */
    internal fun getTime(date: Date): String {//可根据需要自行截取数据显示

        // A new formatter on each call means no SimpleDateFormat instance is shared between calls.
        val format = SimpleDateFormat("yyyy-MM-dd")

        return format.format(date)
    }

    fun writeAndCameraTaskFront() {
        // The only caller is the avatar click handler, and it simply forwards to the gallery.
        openImgGalleryFront()
    }

    private fun openImgGalleryFront() {

        // Single selection returns as soon as one image is tapped. The camera is offered too.
        // Images are compressed synchronously at quality 80, except those under 100 KB. The result
        // arrives in onActivityResult under CHOOSE_IMG_REQUEST_HEADIMG.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)

            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

            .isCompress(true)
            .isCamera(true)
            .isPreviewImage(true)
            .compressQuality(80)
            .synOrAsy(true) //同步true或异步false 压缩 默认同步
            .minimumCompressSize(100) // 小于100kb的图片不压缩

            .forResult(CHOOSE_IMG_REQUEST_HEADIMG)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or a missing Intent leaves the avatar and the profile untouched.
        if (resultCode == android.app.Activity.RESULT_OK && data != null) {
            when(requestCode) {
                CHOOSE_IMG_REQUEST_HEADIMG ->{
                    // Starts empty and keeps the path of the last media in the result. With single
                    // selection that is the one picked image; with no media it stays empty.
                    var path : String = ""
                    HeadimgUrl = ""
                    for (media in PictureSelector.obtainMultipleResult(data)){
                        when {
                            // Only a version string exactly equal to "10" takes androidQToPath;
                            // every other value uses the compressed file's path.
                            SystemUtil.getSystemVersion() == "10" -> {
                                path = media.androidQToPath
                            }
                            else -> path = media.compressPath
                        }
                    }
                    // The local image is shown before the upload starts. It is not reverted if the
                    // upload or the save fails.
                    Glide.with(this@UserInfoActivity)
                        .load(path)
                        .into(binding.avHeadImg)

                    // Passes the same path that was displayed, so the server receives the file the
                    // user sees.
                    exeImgUpload(TYPE_IMG_HEADIMG, path)

                }
                else -> {

                }
            }

        }
    }

    /**按类型上传图片文件 */
    private fun exeImgUpload(type: Int, imgPath: String) {
        // The upload callback is parsed as UserInfoEditEntity, and its data field carries what
        // saveHead stores as the head.
        OkHttpUtils.uploadFile(
            URLConstants.upload,
            File(imgPath),
            object : OkHttpCallback<UserInfoEditEntity>() {
                override fun onSuccess(entry: UserInfoEditEntity) {
                    // The upload may finish after the activity is destroyed. The head image save
                    // touches no views, so it still runs; other types stay off a dead activity.
                    if (type != TYPE_IMG_HEADIMG && this@UserInfoActivity.isDestroyed) return
                    // A head image upload is saved to the profile, whose answer is shown.
                    if (type == TYPE_IMG_HEADIMG) {
                        // The activity is passed only as the request tag; saveHead touches no
                        // views.
                        saveHead(this@UserInfoActivity, entry.data.toString())
                    }
                }

                // An error reported by the server leaves the already shown local avatar in place.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            }
        )
    }

    /**修改出生日期、性别、姓名 */
    fun changeUserInfo(type: Int, value: String) {
        // Type codes map to body fields: 2 to name, 3 to sex, 4 to birth. Any other code sends
        // nothing.
        when (type) {
            //姓名修改
            2 -> {
                OkHttpUtils.build(
                    OkHttpUtils.RequestParams(URLConstants.userinfoedit, "PUT")
                        .withTag(this)
                        .addHeader(
                            "Authorization",
                            "Bearer " + UserInfoMgr.getToken()
                        )
                        .addBody("name", value),
                    object : OkHttpCallback<UserInfoEditEntity>() {
                        override fun onSuccess(entry: UserInfoEditEntity) {
                            // Guards the binding write below, since the response can arrive after
                            // the activity is destroyed.
                            if (this@UserInfoActivity.isDestroyed) return
                            ToastUtil.showShort(entry._msg)
                            // The typed value is written back only on success, so a failed edit
                            // leaves the old name shown.
                            binding.edtName.setText(value)
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            ToastUtil.showShort("网络连接失败")
                        }
                    }
                )
            }
            //性别修改
            3 -> {
                OkHttpUtils.build(
                    OkHttpUtils.RequestParams(URLConstants.userinfoedit, "PUT")
                        .withTag(this)
                        .addHeader(
                            "Authorization",
                            "Bearer " + UserInfoMgr.getToken()
                        )
                        .addBody("sex", value),
                    object : OkHttpCallback<UserInfoEditEntity>() {
                        // The same guard-then-write pattern as the name edit, applied to tvSex.
                        override fun onSuccess(entry: UserInfoEditEntity) {
                            if (this@UserInfoActivity.isDestroyed) return
                            ToastUtil.showShort(entry._msg)
                            binding.tvSex.setText(value)
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            ToastUtil.showShort("网络连接失败")
                        }
                    }
                )
            }
            //生日修改
            4 -> {
                OkHttpUtils.build(
                    OkHttpUtils.RequestParams(URLConstants.userinfoedit, "PUT")
                        .withTag(this)
                        .addHeader(
                            "Authorization",
                            "Bearer " + UserInfoMgr.getToken()
                        )
                        .addBody("birth", value),
                    object : OkHttpCallback<UserInfoEditEntity>() {
                        // The same guard-then-write pattern, applied to tvBroth with the
                        // yyyy-MM-dd string.
                        override fun onSuccess(entry: UserInfoEditEntity) {
                            if (this@UserInfoActivity.isDestroyed) return
                            ToastUtil.showShort(entry._msg)
                            binding.tvBroth.setText(value)
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShort(msg)
                        }

                        override fun onFailure(e: Exception) {
                            ToastUtil.showShort("网络连接失败")
                        }
                    }
                )
            }
        }
    }

    /**设置用户信息 */
    fun getUserInfo() {
        // Loads the whole profile once, on create. Edits do not refetch it; they patch single
        // views instead.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.userinfo, "GET")
                .withTag(this)
                .addHeader(
                    "Authorization",
                    "Bearer " + UserInfoMgr.getToken()
                ),
            object : OkHttpCallback<UserInfoBean>() {
                override fun onSuccess(aBean: UserInfoBean) {
                    // Every write below goes through the binding, so none of them may run on a
                    // destroyed activity.
                    if (this@UserInfoActivity.isDestroyed) return
                    // Each field is copied straight into its view; the head path is joined to
                    // BASE_URL below.
                    var data = aBean.data

                    /**设置姓名 */
                    binding.edtName.setText(data.name)
                    /**手机号 */
                    binding.tvPhone.setText(data.mobile)
                    /**生日 */
                    binding.tvBroth.setText(data.birthday)
                    /**性别 */
                    binding.tvSex.setText(data.sex)
                    /**登录账号 */
                    binding.tvLoginNum.setText(data.admin_name)
                    /**管理员/店长 */
                    binding.tvRole.setText(data.role.name)

                    // The avatar is the profile's head image, as on the mine tab. If the load
                    // fails, it falls back to icon_logo.
                    Glide
                        .with(this@UserInfoActivity)
                        .load(URLConstants.BASE_URL + data.head)
                        .error(R.mipmap.icon_logo)
                        .into(binding.avHeadImg)

                }

                // Failures only show a toast, so the views keep their layout defaults.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            }
        )
    }

    /**
     * 当用户授予相应应用权限时调用
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * 当用户拒绝相应应用权限时调用
     */
    override fun onPermissionsDenied(
        requestCode: Int,
        perms: MutableList<String>
    ) {
        // A denial alone does nothing. Only when a permission is permanently denied does the
        // dialog send the user to the app's settings page.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this)
                .setRationale("在设置-应用-车玺智享-权限中开启读写与拍照权限，以正常使用功能")
                .build()
                .show()
        }
    }
}
