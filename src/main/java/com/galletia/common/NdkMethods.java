/*
 * Declares static native methods whose bodies live in the native-lib library. Each one takes or
 * returns plain strings, apart from the one taking a Context. None of them can run until the
 * static initializer has loaded that library.
 */
package com.galletia.common;

import android.content.Context;

public class NdkMethods {

    static {
        // This runs once, when the class is first initialized, before any native method can be
        // called. If native-lib cannot be loaded, an UnsatisfiedLinkError is thrown and the class
        // cannot be used.
        System.loadLibrary("native-lib");
    }

    /**
     * 签名校验
     */
    public static native void signatureVerify(Context context);

    /**
     * 签名参数
     */
    public static native String signatureParams(String params);

    /**
     * 获取SHA256秘钥key
     */
    public static native String getSHA256SecretKey();

    /**
     * 获取DES加密 KEY
     */
    public static native String getDESEncryptKey();


    /**
     * 获取DES加密 iv
     */
    public static native String getDESIV();


    /**
     * 获取秘钥
     */
    public static native String getSecretKey();

    /**
     * md5
     */
    public static native String md5Str(String str);


    /**
     * 获取AMapKey
     */
    public static native String getAMapKey();

    /**
     * 获取友盟AppKey
     */
    public static native String getUmengAppKey();

    /**
     * 获取密钥 偏好设置用
     */
    public static native String getPreferencesPd();
}
