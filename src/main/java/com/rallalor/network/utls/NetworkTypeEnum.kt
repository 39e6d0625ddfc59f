package com.rallalor.network.utls

/**
 * 网络类型枚举
 * 
 * @param type 网络类型标识
 * @param description 网络类型描述
 */
enum class NetworkTypeEnum(val type: Int, val description: String) {
    // 蜂窝网络类型（TRANSPORT_CELLULAR）
    CELLULAR_2G(2, "2G"),           // GPRS/EDGE/CDMA/1xRTT
    CELLULAR_3G(3, "3G"),           // UMTS/HSDPA/HSUPA/HSPA
    /**
     * CELLULAR_4G is also the fallback when the cellular type cannot be read or the code is
     * unknown.
     */
    CELLULAR_4G(4, "4G"),           // LTE
    CELLULAR_5G(5, "5G"),           // 5G NR
    
    // 传输层类型
    TRANSPORT_WIFI(6, "Wi-Fi"),                    // 无线局域网
    TRANSPORT_ETHERNET(7, "以太网"),                // 有线网络
    TRANSPORT_VPN(8, "VPN"),                       // VPN连接
    TRANSPORT_BLUETOOTH(9, "蓝牙"),                 // 蓝牙网络
    TRANSPORT_LOWPAN(10, "LoWPAN"),                // 低功耗个域网
    TRANSPORT_WIFI_AWARE(11, "Wi-Fi Aware"),       // Wi-Fi Aware
    
    // 其他
    OTHER(0, "未知网络"),
    /**
     * Set only by onLost; OTHER is what callers see before registration or when no transport
     * matches.
     */
    DISCONNECTED(-1, "网络断开")
}
