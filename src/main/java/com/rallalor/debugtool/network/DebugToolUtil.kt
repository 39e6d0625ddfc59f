/*
 * Thin wrappers over the IDebugToolService that TheRouter supplies, plus clipboard copying. When
 * no service is found, the getters return null and the save and navigation calls do nothing.
 */
package com.rallalor.debugtool.network

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.rallalor.debugtool.arouter.IDebugToolService
import com.therouter.TheRouter

/**
 * DebugToolUtil
 *
 * 调试工具模块公共工具类
 */
object DebugToolUtil {

    /**
     * Returns the stored "debug_base_url", falling back to the first value in the service's map;
     * with neither available, it returns an empty string.
     */
    fun getBaseUrl(): String {
        var data = getData("debug_base_url", "")
        if (data.isNullOrEmpty()) {
            data = getBaseUrls()?.values?.elementAt(0) ?: ""
        }
        return data
    }

    fun getBaseUrls(): MutableMap<String, String>? {
        return TheRouter.get(IDebugToolService::class.java)?.getBaseUrls()?.toMutableMap()
    }

    fun <T> getData(key: String, defaultValue: T): T? {
        return TheRouter.get(IDebugToolService::class.java)?.getData(key, defaultValue)
    }

    fun goNavigation(path:String)  {
        TheRouter.get(IDebugToolService::class.java)?.goNavigation(path)
    }

    /**
     * A null URL is stored as an empty string, which getBaseUrl treats as unset, replacing it with
     * the first map value.
     */
    fun saveBaseUrls(url: String?) {
        saveData("debug_base_url", url ?: "")
    }

    fun <T> saveData(key: String, value: T) {
        TheRouter.get(IDebugToolService::class.java)?.saveData(key, value)
    }


    fun copyTextToBoard(text: CharSequence?, context: Context?): Boolean {
        // A null text recurses once with an empty string and reports true whatever that copy
        // returns.
        if (text == null) {
            copyTextToBoard("", context)
            return true
        }
        return try {
            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager?
            val clipData = clipboard?.let {
                ClipData.newPlainText("text", text)
            } ?: return false

            clipboard?.setPrimaryClip(clipData)
            true
        } catch (e: Exception) {
            false
        }
    }

}
