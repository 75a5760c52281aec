package com.galletia.common.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtil {
    /**
     * 让手机震动一段时间
     *
     * @param context      上下文信息
     * @param milliseconds 震动时长，单位毫秒
     */
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Devices without a vibrator skip the call, so the method does nothing there.
        if (vib.hasVibrator()) {
            vib.vibrate(milliseconds);
        }
    }

    /**
     * 让手机按照特定的频率震动
     *
     * @param context 上下文信息
     * @param pattern 震动频率模式
     * @param repeat  是否循环震动，repeat为-1则不循环，它为0则循环
     */
    public static void vibrate(Context context, long[] pattern, int repeat) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vib.hasVibrator()) {
            // Android reads the pattern as alternating off and on durations in milliseconds,
            // starting with off; repeat is the pattern index to loop back to, and -1 plays it
            // once.
            vib.vibrate(pattern, repeat);
        }
    }

    /**
     * 让手机取消震动
     *
     * @param context 上下文信息
     */
    public static void vibrateCancle(Context context) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).cancel();
    }
}
