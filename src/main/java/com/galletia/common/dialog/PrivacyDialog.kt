/*
 * Shows a centered XPopup privacy-consent dialog whose text links to PrivacyStatementActivity.
 * onCreate sizes the scroll area, wires the two buttons and builds the linked text. Each button
 * stores the consent flag with SPUtils.putPrivacy under the first-enter key, tells the
 * OnChangeClickListener, then dismisses the dialog.
 */
package com.galletia.common.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.R
import com.galletia.common.common.Constants
import com.galletia.common.extentions.singleClick
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.widgets.PrivacyStatementActivity
import com.galletia.common.widgets.SPUtils

class PrivacyDialog(
    context: Context,
    val onChangeClickListener: OnChangeClickListener
) : CenterPopupView(context) {

    val str = "感谢您选择车玺智享APP!我们非常重视您的个人信息和隐私保护。\n" +
            "为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》内的所有条款，尤其是:\n" +
            "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; \n" +
            "2. 约定我们的限制责任、免责条款; \n" +
            "3.其他以颜色或加粗进行标识的重要条款。\n" +
            "您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。\n" +
            "如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!"

    override fun getImplLayoutId(): Int = R.layout.dialog_privacy

    override fun onCreate() {

        val scrollView: ScrollView = findViewById(R.id.scrollView)
        val tv_2: TextView = findViewById(R.id.tv_1)

        val layoutParams = scrollView.layoutParams
        // Sets the scroll area to 60% of screen height, e.g. 2000 px gives 1200 px, so long text
        // scrolls inside the dialog.
        layoutParams.height = (DisplayUtils.getScreenHeightPixels(context) * 0.6f).toInt()
        scrollView.layoutParams = layoutParams
        val tvCancel: TextView = findViewById(R.id.tvCancel)
        val tvAgree: TextView = findViewById(R.id.tvAgree)
        // Disagree stores false and agree stores true, so the flag holds the last choice made.
        tvCancel.singleClick {
            SPUtils.putPrivacy(context, Constants.PREF_KEY_IS_FIRST_ENTER_APP, false)
            onChangeClickListener.onDisagreeClick(tvCancel)
            dismiss()
        }
        tvAgree.singleClick {
            SPUtils.putPrivacy(context, Constants.PREF_KEY_IS_FIRST_ENTER_APP, true)
            onChangeClickListener.onAgreementClick(tvAgree)
            dismiss()
        }

        // 《隐私政策》 is 6 characters long and becomes the clickable link
        val spannableString = SpannableStringBuilder(str)
        // indexOf finds the first 《 and the end index is exclusive, so the span covers exactly
        // 《隐私政策》. The text must contain 《, because -1 would give an invalid range.
        spannableString.setSpan(
            TextClick(),
            str.indexOf("《"),
            str.indexOf("《") + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        tv_2.movementMethod = LinkMovementMethod.getInstance()
        tv_2.text = spannableString
    }


    interface OnChangeClickListener {
        fun onAgreementClick(v: View)
        fun onDisagreeClick(v: View)
    }


    /**
     * Opens the statement screen with the dialog's context. updateDrawState skips super, so the
     * link gets only the orange color and no default underline.
     */
    inner class TextClick : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(context, PrivacyStatementActivity::class.java)
            context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#FF7B02")
        }
    }

}
