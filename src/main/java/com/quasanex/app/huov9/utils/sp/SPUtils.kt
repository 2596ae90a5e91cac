package com.quasanex.app.huov9.utils.sp

import android.content.Context

/**
 * Values in the SharedPreferences file "sp_config"; the type of the value (or of the default, when
 * reading) picks String, Int, Long or Boolean storage.
 */
object SPUtils {
    private const val FILE_NAME = "sp_config"

    fun put(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun get(context: Context, key: String, defaultValue: Any): Any {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        return when (defaultValue) {
            is Int -> sp.getInt(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            else -> sp.getString(key, defaultValue.toString()) ?: defaultValue
        }
    }
}
