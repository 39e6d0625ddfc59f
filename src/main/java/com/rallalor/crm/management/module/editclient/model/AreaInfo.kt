/*
 * Plain area record; every field has a default, so it can be built with no arguments.
 */
package com.rallalor.crm.management.module.editclient.model

data class AreaInfo(
    val areaId: String = "",
    val name: String = "",
    val fullName: String = ""
)
