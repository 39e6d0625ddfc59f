package com.rallalor.crm.management.module.search.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import javax.inject.Inject

/**
 * 全局搜索数据仓库
 *
 * 提供搜索历史的读取、保存和清除接口，当前均为空实现。
 */
class SearchRepository @Inject constructor() : BaseRepository() {

    /** 注入的网络 API 服务。通过 Hilt 自动注入。 */
    @Inject
    lateinit var api: ManagementApiService

    companion object {
        /** 搜索历史的存储 key。 */
        private const val SEARCH_HISTORY_KEY = "search_history"
        /** 搜索历史最大保存条目数。 */
        private const val MAX_HISTORY_SIZE = 10
    }

    /**
     * 获取搜索历史
     *
     * 注意：当前实现为空壳，始终返回空列表。
     *
     * @return 搜索历史关键词列表
     */
    suspend fun getSearchHistory(): List<String> {
        // Always returns an empty list, so the history LiveData from
        // SearchViewModel.getSearchHistory always receives an empty list.
        return emptyList()
    }

    /**
     * 保存搜索历史
     *
     * 注意：当前实现为空壳，不做任何处理。
     *
     * @param query 搜索关键词
     */
    suspend fun saveSearchHistory(query: String) {
    }

    /**
     * 清空搜索历史
     *
     * 注意：当前实现为空壳，不做任何处理。
     */
    suspend fun clearSearchHistory() {
    }
}
