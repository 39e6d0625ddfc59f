/*
 * Wraps XXPermissions for checking permissions, requesting them and opening the settings page. The
 * request methods build an XXPermissions request for the activity, register an anonymous
 * OnPermissionCallback, and forward its results to the caller's PermissionCallback.
 * requestPermissions first removes the external-storage read and write permissions when both the
 * app's target SDK and the device are at API 33 or above; the other request methods pass
 * permissions through unchanged. requestPermissionsWithDialog also opens the system permission
 * page after the caller has been told of a "do not ask again" denial. Permissions gathers Manifest
 * permission strings as compile-time constants.
 */
package com.rallalor.base.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * 权限工具类 — 封装 XXPermissions 常见使用模式
 */
object PermissionUtils {

    // --------------------------------------------------------------------------------
    // 权限请求结果回调
    // --------------------------------------------------------------------------------
    interface PermissionCallback {
        /**
         * all reports XXPermissions' allGranted flag, meaning every requested permission was
         * granted.
         */
        fun onGranted(permissions: List<String>, all: Boolean)
        /**
         * never reports XXPermissions' doNotAskAgain flag for the denied permissions.
         */
        fun onDenied(permissions: List<String>, never: Boolean)
    }

    // --------------------------------------------------------------------------------
    // 检查权限
    // --------------------------------------------------------------------------------

    /** 检查单个权限是否已授予 */
    fun isGranted(context: Context, permission: String): Boolean {
        return XXPermissions.isGranted(context, permission)
    }

    /** 检查多个权限是否都已授予 */
    fun isGranted(context: Context, permissions: Array<String>): Boolean {
        // The array is spread into XXPermissions' vararg, so the result is true only if all of the
        // permissions are granted.
        return XXPermissions.isGranted(context, *permissions)
    }

    /**
     * 检查权限是否永久拒绝（用户勾选了"不再询问"）
     * 如果永久拒绝，需要引导用户去系统设置页面手动开启权限
     */
    fun isPermanentDenied(activity: Activity, permission: String): Boolean {
        // The single permission is wrapped in a list because the library call takes a collection.
        return XXPermissions.isDoNotAskAgainPermissions(activity, listOf(permission))
    }

    // --------------------------------------------------------------------------------
    // 请求权限 —— 支持单个、多个、带 Activity 上下文
    // --------------------------------------------------------------------------------

    /** 请求单个权限 */
    fun requestPermission(
        activity: Activity,
        permission: String,
        callback: PermissionCallback
    ) {
        // The request runs through the XXPermissions builder, and the results arrive later in the
        // callback, not as a return value.
        XXPermissions.with(activity)
            .permission(permission)
            .request(object : OnPermissionCallback {
                // This forwards the granted list and the all-granted flag unchanged.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    callback.onGranted(permissions, allGranted)
                }

                // This forwards the denied list and the do-not-ask-again flag unchanged.
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    callback.onDenied(permissions, doNotAskAgain)
                }
            })
    }

    /** 请求多个权限 */
    fun requestPermissions(
        activity: Activity,
        permissions: Array<String>,
        callback: PermissionCallback
    ) {
        // Filtering depends on both the app's targetSdkVersion and the device's SDK_INT.
        val targetSdk = activity.applicationInfo.targetSdkVersion
        // Filtering needs both this device value and the target SDK. If either is below API 33,
        // the input is left as-is.
        val sdkInt = Build.VERSION.SDK_INT
        "申请权限: sdk=$sdkInt, targetSdk=$targetSdk, permissions=${permissions.joinToString()}"

        // Android 13+ (API 33) 起，过滤掉存储读写权限
        val filtered = if (targetSdk >= Build.VERSION_CODES.TIRAMISU && sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            // Example: [CAMERA, READ_EXTERNAL_STORAGE] on an API 34 device with target 33 becomes
            // [CAMERA]; with target 32 it stays as it was.
            val list = mutableListOf<String>()
            for (p in permissions) {
                // Only the two exact storage strings are dropped, and the order of the rest is
                // kept.
                if (p != Manifest.permission.READ_EXTERNAL_STORAGE &&
                    p != Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    list.add(p)
                }
            }
            // The list is converted back to an array so it can be spread into the vararg
            // permission call.
            list.toTypedArray()
        } else {
            // Below the threshold, the original array is requested unchanged.
            permissions
        }

        // If every entry was a storage permission, an empty array is still passed to the builder.
        XXPermissions.with(activity)
            .permission(*filtered)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    callback.onGranted(permissions, allGranted)
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    callback.onDenied(permissions, doNotAskAgain)
                }
            })
    }

    /** 请求权限，被永久拒绝时跳转到系统权限设置页 */
    fun requestPermissionsWithDialog(
        activity: Activity,
        permissions: Array<String>,
        callback: PermissionCallback
    ) {
        // Unlike requestPermissions, this method does not filter storage permissions on API 33 and
        // above.
        XXPermissions.with(activity)
            .permission(*permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    callback.onGranted(permissions, allGranted)
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // The caller is notified first, so its denial handling runs before the
                    // settings page opens.
                    callback.onDenied(permissions, doNotAskAgain)
                    // The page opens only on a permanent denial; an ordinary denial just reaches
                    // the callback.
                    if (doNotAskAgain) {
                        // Here permissions is the callback's parameter, the denied list, which
                        // shadows the method's array, so only the denied permissions are passed.
                        XXPermissions.startPermissionActivity(activity, permissions)
                    }
                }
            })
    }

    // --------------------------------------------------------------------------------
    // 引导到系统设置页
    // --------------------------------------------------------------------------------

    /** 引导用户到系统应用设置页面手动授予权限 */
    fun startPermissionActivity(activity: Activity) {
        // No permission list is passed, so this is the library's general settings entry point.
        XXPermissions.startPermissionActivity(activity)
    }

    // --------------------------------------------------------------------------------
    // 权限常量 — 方便项目中引用
    // --------------------------------------------------------------------------------
    object Permissions {
        /**
         * These constants alias the platform strings, so they compare equal to Manifest values
         * wherever they are used.
         */
        const val CAMERA = Manifest.permission.CAMERA
        const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
        const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
        const val READ_CONTACTS = Manifest.permission.READ_CONTACTS
        const val WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS
        const val READ_CALENDAR = Manifest.permission.READ_CALENDAR
        const val WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR
        const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
        const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
        const val ACCESS_BACKGROUND_LOCATION = Manifest.permission.ACCESS_BACKGROUND_LOCATION
        const val READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE
        const val CALL_PHONE = Manifest.permission.CALL_PHONE
        const val SEND_SMS = Manifest.permission.SEND_SMS
        const val READ_SMS = Manifest.permission.READ_SMS
        const val RECEIVE_SMS = Manifest.permission.RECEIVE_SMS
        const val RECORD_AUDIO = Manifest.permission.RECORD_AUDIO
        const val ACCESS_WIFI_STATE = Manifest.permission.ACCESS_WIFI_STATE
    }
}
