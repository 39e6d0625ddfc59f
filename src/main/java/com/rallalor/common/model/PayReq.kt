/*
 * Payment request data carrying msgType and orderSn, both nullable.
 */
package com.rallalor.common.model

data class PayReq(
    val msgType: String?,
    val orderSn: String?
)
