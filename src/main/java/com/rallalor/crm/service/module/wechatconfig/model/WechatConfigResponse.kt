/*
 * Holds a success flag and a message returned for a request.
 */
package com.rallalor.crm.service.module.wechatconfig.model

data class WechatConfigResponse(
    val success: Boolean,
    val message: String
)
