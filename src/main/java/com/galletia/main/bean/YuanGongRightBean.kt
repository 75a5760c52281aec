package com.galletia.main.bean

//员工列表右
class YuanGongRightBean(
    val loginNum:String,
    val loginPwd:String,
    val qxz: String,
    val qxzid: Int
)
