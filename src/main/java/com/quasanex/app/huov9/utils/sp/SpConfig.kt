/*
 * Persists the open-server reminder list as one JSON string in shared preferences under a single
 * key. Gson with a TypeToken turns the stored string back into a typed mutable list.
 */
package com.quasanex.app.huov9.utils.sp

import com.quasanex.app.huov7.base.AileApplication
import com.quasanex.app.huov9.entity.OpenServerInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Sp存储
 */
object SpConfig {

    val context: AileApplication = AileApplication.getInstance()

    private const val SP_OPEN_SERVICE_REMIND = "OPEN_SERVICE_REMIND"

    fun getOpenServiceRemindList(): MutableList<OpenServerInfo> {
        // A missing value reads as the empty default and yields a fresh empty list.
        val str = SPUtils.get(context, SP_OPEN_SERVICE_REMIND, "") as String
        if (str.isEmpty()) {
            return mutableListOf()
        }
        val remindList = Gson().fromJson<MutableList<OpenServerInfo>>(
            str,
            object : TypeToken<MutableList<OpenServerInfo>>() {}.type
        )
        return remindList
    }

    /**
     * Each call replaces the whole stored list, so callers that change a list they read must write
     * it back.
     */
    fun setOpenServiceRemindList(remindList: MutableList<OpenServerInfo>) {
        SPUtils.put(context, SP_OPEN_SERVICE_REMIND, Gson().toJson(remindList))
    }

}
