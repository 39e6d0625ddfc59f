/*
 * Models the page as exactly one of four states; only Success carries items and only Error carries
 * a message.
 */
package com.rallalor.crm.management.module.collaboration.model

/**
 * 协作页面UI状态
 */
sealed class CollaborationUiState {
    object Loading : CollaborationUiState()
    data class Success(val data: List<CollaborationNotificationItem>) : CollaborationUiState()
    data class Error(val message: String) : CollaborationUiState()
    object Empty : CollaborationUiState()
}
