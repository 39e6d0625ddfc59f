/*
 * Describes one contract status filter with its display title, item count and a mutable selection
 * flag, and builds a default set of six such filters.
 */
package com.rallalor.crm.management.module.contract.model

/**
 * 合同筛选选项数据模型
 */
data class ContractFilterOption(
    val status: ContractStatus,
    val title: String,
    val count: Int = 0,
    var isSelected: Boolean = false
) {
    companion object {
        /**
         * 获取默认的筛选选项列表
         */
        fun getDefaultOptions(): List<ContractFilterOption> {
            // Each call builds new instances, so changing isSelected in one list leaves later
            // lists untouched; only ALL starts selected and has a count of 8.
            return listOf(
                ContractFilterOption(ContractStatus.ALL, "全部", 8, true),
                ContractFilterOption(ContractStatus.PENDING_SUBMIT, "待提交"),
                ContractFilterOption(ContractStatus.PENDING_REVIEW, "待审核"),
                ContractFilterOption(ContractStatus.REJECTED, "审核驳回"),
                ContractFilterOption(ContractStatus.PENDING_SIGN, "待签约"),
                ContractFilterOption(ContractStatus.SIGNED, "已签约")
            )
        }
    }
}
