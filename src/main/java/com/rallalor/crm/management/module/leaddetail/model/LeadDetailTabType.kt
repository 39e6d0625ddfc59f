/*
 * Lists the tabs of the lead detail page with their labels and sort order, and supplies the tab
 * list for each page variant; a label lookup returns null when no tab matches.
 */
package com.rallalor.crm.management.module.leaddetail.model

/**
 * 线索详情页面Tab类型
 */
enum class LeadDetailTabType(val displayName: String, val order: Int) {
    FOLLOW_UP_RECORD("跟进记录", 1),
    COMPANY_INFO("企业信息", 2),
    CONTACT("联系人", 3),
    ROLE_PERSON("角色人", 4),
    LEAD_DYNAMIC("线索动态", 5);

    companion object {
        /**
         * 根据显示名称获取Tab类型
         */
        fun fromDisplayName(displayName: String): LeadDetailTabType? {
            return values().find { it.displayName == displayName }
        }

        /**
         * 获取默认的Tab列表（按顺序排序）
         */
        fun getDefaultTabs(): List<LeadDetailTabType> {
            // Sorting by order gives all five tabs, from follow-up record to lead dynamic; the
            // service and signer lists below build the same list.
            return values().sortedBy { it.order }
        }

        /**
         * 获取服务商页面的Tab列表
         */
        fun getServiceTabs(): List<LeadDetailTabType> {
            return values().sortedBy { it.order }
        }

        /**
         * 获取签约人页面的Tabs列表
         */
        fun getSignerTabs(): List<LeadDetailTabType> {
            return values().sortedBy { it.order }
        }

        /**
         * 获取间接录入页面的Tab列表
         */
        fun getProviderTabs(): List<LeadDetailTabType> {
            return listOf(LEAD_DYNAMIC)
        }

        /**
         * 获取公海页面的Tab列表
         */
        fun getPublicTabs(): List<LeadDetailTabType> {
            // The public list is fixed by hand as follow-up record then lead dynamic and does not
            // use order.
            return listOf(FOLLOW_UP_RECORD, LEAD_DYNAMIC)
        }
    }
}
