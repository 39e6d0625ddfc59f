/*
 * Two loading signals, each carrying a display message string.
 */
package com.rallalor.network.model

/**
 * 主动触发加载
 */
enum class LoadingType(val msg: String) {
    LOADING("加载中"),
    DISMISS_LOADING("加载完成"),
}
