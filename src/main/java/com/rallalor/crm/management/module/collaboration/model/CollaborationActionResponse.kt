/*
 * Server reply to that decision: a success flag and a message.
 */
package com.rallalor.crm.management.module.collaboration.model

data class CollaborationActionResponse(
    val success: Boolean,
    val message: String
)
