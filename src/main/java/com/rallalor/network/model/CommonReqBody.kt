package com.rallalor.network.model

/**
 * 通用请求体：接口除公共请求头外不需要其他参数时使用，序列化为空 JSON 对象
 */
class CommonReqBody
