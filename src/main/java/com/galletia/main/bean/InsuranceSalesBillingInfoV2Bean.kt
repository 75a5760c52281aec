package com.galletia.main.bean

import com.google.gson.annotations.SerializedName

//保险销售单详情: msg is the answer's message
data class InsuranceSalesBillingInfoV2Bean(
    val code: Int,
    @SerializedName("message") val msg: String
)
