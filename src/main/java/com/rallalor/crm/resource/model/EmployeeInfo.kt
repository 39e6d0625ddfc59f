/*
 * Serializable employee record; status defaults to 1 when not supplied.
 */
package com.rallalor.crm.resource.model

import java.io.Serializable

data class EmployeeInfo(
    val id: Long,
    val deptId: Long,
    val username: String?,
    val nickname: String?,
    val status: Int = 1
) : Serializable
