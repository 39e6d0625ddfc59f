/*
 * Wraps a single AMap location client in a process-wide singleton and passes its results to
 * registered listeners. init must run first: it stores the Application, applies the config and
 * builds the client with locationCallback attached. startLocation checks permission and the
 * isLocating flag before starting the client. Each SDK callback stores a successful fix in
 * lastLocation, clears isLocating and notifies every listener still held in the weak map. The
 * permission helpers show a rationale dialog, hand the actual request to PermissionUtils, and
 * report the outcome through the caller's two lambdas.
 */
package com.rallalor.base.manager.location

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.rallalor.base.utils.PermissionUtils
import com.rallalor.base.utils.log.LogUtil
import java.util.WeakHashMap

/**
 * 高德地图定位管理器
 * 统一的定位服务管理类
 */
object LocationManager {

    private val TAG = LocationManager::class.java.simpleName

    // 定位结果监听器列表
    private val locationListeners = WeakHashMap<LocationListener, Boolean>()

    // 高德地图定位客户端
    private var locationClient: AMapLocationClient? = null
    /**
     * The option last applied to the client; it is rebuilt whenever the config changes.
     */
    private var clientOption: AMapLocationClientOption? = null
    /**
     * Assigned by init before setupClient reads it.
     */
    private lateinit var appContext: Application

    // 当前定位配置
    private var currentConfig: LocationConfig = LocationConfig.createDefaultConfig()

    // 最后一次定位结果
    private var lastLocation: AMapLocation? = null

    // 是否正在定位
    private var isLocating = false

    /**
     * 初始化定位管理器
     * @param application Application上下文
     * @param config 定位配置，null则使用默认配置
     */
    fun init(application: Application, config: LocationConfig? = null) {
        appContext = application
        // A null config keeps currentConfig, so a config passed earlier to updateLocationConfig
        // carries over into this client.
        if (config != null) {
            currentConfig = config
        }
        setupClient()
        LogUtil.d(TAG, "LocationManager initialized")
    }

    /**
     * 初始化定位客户端
     */
    private fun setupClient() {
        // Exceptions are only logged; if construction fails, locationClient keeps whatever it held
        // before, and later ?. calls skip a null client.
        try {
            // 强制更新隐私合规检查结果
            AMapLocationClient.updatePrivacyShow(appContext, true, true)
            // These privacy calls come before the client is constructed, which the AMap SDK
            // expects.
            AMapLocationClient.updatePrivacyAgree(appContext, true)
            // 创建定位客户端
            locationClient = AMapLocationClient(appContext)
            // 初始化定位参数
            clientOption = currentConfig.toAMapLocationClientOption()
            // locationCallback is declared further down but is already initialized here, because
            // object properties are set up before init can be called.
            locationClient?.setLocationOption(clientOption)
            // 设置定位监听
            locationClient?.setLocationListener(locationCallback)
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to initialize location client", e)
        }
    }

    /**
     * 添加结果监听器
     */
    fun addLocationListener(listener: LocationListener) {
        // Listeners are weak keys, so a listener with no other strong reference can be
        // garbage-collected and stop receiving results; adding the same listener twice keeps one
        // entry.
        locationListeners[listener] = true
    }

    /**
     * 移除定位结果监听器
     */
    fun removeLocationListener(listener: LocationListener) {
        locationListeners.remove(listener)
    }

    /**
     * 获取当前定位配置
     */
    fun getCurrentConfig(): LocationConfig {
        return currentConfig
    }

    /**
     * 获取最后一次定位结果
     */
    fun getCurrentLocation(): AMapLocation? {
        return lastLocation
    }

    /**
     * 是否正在定位
     */
    fun isLocating(): Boolean {
        return isLocating
    }

    /**
     * 开始定位
     * @param context 用于权限检查
     * @return true表示已开始定位，否则为false
     */
    fun startLocation(context: Context): Boolean {
        // Missing permission is reported to listeners as a SecurityException, as well as through
        // the false return.
        if (!hasLocationPermission(context)) {
            LogUtil.w(TAG, "No location permission")
            notifyLocationFailed(SecurityException("没有定位权限"))
            return false
        }

        // A second start while the flag is set returns false without notifying anyone.
        if (isLocating) {
            LogUtil.w(TAG, "Already locating")
            return false
        }

        try {
            locationClient?.startLocation()
            // The flag is set only after startLocation returns without throwing.
            isLocating = true
            LogUtil.d(TAG, "Start location")
            return true
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to start location", e)
            notifyLocationFailed(e)
            return false
        }
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        try {
            locationClient?.stopLocation()
            // If stopLocation throws, isLocating stays as it was.
            isLocating = false
            LogUtil.d(TAG, "Stop location")
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to stop location", e)
        }
    }

    /**
     * 更新定位配置
     */
    fun updateLocationConfig(config: LocationConfig) {
        // The new config is stored even when no client exists yet, so a later init with a null
        // config uses it.
        currentConfig = config
        clientOption = config.toAMapLocationClientOption()
        locationClient?.setLocationOption(clientOption)
        LogUtil.d(TAG, "Location config updated")
    }

    /**
     * 销毁定位管理器
     */
    fun destroy() {
        // Listeners and the last fix are dropped, so callers must register again after a new init;
        // currentConfig is kept.
        try {
            stopLocation()
            locationClient?.onDestroy()
            locationClient = null
            locationListeners.clear()
            lastLocation = null
            LogUtil.d(TAG, "LocationManager destroyed")
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to destroy location client", e)
        }
    }

    /**
     * 高德定位回调
     */
    private val locationCallback = AMapLocationListener { location ->
        if (location != null) {
            // errorCode 0 is the success case, and only then is lastLocation replaced, so a
            // failure leaves the previous fix readable.
            if (location.errorCode == 0) {
                lastLocation = location
                // Every callback, success or failure, clears isLocating, which lets startLocation
                // run again afterwards.
                isLocating = false
                notifyLocationSuccess(location)
                LogUtil.d(TAG, "Location success: ${location.latitude}, ${location.longitude}")
            } else {
                isLocating = false
                val error = Exception("定位失败，错误码：${location.errorCode}，错误信息：${location.errorInfo}")
                notifyLocationFailed(error)
                LogUtil.e(TAG, error.message!!)
            }
        } else {
            isLocating = false
            val error = Exception("定位失败，location为null")
            notifyLocationFailed(error)
            LogUtil.e(TAG, error.message!!)
        }
    }

    /**
     * 通知定位失败
     */
    private fun notifyLocationFailed(error: Throwable) {
        // Iterating over a snapshot lets a listener add or remove listeners inside its callback
        // without a ConcurrentModificationException on the map.
        for (listener in locationListeners.keys.toList()) {
            listener.onLocationFailed(error)
        }
    }

    /**
     * 通知定位成功
     */
    private fun notifyLocationSuccess(location: AMapLocation) {
        for (listener in locationListeners.keys.toList()) {
            listener.onLocationSuccess(location)
        }
    }

    /**
     * 定位结果监听器接口
     */
    interface LocationListener {
        /**
         * 定位成功
         * @param location 定位结果
         */
        fun onLocationSuccess(location: AMapLocation)

        /**
         * 定位失败
         * @param error 错误信息
         */
        fun onLocationFailed(error: Throwable)
    }

    // ========== 权限相关方法 ==========
    // 获取定位相关权限列表
    fun getLocationPermissions(): Array<String> {
        // Returns a new array on each call, with the same two permissions that
        // hasLocationPermission checks.
        return arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    // 检查是否拥有定位权限
    fun hasLocationPermission(context: Context): Boolean {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        return PermissionUtils.isGranted(context, permissions)
    }

    /**
     * 请求定位权限
     * @param context 必须为Activity或FragmentActivity
     * @param permissionGrantedCallBack 权限授予回调
     * @param permissionDenyCallBack 权限拒绝回调
     */
    fun requestLocationPermission(
        context: Context,
        permissionGrantedCallBack: () -> Unit,
        permissionDenyCallBack: (() -> Unit)? = null
    ) {
        // 已有权限时
        if (hasLocationPermission(context)) {
            // When permission is already granted, the callback runs synchronously and no dialog is
            // shown.
            permissionGrantedCallBack.invoke()
        } else {
            // 像这种需要敏感字符或者敏感权限（如相机权限）弹框一定要展示弹框说明使用意图
            val activity = context as? Activity
            // A dialog needs a live Activity; any other Context, or an Activity that is finishing
            // or destroyed, is treated as a denial.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                LogUtil.w(TAG, "Activity is null or finishing, cannot show permission dialog")
                permissionDenyCallBack?.invoke()
                return
            }

            // setCancelable(false) means back presses and outside touches cannot close the dialog;
            // only one of its two buttons can.
            try {
                AlertDialog.Builder(activity)
                    .setTitle("需要位置权限")
                    .setMessage("为了提供基于位置的服务，需要访问您的位置信息，用于获取您的位置，提供附近商家等服务。")
                    .setPositiveButton("知道了") { di, which ->
                        onPermissionRationaleConfirmed(
                            activity, permissionDenyCallBack, permissionGrantedCallBack, di, which
                        )
                    }
                    .setNegativeButton("取消") { di, which ->
                        onPermissionRationaleCancelled(permissionDenyCallBack, di, which)
                    }
                    .setCancelable(false)
                    .show()
            } catch (e: Exception) {
                // If the dialog cannot be shown, the caller still gets the deny callback.
                LogUtil.e(TAG, "Failed to show permission dialog", e)
                permissionDenyCallBack?.invoke()
            }
        }
    }

    /**
     * 说明弹框确认后申请定位权限
     */
    private fun onPermissionRationaleConfirmed(
        activity: Activity,
        permissionDenyCallBack: (() -> Unit)?,
        permissionGrantedCallBack: () -> Unit,
        di: DialogInterface,
        which: Int
    ) {
        // The Activity is checked again because it may have finished while the dialog was open.
        di.dismiss()

        // 再次检查Activity状态
        if (activity.isFinishing || activity.isDestroyed) {
            LogUtil.w(TAG, "Activity is finishing, cannot request permission")
            permissionDenyCallBack?.invoke()
            return
        }

        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // The system request goes through PermissionUtils, and its onGranted and onDenied are
        // mapped to the caller's lambdas.
        PermissionUtils.requestPermissionsWithDialog(
            activity, permissions,
            object : PermissionUtils.PermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    permissionGrantedCallBack.invoke()
                }

                override fun onDenied(permissions: List<String>, isPermanentlyDenied: Boolean) {
                    permissionDenyCallBack?.invoke()
                }
            }
        )
    }

    private fun onPermissionRationaleCancelled(
        permissionDenyCallBack: (() -> Unit)?,
        di: DialogInterface,
        which: Int
    ) {
        // Cancelling the rationale counts as a denial, and no system permission prompt is shown.
        di.dismiss()
        permissionDenyCallBack?.invoke()
    }
}
