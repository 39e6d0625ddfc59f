/*
 * Carries one collaboration notification row: customer contact data, timestamps kept as strings
 * (nullable where absent), and each role as both a numeric id and a name.
 */
package com.rallalor.crm.management.module.collaboration.model

/**
 * 协作通知列表项
 */
data class CollaborationNotificationItem(
    val id: Long,
    val name: String,
    val telephone: String,
    val contactLastTime: String?,
    val intentionLevel: Int,
    val status: Int,
    val createTime: String,
    val signTime: String?,
    val putPoolTime: String?,
    val openOceanType: Int,
    val clueProvider: Long,
    val clueSigner: Long,
    val clueService: Long,
    val clueProviderName: String,
    val clueSignerName: String,
    val clueServiceName: String,
    val tags: List<String>?,
    val waitAcceptStatus: Int,
    val inviterNickName: String?, // 可能为null
    val collaborateRate: Int?
) {
    /**
     * 获取安全的邀请人昵称
     */
    fun getSafeInviterNickName(): String? {
        // A null or empty nickname falls through to "--", so both null and "" display "--", while
        // "Li" stays "Li".
        return inviterNickName.takeIf { !it.isNullOrEmpty() } ?: "--"
    }
}
