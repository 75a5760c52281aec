package com.galletia.main.bean

//操作结果: only code and message are read
data class CommissionPlanSaveBean(
    val code: Int,
    val `data`: Any?,
    val message: String
)
