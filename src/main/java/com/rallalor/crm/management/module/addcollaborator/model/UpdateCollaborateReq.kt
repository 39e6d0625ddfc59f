/*
 * Immutable request pairing one record id with an integer rate value.
 */
package com.rallalor.crm.management.module.addcollaborator.model

data class UpdateCollaborateReq(
    val id: Long,
    val rate: Int
)
