package com.rallalor.crm.resource.model

/**
 * 下属员工列表。list may be null, so callers must check before use.
 */
data class SubordinateEmployeesResponse(
    val list: List<EmployeeInfo>?
)
