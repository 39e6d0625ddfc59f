/*
 * A singleton with three deprecated suspend lookups that perform no I/O, so none of them actually
 * suspends. Deprecation steers callers to ClientRepository.getClientList while old call sites
 * still compile.
 */
package com.rallalor.crm.management.module.contract.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.module.client.model.ClientInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 选择线索数据仓库
 */
@Singleton
class SelectLeadRepository @Inject constructor() : BaseRepository() {

    // 以下方法均返回空列表
    
    @Deprecated("Use ClientRepository.getClientList instead")
    suspend fun getMyLeads(): List<ClientInfo> {
        return emptyList()
    }

    /**
     * isMyLeads and query are accepted but have no effect on the result, and their defaults let
     * callers omit both.
     */
    @Deprecated("Use ClientRepository.getClientList instead")
    suspend fun getLeadList(isMyLeads: Boolean = false, query: String = ""): List<ClientInfo> {
        return emptyList()
    }

    /**
     * Takes the same two inputs as getLeadList, but query comes first and is required, and neither
     * argument changes the result.
     */
    @Deprecated("Use ClientRepository.getClientList instead")
    suspend fun searchLeads(query: String, isMyLeads: Boolean = false): List<ClientInfo> {
        return emptyList()
    }
}
