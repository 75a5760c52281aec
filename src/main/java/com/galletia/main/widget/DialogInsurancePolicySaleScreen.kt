/*
 * A drawer popup of filters for insurance policy sales: a customer keyword, an insurance company,
 * a salesperson, a policy number and a date range. When it is created it starts two requests that
 * fill parallel name and ID lists, one for salespeople and one for insurance companies. The two
 * pickers show the name lists and use the picked row to index into them. Confirm passes the shown
 * field texts to the listener and closes the drawer, and reset clears only the visible fields.
 */
package com.galletia.main.widget

import android.content.Context
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.ext.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.InsuranceCompanyManagementListBean

import java.text.SimpleDateFormat
import java.util.Date

class DialogInsurancePolicySaleScreen(context: Context, val listener: OnEditInputFinishedListener) : DrawerPopupView(context) {

    /**
     * ID of the company last picked, kept in step with insureCompanyName by row index; it stays 0
     * until a pick is made.
     */
    private var isChooseinsureCompany = 0
    //销售人员ID
    internal var isChooseStoreadminID = 0
    /**
     * Salesperson rows from the last successful request; storeadminName and storeadminID are built
     * from them in the same order, so index i in all three lists is the same person.
     */
    private val storeadminList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    internal var storeadminName = ArrayList<String>()
    internal var storeadminID = ArrayList<Int>()
    /**
     * Company rows in the same parallel layout as the salesperson lists: insureCompanyName[i] and
     * insureCompanyID[i] come from insureCompanyList[i].
     */
    private val insureCompanyList = ArrayList<InsuranceCompanyManagementListBean.Data>()
    private val insureCompanyName = ArrayList<String>()
    private val insureCompanyID = ArrayList<Int>()

    override fun getImplLayoutId(): Int { return R.layout.dialog_insurance_policy_sale_screen }

    /**
     * Looks up the views, starts both list requests and then wires the click handlers. The
     * requests run asynchronously, so a picker opened before its request succeeds shows an empty
     * list.
     */
    override fun onCreate() {
        val edtKHTJ = findViewById<EditText>(R.id.edtKHTJ)//客户搜索
        val tvBXGS = findViewById<TextView>(R.id.tvBXGS)//保险公司
        val tvXSRY = findViewById<TextView>(R.id.tvXSRY)//销售人员
        var edtDH = findViewById<EditText>(R.id.edtDH)//保单号
        var tvTBRQL = findViewById<TextView>(R.id.tvTBRQL)//投保日期左
        var tvTBRQR = findViewById<TextView>(R.id.tvTBRQR)//投保日期右
        val tvReset = findViewById<TextView>(R.id.tvReset)//重置
        val tvSub = findViewById<TextView>(R.id.tvSub)//确定

        getStoreadminList()
        geTinsureCompany()

        //重置
        tvReset.singleClick {
            // Only the visible texts are cleared; isChooseinsureCompany and isChooseStoreadminID
            // keep their last values.
            edtKHTJ.setText("")
            tvBXGS.text = ""
            tvXSRY.text = ""
            edtDH.setText("")
            tvTBRQL.text = ""
            tvTBRQR.text = ""
        }
        //确定
        tvSub.singleClick {
            // The listener gets display names rather than IDs. The two dates are joined with a
            // comma, giving "yyyy-MM-dd,yyyy-MM-dd", or just "," when no date is chosen.
            listener.editInputFinished(
                edtKHTJ.text.toString(),
                tvBXGS.text.toString(),
                tvXSRY.text.toString(),
                edtDH.text.toString(),
                tvTBRQL.text.toString() + "," + tvTBRQR.text.toString()
            )
            dismiss()
        }
        //销售人员
        tvXSRY.singleClick {
            // options1 is the picked row and indexes both parallel lists. With the lists still
            // empty, the confirm is ignored.
            val pvOptions = OptionsPickerBuilder(context) { options1, _, _, _ ->
                if (options1 >= storeadminName.size) return@OptionsPickerBuilder
                tvXSRY.text = storeadminName[options1]
                // The ID read here has the same row index as the name shown above it.
                isChooseStoreadminID = storeadminID[options1]
            }
                .setSubmitText("确定").setCancelText("取消").setSubCalSize(17).setTitleSize(17)
                .setTitleBgColor(Color.parseColor("#FFFFFF")).setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(16).isDialog(true).setOutSideCancelable(false).build<String>()

            pvOptions.setPicker(storeadminName)
            pvOptions.show()
        }
        //保险公司
        tvBXGS.setOnClickListener {
            // A new picker is built on each click, so it always shows the current contents of
            // insureCompanyName.
            val pvOptions = OptionsPickerBuilder(context) { options1, _, _, _ ->
                if (options1 >= insureCompanyName.size) return@OptionsPickerBuilder
                val pickerViewTextXK = insureCompanyName[options1]
                tvBXGS.text = pickerViewTextXK
                val pickerViewID = insureCompanyID[options1]
                isChooseinsureCompany = pickerViewID
            }
                .setSubmitText("确定").setCancelText("取消").setTitleText("选择保险公司").setSubCalSize(17).setTitleSize(17)
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                .setTitleBgColor(Color.parseColor("#FFFFFF")).setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(16).isDialog(true).setOutSideCancelable(false).build<String>()

            pvOptions.setPicker(insureCompanyName)
            pvOptions.show()
        }
        //投保日期左
        tvTBRQL.singleClick {
            // Start of the date range; nothing checks it against the end date.
            TimePickerBuilder(context) { date, _ ->
                tvTBRQL.text = getTime(date)
            }.isDialog(true).build().show()
        }
        //投保日期右
        tvTBRQR.singleClick {
            // End of the date range, set on its own from the start date.
            TimePickerBuilder(context) { date, _ ->
                tvTBRQR.text = getTime(date)
            }.isDialog(true).build().show()
        }
    }

    //时间转换
    fun getTime(date: Date): String {
        // Formats to a zero-padded year-month-day in the default locale and time zone; for
        // example, the ninth of March in year 2000 becomes "2000-03-09".
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }


    fun getStoreadminList() {
        // Asks for salespeople with job_id 2 and sends the stored token as a Bearer header.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("job_id", 2),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    // All three lists are cleared before refilling, so a repeated success replaces
                    // the entries instead of adding duplicates.
                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()
                    storeadminList.addAll(bean.data.data)
                    for (data in storeadminList) {
                        storeadminName.add(data.name)
                        storeadminID.add(data.id)
                    }
                }

                // On an error or a failure the lists keep their old contents (empty on first
                // load), and only a toast is shown.
                override fun onError(code: Int, msg:String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }


    fun geTinsureCompany() {
        // Asks for page 1 with a size of 999, taking the whole company list in one request.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.insureCompanyList, "GET").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("page", 1)
                .addBody("size", 999),
            object : OkHttpCallback<InsuranceCompanyManagementListBean>() {
                // Refills the company lists the same way the salesperson callback does, keeping
                // the indices aligned.
                override fun onSuccess(bean: InsuranceCompanyManagementListBean) {
                    insureCompanyList.clear()
                    insureCompanyName.clear()
                    insureCompanyID.clear()
                    insureCompanyList.addAll(bean.data)
                    for (data in insureCompanyList) {
                        insureCompanyName.add(data.name)
                        insureCompanyID.add(data.id)
                    }
                }

                override fun onError(code: Int, msg:String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }


    /**
     * Callback that receives the filter values when the user confirms; insure_time carries the
     * comma-joined date pair.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(customer_keyword: String, company_name: String, seller_name: String, keyword: String, insure_time: String)
    }
}
