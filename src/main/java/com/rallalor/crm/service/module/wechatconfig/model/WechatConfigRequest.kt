/*
 * Holds a list of image strings and a remark as one request payload.
 */
package com.rallalor.crm.service.module.wechatconfig.model

data class WechatConfigRequest(
    val images: List<String>,
    val remark: String,
)
