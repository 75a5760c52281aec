package com.galletia.main.bean

//上传图片的结果: data is the uploaded file's URL
data class UploadPhotoResultBean(
    val code: Int,
    val `data`: Any?,
    val message: String
)
