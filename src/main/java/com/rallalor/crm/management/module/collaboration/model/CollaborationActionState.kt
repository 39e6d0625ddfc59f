/*
 * Outcome of an accept/reject action, held as Success or Error with a message.
 */
package com.rallalor.crm.management.module.collaboration.model

sealed class CollaborationActionState {
    data class Success(val message: String) : CollaborationActionState()
    data class Error(val message: String) : CollaborationActionState()
}
