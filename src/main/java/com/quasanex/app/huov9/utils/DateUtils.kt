/*
 * Turns Unix timestamps given in seconds into display strings. Every method multiplies by 1000 to
 * get milliseconds, builds fresh SimpleDateFormat objects on each call and formats in the default
 * time zone.
 */
package com.quasanex.app.huov9.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    fun timestamp2Time(seconds:Long): String {
        var seconds = seconds
        seconds *= 1000
        val sdf_standard = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
        val sdf_month = SimpleDateFormat("MM月dd日HH:mm", Locale.CHINESE)
        val sdf_h_m = SimpleDateFormat("HH:mm", Locale.CHINESE)
        // A stamp on the same calendar day as now gives "今天" plus HH:mm, such as 14:05. Any other
        // day gives month, day and time.
        return if (sdf_standard.format(Date(seconds)) == sdf_standard.format(System.currentTimeMillis())) {
            "今天" + sdf_h_m.format(seconds)
        } else {
            sdf_month.format(seconds)
        }
    }

    /**
     * 时间戳转换为MM月dd日
     */
    fun timestamp2MMDD(seconds:Long):String{
        var  sdf = SimpleDateFormat("MM月dd日", Locale.CHINESE);
         return sdf.format(Date(seconds*1000));
    }

    /**
     * 时间戳转换为yyyy/MM/dd HH:mm
     */
    fun timestamp2YMDHS(seconds:Long):String{
        var  sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINESE);
        return sdf.format(Date(seconds*1000));
    }

}
