/*
 * Shows a two-tab screen for adding a project (type 1) or editing one (type 2), with project
 * details on the first page and price details on the second. Save posts a sticky request event,
 * and each page answers with its own event. onEvent collects both answers and only calls
 * edtProject once both have arrived. edtProject checks the required fields, then POSTs to the
 * project edit URL, and on success closes the screen and posts a sticky project-changed event.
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
import com.galletia.main.R
import com.galletia.main.adapters.ProjectAddPageAdapter
import com.galletia.main.adapters.ProjectAddPageNullAdapter
import com.galletia.main.bean.LinshiProjectJGBean
import com.galletia.main.bean.ProjectManagementListDataBean
import com.galletia.main.databinding.ActivityProjectAddBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProjectAddActivity : BaseActivity<ActivityProjectAddBinding>(), ViewPager.OnPageChangeListener {


    /**
     * Links the tab strip to the view pager; it is created in onCreate and holds the adapter
     * chosen by type.
     */
    private var indicatorViewPager: IndicatorViewPager? = null
    /**
     * Set when the left page's answer arrives and the right page's answer arrives; both are
     * cleared together just before a submit, so each save needs two fresh answers.
     */
    var leftFragment = false
    var rightFragment = false
    /**
     * Mode from the intent: 1 adds, 2 edits, and 0 if the extra is missing.
     */
    var type = 0
    /**
     * Stays "0" when adding; it is sent to the server only by the non-add branch of edtProject.
     */
    var id = "0"
    /**
     * Latest answers from the two pages, replaced whole by each event rather than merged.
     */
    var leftInfo = hashMapOf<String, String>()
    var rightInfo = arrayListOf<LinshiProjectJGBean>()
    /**
     * Assigned only when type is 2, so it must not be read in any other mode.
     */
    lateinit var data: ProjectManagementListDataBean.Data

    /**
     * Tab titles, in page order: project info first, price info second.
     */
    private val names = arrayOf("项目信息", "价格信息")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check stops a second register of the same subscriber, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        type = intent.getIntExtra(KEY_INTO_TYPE, 0)

        if (type == 2) {
            binding.titleStoredValue.setTitleText("编辑项目")
            // Edit mode requires both extras; a missing id fails at the non-null assertion.
            data = intent.getSerializableExtra(KEY_CHANGE_INFO) as ProjectManagementListDataBean.Data
            id = intent.getStringExtra(KEY_INTO_ID)!!

        } else {
            binding.titleStoredValue.setTitleText("新增项目")
            id = "0"

        }

        binding.scrolledIndicatorView.setSplitMethod(0)
        // The bar's width is given as 28sp and converted to pixels.
        val colorBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14)
                .setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check)
                )
        )
        // With two pages and a limit of 1, both fragments stay alive, so both can answer event 8
        // even when only one has been shown.
        binding.viewPager.setOffscreenPageLimit(1) // 设置预加载

        binding.viewPager.setCurrentItem(0)
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)   //新建viewpage对象（参数1：indicator，参数2：viewpage）
        // Add mode uses the adapter without existing data; edit mode passes the serialized project
        // so the pages can prefill.
        if (type == 1) {
            indicatorViewPager!!.adapter = ProjectAddPageNullAdapter(supportFragmentManager, this, names, 1, id)
        } else if (type == 2) {
            indicatorViewPager!!.adapter = ProjectAddPageAdapter(supportFragmentManager, this, names, data, 2, id)
        }


        // Ask both pages for their input; they answer with events 9 and 10
        binding.tvSave.singleClick {
            EventBus.getDefault().postSticky(MsgEvent<String>(MsgEvent.CODE_ADD_PROJECT_SAVE, ""))
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops without a request. For
     * example, name "" stops before project_no is checked. A key that is absent reads as null,
     * which matches neither "" nor "0", so it passes. "0" is the unselected value for type_id and
     * business_id.
     */
    fun edtProject(type: Int, leftInfo: HashMap<String, String>, rightInfo: ArrayList<LinshiProjectJGBean>) {
        if (leftInfo["name"] == "") {
            ToastUtil.showShort("请输入项目名称")
            return
        }
        if (leftInfo["project_no"] == "") {
            ToastUtil.showShort("请输入项目编码")
            return
        }
        if (leftInfo["type_id"] == "0") {
            ToastUtil.showShort("请选择项目分类")
            return
        }
        if (leftInfo["business_id"] == "0") {
            ToastUtil.showShort("请选择业务类型")
            return
        }
        // Both branches POST to the same URL; only the non-add branch includes the id.
        if (type == 1) {
            val params = OkHttpUtils.RequestParams(URLConstants.projectedit, "POST").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("name", leftInfo["name"])
                .addBody("project_no", leftInfo["project_no"])
                .addBody("type_id", leftInfo["type_id"])
                .addBody("business_id", leftInfo["business_id"])
                .addBody("infos", leftInfo["infos"])
                .addBody("carType", rightInfo)

            OkHttpUtils.build(params, object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("新增项目成功")
                    // The screen finishes before the sticky CODE_ADD_PROJECT event is posted for
                    // other subscribers.
                    finish()
                    EventBus.getDefault().postSticky(MsgEvent<String>(MsgEvent.CODE_ADD_PROJECT))
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)

                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
        } else {
            val params = OkHttpUtils.RequestParams(URLConstants.projectedit, "POST").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("id", id)
                .addBody("name", leftInfo["name"])
                .addBody("project_no", leftInfo["project_no"])
                .addBody("type_id", leftInfo["type_id"])
                .addBody("business_id", leftInfo["business_id"])
                .addBody("infos", leftInfo["infos"])
                .addBody("carType", rightInfo)

            OkHttpUtils.build(params, object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("修改项目成功")
                    finish()
                    EventBus.getDefault().postSticky(MsgEvent<String>(MsgEvent.CODE_ADD_PROJECT))
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)

                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            MsgEvent.CODE_GET_PROJECT_INFO_LEFT -> {
                // Unchecked cast: the left page must send a HashMap<String, String>.
                leftInfo = messageEvent.data as HashMap<String, String>
                leftFragment = true
            }
            MsgEvent.CODE_GET_PROJECT_INFO_RIGHT -> {
                rightInfo = messageEvent.data as ArrayList<LinshiProjectJGBean>
                rightFragment = true
            }
        }

        if (leftFragment && rightFragment) {
            leftFragment = false
            rightFragment = false
            edtProject(type, leftInfo, rightInfo)
        }
    }


    /**
     * These page callbacks exist only to satisfy the listener interface and do nothing.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    /**
     * Intent extra keys for the mode, the project to edit, and its id.
     */
    companion object {

        const val KEY_CHANGE_INFO = "key_change_info"
        const val KEY_INTO_TYPE = "key_into_type"
        const val KEY_INTO_ID = "key_into_id"
    }
}
