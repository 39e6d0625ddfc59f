/*
 * Idle and Loading are singletons, while Success and Error are data classes, so equal messages
 * give equal states.
 */
package com.rallalor.crm.management.module.followup.model

/**
 * States of submitting a follow-up; Success and Error each carry a message.
 */
sealed class WriteFollowUpUiState {
    object Idle : WriteFollowUpUiState()
    object Loading : WriteFollowUpUiState()
    data class Success(val message: String) : WriteFollowUpUiState()
    data class Error(val message: String) : WriteFollowUpUiState()
}
