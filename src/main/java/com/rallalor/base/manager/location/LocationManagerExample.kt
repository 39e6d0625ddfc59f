/*
 * Demonstrates the location framework through a set of independent scenarios. Each scenario uses
 * object-level calls on LocationManager to initialize or reconfigure it, register a
 * LocationListener, start positioning and log the outcome through LogUtil. PermissionUtils gates
 * startup on the fine and coarse location permissions. LocationUtils converts AMapLocation results
 * into LocationModel and does distance, validation and description work. Two private helpers are
 * shared across the scenarios, one for starting with logging and one for dumping a result.
 */
package com.rallalor.base.manager.location

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.rallalor.base.model.LocationModel
import com.rallalor.base.utils.LocationUtils
import com.rallalor.base.utils.PermissionUtils
import com.rallalor.base.utils.log.LogUtil

/**
 * 定位管理器使用示例
 * 演示如何使用定位框架的各种功能
 */
class LocationManagerExample {
    
    /**
     * Tag passed to every LogUtil call in this class, so all example output can be filtered
     * together.
     */
    private val TAG = "LocationManagerExample"
    
    /**
     * 示例1：基本使用
     */
    fun example1_BasicUsage(application: Application, context: Context) {
        // 1. 初始化定位管理器
        LocationManager.init(application)
        
        // 2. 检查权限
        val requiredPermissions = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        
        // Both permissions are checked as one array. If the check fails, the method returns before
        // a listener is added or positioning starts, and this example never asks the user for the
        // permissions.
        if (!PermissionUtils.isGranted(context, requiredPermissions)) {
            LogUtil.w(TAG, "需要定位权限")
            return
        }
        
        // 3. 添加定位监听器
        LocationManager.addLocationListener(object : LocationManager.LocationListener {
            // Logs the raw latitude and longitude first, then converts the AMapLocation to a
            // LocationModel to build a readable description.
            override fun onLocationSuccess(location: AMapLocation) {
                LogUtil.d(TAG, "定位成功: ${location.latitude}, ${location.longitude}")
                
                // 使用LocationUtils处理位置信息
                val locationModel = LocationUtils.convertToLocationModel(location)
                LogUtil.d(TAG, "位置描述: ${locationModel.getLocationDescription()}")
            }
            
            // If error.message is null, the Kotlin string template prints the text null.
            override fun onLocationFailed(error: Throwable) {
                LogUtil.e(TAG, "定位失败: ${error.message}")
            }
        })
        
        // 4. 开始定位
        val started = LocationManager.startLocation(context)
        // startLocation reports success as a Boolean. A false result is only logged and is not
        // retried.
        if (started) {
            LogUtil.d(TAG, "开始定位")
        } else {
            LogUtil.e(TAG, "启动定位失败")
        }
    }
    
    /**
     * 示例2：高精度定位配置
     */
    fun example2_HighAccuracyConfig(application: Application, context: Context) {
        // 使用高精度配置
        val config = LocationConfig.createHighAccuracyConfig(interval = 1000L)
        // Only initializes with a high-accuracy config at a 1000 ms interval. Adding a listener
        // and starting are left to the caller, as done in example1.
        LocationManager.init(application, config)
    }
    
    /**
     * 示例3：省电定位配置
     */
    fun example3_BatterySavingConfig(application: Application, context: Context) {
        // The interval of 10000 ms is ten times the 1000 ms used in the high-accuracy example.
        val config = LocationConfig.createBatterySavingConfig(interval = 10000L)
        LocationManager.init(application, config)
    }
    
    /**
     * 示例4：单次定位
     */
    fun example4_OnceLocation(application: Application, context: Context) {
        val config = LocationConfig.createOnceLocationConfig()
        LocationManager.init(application, config)
        
        // The listener is registered after init and before startLocation, the same order used in
        // example1.
        LocationManager.addLocationListener(object : LocationManager.LocationListener {
            override fun onLocationSuccess(location: AMapLocation) {
                LogUtil.d(TAG, "单次定位成功: ${location.address}")
                
                // 处理位置信息
                logLocationResult(location)
            }
            
            override fun onLocationFailed(error: Throwable) {
                LogUtil.e(TAG, "单次定位失败: ${error.message}")
            }
        })
        
        // The Boolean result is ignored here, unlike example1 and startLocationWithLog.
        LocationManager.startLocation(context)
    }
    
    /**
     * 示例5：动态配置更新
     */
    fun example5_DynamicConfig(context: Context) {
        // 获取当前配置
        val currentConfig = LocationManager.getCurrentConfig()
        // Reads whatever config LocationManager currently holds, so the logged interval depends on
        // earlier init or update calls.
        LogUtil.d(TAG, "当前定位间隔: ${currentConfig.interval}ms")
        
        // 动态更新定位间隔
        val newConfig = currentConfig.copy(interval = 5000L)
        // copy keeps every other field of the current config and replaces only the interval, with
        // 5000 ms.
        LocationManager.updateLocationConfig(newConfig)
        
        LogUtil.d(TAG, "配置已更新，新的定位间隔: ${newConfig.interval}ms")
    }
    
    /**
     * 示例6：权限处理
     */
    fun example6_PermissionHandling(activity: FragmentActivity) {
        val requiredPermissions = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        
        // When the permissions are already granted, positioning starts at once. Otherwise it
        // starts only from the onGranted callback.
        if (PermissionUtils.isGranted(activity, requiredPermissions)) {
            startLocationWithLog(activity)
        } else {
            LogUtil.w(TAG, "需要请求定位权限")

            PermissionUtils.requestPermissions(activity, requiredPermissions, object : PermissionUtils.PermissionCallback {
                // allGranted is not consulted, so startLocationWithLog runs whenever this callback
                // fires.
                override fun onGranted(
                    permissions: List<String>,
                    allGranted: Boolean
                ) {
                    LogUtil.d(TAG, "定位权限已授予")
                    startLocationWithLog(activity)

                }

                override fun onDenied(
                    permissions: List<String>,
                    hasPermanentlyDenied: Boolean
                ) {
                    LogUtil.w(TAG, "定位权限被拒绝: $permissions")
                }

            })
        }
    }

    /**
     * 示例6.1：权限处理 带弹窗的
     */
    fun example6_1_PermissionWithDialog(activity: FragmentActivity) {
        val requiredPermissions = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // This variant makes no isGranted check first and hands the whole flow to
        // requestPermissionsWithDialog.
        PermissionUtils.requestPermissionsWithDialog(activity, requiredPermissions, object : PermissionUtils.PermissionCallback {
            override fun onGranted(
                permissions: List<String>,
                allGranted: Boolean
            ) {
                LogUtil.d(TAG, "定位权限已授予")
                startLocationWithLog(activity)

            }

            override fun onDenied(
                permissions: List<String>,
                hasPermanentlyDenied: Boolean
            ) {
                LogUtil.w(TAG, "定位权限被拒绝")
                // The settings screen opens only for a permanent denial. An ordinary denial is
                // just logged.
                if (hasPermanentlyDenied) {
                    LogUtil.w(TAG, "权限被永久拒绝，引导用户到设置页面")
                    PermissionUtils.startPermissionActivity(activity)
                }
            }
        })
    }

    /**
     * 示例7：计算距离
     */
    fun example7_DistanceCalculation() {
        // 北京天安门和故宫的坐标
        val beijingTiananmen = LocationModel(
            latitude = 39.908823,
            longitude = 116.397470,
            poiName = "北京天安门"
        )
        
        // The latitudes differ by 0.007845 degrees and the longitudes by 0.000444 degrees, so the
        // separation is almost entirely north–south.
        val beijingForbidden = LocationModel(
            latitude = 39.916668,
            longitude = 116.397026,
            poiName = "北京故宫"
        )
        
        // 计算距离
        val distance = LocationUtils.calculateDistance(beijingTiananmen, beijingForbidden)
        // Turns the numeric result of calculateDistance into a display string.
        val formattedDistance = LocationUtils.formatDistance(distance)
        
        LogUtil.d(TAG, "天安门到故宫的距离: $formattedDistance")
    }
    
    /**
     * 示例8：位置验证
     */
    fun example8_LocationValidation(location: AMapLocation?) {
        // The checks run in order (null, then coordinate validity), and each failure returns
        // early. Later lookups therefore never see a null location or invalid coordinates.
        if (location == null) {
            LogUtil.w(TAG, "位置信息为空")
            return
        }
        
        // 验证坐标有效性
        if (!LocationUtils.isValidCoordinate(location.latitude, location.longitude)) {
            LogUtil.w(TAG, "坐标无效")
            return
        }
        
        // 检查是否在中国境内
        if (LocationUtils.isInChina(location.latitude, location.longitude)) {
            // The result of isInChina only selects which of two messages is logged.
            LogUtil.d(TAG, "位置在中国境内")
        } else {
            LogUtil.d(TAG, "位置在中国境外")
        }
        
        // 获取定位类型描述
        val locationType = LocationUtils.getLocationTypeDescription(location.locationType)
        // Maps the numeric locationType code to readable text.
        LogUtil.d(TAG, "定位类型: $locationType")
        
        // 获取精度描述
        val accuracy = LocationUtils.getAccuracyDescription(location.accuracy)
        // The accuracy value is turned into a descriptive label instead of being logged raw.
        LogUtil.d(TAG, "定位精度: $accuracy")
    }
    
    /**
     * 示例9：生命周期管理
     */
    fun example9_LifecycleManagement() {
        // Only logs the intended lifecycle mapping. No LocationManager calls are made here.
        LogUtil.d(TAG, "生命周期管理示例:")
        LogUtil.d(TAG, "- onCreate: 初始化监听器")
        LogUtil.d(TAG, "- onResume: 开始定位")
        LogUtil.d(TAG, "- onPause: 停止定位")
        LogUtil.d(TAG, "- onDestroy: 清理资源")
    }
    
    /**
     * 开始定位并记录日志
     */
    private fun startLocationWithLog(context: Context) {
        // Used by both permission examples, so a failed start is reported the same way in either
        // path.
        if (LocationManager.startLocation(context)) {
            LogUtil.d(TAG, "定位已启动")
        } else {
            LogUtil.e(TAG, "定位启动失败")
        }
    }
    
    /**
     * 记录定位结果
     */
    private fun logLocationResult(location: AMapLocation) {
        // The location is converted once, and every line below reads from the resulting model.
        val model = LocationUtils.convertToLocationModel(location)
        LogUtil.d(TAG, "定位结果处理:")
        LogUtil.d(TAG, "- 坐标: ${model.getCoordinateString()}")
        LogUtil.d(TAG, "- 地址: ${model.getLocationDescription()}")
        LogUtil.d(TAG, "- 城市: ${model.getCityInfo()}")
        // The model's accuracy value is printed with a meter suffix.
        LogUtil.d(TAG, "- 精度: ${model.accuracy}米")
    }
}
