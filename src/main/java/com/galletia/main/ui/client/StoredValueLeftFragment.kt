/*
 * Lets the user pick a service time and look up a client by an 11-character keyword, then hands
 * the chosen time, client id and card number to other code over EventBus. Typing drives the flow:
 * the TextWatcher in init calls getClientList, whose callback fills clientId and cardNumber and
 * switches the llInfo, llShow and llHYKH panels. getClientList builds the OkHttp request itself
 * from an OkHttpUtils.RequestParams, merging common headers and body entries before enqueueing.
 * When a CODE_CZBL_SAVE event arrives, onEvent joins tvTime, clientId and cardNumber into one
 * sticky event, so those fields must be current before a save is triggered.
 */
package com.galletia.main.ui.client

import com.galletia.main.ui.home.AddNewCustomerActivity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.databinding.FragmentStoredValueLeftBinding

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * clientId and cardNumber are the state that onEvent later reads; getClientList fills them and the
 * search-text watcher clears them whenever the text is not 11 characters long.
 */
class StoredValueLeftFragment : BaseFragment<FragmentStoredValueLeftBinding>() {
    /**
     * Keeps a reference to the most recently shown time-picker popup.
     */
    var dialog: BasePopupView? = null
    var clientId = ""
    var carId = ""
    var cardNumber = ""//储值支付传的卡号！！！

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, and onStart registers too,
        // so both places check isRegistered first.
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this)
        }
        init()
        initListeners()
    }

    private fun initListeners() {
        binding.llTime.singleClick {
            // The popup gets the current time through getTime and the tvTime view along with a
            // fixed string argument.
            dialog = XPopup.Builder(requireContext()).enableDrag(false)
                .asCustom(
                    TimeDialogXPop(
                        requireContext(),
                        requireActivity(),
                        "2022-06-01",
                        getTime(Date()),
                        binding.tvTime
                    )
                )
            dialog?.show()
        }
        binding.imgDet.singleClick {
            // Clearing the text fires afterTextChanged with length 0, which hides llInfo and
            // resets clientId and cardNumber, so they need no reset here.
            binding.edtInfo.setText("")
            binding.imgDet.visibility = View.GONE
            binding.llInfo.visibility = View.GONE
        }
        binding.llAddClient.singleClick {
            startActivity(Intent(requireContext(), AddNewCustomerActivity::class.java))
        }


    }

    /**
     * Uses the same "yyyy-MM-dd HH:mm" pattern as init, so tvTime keeps one format whether it was
     * set at start-up or by the picker.
     */
    internal fun getTime(date: Date): String {//可根据需要自行截取数据显示
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
    }

    fun init() {
        // Shows the current time in tvTime on start, so a save sent without touching the picker
        // still carries a time.
        val mTime = Calendar.getInstance().timeInMillis
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val times: String = sdf.format(mTime)
        binding.tvTime.text = times
        binding.edtInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                // beforeTextChanged sees the text before the edit and onTextChanged sees it
                // afterwards, so the later call decides: deleting the last character gives "1"
                // here (VISIBLE), then "" below (GONE).
                if (s.toString().isNotEmpty()) {
                    binding.imgDet.visibility = View.VISIBLE
                } else {
                    binding.imgDet.visibility = View.GONE
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    binding.imgDet.visibility = View.VISIBLE
                } else {
                    binding.imgDet.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // A lookup runs only when the text is exactly 11 characters long; any other length
                // hides the result panel and forgets the client, so deleting one character clears
                // what was shown.
                if (s.toString().length == 11) {
                    getClientList(s.toString())
                } else {
                    binding.llInfo.visibility = View.GONE
                    clientId = ""
                    cardNumber = ""

                }
            }

        })
        // The search key starts a lookup whatever the text length, unlike the watcher, which needs
        // exactly 11 characters.
        binding.edtInfo.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                getClientList(v.text.toString())
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
    }

    /**
     * Searches clients by keyword and updates the panels from the first match; the params are
     * always built as a GET, and the chain below picks how the request is assembled from
     * params.requestType.
     */
    fun getClientList(str: String) {
        val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(
            URLConstants.clientList,
            "GET"
        )
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("keywords", str)
        // The callback maps the response onto clientId, cardNumber and the info panels; error
        // codes and network failures only show a toast and leave the current state alone.
        val mCallback = object : OkHttpCallback<ClientManagementListBean>() {
            override fun onSuccess(bean: ClientManagementListBean) {
                // The response can arrive after the fragment has been detached; returning here
                // skips every view update in that case.
                if (!isAdded) return
                val list = bean.data.data
                // No match clears both ids, so a later save sends empty values for client and
                // card.
                if (list == null || list.size == 0) {
                    clientId = ""
                    cardNumber = ""
                    ToastUtil.showLong("暂无该客户信息")
                    binding.llInfo.visibility = View.GONE

                } else {
                    // Only the first result is used, even when the keyword matches several
                    // clients.
                    clientId = list[0].id.toString()
                    // Three layouts follow: a card with an empty card_no shows the manual
                    // card-entry panel llHYKH, a card with a number shows the full llShow summary,
                    // and no card at all shows llHYKH plus name, level and adviser.
                    if (list[0].card != null) {
                        binding.llInfo.visibility = View.VISIBLE
                        // cardNumber is not set on this path; while llHYKH is visible, onEvent
                        // takes the number from edtHYKH instead.
                        if (list[0].card.card_no == "") {
                            binding.llShow.visibility = View.GONE
                            binding.llHYKH.visibility = View.VISIBLE
                        } else {
                            // This is the card number that onEvent sends with the save, unless
                            // llHYKH is visible at that moment.
                            cardNumber = list[0].card.card_no
                            binding.llShow.visibility = View.VISIBLE
                            binding.llHYKH.visibility = View.GONE

                            binding.tvYHXX.text = list[0].name + " " + list[0].mobile
                            if (list[0].level != null) {
                                binding.tvLevel.text = list[0].level.name
                                binding.tvLevel.visibility = View.VISIBLE
                            } else {
                                binding.tvLevel.text = ""
                                binding.tvLevel.visibility = View.GONE
                            }
                            binding.tvFWGWName.text = "服务顾问：" + list[0].adviser
                            // The null checks keep the text from showing "null" when the server
                            // leaves a field out.
                            binding.tvVIPNume.text = if (list[0].card.card_no == null) "" else list[0].card.card_no.toString()
                            binding.tvYE.text = "余额：￥" + if (list[0].card.stored_balance == null) "" else list[0].card.stored_balance.toString()
                            binding.tvJF.text =
                                "积分：" + if (list[0].jifen != null) list[0].jifen.toString() else ""
                            list[0].credit_surplus
                            binding.tvGZ.text = "挂账：￥" + list[0].credit_surplus

                            binding.tvYHQ.text = "优惠券:" + list[0].coupon_num
                        }
                    } else {
                        // Without a card, llHYKH is shown so a card number can be typed in by
                        // hand, and cardNumber stays as it was.
                        binding.llInfo.visibility = View.VISIBLE
                        binding.llShow.visibility = View.GONE
                        binding.llHYKH.visibility = View.VISIBLE
                        binding.tvYHXX.text = list[0].name + " " + list[0].mobile
                        if (list[0].level != null) {
                            binding.tvLevel.text = list[0].level.name
                            binding.tvLevel.visibility = View.VISIBLE
                        } else {
                            binding.tvLevel.text = ""
                            binding.tvLevel.visibility = View.GONE
                        }
                        binding.tvFWGWName.text = "服务顾问：" + list[0].adviser
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        // One builder serves every branch; each branch adds headers and a body or query string,
        // then enqueues through its own OkHttpUtils callback wrapper.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // POST puts the common headers first and the per-request headers (here Authorization)
        // after; addHeader keeps duplicates rather than replacing them.
        if (params.requestType == "POST") {
            for ((key, value) in OkHttpUtils.getCommonHeader()) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // JSON bodies serialise the whole params.body map with Gson; form bodies take common
            // entries first, then request entries; any other media type gives no body.
            val body: RequestBody? = if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.getCommonBody().size != 0) {
                    // putAll lets common entries overwrite same-named request keys before
                    // serialisation.
                    params.body!!.putAll(OkHttpUtils.getCommonBody())
                }
                val gson = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val bb = FormBody.Builder()
                for ((key, value) in OkHttpUtils.getCommonBody()) {
                    bb.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body!!) {
                    bb.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + key + "; value = " + value)
                }
                bb.build()
            } else {
                null
            }
            // The POST request carries params.tag, so calls made with this fragment as the tag can
            // be found by that tag.
            val request = builder
                .post(body!!)
                .tag(params.tag)
                .build()
            OkHttpUtils.getClient().newCall(request)
                .enqueue(
                    OkHttpUtils.PostCallback(
                        mCallback,
                        params
                    )
                )
        } else if (params.requestType == "GET") {
            // GET sends the parameters in the query string, so the body entries are appended to
            // the URL instead of being sent as a body.
            val sbUrl = StringBuffer()
            sbUrl.append(params.url)
            // Example: "…/list" becomes "…/list?"; "…/list?a=1" becomes "…/list?a=1&"; "…/list?"
            // is left as is, so no "?&" is formed.
            if (params.url.contains("?")) {
                if (sbUrl.indexOf("?") != sbUrl.length - 1) {
                    sbUrl.append("&")
                }
            } else {
                sbUrl.append("?")
            }
            // Common body entries join the query; putAll lets them replace same-named request keys
            // such as keywords.
            if (OkHttpUtils.getCommonBody().size != 0) {
                params.body!!.putAll(OkHttpUtils.getCommonBody())
            }
            // URLEncoder turns spaces into "+", so the replace rewrites them as "%20"; a literal
            // "+" is already encoded as "%2B" and is not changed: "a b" gives keywords=a%20b&.
            for ((key, value) in params.body!!) {
                sbUrl.append(key)
                    .append("=")
                    .append(URLEncoder.encode(value.toString(), "UTF-8").replace("+", "%20"))
                    .append("&")
            }
            // Removes the last "&" left by the loop; if there were no parameters and the URL ended
            // with the "?" added above, that "?" is dropped instead.
            if (sbUrl.indexOf("&") != -1) {
                sbUrl.deleteCharAt(sbUrl.lastIndexOf("&"))
            } else if (sbUrl.endsWith("?")) {
                sbUrl.deleteCharAt(sbUrl.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $sbUrl")
            // Headers are added after the URL is built; common headers come first, then the
            // per-request Authorization header.
            for ((key, value) in OkHttpUtils.getCommonHeader()) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
            }

            // The finished query string replaces the URL set on the builder earlier.
            val request = builder.get()
                .url(sbUrl.toString())
                .tag(params.tag)
                .build()
            OkHttpUtils.getClient().newCall(request)
                .enqueue(
                    OkHttpUtils.GetCallback(
                        mCallback,
                        params
                    )
                )
        } else if (params.requestType == "PUT") {
            // PUT builds its headers and body the same way as POST and differs only in the HTTP
            // method and the callback wrapper.
            for ((key, value) in OkHttpUtils.getCommonHeader()) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            val body: RequestBody? = if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.getCommonBody().size != 0) {
                    params.body!!.putAll(OkHttpUtils.getCommonBody())
                }
                val gson =
                    GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val bb =
                    FormBody.Builder()
                for ((key, value) in OkHttpUtils.getCommonBody()) {
                    bb.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body!!) {
                    bb.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + key + "; value = " + value)
                }
                bb.build()
            } else {
                null
            }
            val request = builder
                .put(body!!)
                .tag(params.tag)
                .build()
            OkHttpUtils.getClient().newCall(request)
                .enqueue(
                    OkHttpUtils.PutCallback(
                        mCallback,
                        params
                    )
                )
        } else if (params.requestType == "DELETE") {
            // DELETE also sends a body, built by the same JSON or form rules as POST and PUT.
            for ((key, value) in OkHttpUtils.getCommonHeader()) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            val body: RequestBody? = if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.getCommonBody().size != 0) {
                    params.body!!.putAll(OkHttpUtils.getCommonBody())
                }
                val gson =
                    GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val bb =
                    FormBody.Builder()
                for ((key, value) in OkHttpUtils.getCommonBody()) {
                    bb.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body!!) {
                    bb.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + key + "; value = " + value)
                }
                bb.build()
            } else {
                null
            }
            // OkHttp's delete(body) sends the body with the DELETE request.
            val request =
                builder.delete(body!!).tag(params.tag).build()
            OkHttpUtils.getClient().newCall(request)
                .enqueue(
                    OkHttpUtils.DeleteCallback(
                        mCallback,
                        params
                    )
                )
        }

    }

    /**
     * Registering again here covers a return to the foreground after onDestroyView has
     * unregistered while the fragment was kept alive.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) { //加上判断
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering with the view means no event reaches onEvent while binding has no view to
     * read.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);//解注册
        }
    }

    //定义处理接收的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Only the save code is handled; every other MsgEvent is ignored.
        if (messageEvent.code == MsgEvent.CODE_CZBL_SAVE) {
            // A visible manual-entry panel means the lookup found no card number, so the typed
            // value becomes the card number for this save.
            if (binding.llHYKH.visibility == View.VISIBLE) {
                cardNumber = binding.edtHYKH.text.toString()
            }
            // Example: clientId "57" and cardNumber "A100" give the time text + "&&&&57&&&&A100";
            // when no card was found the string ends with the separator. The event is sticky, so
            // subscribers that register after this post still receive it.
            EventBus.getDefault().postSticky(
                MsgEvent(
                    MsgEvent.CODE_CZBL_SAVE_LEFT_INFO, binding.tvTime.text.toString() + "&&&&" + clientId + "&&&&" + cardNumber
                )
            )//(时间,会员id,卡号)
        }
    }


}
