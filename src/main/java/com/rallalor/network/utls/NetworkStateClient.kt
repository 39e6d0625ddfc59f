package com.rallalor.network.utls

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.annotation.RequiresPermission

/**
 * 网络状态客户端
 * 
 * 最佳实践：
 * 1. 在 Application 或 ContentProvider 的 onCreate() 中注册网络状态监听
 * 2. 应用进程存活期间保持注册，直到应用退出
 * 3. 使用监听器模式获取网络状态变化通知
 * 
 * 使用示例：
 * ```
 * // Application.onCreate()
 * NetworkStateClient.register(this)
 * 
 * // 设置监听器（可选）
 * NetworkStateClient.setListener(listener)
 * ```
 */
object NetworkStateClient {

    /**
     * Readers such as getNetworkType and isConnected are not synchronized, so volatile makes a
     * newly assigned or cleared callback visible to them.
     */
    @Volatile
    private var networkCallback: NetworkCallbackImpl? = null

    /**
     * 获取当前网络类型
     */
    fun getNetworkType(): NetworkTypeEnum {
        // Before register or after unregister this returns OTHER, not DISCONNECTED.
        return networkCallback?.currentNetworkType ?: NetworkTypeEnum.OTHER
    }

    /**
     * 检查网络是否已连接
     */
    fun isConnected(): Boolean {
        return networkCallback?.isConnected == true
    }

    /**
     * 检查网络状态客户端是否已注册
     * 
     * @return 是否已注册
     */
    fun isRegistered(): Boolean {
        return networkCallback != null
    }

    /**
     * 注册网络状态监听
     * 
     * 应该在 Application 或 ContentProvider 的 onCreate() 中调用
     * 
     * 最佳实践：
     * - 应用进程存活期间保持注册，无需在应用退出时注销
     * - 使用 Application Context，避免内存泄漏
     * 
     * @param context Context，建议传入 Application Context
     */
    @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
    @Synchronized
    fun register(context: Context) {
        try {
            // 如果已经注册，先注销
            networkCallback?.let {
                unregister(context)
            }

            // 构建网络请求
            val builder = NetworkRequest.Builder()
                .build()

            // If this throws, networkCallback was already cleared by any earlier unregister and
            // stays null.
            val connectivityManager = context.applicationContext.getSystemService(ConnectivityManager::class.java) 
                ?: throw IllegalStateException("ConnectivityManager not available")

            // 创建回调
            networkCallback = NetworkCallbackImpl(context.applicationContext)

            // 注册监听
            networkCallback?.let {
                connectivityManager.registerNetworkCallback(builder, it)
            }
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * 注销网络状态监听
     * 
     * 注意：大多数应用不需要在 Application 退出时注销网络监听
     * 此方法主要用于需要手动控制注册生命周期的场景
     * 
     * @param context Context，建议传入 Application Context
     */
    @Synchronized
    fun unregister(context: Context) {
        try {
            val connectivityManager = context.applicationContext.getSystemService(ConnectivityManager::class.java)
            if (connectivityManager != null) {
                val callback = networkCallback
                if (callback != null) {
                    connectivityManager.unregisterNetworkCallback(callback)
                }
            }
        } catch (e: Exception) {
            // 忽略注销失败
        } finally {
            // 无论如何都清理资源，避免内存泄漏
            networkCallback?.cleanup()
            networkCallback = null
        }
    }

    /**
     * 设置监听（如果使用单监听模式）
     * 
     * @param listener 监听器
     */
    @Synchronized
    fun setListener(listener: NetworkStateChangeListener) {
        // Before register this is a no-op, because the listener lives on the callback.
        networkCallback?.listener = listener
    }

    /**
     * 移除监听（如果使用单监听模式）
     */
    @Synchronized
    fun removeListener() {
        networkCallback?.listener = null
    }
}
