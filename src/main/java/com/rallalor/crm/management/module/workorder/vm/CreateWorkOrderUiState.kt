/*
 * UI states for creating a work order: Idle, Loading, Success or Error, each result carrying a
 * message.
 */
package com.rallalor.crm.management.module.workorder.vm

sealed class CreateWorkOrderUiState {
    object Idle : CreateWorkOrderUiState()
    object Loading : CreateWorkOrderUiState()
    data class Success(val message: String) : CreateWorkOrderUiState()
    data class Error(val message: String) : CreateWorkOrderUiState()
}
