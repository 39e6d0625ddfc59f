package com.rallalor.crm.management.module.addcollaborator.model

/**
 * Request payload for adding collaborators.
 */
data class AddCollaboratorRequest(
    val customerId: Long,
    val collaborateList: List<CollaboratorInfo>
)
