/*
 * Wraps ManagementApiService calls for the home screen in suspend functions, and each one forwards
 * to a single API method and returns its BaseResponse unchanged. Only getHomeStatistics and
 * loginShop build a request object from their arguments first. The other two functions take no
 * arguments and pass the call straight through.
 */
package com.rallalor.crm.management.module.home.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.management.common.api.ManagementApiService
import com.rallalor.crm.management.module.home.model.HomeBeOpenLeadsModel
import com.rallalor.crm.management.module.home.model.HomeStatisticsReq
import com.rallalor.crm.management.module.home.model.HomeStatisticsResponse
import com.rallalor.crm.management.module.home.model.ShopAuthItem
import com.rallalor.crm.management.module.home.model.ShopAuthLoginRequest
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class HomeRepository @Inject constructor(
    private val apiService: ManagementApiService
) : BaseRepository() {

    suspend fun getHomeStatistics(
        startTime: String? = null,
        endTime: String? = null,
        belowType: Int? = null
    ): BaseResponse<HomeStatisticsResponse> {
        // All three filters default to null, so a call with no arguments sends a request whose
        // fields are all null.
        val req = HomeStatisticsReq(
            startTime = startTime,
            endTime = endTime,
            belowType = belowType
        )
        return apiService.getHomeStatistics(req)
    }

    suspend fun getShopAuthListByPerson(): BaseResponse<List<ShopAuthItem>> {
        return apiService.getShopAuthListByPerson()
    }

    suspend fun loginShop(
        shopId: Long,
        qrCode: String,
        authCode: String
    ): BaseResponse<*> {
        // The values are passed by position, so their order must match the parameter order of
        // ShopAuthLoginRequest's constructor.
        return apiService.loginShop(
            ShopAuthLoginRequest(
                shopId,
                qrCode,
                authCode
            )
        )
    }

    suspend fun getBeOpenLeadsCount(): BaseResponse<HomeBeOpenLeadsModel> {
        return apiService.getBeOpenLeadsCount()
    }
}
