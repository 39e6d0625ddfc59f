package com.rallalor.crm.management.module.client.model

/**
 * 员工列表响应
 */
data class EmployeesResponse(
    val list: List<Employee>,
    val total: Int
)
