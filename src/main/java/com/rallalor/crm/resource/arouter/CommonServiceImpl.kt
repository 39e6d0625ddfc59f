/*
 * Reads everything on demand: each property and function goes to string resources, package info,
 * the logged-in user or stored preferences when called, and nothing is cached here.
 * getReleaseBaseUrl joins the stored debug value with the per-environment map from getBaseUrls,
 * which EnvironmentUtils resolves.
 */
package com.rallalor.crm.resource.arouter

import androidx.core.content.pm.PackageInfoCompat
import com.rallalor.base.utils.BaseAppUtils
import com.rallalor.base.utils.DeviceInfoUtils
import com.rallalor.base.utils.SpUtils
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.utils.EnvironmentUtils

/**
 * App-wide settings handed to the network and debug-tool services: the base URLs, read from the
 * app's string resources, request-header values and the password-encryption key.
 *
 * The debug environment switch saves its choice under "debug_base_url"; while that is set it
 * replaces the environment's base URL.
 */
object CommonServiceImpl {

    /**
     * Private, so code elsewhere that stores the debug choice through saveData must use the same
     * literal.
     */
    private const val KEY_DEBUG_BASE_URL = "debug_base_url"

    /**
     * AES key and IV for passwords, 16 characters each.
     */
    val aesKey: String
        get() = getString(R.string.crm_aes_key)

    val aesIv: String
        get() = getString(R.string.crm_aes_iv)

    /**
     * Host of the platform services called by full URL (version check, industries, agreements).
     * Ends with "/".
     */
    val woodyBaseUrl: String
        get() = getString(R.string.crm_woody_base_url)

    /**
     * H5 pages' root. Ends with "/", and page routes follow as "#/pages/...".
     */
    val woodyWebUrl: String
        get() = getString(R.string.crm_woody_web_url)

    /**
     * API base URL of each environment, keyed by EnvironmentUtils.Environment keys, in the order
     * the environment switch lists them.
     */
    fun getBaseUrls(): Map<String, String> {
        // A LinkedHashMap keeps insertion order, which is what fixes the STG, PRE, RELEASE listing
        // order.
        return linkedMapOf(
            EnvironmentUtils.Environment.STG.key to getString(R.string.crm_base_url_stg),
            EnvironmentUtils.Environment.PRE.key to getString(R.string.crm_base_url_pre),
            EnvironmentUtils.Environment.RELEASE.key to getString(R.string.crm_base_url_release)
        )
    }

    /**
     * The base URL chosen in the debug environment switch, or "" when none was chosen.
     */
    fun getDebugReleaseBaseUrl(): String {
        // getData returns a nullable T, so the elvis also turns a stored null into "" and callers
        // test only for empty.
        return getData(KEY_DEBUG_BASE_URL, "") ?: ""
    }

    /**
     * The API base URL requests are sent to: the debug choice when set, else the current
     * environment's.
     */
    fun getReleaseBaseUrl(): String {
        // The lambda runs only when nothing is stored, so the three environment URLs are read just
        // in that case.
        return getDebugReleaseBaseUrl().ifEmpty { EnvironmentUtils.getEnvironmentUrl(getBaseUrls()) }
    }

    /**
     * Header values for HeaderInterceptor. authorization is the raw access token, empty when
     * logged out.
     */
    fun getConfigInfo(): MutableMap<String, String> {
        val app = BaseAppUtils.getApp()
        // Flags 0 asks for the basic PackageInfo only; getLongVersionCode then gives one long code
        // on every API level, which is sent as a decimal string.
        val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
        return mutableMapOf(
            "authorization" to (CrmUserManager.getUserInfo().tokenModel?.accessToken ?: ""),
            "deviceId" to DeviceInfoUtils.deviceId,
            "appVersionCode" to PackageInfoCompat.getLongVersionCode(packageInfo).toString(),
            "appVersionName" to (packageInfo.versionName ?: "")
        )
    }

    fun <T> saveData(key: String, value: T) {
        SpUtils.saveData(key, value)
    }

    fun <T> getData(key: String, defaultValue: T): T? {
        return SpUtils.getData(key, defaultValue)
    }

    /**
     * Uses the application context, so no Activity is needed.
     */
    private fun getString(resId: Int): String = BaseAppUtils.getApp().getString(resId)
}
