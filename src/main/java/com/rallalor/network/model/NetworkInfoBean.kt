/*
 * Mutable record of one HTTP exchange, filled piecemeal; every field starts null or 0L, so readers
 * must tolerate unset values.
 */
package com.rallalor.network.model

import okhttp3.Headers

/**
 * 存储网络响应的各种值
 */
class NetworkInfoBean {

    var requestUrl: String? = null
    var requestHeaders: Headers? = null
    var method: String? = null
    var parameters: String? = null
    var responseHeaders: Headers? = null
    var responseBody: String? = null
    var responseCode: String? = null
    var startTime: Long = 0L
    var endTime: Long = 0L
    var desc: String? = null
}
