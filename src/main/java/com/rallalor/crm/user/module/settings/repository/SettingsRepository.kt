/*
 * Gives settings actions their data: logout calls the injected API directly, cache clearing runs
 * CacheUtils inside wrapApiCall, and the cache size is read directly with a text fallback.
 */
package com.rallalor.crm.user.module.settings.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.common.utils.CacheUtils
import com.rallalor.crm.user.common.api.UserApiService
import javax.inject.Inject

class SettingsRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: UserApiService
    
    suspend fun logout() = mApi.logout()

    suspend fun clearCache() = wrapApiCall {
        try {
            CacheUtils.clearAllCache()
            true
        } catch (e: Exception) {
            // Wraps any failure in a new exception that carries the original message, so callers
            // still see the cause.
            throw Exception("清除缓存失败: ${e.message}")
        }
    }

    fun getCacheSize(): String {
        return try {
            CacheUtils.getTotalCacheSize()
        } catch (e: Exception) {
            "0 MB"
        }
    }
}
