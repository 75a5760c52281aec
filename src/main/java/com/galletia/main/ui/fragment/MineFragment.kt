/*
 * Drives the profile tab. When the view is created, it fetches the user profile and the menu list
 * over HTTP using the stored bearer token, then wires the click handlers. Pull-to-refresh repeats
 * both requests, and each response callback stops the refresh spinner. Tapping the head picture
 * opens a single-image picker; the result comes back through onActivityResult, is previewed
 * locally and uploaded, and the returned path is then saved as the head image. Row taps open
 * TaskActivity with an index extra, and menu items navigate by route address through ARouter.
 */
package com.galletia.main.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.SystemUtil
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.MineAdapter
import com.galletia.main.bean.MenuListInfoBean
import com.galletia.main.bean.UserInfoBean
import com.galletia.main.bean.UserInfoEditEntity
import com.galletia.main.databinding.FragmentMineBinding
import com.galletia.main.ui.mine.AllTypeListActivity
import com.galletia.main.ui.mine.TaskActivity
import com.galletia.main.ui.mine.UserInfoActivity
import com.galletia.main.widget.GlideEngine

import java.io.File

/**
 * 我的
 */
class MineFragment : BaseFragment<FragmentMineBinding>(), SwipeRefreshLayout.OnRefreshListener {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two requests are independent. Each callback updates only its own views, so the order
        // in which they complete does not matter.
        getUserInfo()
        getMenuListInfo()
        initListeners()
    }

    private fun initListeners() {
        // A tap on the head picture goes straight to the gallery picker. No separate step runs
        // before it.
        binding.imgHead.singleClick(800L) {
            writeAndCameraTaskFront()
        }
        // Refresh reruns both loads. Every callback branch clears the spinner, so it stops as soon
        // as whichever response arrives first.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getUserInfo()
            getMenuListInfo()
        }
        // The rows rldsg, rlsgz, rlywg, rlyzj and rlyjs open TaskActivity with index 0 to 4, in
        // that order, and rlAllOrderInfo below passes 5.
        binding.rldsg.singleClick(800L) {
            val intent = Intent(requireContext(), TaskActivity::class.java)
            intent.putExtra("index",0)
            startActivity(intent)
        }
        binding.rlsgz.singleClick(800L) {
            val intent = Intent(requireContext(), TaskActivity::class.java)
            intent.putExtra("index",1)
            startActivity(intent)
        }
        binding.rlywg.singleClick(800L) {
            val intent = Intent(requireContext(), TaskActivity::class.java)
            intent.putExtra("index",2)
            startActivity(intent)
        }
        binding.rlyzj.singleClick(800L) {
            val intent = Intent(requireContext(), TaskActivity::class.java)
            intent.putExtra("index",3)
            startActivity(intent)
        }
        binding.rlyjs.singleClick(800L) {
            val intent = Intent(requireContext(), TaskActivity::class.java)
            intent.putExtra("index",4)
            startActivity(intent)
        }
        binding.tvTag.singleClick(800L) {
            //标签
            val intent = Intent(requireContext(), AllTypeListActivity::class.java)
            startActivity(intent)
        }
        binding.rlAllOrderInfo.singleClick(800L){
            val intent = Intent(requireContext(), TaskActivity::class.java)
            intent.putExtra("index",5)
            startActivity(intent)
        }
        // The settings icon uses its own SettingClickListener, which is given the view, the same
        // 800 value and this fragment.
        binding.imgSetting.setOnClickListener(SettingClickListener(binding.imgSetting, 800L, this))
    }

    override fun onRefresh() {
    }

    lateinit var adapter: MineAdapter

    //获取用户信息
    fun getUserInfo() {
        // The token is read from UserInfoMgr each time the request is built, so a changed token is
        // used on the next refresh.
        OkHttpUtils.build(
                OkHttpUtils.RequestParams(URLConstants.userinfo, "GET")
                        .withTag(this)
                        .addHeader("Authorization", "Bearer ${UserInfoMgr.token}"),
                object : OkHttpCallback<UserInfoBean>() {
                    override fun onSuccess(data: UserInfoBean){
                        // A response can arrive after the fragment is detached, and requireContext
                        // would then throw. The isAdded check returns early before any context or
                        // binding use.
                        if (!isAdded) return
                        val userData = data.data
                        // The server's head path is appended to BASE_URL; for example, head
                        // "/a.png" loads BASE_URL + "/a.png". If the load fails, the app logo is
                        // shown instead.
                        Glide.with(requireContext())
                                .load(URLConstants.BASE_URL + userData.head)
                                .error(R.mipmap.icon_logo)
                                .into(binding.imgHead)
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.tvName.text = userData.name
                        // The id is stored as a string, and saveUserInfo persists both values, so
                        // later reads of UserInfoMgr see this user.
                        UserInfoMgr.userId = userData.id.toString()
                        UserInfoMgr.userName = userData.name
                        UserInfoMgr.saveUserInfo()
                        // Without a role, the level label is removed from the layout with GONE
                        // rather than left blank.
                        if (userData.role != null) {
                            //角色名
                            binding.tvLevel.text = userData.role.name
                            binding.tvLevel.visibility = View.VISIBLE
                        } else {
                            binding.tvLevel.visibility = View.GONE
                        }

                    }
                    override fun onError(code: Int, msg: String) {
                        if (!isAdded) return
                        binding.swipeRefreshLayout.isRefreshing = false
                        ToastUtil.showShort(msg)
                    }
                    override fun onFailure(e: Exception) {
                        if (!isAdded) return
                        binding.swipeRefreshLayout.isRefreshing = false
                        ToastUtil.showShort("网络连接失败")
                    }
                })
    }




    companion object {
        /**
         * TYPE_IMG_HEADIMG selects the branch in exeImgUpload's success handler.
         * CHOOSE_IMG_REQUEST_HEADIMG is the request code given to forResult and matched in
         * onActivityResult.
         */
        private const val TYPE_IMG_HEADIMG = 1
        private const val CHOOSE_IMG_REQUEST_HEADIMG = 257
    }

    /**
     * This is cleared when a new picture is chosen and set to the server's path once the upload
     * succeeds.
     */
    var HeadimgUrl = ""

    fun writeAndCameraTaskFront() {
        openImgGalleryFront()
    }

    private fun openImgGalleryFront() {
        // Opens a single-image picker that also offers the camera and a preview.
        // isSingleDirectReturn hands the pick back at once, and pictures are compressed at quality
        // 80 before being returned.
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
        // A cancelled pick or a null Intent is ignored, so the head picture and HeadimgUrl keep
        // their earlier values.
        if (RESULT_OK == resultCode && null != data) {
            var pathList = ""
            if (requestCode == CHOOSE_IMG_REQUEST_HEADIMG) {
                HeadimgUrl = ""
                val selectList = PictureSelector.obtainMultipleResult(data)
                // With single selection, one item is expected. If several came back, only the last
                // one's path would be kept.
                for (media in selectList) {
                    // When the system version string is exactly "10", the Android Q path is used;
                    // otherwise, the compressed file's path is used.
                    if (SystemUtil.getSystemVersion() == "10") {
                        pathList = media.androidQToPath
                    } else {
                        pathList = media.compressPath
                    }
                }
                // The local preview is shown before the upload starts, so the new picture appears
                // at once.
                Glide.with(this).load(pathList).into(binding.imgHead)
                exeImgUpload(TYPE_IMG_HEADIMG, pathList)
            }
        }
    }

    /**
     * 执行图片上传
     * @param imgType 图片类型
     * @param imgPath 图片路径
     */
    private fun exeImgUpload(imgType: Int, imgPath: String) {
        val uploadPortraitCallback = object : OkHttpCallback<UserInfoEditEntity>() {
            override fun onSuccess(bean: UserInfoEditEntity) {
                // The answer's data is the stored picture's path.
                val data = bean.data.toString()
                LogUtil.d(OkHttpUtils.TAG, "onSuccess: $data")
                // Only TYPE_IMG_HEADIMG has a branch here. Any other type only reaches the log
                // line above.
                when (imgType) {
                    TYPE_IMG_HEADIMG -> {
                        // The uploaded path is kept and saved as the profile's head image.
                        HeadimgUrl = data
                        // The server's path, not the local file path, is handed to saveHead.
                        UserInfoActivity.saveHead(this@MineFragment, data)
                    }

                }
            }

            override fun onError(code: Int, msg: String) {}
            override fun onFailure(e: Exception) {}
        }
        // The chosen path is wrapped in a File and posted to the upload URL, and the callback
        // above receives the result.
        val file = File(imgPath)
        OkHttpUtils.uploadFile(URLConstants.upload, file, uploadPortraitCallback)
    }

    //查询列表
    fun getMenuListInfo() {
        // flag 3 is added as a body parameter of this GET. Only the children of the first returned
        // group are listed.
        OkHttpUtils.build(
                OkHttpUtils.RequestParams(URLConstants.menuListInfo, "GET")
                        .withTag(this)
                        .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                        .addBody("flag",3),
                object : OkHttpCallback<MenuListInfoBean>() {
                    override fun onSuccess(bean: MenuListInfoBean){
                        if (!isAdded) return
                        val data = bean.data
                        // An empty result leaves any earlier list on screen. Each non-empty result
                        // rebuilds the layout manager, animator and adapter from scratch.
                        if(data.size!=0){
                            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                            binding.recyclerView.itemAnimator = DefaultItemAnimator()
                            val adapter = MineAdapter(requireContext(), data[0].children)
                            adapter.setOnItemClickListener(object : MineAdapter.OnItemClickListener {
                                // The address passed for the tapped item is used as an ARouter
                                // route and opened from this fragment's context.
                                override fun onItemClick(v: View?, position: Int, address: String) {
                                    // url_android is the route path of the item's screen.
                                    ARouter.getInstance().build(address).navigation(requireContext())
                                }

                            })
                            binding.recyclerView.adapter = adapter
                        }
                        // The spinner is cleared after success even when the list was empty.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    override fun onError(code: Int, msg: String) {
                        if (!isAdded) return
                        binding.swipeRefreshLayout.isRefreshing = false
                        ToastUtil.showShort(msg)
                    }
                    override fun onFailure(e: Exception) {
                        if (!isAdded) return
                        binding.swipeRefreshLayout.isRefreshing = false
                        ToastUtil.showShort("网络连接失败")
                    }
                })
    }
}
