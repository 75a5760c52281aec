/*
 * Hosts a two-tab screen for adding or editing a staff member and submits both tabs' data as one
 * POST request. The intent's type extra picks the mode: 1 uses the empty-form adapter, while 2
 * changes the title, reads the id and the serialized list row, and hands that row to the edit
 * adapter. Pressing save only posts a CODE_YGZH_SAVE event on EventBus. The screen then waits for
 * CODE_YGZH_LEFT_INFO and CODE_YGZH_RIGHT_INFO events carrying the two beans. Once both have
 * arrived, onEvent checks the required fields and calls getEmployeeAccountData, whose success
 * posts a sticky CODE_YGZH_ZZGX event and closes the activity.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.EmployeeAccountManagementAddAdapter
import com.galletia.main.adapters.EmployeeAccountManagementAddNullAdapter
import com.galletia.main.bean.EmployeeAccountManagementListBean.Data.DataX
import com.galletia.main.bean.YuanGongLeftBean
import com.galletia.main.bean.YuanGongRightBean
import com.galletia.main.databinding.ActivityEmployeeAccountManagementAddBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * <p>
 * 员工管理-添加员工
 */
class EmployeeAccountManagementAddActivity :
    BaseActivity<ActivityEmployeeAccountManagementAddBinding>(),
    ViewPager.OnPageChangeListener {
    /**
     * Mode from KEY_INTO_TYPE: 1 adds and 2 edits; it defaults to 0 when the extra is missing, and
     * getEmployeeAccountData sends nothing for 0.
     */
    var type = 0
    /**
     * Set when a CODE_YGZH_LEFT_INFO bean has arrived since the last complete pair; it is cleared
     * together with rightFragment once both are true.
     */
    var leftFragment = false
    var rightFragment = false

    /**
     * Record id sent as the id field in edit mode only; it stays empty when adding.
     */
    var id = ""
    private var indicatorViewPager: IndicatorViewPager? = null

    /**
     * Tab titles, one per page; both adapters receive the same array.
     */
    private var names = arrayOf("员工信息", "账号信息")
    /**
     * Set only in edit mode from KEY_INTO_DATA; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listData: DataX
    /**
     * Latest beans from the two pages; each matching event overwrites them, so only the most
     * recent pair is submitted.
     */
    lateinit var leftInfo: YuanGongLeftBean
    lateinit var rightInfo: YuanGongRightBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guarded so the same subscriber is never registered twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        if (type == 2) {
            binding.titleStoredValue.setTitleText("编辑员工")
            // Because of !!, an edit launch without KEY_INTO_ID fails here with a
            // NullPointerException.
            id = intent.getStringExtra(KEY_INTO_ID)!!
            listData = intent.getSerializableExtra(KEY_INTO_DATA) as DataX
        }
        binding.scrolledIndicatorView.setSplitMethod(0) //平分tab
        val colorBar = ColorBar(
            this,
            resources.getColor(com.galletia.main.R.color.home_bar),
            5
        ) //设置滚动条颜色
        colorBar.setWidth(DisplayUtils.sp2px(28f)) //设置滚动条宽度
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(
                this,
                com.galletia.main.R.dimen.font14,
                com.galletia.main.R.dimen.font14
            ).setColor(
                resources.getColor(com.galletia.main.R.color.bar_checked),
                resources.getColor(com.galletia.main.R.color.bar_check)
            )
        )
        // With two pages, a limit of 1 keeps the other page's fragment alive, so both pages exist
        // whenever one is shown.
        binding.viewPager.setOffscreenPageLimit(1)
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        // Any type other than 1 uses the edit adapter with listData, which only the type 2 branch
        // above initializes.
        if (type == 1) {
            indicatorViewPager!!.setAdapter(
                EmployeeAccountManagementAddNullAdapter(
                    supportFragmentManager,
                    this,
                    names
                )
            )
        } else {
            indicatorViewPager!!.setAdapter(
                EmployeeAccountManagementAddAdapter(
                    supportFragmentManager,
                    this,
                    names,
                    listData
                )
            )
        }
        // Save does not read the forms directly; it broadcasts a request and relies on the two
        // page events handled in onEvent.
        binding.tvSave.singleClick {
            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_YGZH_SAVE))
        }
    }

    /**
     * Builds one POST to storeadminedit from both beans. Types 1 and 2 send the same fields except
     * that 2 adds id, and any other type sends nothing.
     */
    fun getEmployeeAccountData(
        type: Int,
        leftBean: YuanGongLeftBean,
        rightBean: YuanGongRightBean
    ) {
        val params: OkHttpUtils.RequestParams
        val callback: OkHttpCallback<BaseBean> = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("操作成功")
                // Posted sticky so that a subscriber registering after this activity finishes
                // still receives it.
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_YGZH_ZZGX))
                finish()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        when (type) {
            1 -> {
                // Blank birthday and id number, and any commission plan id of 0, are passed as
                // null rather than as the empty string or 0; for example, commission_plan_id3 = 0
                // gives null and 5 gives 5.
                params = OkHttpUtils.RequestParams(
                    URLConstants.storeadminedit,
                    "POST"
                ).withTag(this)
                    .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                    .addBody("name", leftBean.name)
                    .addBody("mobile", leftBean.phone)
                    .addBody("job_no", leftBean.number)
                    .addBody("birthday", if (leftBean.birthday == "") null else leftBean.birthday)
                    .addBody("id_number", if (leftBean.cardid == "") null else leftBean.cardid)
                    .addBody("sex", leftBean.sex)
                    .addBody("status", leftBean.status.toString()) //工作状态
                    .addBody("note", leftBean.note) //备注
                    .addBody("job_ids", leftBean.job) //系统角色

                    .addBody("admin_name", rightBean.loginNum)
                    .addBody("password", rightBean.loginPwd)
                    .addBody(
                        "commission_plan_id2",
                        if (leftBean.commission_plan_id2 == 0) null else leftBean.commission_plan_id2
                    )
                    .addBody(
                        "commission_plan_id3",
                        if (leftBean.commission_plan_id3 == 0) null else leftBean.commission_plan_id3
                    )
                    .addBody(
                        "commission_plan_id4",
                        if (leftBean.commission_plan_id4 == 0) null else leftBean.commission_plan_id4
                    )
                    .addBody("role_id", rightBean.qxzid) //权限组
                OkHttpUtils.build(params, callback) //添加
            }
            2 -> {
                // Same body as the add branch, plus the id taken from the intent.
                params = OkHttpUtils.RequestParams(
                    URLConstants.storeadminedit,
                    "POST"
                ).withTag(this)
                    .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                    .addBody("id", id)
                    .addBody("name", leftBean.name)
                    .addBody("mobile", leftBean.phone)
                    .addBody("job_no", leftBean.number)
                    .addBody("birthday", if (leftBean.birthday == "") null else leftBean.birthday)
                    .addBody("id_number", if (leftBean.cardid == "") null else leftBean.cardid)
                    .addBody("sex", leftBean.sex)
                    .addBody("status", leftBean.status.toString()) //工作状态
                    .addBody("note", leftBean.note) //备注
                    .addBody("job_ids", leftBean.job) //系统角色

                    .addBody("admin_name", rightBean.loginNum)
                    .addBody("password", rightBean.loginPwd)
                    .addBody(
                        "commission_plan_id2",
                        if (leftBean.commission_plan_id2 == 0) null else leftBean.commission_plan_id2
                    )
                    .addBody(
                        "commission_plan_id3",
                        if (leftBean.commission_plan_id3 == 0) null else leftBean.commission_plan_id3
                    )
                    .addBody(
                        "commission_plan_id4",
                        if (leftBean.commission_plan_id4 == 0) null else leftBean.commission_plan_id4
                    )
                    .addBody("role_id", rightBean.qxzid) //权限组
                OkHttpUtils.build(params, callback) //修改
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the guarded register, so events stop being delivered once the activity is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread, so the toasts and the start of the request happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_YGZH_LEFT_INFO -> {     //点击保存
                leftInfo = messageEvent.data as YuanGongLeftBean
                leftFragment = true
            }
            MsgEvent.CODE_YGZH_RIGHT_INFO -> {
                rightInfo = messageEvent.data as YuanGongRightBean
                rightFragment = true
            }
        }
        // Example: a left event sets leftFragment and nothing else happens; a right event then
        // makes both flags true and validation runs. Events with other codes also reach this check
        // but cannot complete the pair.
        if (leftFragment && rightFragment) {
            // The flags are cleared before validation, so after a failed check the next save must
            // deliver both beans again.
            leftFragment = false
            rightFragment = false
            // Checks run in order and only the first missing field is reported: name, then phone,
            // then role.
            if (leftInfo.name.length == 0) {
                ToastUtil.showShort("请填写姓名")
            } else if (leftInfo.phone.length == 0) {
                ToastUtil.showShort("请填写手机号")
            } else if (leftInfo.job == "") {
                ToastUtil.showShort("请选择系统角色")
            } else {
                //正常，去请求接口
                getEmployeeAccountData(type, leftInfo, rightInfo)
            }
        }
    }

    /**
     * Page callbacks are required by the listener interface but do nothing here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        /**
         * Intent extra keys shared with callers that launch this screen.
         */
        const val KEY_INTO_TYPE = "key_into_type"
        const val KEY_INTO_DATA = "key_into_data"
        const val KEY_INTO_ID = "key_into_id"
    }
}
