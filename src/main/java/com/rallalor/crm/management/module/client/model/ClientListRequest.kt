package com.rallalor.crm.management.module.client.model

/**
 * 客户列表查询参数
 */
data class ClientListRequest(
    val pageNo: Int = 1,
    val pageSize: Int = 20,
    val name: String? = null,
    val status: Int? = null,
    val clueProvider: Long? = null,
    val clueSigner: Long? = null,
    val clueService: Long? = null,
    val openSeanPool: Boolean? = null,
    val originSigner: Long? = null,
    val poolTimeStart: String? = null,
    val poolTimeEnd: String? = null,
    val areaIds: List<String>? = null,
    val intentionLevels: List<Int>? = null,
    val sortScene: Int? = null,
    val sources: List<Int>? = null,
    val activeStatus: Int? = null,
    val belowType: Int? = null,
    val belowUserIds: List<String>? = null
)
