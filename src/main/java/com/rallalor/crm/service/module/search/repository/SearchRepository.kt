/*
 * Search data access for SearchViewModel: suspend methods read, save and clear search history,
 * next to an injected ServiceApiService field.
 */
package com.rallalor.crm.service.module.search.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.service.common.api.ServiceApiService
import javax.inject.Inject

/**
 * 搜索仓库
 */
class SearchRepository @Inject constructor() : BaseRepository() {

    /**
     * Filled by field injection after construction; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: ServiceApiService


    companion object {
        @Deprecated("使用DataStore重构")
        const val SEARCH_HISTORY_KEY = "search_history"
        @Deprecated("使用DataStore重构")
        const val MAX_HISTORY_SIZE = 10
    }

    /**
     * 获取搜索历史
     */
    suspend fun getSearchHistory(): List<String> {
        return emptyList()
    }

    /**
     * 保存搜索历史
     */
    suspend fun saveSearchHistory(query: String) {
    }

    /**
     * 清除搜索历史
     */
    suspend fun clearSearchHistory() {
    }


}
