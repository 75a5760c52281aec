package com.galletia.common.common

object Constants {

    const val fileProviderAuthority = "com.jasper.application.provider"

    /** Intent extras: the value a chooser screen returns, and the kind of item it chooses. */
    const val KEY_RETURN = "key_return"
    const val TYPES = "types"

    const val PREF_KEY_IS_FIRST_ENTER_APP = "pref_key_is_first_enter_app"//是否是第一次进入APP
    const val PREF_KEY_USER_ID = "pref_key_user_id"//用户ID
    const val PREF_KEY_ACCOUNT = "pref_key_account"//账号
    const val PREF_KEY_PWD = "pref_key_pwd"//用户密码
    const val PREF_KEY_USER_NAME = "pref_key_user_name"//用户名
    const val PREF_KEY_USER_ICON = "pref_key_user_icon"//用户头像
    const val PREF_KEY_TOKEN = "pref_key_token"//用户token
    const val PREF_KEY_USER_PHONE = "pref_key_user_phone"//用户手机号码
    const val PREF_KEY_USER_SEX = "pref_key_user_sex"//用户性别
    const val PREF_KEY_USER_BIRTHDAY = "pref_key_user_birthday"//用户生日
    const val PREF_KEY_DEV_ID = "pref_key_dev_id"//设备ID
    const val PREF_KEY_LOGCAT = "pref_key_logcat"//日志开关
    const val PREF_KEY_IS_VIBRATION = "pref_key_is_vibration"//震动
    const val PREF_KEY_IS_VOICE = "pref_key_is_voice"//语音
    const val PREF_KEY_IS_VOICE_TYPE = "pref_key_is_voice_type"//语音播放类型
    const val PREF_KEY_IS_SYSTEM_NOTICE = "pref_key_is_system_notice"//系统通知信息
    const val PREF_KEY_IS_REMEMBER_LOGIN_INFO = "pref_key_is_remember_login_info"//保存用户登录信息
    const val PREF_KEY_IS_MEMBER_NOTICE = "pref_key_is_member_notice"//会员通知消息
    const val PREF_KEY_IS_LAST_UPDATE_CANCELLED = "pref_key_is_last_update_cancelled"//是否取消升级
    const val PREF_KEY_VIBRATION_DURATION = "pref_key_vibration_duration"//震动持续时间
    const val PREF_KEY_UMENG_DEVICE_TOKEN = "pref_key_umeng_device_token"//UMENG 推送需要token
    const val PREF_KEY_IS_NOTIFIERPRO_PLUS = "pref_key_is_notifierpro_plus"//app是否安装notifierpro plus
    const val PREF_KEY_SETTIPS = "pref_key_settips"//引导设置Tips

    //蒲公英内测相关配置
    const val PGY_APP_KEY = "YOUR_PGY_APP_KEY"//蒲公英上APP的KEY
    const val PGY_SHORTCUT = "YOUR_PGY_SHORTCUT"
    const val PGY_API_KEY = "YOUR_PGY_API_KEY"//蒲公英APIKey

    /**
     * 常用ARouter 路由(内部)
     */
    const val ACTIVITY_URL_LOGIN = "/user/ui/LoginActivity"//登录
    const val ACTIVITY_URL_MAIN = "/main/ui/MainActivity"//主页
    const val ACTIVITY_URL_SPLASH = "/app/ui/SplashActivity"//闪屏页

}
