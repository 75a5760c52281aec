package com.galletia.main.bean

import com.google.gson.annotations.SerializedName

//修改个人信息、上传头像的结果: _msg is the answer's message
data class UserInfoEditEntity(
    val code: Int,
    @SerializedName("message") val _msg: String,
    val `data`: Any?
)
