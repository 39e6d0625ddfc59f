/*
 * Fetches the industry tree by calling the api with a full URL built from
 * CommonServiceImpl.woodyBaseUrl and a fixed path.
 */
package com.rallalor.crm.management.module.editclient.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.editclient.model.IndustryListResponse
import com.rallalor.crm.resource.arouter.CommonServiceImpl
import javax.inject.Inject

class IndustryRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var api: ManagementApiService

    suspend fun getIndustryList(): IndustryListResponse {
        // The base URL is read on every call and the path is appended with no separator, so it
        // must end with a slash.
        return api.getIndustryList("${CommonServiceImpl.woodyBaseUrl}wd-hub-platform/o/api/platformIndustry/tree?source=CRM")
    }
}
