/*
 * Holds the settings for an AMap location request and converts them into the SDK's option object.
 * Every field has a default, so callers and the companion presets pass only the values that
 * differ. toAMapLocationClientOption builds a new AMapLocationClientOption on each call and copies
 * the fields into it, and LocationManager applies that option at setup and on each config update.
 */
package com.rallalor.base.manager.location

import com.amap.api.location.AMapLocationClientOption

/**
 * 定位配置类
 */
data class LocationConfig(
    // 定位模式
    val locationMode: AMapLocationClientOption.AMapLocationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy,
    // 是否需要地址信息
    val needAddress: Boolean = true,
    // 是否单次定位
    val onceLocation: Boolean = false,
    // 定位间隔，单位毫秒
    val interval: Long = 5000,
    // 设置网络请求超时时间
    val httpTimeOut: Long = 30000,
    // 设置是否主动刷新WIFI
    val wifiActiveScan: Boolean = true,
    // 设置是否允许模拟位置
    val mockEnable: Boolean = false,
    // 是否开启缓存
    val locationCacheEnable: Boolean = true,
    // 设置是否优先返回GPS定位结果
    val gpsFirst: Boolean = false,
    // 设置是否使用传感器
    val sensorEnable: Boolean = false,
    // 设置是否开启wifi扫描
    val wifiScan: Boolean = true,
    // 设置是否开启2G/3G/4G缓存
    val locationCacheEnable2G3G4G: Boolean = true,
) {
    /**
     * 转换为高德定位配置
     */
    fun toAMapLocationClientOption(): AMapLocationClientOption {
        // A fresh option object is built on every call, so options returned earlier are not
        // changed by later conversions.
        return AMapLocationClientOption().apply {
            // Inside apply, the option's own same-named members shadow the config's, so
            // this@LocationConfig is needed to read locationMode, interval and httpTimeOut;
            // without it, each line would assign the option's value back to itself.
            locationMode = this@LocationConfig.locationMode
            isNeedAddress = needAddress
            isOnceLocation = onceLocation
            interval = this@LocationConfig.interval
            httpTimeOut = this@LocationConfig.httpTimeOut
            isWifiActiveScan = wifiActiveScan
            isMockEnable = mockEnable
            isLocationCacheEnable = locationCacheEnable
            isGpsFirst = gpsFirst
            isSensorEnable = sensorEnable
            isWifiScan = wifiScan
        }
    }

    /**
     * Presets set only the arguments they pass, and every other field keeps its default; for
     * example, createBatterySavingConfig leaves wifiScan at true.
     */
    companion object {
        /**
         * 创建默认配置
         */
        fun createDefaultConfig(): LocationConfig {
            return LocationConfig()
        }

        /**
         * 创建单次定位配置
         */
        fun createOnceLocationConfig(needAddress: Boolean = true): LocationConfig {
            // Example: createOnceLocationConfig(false) yields onceLocation true, interval 0,
            // gpsFirst true and needAddress false, with high-accuracy mode and all other fields at
            // their defaults.
            return LocationConfig(
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy,
                needAddress = needAddress,
                onceLocation = true,
                interval = 0,
                gpsFirst = true
            )
        }

        /**
         * 创建持续定位配置
         */
        fun createHighAccuracyConfig(
            interval: Long = 2000
        ): LocationConfig {
            // Continuous updates every interval milliseconds, 2000 by default, with GPS first and
            // sensors on.
            return LocationConfig(
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy,
                needAddress = true,
                onceLocation = false,
                interval = interval,
                gpsFirst = true,
                sensorEnable = true,
                wifiScan = true
            )
        }

        /**
         * 创建省电模式配置
         */
        fun createBatterySavingConfig(
            interval: Long = 5000
        ): LocationConfig {
            return LocationConfig(
                locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving,
                needAddress = true,
                onceLocation = false,
                interval = interval,
                gpsFirst = false,
                sensorEnable = false
            )
        }

        /**
         * 创建仅设备模式配置
         */
        fun createDeviceOnlyConfig(
            interval: Long = 1000
        ): LocationConfig {
            // No address lookup and both Wi-Fi options off; its 1000 ms default is the shortest of
            // the continuous presets.
            return LocationConfig(
                locationMode = AMapLocationClientOption.AMapLocationMode.Device_Sensors,
                needAddress = false,
                onceLocation = false,
                interval = interval,
                wifiActiveScan = false,
                gpsFirst = true,
                sensorEnable = true,
                wifiScan = false
            )
        }
    }
}
