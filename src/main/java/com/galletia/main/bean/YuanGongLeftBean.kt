package com.galletia.main.bean

//员工列表左
class YuanGongLeftBean(
    val name: String,
    val phone:String,
    val number:String,
    val birthday:String,
    val cardid:String,
    val sex:String,
    val status:Int,
    val note:String,
    val commission_plan_id2:Int,
    val commission_plan_id3:Int,
    val commission_plan_id4:Int,
    val job:String
)
