package com.rallalor.crm.management.module.organization.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 部门数据模型
 *
 * @property id 部门唯一标识
 * @property name 部门名称
 * @property parentId 父部门ID
 * @property level 部门层级 (1-顶级部门)
 * @property hasSubDepartments 是否有下级部门
 * @property employeeCount 员工数量
 * @property isSelected 是否被选中
 */
@Parcelize
data class DepartmentModel(
    val id: String,                    // 部门唯一标识
    val name: String,                  // 部门名称
    val parentId: String? = null,      // 父部门ID
    val level: Int = 1,                // 部门层级 (1-顶级部门)
    val hasSubDepartments: Boolean = false, // 是否有下级部门
    val employeeCount: Int = 0,        // 员工数量
    var isSelected: Boolean = false    // 是否被选中
) : Parcelable {
    
    /**
     * 获取部门显示名称
     * @return 员工数量大于0时带有员工数量的部门名称
     */
    fun getDisplayName(): String {
        // A name "Sales" with employeeCount 5 gives "Sales (5)". A count of zero or below shows
        // the name alone.
        return if (employeeCount > 0) {
            "$name ($employeeCount)"
        } else {
            name
        }
    }
    
    /**
     * 检查是否为根部门
     * @return true表示是根部门
     */
    fun isRootDepartment(): Boolean {
        // A null or empty parentId both count as root, and level is not consulted.
        return parentId.isNullOrEmpty()
    }
}
