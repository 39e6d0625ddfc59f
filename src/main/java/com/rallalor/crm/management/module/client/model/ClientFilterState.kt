/*
 * Holds the client list's sort choice and multi-select filter selections, and turns them into a
 * ClientListRequest. The UI changes the var fields, reads hasFilterCondition and getFilterCount to
 * label the filter button, and calls toClientListRequest when loading a page. Role-based owner
 * fields are read from CrmUserManager at call time, so the same state can build different requests
 * for different logged-in users. Sort is tracked apart from the filters and does not count toward
 * the filter badge.
 */
package com.rallalor.crm.management.module.client.model

import com.rallalor.crm.resource.CrmUserManager

/**
 * 筛选状态模型
 * 用于标记当前激活的筛选条件
 */
data class ClientFilterState(
    // 当前排序
    var sortOption: SortOption? = null,

    // 意向等级（支持多选）
    var intentionLevels: List<IntentionLevel> = emptyList(),

    // 渠道（支持多选）
    var sourceChannels: List<SourceChannel> = emptyList(),

    // 活跃状态（支持多选）
    var activeStatuses: List<ActiveStatus> = emptyList(),

    // 状态（支持多选）
    var leadStatuses: List<ClientStatus> = emptyList(),

    // 地址（支持多选）
    var areaIds: List<String> = emptyList()
) {
    /**
     * 清空所有筛选条件
     */
    fun clear() {
        // Resets sort as well as filters, so both buttons go back to their default labels.
        sortOption = null
        intentionLevels = emptyList()
        sourceChannels = emptyList()
        activeStatuses = emptyList()
        leadStatuses = emptyList()
        areaIds = emptyList()
    }

    /**
     * 当前是否有筛选条件
     */
    fun hasFilterCondition(): Boolean {
        // Sort is not checked here; hasSortCondition covers it separately.
        return intentionLevels.isNotEmpty() ||
                sourceChannels.isNotEmpty() ||
                activeStatuses.isNotEmpty() ||
                leadStatuses.isNotEmpty() ||
                areaIds.isNotEmpty()
    }

    /**
     * 当前是否有排序条件
     */
    fun hasSortCondition(): Boolean {
        return sortOption != null
    }

    /**
     * 获取筛选总数
     */
    fun getFilterCount(): Int {
        // Counts individual selections, not categories: two intention levels plus one channel give
        // 3.
        return intentionLevels.size +
                sourceChannels.size +
                activeStatuses.size +
                leadStatuses.size +
                areaIds.size
    }

    /**
     * 获取筛选按钮显示的文字
     * 如果有筛选条件，显示"筛选(N)"，否则显示"筛选"
     */
    fun getFilterDisplayText(): String {
        // With three selections this yields "筛选(3)".
        return if (hasFilterCondition()) "筛选(${getFilterCount()})" else "筛选"
    }

    /**
     * 获取排序按钮显示的文字
     * 如果有排序条件，显示排序文字，否则显示默认文字
     */
    fun getSortDisplayText(): String {
        return sortOption?.displayName ?: "排序"
    }

    /**
     * 转换为请求对象
     */
    fun toClientListRequest(
        pageNo: Int = 1,
        pageSize: Int = 20,
        status: Int? = null,
        belowType: Int? = null,
        belowUserIds: List<String>? = null,
        searchKey: String? = null
    ): ClientListRequest {
        // Owner IDs are pinned to the current user only when no subordinate IDs are given; for
        // example, a provider with belowUserIds null gets clueProvider set, while one passing
        // ["5"] gets null.
        val currentUserId = CrmUserManager.getUserId()

        // 角色过滤逻辑
        val providerId = if (CrmUserManager.isProvider() && belowUserIds.isNullOrEmpty()) currentUserId else null
        val signerId = if (CrmUserManager.isSigner() && belowUserIds.isNullOrEmpty()) currentUserId else null
        val servicerId = if (CrmUserManager.isServicer() && belowUserIds.isNullOrEmpty()) currentUserId else null // servicerId 未传入请求

        // 排序场景参数
        val sortScene = sortOption?.scene

        // 意向等级
        val levels = intentionLevels.map { it.value }.takeIf { it.isNotEmpty() }
        // 渠道
        val channels = sourceChannels.map { it.value }.takeIf { it.isNotEmpty() }
        // 活跃状态
        val activeVal = activeStatuses.firstOrNull()?.value
        // 地址筛选
        val areaCodes = areaIds.takeIf { it.isNotEmpty() }

        // Empty lists and an empty search key become null in the request rather than empty values.
        return ClientListRequest(
            pageNo = pageNo,
            pageSize = pageSize,
            name = searchKey?.takeIf { it.isNotEmpty() },
            status = status,
            clueProvider = providerId,
            clueSigner = signerId,
            areaIds = areaCodes,
            intentionLevels = levels,
            sortScene = sortScene,
            sources = channels,
            activeStatus = activeVal,
            belowType = belowType,
            belowUserIds = belowUserIds?.takeIf { it.isNotEmpty() }
        )
    }
}
