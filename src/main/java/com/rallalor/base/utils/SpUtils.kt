/*
 * Stores and reads typed key-value pairs in named MMKV instances, gated by the USE_MMKV flag that
 * initMMKV sets. While the flag is false, saves and removals do nothing and getData returns the
 * default value. saveData simply calls asyncSaveData. getData chooses the typed getter from the
 * runtime type of the default value, and removeData reads and logs the value before deleting the
 * key.
 */
package com.rallalor.base.utils

import android.content.Context
import com.rallalor.base.utils.log.LogUtil
import com.tencent.mmkv.MMKV

object SpUtils {

    object SP_FILE_NAME {
        const val SP_NAME = "rallalor_sharedpreferences"
        const val SP_USER_INFO = "rallalor_sharedpreferences_user_info"
    }

    /**
     * Writes and reads touch MMKV only after initMMKV has set this flag.
     */
    var USE_MMKV = false

    fun <T> asyncSaveData(key: String, l: T, fileName: String? = SP_FILE_NAME.SP_NAME) {
        if (USE_MMKV) {
            (MMKV.mmkvWithID(fileName)?.edit()).apply {
                // Only String, Int, Boolean, Float and Long values are written; a value of any
                // other type is skipped without an error.
                when (l) {
                    is String -> this?.putString(key, l)
                    is Int -> this?.putInt(key, l)
                    is Boolean -> this?.putBoolean(key, l)
                    is Float -> this?.putFloat(key, l)
                    is Long -> this?.putLong(key, l)
                }
            }
        }
    }

    fun<T> saveData(key: String, l: T, fileName: String? = SP_FILE_NAME.SP_NAME) {
        asyncSaveData(key, l, fileName)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, defaultValue: T, fileName: String = SP_FILE_NAME.SP_NAME): T {
        if (USE_MMKV) {
            val mmkv = MMKV.mmkvWithID(fileName)
            var res: Any? = ""
            // A null default is replaced by a String so that the string getter is used.
            val value: Any = when {
                defaultValue == null -> ""
                else -> defaultValue
            }
            when (value) {
                is String -> res = mmkv.getString(key, value)
                is Int -> res = mmkv.getInt(key, value)
                is Boolean -> res = mmkv.getBoolean(key, value)
                is Float -> res = mmkv.getFloat(key, value)
                is Long -> res = mmkv.getLong(key, value)
            }
            // The cast is unchecked, so the result's type follows the default's runtime type.
            // Example: getData("k", 0) calls getInt.
            return res as T
        }

        return defaultValue
    }

    fun initMMKV(context: Context) {
        try {
            // The flag is set before initialising, so it stays true if initialisation succeeds on
            // either attempt.
            USE_MMKV = true
            MMKV.initialize(context)
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
            // Initialisation is retried once after a native-library load failure.
            try {
                MMKV.initialize(context)
            } catch (e: UnsatisfiedLinkError) {
                e.printStackTrace()
                // After a second failure the flag is cleared, so every later call falls back to
                // doing nothing or returning the default.
                USE_MMKV = false
            }
        }
    }

    fun removeData(key: String, fileName: String? = SP_FILE_NAME.SP_USER_INFO) {
        if (USE_MMKV) {
            try {
                // The default file here is the user-info file, while saves default to SP_NAME. A
                // key saved without a file name must therefore be removed by passing SP_NAME.
                val value = getData(key, "", fileName ?: SP_FILE_NAME.SP_USER_INFO)
                LogUtil.e("--------msg", " -------- key:$key, value: $value")
                MMKV.mmkvWithID(fileName).removeValueForKey(key)
            } catch (e: Exception) {
                "删除数据失败 key:$key file:$fileName"
            }
        }
    }
}
