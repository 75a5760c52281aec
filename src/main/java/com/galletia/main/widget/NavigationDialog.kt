/*
 * Shows a bottom popup with two navigation choices and reports the pick as a number: tapping
 * lytBaidu sends 1 and lytGaode sends 2 to the listener passed in, then the popup dismisses
 * itself. The close icon only dismisses, without calling the listener.
 */
package com.galletia.main.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lxj.xpopup.core.BottomPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R

/**
 * 导航弹窗
 */
class NavigationDialog(context: Context, val listener: OnEditInputFinishedListener) :
    BottomPopupView(context) {
    var userId: Long = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_navigation
    }

    override fun onCreate() {
        val iconClose: ImageView = findViewById(R.id.icon_close);
        val lytBaidu: RelativeLayout = findViewById(R.id.lytBaidu);
        val lytGaode: RelativeLayout = findViewById(R.id.lytGaode);

        iconClose.singleClick {
            dismiss()
        }

        // The listener runs before dismiss() is called.
        lytBaidu.singleClick {
            listener.editInputFinished(1)
            dismiss()
        }
        lytGaode.singleClick {
            listener.editInputFinished(2)
            dismiss()
        }


    }

    private fun showAlert(ctx: Context, info: String) {
        showAlert(ctx, info, null)
    }

    private fun showAlert(
        ctx: Context,
        info: String,
        onDismiss: DialogInterface.OnDismissListener?
    ) {
        AlertDialog.Builder(ctx)
            .setMessage(info)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(onDismiss)
            .show()
    }


    /**
     * Receives only the type code; no destination is passed, so the caller must hold it itself.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(type: Int)
    }
}
