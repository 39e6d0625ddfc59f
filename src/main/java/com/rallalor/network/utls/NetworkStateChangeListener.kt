package com.rallalor.network.utls

/**
 * 网络状态变化监听器
 * 
 * 用于监听网络连接状态和网络类型的变化
 * 
 * 注意：
 * - 回调方法可能在后台线程执行，如需更新 UI，请使用 runOnUiThread() 或 Handler
 * - 使用 WeakReference 持有 Activity/Context，避免内存泄漏
 * - 在 Activity 的 onDestroy 或 ViewModel 的 onCleared 中调用 NetworkStateClient.removeListener()
 */
interface NetworkStateChangeListener {
    /**
     * 网络连接状态变化回调
     * 
     * 注意：此方法可能在后台线程执行，如需更新 UI，请使用 runOnUiThread() 或 Handler
     * 
     * @param isConnected 网络是否已连接
     */
    fun networkConnectChange(isConnected: Boolean)

    /**
     * 网络类型变化回调
     * 
     * 注意：此方法可能在后台线程执行，如需更新 UI，请使用 runOnUiThread() 或 Handler
     * 
     * @param type 当前网络类型
     */
    fun networkTypeChange(type: NetworkTypeEnum)
}
