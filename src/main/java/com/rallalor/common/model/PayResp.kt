/*
 * Payment response data carrying a nullable appPayRequest string.
 */
package com.rallalor.common.model

data class PayResp(
    val appPayRequest: String?
)
