package com.galletia.main.ui.client

import com.galletia.common.base.MsgEvent
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.CompressUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.UploadPhotoResultBean
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import java.io.File

/*
 * The photo chain of the new insurance order's 交强险 (33) and 商业险 (44) pages, as the edit page
 * (InsuranceSalesBilling3Fragment) runs it inline: each selected photo is kept (or compressed), then
 * uploaded one after another; when all are up, their addresses are posted (120 交强险, 121 商业险).
 */

/** One uploaded photo of the 商业险 page: the next goes up, or the addresses are posted (121). */
open class HandleMessageCallback(private val fragment: InsuranceSalesBilling44Fragment, private val handler: InsuranceSalesBilling44Fragment.UploadImageHandler) :
    OkHttpCallback<UploadPhotoResultBean>() {
    override fun onSuccess(bean: UploadPhotoResultBean) {
        photoUploaded(bean, fragment.upList, fragment.compressedPhotos, handler, handler.dialog, MsgEvent.CODE_BXXSKD_4_LIST)
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
        handler.dialog.dismiss()
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
        handler.dialog.dismiss()
    }
}

/** One uploaded photo of the 交强险 page: the next goes up, or the addresses are posted (120). */
fun uploadHandleMessageCallback(fragment: InsuranceSalesBilling33Fragment, handler: InsuranceSalesBilling33Fragment.UploadImageHandler) =
    object : OkHttpCallback<UploadPhotoResultBean>() {
        override fun onSuccess(bean: UploadPhotoResultBean) {
            photoUploaded(bean, fragment.upList, fragment.compressedPhotos, handler, handler.dialog, MsgEvent.CODE_BXXSKD_3_LIST)
        }

        override fun onError(code: Int, msg: String) {
            ToastUtil.showShort(msg)
            handler.dialog.dismiss()
        }

        override fun onFailure(e: Exception) {
            ToastUtil.showShort("网络连接失败")
            handler.dialog.dismiss()
        }
    }

private fun photoUploaded(bean: UploadPhotoResultBean, upList: ArrayList<String>, compressed: List<File>, handler: android.os.Handler,
                          dialog: BasePopupView, code: Int) {
    bean.data?.let { upList.add(it.toString()) }
    if (upList.size >= compressed.size) {
        dialog.dismiss()
        EventBus.getDefault().postSticky(MsgEvent(code, upList))
    } else {
        handler.sendMessage(handler.obtainMessage(1, compressed[upList.size]))
    }
}

/** A compressed photo of the 商业险 page: kept, then the next is prepared or the uploads start. */
class CompressCallback(private val fragment: InsuranceSalesBilling44Fragment, private val path: String) : CompressUtils.CompressFinishCallBack {
    override fun onFinish(compressed: File) {
        fragment.compressedPhotos.add(compressed)
        if (fragment.compressedPhotos.size >= fragment.selectedPhotos.size) fragment.upload()
        else fragment.handler.sendMessage(fragment.handler.obtainMessage(2, fragment.selectedPhotos[fragment.selectedPhotos.indexOf(path) + 1]))
    }
}

/** A compressed photo of the 交强险 page: kept, then the next is prepared or the uploads start. */
fun compressFinishCallback(fragment: InsuranceSalesBilling33Fragment, path: String) = object : CompressUtils.CompressFinishCallBack {
    override fun onFinish(compressed: File) {
        fragment.compressedPhotos.add(compressed)
        if (fragment.compressedPhotos.size >= fragment.selectedPhotos.size) fragment.upload()
        else fragment.handler.sendMessage(fragment.handler.obtainMessage(2, fragment.selectedPhotos[fragment.selectedPhotos.indexOf(path) + 1]))
    }
}
