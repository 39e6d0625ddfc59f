/*
 * Reports which environment the app runs in, which the getter fixes to RELEASE. It also picks a
 * per-environment URL from a map keyed by each enum entry's key string. The is-environment checks
 * all compare against that fixed value.
 */
package com.rallalor.crm.resource.utils

object EnvironmentUtils {

    /**
     * 获取当前环境
     */
    val currentEnvironment: Environment
        get() = Environment.RELEASE

    val currentEnvironmentKey: String
        get() = currentEnvironment.key

    /**
     * 获取适配环境的URL
     * @param urlMap URL映射表，key为环境标识，value为对应的URL
     * @return 当前环境对应的URL，如果找不到则返回默认的release环境URL
     */
    fun getEnvironmentUrl(urlMap: Map<String, String>): String {
        val currentKey = currentEnvironmentKey
        // Falls back first to the release entry, then to an empty string. For example, with
        // {"release" to A, "stg" to B} and the current environment RELEASE, the result is A.
        return urlMap[currentKey] ?: urlMap[Environment.RELEASE.key] ?: ""
    }

    /**
     * 判断是否为开发环境
     */
    fun isDebugEnvironment(): Boolean {
        return false
    }

    /**
     * 环境枚举类
     */
    enum class Environment(val key: String) {
        STG("stg"),      // 测试环境
        PRE("pre"),      // 预发布环境
        RELEASE("release") // 生产环境
    }

    /**
     * 判断当前环境
     */
    fun isEnvironment(environment: Environment): Boolean {
        return currentEnvironment == environment
    }

    /**
     * 是否为生产环境
     */
    fun isProductionEnvironment(): Boolean {
        return isEnvironment(Environment.RELEASE)
    }

    /**
     * 是否为测试环境
     */
    fun isStagingEnvironment(): Boolean {
        return isEnvironment(Environment.STG)
    }

    /**
     * 是否为预发布环境
     */
    fun isPreReleaseEnvironment(): Boolean {
        return isEnvironment(Environment.PRE)
    }
}
