/*
 * Holds one role assignment whose getters swap missing values for display placeholders: "--" for
 * role and name, "0%" for ratio.
 */
package com.rallalor.crm.management.module.leaddetail.model

class ClientRolePersonModel(
    val roleType: String?,
    val userName: String?,
    val ratio: String?
) {
    fun getSafeRoleType() = roleType ?: "--"
    fun getSafeUserName() = userName ?: "--"
    fun getSafeRatio() = ratio ?: "0%"
}
