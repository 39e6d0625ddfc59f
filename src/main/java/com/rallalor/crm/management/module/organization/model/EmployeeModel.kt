/*
 * Parcelable employee record with helpers that turn optional fields into display strings.
 */
package com.rallalor.crm.management.module.organization.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 员工信息模型
 */
@Parcelize
data class EmployeeModel(
    val id: String,
    val name: String,
    val jobNumber: String? = null,
    val position: String? = null,
    val departmentId: String? = null,
    val departmentName: String? = null,
    val avatar: String? = null,
    val phone: String? = null,
    val email: String? = null,
    var isSelected: Boolean = false
) : Parcelable {
    
    /**
     * 获取显示名称
     */
    fun getDisplayName(): String {
        // A null or empty position shows the name alone; otherwise name "Li" and position
        // "Manager" give "Li - Manager".
        return if (position.isNullOrEmpty()) {
            name
        } else {
            "$name - $position"
        }
    }
    
    /**
     * 获取联系信息
     */
    fun getContactInfo(): String {
        // A non-empty phone wins, then a non-empty email; otherwise the result is an empty string.
        return phone?.takeIf { it.isNotEmpty() } 
            ?: email?.takeIf { it.isNotEmpty() } 
            ?: ""
    }
    
    /**
     * 获取部门信息
     */
    fun getDepartmentInfo(): String {
        // Only null triggers the fallback; an empty department name is returned as is.
        return departmentName ?: "未分配部门"
    }
}
