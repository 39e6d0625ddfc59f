/*
 * Tracks device connectivity from ConnectivityManager callbacks and reports changes to one
 * optional listener. onAvailable and onLost keep a set of live networks, so the connected flag
 * turns false only when the last one is lost. onCapabilitiesChanged resolves a type for validated
 * networks and notifies the listener only when that type differs from the current one. For
 * cellular transport, the generation comes from TelephonyManager behind a cached READ_PHONE_STATE
 * check, with CELLULAR_4G as the fallback on every failure path. The context is held weakly, and
 * cleanup clears the cached permission and the listener.
 */
package com.rallalor.network.utls

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class NetworkCallbackImpl(context: Context) : ConnectivityManager.NetworkCallback() {

    /**
     * Held weakly so this callback does not keep the context alive; once it is collected, the
     * permission check returns false and cellular lookups fall back to CELLULAR_4G.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    /**
     * Starts as OTHER and changes only in onCapabilitiesChanged, when a validated network resolves
     * to a different type, or in onLost, which sets DISCONNECTED after the last network goes.
     */
    var currentNetworkType: NetworkTypeEnum = NetworkTypeEnum.OTHER
        private set
    var listener: NetworkStateChangeListener? = null
    
    // 缓存权限检查结果，避免频繁检查
    private var cachedPhoneStatePermission: Boolean? = null

    // Networks reported available and not yet lost
    private val availableNetworks = mutableSetOf<Network>()

    var isConnected: Boolean = false
        get() {
            return field
        }
        private set

    /**
     * 检查 READ_PHONE_STATE 权限
     */
    private fun hasPhoneStatePermission(): Boolean {
        // A cached result is reused until cleanup, so a permission granted later is not seen; a
        // SecurityException in getCellularNetworkType also caches false.
        cachedPhoneStatePermission?.let { return it }
        
        // When the context has been collected, false is returned without being cached, so the next
        // call checks again.
        val context = contextRef.get() ?: return false
        val hasPermission = ContextCompat.checkSelfPermission(
            context, 
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
        
        cachedPhoneStatePermission = hasPermission
        return hasPermission
    }

    /**
     * 获取蜂窝网络类型
     * 1. 处理 SecurityException
     * 2. API 29+ 使用 dataNetworkType
     * 3. 无法获取时返回 4G
     */
    private fun getCellularNetworkType(): NetworkTypeEnum {
        val context = contextRef.get() ?: return NetworkTypeEnum.CELLULAR_4G
        
        val tm = try {
            context.getSystemService(TelephonyManager::class.java)
        } catch (e: Exception) {
            // 获取 TelephonyManager 失败
            return NetworkTypeEnum.CELLULAR_4G
        } ?: return NetworkTypeEnum.CELLULAR_4G
        
        // 检查权限，避免 SecurityException
        if (!hasPhoneStatePermission()) {
            return NetworkTypeEnum.CELLULAR_4G
        }
        
        // Reading the network type can still throw even with the permission granted, so both
        // exception paths return CELLULAR_4G.
        return try {
            // API 29+ 使用 dataNetworkType
            // API 28 及以下使用 networkType
            val networkType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                tm.dataNetworkType
            } else {
                tm.networkType
            }
            
            // For example, NETWORK_TYPE_HSPA maps to CELLULAR_3G and NETWORK_TYPE_NR maps to
            // CELLULAR_5G.
            mapCellularNetworkType(networkType)
        } catch (e: SecurityException) {
            // 标记权限为无效，后续不再尝试
            cachedPhoneStatePermission = false
            NetworkTypeEnum.CELLULAR_4G
        } catch (e: Exception) {
            // 其他异常
            NetworkTypeEnum.CELLULAR_4G
        }
    }
    
    /**
     * 映射 TelephonyManager.NETWORK_TYPE_* 到 NetworkTypeEnum
     */
    private fun mapCellularNetworkType(networkType: Int): NetworkTypeEnum {
        return when (networkType) {
            // 2G 网络类型
            TelephonyManager.NETWORK_TYPE_GPRS,      // 1
            TelephonyManager.NETWORK_TYPE_EDGE,      // 2
            TelephonyManager.NETWORK_TYPE_CDMA,      // 4
            TelephonyManager.NETWORK_TYPE_1xRTT -> {  // 7
                NetworkTypeEnum.CELLULAR_2G
            }
            
            // 3G 网络类型
            TelephonyManager.NETWORK_TYPE_UMTS,      // 3
            TelephonyManager.NETWORK_TYPE_HSDPA,     // 8
            TelephonyManager.NETWORK_TYPE_HSUPA,     // 9
            TelephonyManager.NETWORK_TYPE_HSPA -> {  // 10
                NetworkTypeEnum.CELLULAR_3G
            }
            
            // 4G/LTE 网络类型
            TelephonyManager.NETWORK_TYPE_LTE -> {   // 13
                NetworkTypeEnum.CELLULAR_4G
            }
            
            // 5G NR 网络类型（API 29+）
            TelephonyManager.NETWORK_TYPE_NR -> {    // 20
                NetworkTypeEnum.CELLULAR_5G
            }
            
            // 其他类型按 4G 处理
            else -> {
                // Unlisted codes, including unknown ones, count as CELLULAR_4G rather than OTHER.
                NetworkTypeEnum.CELLULAR_4G
            }
        }
    }

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // The set drops duplicates, so repeated onAvailable calls for the same network need only
        // one onLost to remove it.
        availableNetworks.add(network)
        isConnected = true
        // The listener hears true on every onAvailable, even when it is already connected.
        listener?.networkConnectChange(isConnected)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        // Capability updates without VALIDATED are ignored, and the type keeps its previous value.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            val type = resolveTransportType(networkCapabilities)
            if (type != currentNetworkType) {
                currentNetworkType = type
                listener?.networkTypeChange(type)
            }
        }
    }

    private fun resolveTransportType(networkCapabilities: NetworkCapabilities): NetworkTypeEnum {
        // The first matching transport wins. For example, a network reporting both TRANSPORT_WIFI
        // and TRANSPORT_VPN resolves to TRANSPORT_WIFI, because Wi-Fi is checked first.
        return when {
            // 蜂窝网络（移动数据）
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                getCellularNetworkType()
            }
            
            // Wi-Fi 传输
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                NetworkTypeEnum.TRANSPORT_WIFI
            }
            
            // 蓝牙传输
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                NetworkTypeEnum.TRANSPORT_BLUETOOTH
            }
            
            // 以太网（有线）
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                NetworkTypeEnum.TRANSPORT_ETHERNET
            }
            
            // VPN 连接
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                NetworkTypeEnum.TRANSPORT_VPN
            }
            
            // Wi-Fi Aware
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> {
                NetworkTypeEnum.TRANSPORT_WIFI_AWARE
            }
            
            // LoWPAN（IEEE 802.15.4）
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> {
                NetworkTypeEnum.TRANSPORT_LOWPAN
            }
            
            else -> {
                NetworkTypeEnum.OTHER
            }
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        availableNetworks.remove(network)
        // While another network is still live, the state stays the same and no listener call is
        // made.
        if (availableNetworks.isNotEmpty()) return
        isConnected = false
        // Both listener methods fire when the last network is lost, even when the type was already DISCONNECTED.
        currentNetworkType = NetworkTypeEnum.DISCONNECTED
        listener?.networkConnectChange(isConnected)
        listener?.networkTypeChange(currentNetworkType)
    }

    /**
     * 清理资源，避免内存泄漏
     */
    fun cleanup() {
        // Clearing the cache makes the next permission check ask the system again, and dropping
        // the listener means later callbacks notify no one; this does not unregister the callback
        // itself.
        cachedPhoneStatePermission = null
        listener = null
    }

    companion object
}
