/*
 * Exposes two suspend calls on UserApiService, the merchant commission amount as total income and
 * the monthly performance records, and both go through the field-injected api.
 */
package com.rallalor.crm.user.module.income.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.user.common.api.UserApiService
import com.rallalor.crm.user.module.commission.model.CommissionMerchantAmountReq
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

/**
 * 我的收入页仓库，使用全局 API。
 * 总收入见 [getCommissionMerchantAmount]，月度明细见 [getMonthlyPerformanceRecord]（由 ViewModel 转成收入列表）。
 */
class MyIncomeRepository @Inject constructor(
    private val apiService: UserApiService
) : BaseRepository() {

    /**
     * Field injection sets this after construction, so calling either method before it is set
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: UserApiService

    /** 商户提成金额（总收入） */
    suspend fun getCommissionMerchantAmount(req: CommissionMerchantAmountReq): BaseResponse<String> {
        // Returns the response wrapper unchanged; unwrapping and null handling happen in the
        // caller.
        return api.getCommissionMerchantAmount(req)
    }

    /** 月度绩效记录列表 */
    suspend fun getMonthlyPerformanceRecord() =
        api.getMonthlyPerformanceRecord()
}
