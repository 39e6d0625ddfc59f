/*
 * Holds one collaborator's user id, name and commission rate.
 */
package com.rallalor.crm.management.module.addcollaborator.model

data class CollaborateListModel(
    val crmUserId: Long?,
    val userName: String?,
    val rate: Int
)
