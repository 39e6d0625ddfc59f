/*
 * Request body pairing a customer ID with an accept or reject decision and ratio.
 */
package com.rallalor.crm.management.module.collaboration.model

data class CollaborationActionRequest(
    val customerId: Long,   // 客户ID
    val accept: Boolean,    // true表示接受，false表示拒绝
    val crmUserId: Long? = null,
    val ratio: Int            // 协作比例
)
