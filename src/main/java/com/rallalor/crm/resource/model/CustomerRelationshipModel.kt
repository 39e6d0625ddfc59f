/*
 * Holds one contact person's fields and renders them for display, replacing missing values with
 * placeholders and masking long phone numbers.
 */
package com.rallalor.crm.resource.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 关系人数据模型
 * 用于CRM关系人管理功能
 */
class CustomerRelationshipModel(
    var id: String? = null,
    var customerName: String? = null,
    var customerPosition: String? = null,
    var customerMobile: String? = null,
    var customerWechat: String? = null,
    var customerEmail: String? = null,
    var createTime: Long? = null
) {

    // 安全的getter方法，避免空指针
    fun getSafeName(): String = customerName ?: "--"
    fun getSafePosition(): String = customerPosition ?: "--"
    fun getSafeMobile(): String = customerMobile?.let { maskPhone(it) } ?: "--"
    fun getSafeWechat(): String = customerWechat ?: "--"
    fun getSafeEmail(): String = customerEmail ?: "--"

    /**
     * 根据姓名获取大写首字母
     */
    fun getNameInitial(): String {
        // Takes the first character of the safe name, so a null name gives "-" while an empty name
        // gives "?".
        return getSafeName().firstOrNull()?.toString()?.uppercase() ?: "?"
    }

    /**
     * 格式化创建时间
     */
    fun getFormattedCreateTime(): String {
        // A null time and a formatter failure both yield the unknown-time label.
        return try {
            createTime?.let {
                SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(it))
            } ?: "未知时间"
        } catch (e: Exception) {
            "未知时间"
        }
    }

    /**
     * 手机号脱敏显示
     */
    private fun maskPhone(phone: String): String {
        // For 11 or more characters, positions 3 to 6 are replaced: 12345678901 becomes
        // 123****8901, and anything past index 7 is kept; shorter strings show unmasked.
        return if (phone.length >= 11) {
            phone.substring(0, 3) + "****" + phone.substring(7)
        } else {
            phone
        }
    }
}
