/*
 * Describes one service entry for a customer, with an optional attached ServiceRecord and helpers
 * that turn nullable fields and type codes into display text.
 */
package com.rallalor.crm.service.module.merchantdetail.model

data class ServiceItem(
    val id: Long,
    val customerId: Long?,
    val name: String?,
    val type: Int?, // 0内置 1自定义 2系统派发
    val sort: Int?,
    val recordCount: Int?,
    val serviceRecord: ServiceRecord?,
    val desc: String?,
    val expirationTime: String?,
    val createTime: String?
) {
    // 获取安全的名称（如果为空则显示默认值）
    fun getSafeName(): String {
        return if (name.isNullOrEmpty()) "--" else name
    }

    // 获取类型描述
    fun getTypeDescription(): String {
        // A null or unlisted type code falls through to "未知" rather than failing.
        return when (type) {
            0 -> "内置"
            1 -> "自定义"
            2 -> "系统派发"
            else -> "未知"
        }
    }

    // 判断是否有服务记录
    fun hasServiceRecord(): Boolean {
        return serviceRecord != null
    }
}
