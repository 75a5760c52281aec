/*
 * Same handling as PostCall, named for DELETE requests; answers are parsed as BaseBean.
 */
package com.galletia.main.ui.mine

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils

class DeleteCall(callback: OkHttpCallback<BaseBean>?, params: OkHttpUtils.RequestParams) : PostCall(callback, params)
