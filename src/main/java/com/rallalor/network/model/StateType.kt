/*
 * Maps request outcomes to numeric codes and messages; fromCode looks a code up in a map built
 * once from all entries, falling back when the code is unknown.
 */
package com.rallalor.network.model

/**
 * 请求状态类型，包含状态码和描述
 */
enum class StateType(val code: Int, val msg: String) {
    /**
     * Code 0 marks success here, not an HTTP 200.
     */
    SUCCESS(0, "请求成功"),
    HTTP_ERROR_301(301, "资源永久重定向到新URL"),
    HTTP_ERROR_302(302, "资源临时重定向"),
    ERROR_400(400, "请求参数不正确"),
    ERROR_401(401, "账号未登录"),
    ERROR_403(403, "token expired，token 过期"),
    ERROR_404(404, "请求未找到"),
    ERROR_405(405, "请求方法不正确"),
    ERROR_423(423, "请求失败，请稍后重试"),
    ERROR_429(429, "求过于频繁，请稍后重试"),
    HTTP_ERROR_500(500, "系统异常"),
    HTTP_ERROR_502(502, "网关或代理服务器从上游收到无效响应"),
    HTTP_ERROR_503(503, "服务暂时不可用"),
    HTTP_ERROR_504(504, "网关超时未收到上游响应"),
    /**
     * Negative codes from here on cannot collide with the HTTP status codes above.
     */
    NETWORK_ERROR(-900, "网络异常"),
    ERROR(-901, "请求异常"),
    ERROR_HTTP_EXC(-902, "HttpException"),
    ERROR_CONNECT_EXC(-903, "ConnectException"),
    ERROR_CONNECT_TIMEOUT_EXC(-904, "ConnectTimeoutException"),
    ERROR_UNKNOW_HOST_EXC(-905, "UnknownHostException"),
    ERROR_ILLEGAL_STATE_EXC(-906, "IllegalStateException"),
    ERROR_JSON_PARSE_EXC(-907, "Json 解析异常"),
    CANCELLED(-998, "请求取消"),
    OTHER_ERROR(-999, "错误请求，未知异常"),
    ERROR_UNKOWN_TYPE(-1000, "未定义异常"),
    TIP(-1001, "提示"),
    JSON_PARSE_ERROR(-1002, "网络解析异常"),
    ERROR_LOW_APP_VERSION(-1003, "版本过低，请更新app"),
    ERROR_DATA_AUTH(-1004, "app数据鉴权错误");

    companion object {
        /**
         * Codes are all distinct, so each code keys exactly one entry.
         */
        private val codeMap: Map<Int, StateType> = StateType.entries.associateBy { it.code }

        /**
         * Example: fromCode(404) gives ERROR_404, while fromCode(200) finds nothing and returns
         * the default, OTHER_ERROR.
         */
        fun fromCode(code: Int, defaultType: StateType? = OTHER_ERROR): StateType {
            // 查询到返回，没查询到返回defaultType，defaultType为空时返回OTHER_ERROR
            return codeMap[code] ?: (defaultType ?: OTHER_ERROR)
        }
    }
}
