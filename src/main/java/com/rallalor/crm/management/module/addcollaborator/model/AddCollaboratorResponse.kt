package com.rallalor.crm.management.module.addcollaborator.model

/**
 * Response payload for adding collaborators.
 */
data class AddCollaboratorResponse(
    val success: Boolean,
    val message: String,
    val data: Any? = null
)
