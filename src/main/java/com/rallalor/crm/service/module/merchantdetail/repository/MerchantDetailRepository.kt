/*
 * Wraps the ServiceApiService calls for merchant detail: fetching the detail, updating fields,
 * adding tags, creating a shop authorisation and listing tags. The api comes through the
 * constructor, and because the class is a singleton, one instance is shared. Most methods return
 * the api's BaseResponse as is and let exceptions propagate. updateMerchantInfo instead folds
 * success, an unsuccessful response and any thrown exception into a Result.
 */
package com.rallalor.crm.service.module.merchantdetail.repository

import com.rallalor.crm.service.common.api.ServiceApiService
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.merchantdetail.model.MerchantTagAddReq
import com.rallalor.crm.service.module.merchantdetail.model.MerchantTagModel
import com.rallalor.crm.service.module.merchantdetail.model.ShopAuthResponse
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 商户详情仓库类
 */
@Singleton
class MerchantDetailRepository @Inject constructor(
    private val apiService: ServiceApiService
) {
    /**
     * 获取商户详情
     */
    suspend fun getMerchantDetail(merchantId: Long): BaseResponse<MerchantModel> {
        return apiService.getMerchantDetail(merchantId)
    }

    /**
     * 更新商户信息
     */
    suspend fun updateMerchantInfo(
        merchantId: Int,
        updateData: Map<String, Any>
    ): Result<Boolean> {
        return try {
            val response = apiService.updateMerchantInfo(merchantId, updateData)
            // Only the response's success flag decides the outcome, and the body is not read, so a
            // successful response always yields true.
            if (response.isSuccessful) {
                Result.success(true)
            } else {
                Result.failure(Exception("更新商户信息失败: ${response.message()}"))
            }
        } catch (e: Exception) {
            // A thrown exception becomes a failure Result instead of reaching the caller, unlike
            // the other methods here.
            Result.failure(e)
        }
    }

    /**
     * 添加商户标签
     */
    suspend fun addMerchantTags(
        customerId: Long,
        tagIds: List<Long>
    ): BaseResponse<Unit> {
        // The customer id is sent as the request's id, the caller's tag ids as tagIds.
        val request = MerchantTagAddReq(
            id = customerId,
            tagIds = tagIds
        )
        return apiService.addMerchantTags(request)
    }

    /**
     * 创建店铺授权
     */
    suspend fun createShopAuth(shopId: Long): BaseResponse<ShopAuthResponse> {
        return apiService.createShopAuth(shopId)
    }


    // 获取标签列表
    suspend fun getMerchantTagList(): BaseResponse<List<MerchantTagModel>> {
        return apiService.getMerchantTagList()
    }
}
