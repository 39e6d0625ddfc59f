/*
 * Immutable request pairing one customer ID with a list of collaborator entries.
 */
package com.rallalor.crm.management.module.addcollaborator.model

data class CreateCollaborateReq(
    /**
     * 客户ID
     */
    val customerId: Long,
    /**
     * 协作人列表
     */
    val collaborateList: List<CollaborateListModel>
)
