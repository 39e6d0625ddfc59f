/*
 * Code-and-name pair; both fields have defaults, allowing a no-argument constructor.
 */
package com.rallalor.crm.management.module.editclient.model

data class ClientSourceInfo(
    val code: String = "",
    val name: String = ""
)
