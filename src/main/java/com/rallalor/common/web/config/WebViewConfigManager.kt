/*
 * Keeps one process-wide list of WebViewConfig entries, sorted by descending priority.
 * applyConfigsToWebView runs each entry's TBS hook and registers its JavaScript interface in that
 * order. Every read and write locks the list, and readers work on a copied snapshot, so config
 * code runs outside the lock.
 */
package com.rallalor.common.web.config

import android.util.Log
import com.tencent.smtt.sdk.WebView
import java.util.Collections

/**
 * WebView配置管理器
 */
object WebViewConfigManager {
    
    /**
     * The synchronized wrapper locks on itself, so compound steps such as add-then-sort or find
     * must hold synchronized(configs) explicitly, as done below.
     */
    private val configs = Collections.synchronizedList(mutableListOf<WebViewConfig>())


    /**
     * 注册WebView配置
     * @param config 要注册的配置
     */
    fun registerConfig(config: WebViewConfig) {
        Log.e("WebViewConfigManager", "注册WebView配置: --> registerConfig -- registerWebViewConfigs: $config")

        // isEnabled is checked only here, so a config that becomes disabled after registration is
        // still applied. Registering the same config twice adds it twice.
        if (config.isEnabled) {
            synchronized(configs) {
                configs.add(config)
                // 按优先级排序
                if (configs.size > 1) {
                    // The sort is stable, so registering A(0), B(5), C(0) yields B, A, C, and
                    // equal priorities keep their registration order.
                    configs.sortByDescending { it.priority }
                }
            }
            Log.e("WebViewConfigManager", "注册WebView配置: ${config.configName}")
        } else {
            Log.e("WebViewConfigManager", "跳过禁用的WebView配置: ${config.configName}")
        }
    }
    
    /**
     * 注销WebView配置
     * @param config 要注销的配置
     */
    fun unregisterConfig(config: WebViewConfig) {
        synchronized(configs) {
            // Removes only the first element equal to config.
            configs.remove(config)
        }
        Log.d("WebViewConfigManager", "注销WebView配置: ${config.configName}")
    }
    
    /**
     * 根据名称注销WebView配置
     * @param configName 配置名称
     */
    fun unregisterConfigByName(configName: String) {
        // The lock is released between find and remove, and only the first config with that name
        // is removed.
        val config = synchronized(configs) {
            configs.find { it.configName == configName }
        }
        config?.let {
            unregisterConfig(it)
        }
    }
    
    /**
     * 为TBS WebView应用所有注册的配置
     * @param webView TBS WebView实例
     */
    fun applyConfigsToWebView(webView: WebView) {
        Log.e("WebViewConfigManager", "开始应用TBS WebView配置，配置数量: ${configs.size}")

        val configSnapshot: List<WebViewConfig>
        synchronized(configs) {
            // The copy lets registration or removal happen during application without disturbing
            // this pass; changes made meanwhile apply only to later calls.
            configSnapshot = configs.toList()
        }
        
        configSnapshot.forEach { config ->
            try {
                config.configureTbsWebView(webView)
                
                // 添加JavaScript接口
                val jsInterface = config.getJavascriptInterface()
                val jsInterfaceName = config.getJavascriptInterfaceName()
                // The interface is added only when both the object and a non-empty name are given,
                // and always after that config's TBS hook.
                if (jsInterface != null && !jsInterfaceName.isNullOrEmpty()) {
                    webView.addJavascriptInterface(jsInterface, jsInterfaceName)
                    Log.e("WebViewConfigManager", "添加JavaScript接口: $jsInterfaceName -> ${config.configName}")
                }
            } catch (e: Exception) {
                Log.e("WebViewConfigManager", "应用TBS WebView配置失败: ${config.configName}")
            }
        }
    }
    
    /**
     * 清除所有注册的配置
     */
    fun clearConfigs() {
        synchronized(configs) {
            configs.clear()
        }
    }
    
    /**
     * 获取所有注册的配置
     * @return 配置列表（副本）
     */
    fun getAllConfigs(): List<WebViewConfig> {
        // Returns a copy, so callers can iterate it without holding the lock.
        synchronized(configs) {
            return configs.toList()
        }
    }
    
    /**
     * 获取配置信息摘要
     * @return 配置信息字符串
     */
    fun getConfigInfo(): String {
        val configSnapshot: List<WebViewConfig>
        synchronized(configs) {
            configSnapshot = configs.toList()
        }
        
        // Each entry produces a line such as "- name: 优先级=5, 启用=true", plus an interface line when
        // one would be registered.
        return buildString {
            appendLine("WebView配置信息:")
            appendLine("配置总数: ${configSnapshot.size}")
            configSnapshot.forEach { config ->
                appendLine("- ${config.configName}: 优先级=${config.priority}, 启用=${config.isEnabled}")
                val jsInterface = config.getJavascriptInterface()
                val jsInterfaceName = config.getJavascriptInterfaceName()
                if (jsInterface != null && !jsInterfaceName.isNullOrEmpty()) {
                    appendLine("  JavaScript接口: $jsInterfaceName")
                }
            }
        }
    }

}
