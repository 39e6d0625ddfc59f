package com.rallalor.crm.resource.model

import com.google.gson.annotations.SerializedName

/**
 * 下属员工查询参数
 * @param page 页码，从1开始
 * @param size 每页条数
 * @param deptId 部门ID（当前用户所在部门）
 * @param search 搜索关键词（姓名/工号），为空时不筛选
 */
data class SubordinateEmployeesRequest(
    @SerializedName("pageNo") val page: Int = 1,
    @SerializedName("pageSize") val size: Int = 20,
    @SerializedName("deptId") val deptId: Long? = null,
    @SerializedName("search") val search: String? = null
)
