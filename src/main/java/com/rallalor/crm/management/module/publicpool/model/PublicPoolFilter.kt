/*
 * Holds optional criteria for filtering the public pool list, where a null level or status and an
 * empty string mean "not set"; clear returns a new unset instance instead of changing this one.
 */
package com.rallalor.crm.management.module.publicpool.model

/**
 * 公海列表筛选条件
 */
data class PublicPoolFilter(
    /** 意向等级 */
    val intentionLevel: Int? = null,
    /** 状态 */
    val status: Int? = null,
    /** 行业 */
    val industry: String = "",
    /** 开始时间 */
    val startTime: String = "",
    /** 结束时间 */
    val endTime: String = ""
) {
    /**
     * 是否有筛选条件
     */
    fun hasFilter(): Boolean {
        // One set field is enough, so a filter with only endTime set returns true, while a default
        // PublicPoolFilter() returns false.
        return intentionLevel != null ||
                status != null ||
                industry.isNotEmpty() ||
                startTime.isNotEmpty() ||
                endTime.isNotEmpty()
    }

    /**
     * 清空筛选条件
     */
    fun clear(): PublicPoolFilter = PublicPoolFilter()
}
