/*
 * Holds the home module's statistic counts, each defaulting to zero, plus an optional open-leads
 * model that defaults to null. fromResponse copies a HomeStatisticsResponse onto these fields one
 * by one, and empty() returns the all-default instance. The three totals are recomputed from the
 * stored counts on every read. For example, new 3, invited 2 and signed 1 give totalLeadsCount 6,
 * while overdueCount is in no total.
 */
package com.rallalor.crm.management.module.home.model

/**
 * 首页统计数据实体
 */
data class HomeStatisticsData(
    // 线索数据
    val newLeadsCount: Int = 0,
    val myInvitedCount: Int = 0,
    val signedLeadsCount: Int = 0,

    // 即将逾期
    val overdueCount: Int = 0,
    
    // 商机意向分布
    val highIntentionCount: Int = 0,
    val generalIntentionCount: Int = 0,
    val nullIntentionCount: Int = 0,
    
    // 商户数据
    val newMerchantCount: Int = 0,
    val highMerchantCount: Int = 0,
    val generalMerchantCount: Int = 0,
    val sleepMerchantCount: Int = 0,

    // 未打开线索
    val beOpenLeadsCount: HomeBeOpenLeadsModel? = null,
) {
    companion object {
        /**
         * 从 API 响应转换为 UI 数据
         */
        fun fromResponse(response: HomeStatisticsResponse): HomeStatisticsData {
            // overdueCount is fixed at zero and beOpenLeadsCount keeps its null default, so
            // neither comes from the response; only copy() or direct construction can set them.
            return HomeStatisticsData(
                newLeadsCount = response.newCustomerCount,
                myInvitedCount = response.inviteCustomerCount,
                signedLeadsCount = response.signedCustomerCount,
                overdueCount = 0,
                highIntentionCount = response.highIntentionCount,
                generalIntentionCount = response.generalIntentionCount,
                nullIntentionCount = response.nullIntentionCount,
                newMerchantCount = response.newMerchantCount,
                highMerchantCount = response.highMerchantCount,
                generalMerchantCount = response.generalMerchantCount,
                sleepMerchantCount = response.sleepMerchantCount
            )
        }
        
        /**
         * 创建空数据
         */
        fun empty() = HomeStatisticsData()
    }
    
    /**
     * 计算总线索数
     */
    val totalLeadsCount: Int
        get() = newLeadsCount + myInvitedCount + signedLeadsCount

    /**
     * 计算总商机意向数
     */
    val totalIntentionCount: Int
        get() = highIntentionCount + generalIntentionCount + nullIntentionCount
    
    /**
     * 计算总商户数
     */
    val totalMerchantCount: Int
        get() = newMerchantCount + highMerchantCount + generalMerchantCount + sleepMerchantCount
    
    /**
     * 是否有任何数据
     */
    fun hasAnyData(): Boolean {
        // Any single positive count is enough, and a non-null beOpenLeadsCount counts as data even
        // if its own fields are null. An empty() instance returns false.
        return newLeadsCount > 0 || myInvitedCount > 0 || signedLeadsCount > 0 ||
               overdueCount > 0 ||
               highIntentionCount > 0 || generalIntentionCount > 0 || nullIntentionCount > 0 ||
               newMerchantCount > 0 || highMerchantCount > 0 ||
               generalMerchantCount > 0 || sleepMerchantCount > 0 || beOpenLeadsCount != null
    }
}
