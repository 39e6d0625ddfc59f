/*
 * Caches device identifiers in properties that only this object can write, and every one reads as
 * an empty string until init runs. init calls initDeviceInfo, which fills androidId and deviceId
 * once and then copies the Build model, brand, manufacturer and device.
 */
package com.rallalor.base.utils

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.rallalor.base.BaseApplication
import com.rallalor.base.utils.log.LogUtil

object DeviceInfoUtils {

    private var logTag = DeviceInfoUtils::class.java.simpleName


    var androidId = ""
        private set

    var wifiSSID = ""
        private set

    var phoneModel = ""
        private set

    var phoneBrand = ""
        private set

    var phoneManufacturer = ""
        private set

    var phoneDevice = ""
        private set

    var deviceId = ""
        private set

    @SuppressLint("HardwareIds")
    fun initAndroidId() {
        // Once a non-empty id is stored, later calls return at once; an empty result is looked up
        // again on the next call.
        if (androidId.isNotEmpty()) {
            return
        }

        LogUtil.d(logTag, "init device androidId")
        androidId = Settings.Secure.getString(
            BaseApplication.application.contentResolver,
            Settings.Secure.ANDROID_ID
        )?.lowercase() ?: ""
        // When ANDROID_ID is null or empty, deviceId keeps its earlier value, which starts out
        // empty.
        if (androidId.isNotEmpty()) {
            deviceId = androidId
        }
        LogUtil.i(logTag, "init device androidId -> androidId:${androidId}, deviceId:${deviceId}")
    }

    fun initDeviceInfo() {
        initAndroidId()

        phoneModel = Build.MODEL
        phoneBrand = Build.BRAND
        phoneManufacturer = Build.MANUFACTURER
        phoneDevice = Build.DEVICE
    }


    fun init() {
        initDeviceInfo()
    }
}
