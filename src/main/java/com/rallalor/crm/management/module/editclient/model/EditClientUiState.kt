/*
 * Immutable screen state whose defaults mean not loading, no error, not yet submitted, with a
 * default form state.
 */
package com.rallalor.crm.management.module.editclient.model

data class EditClientUiState(
    val isLoading: Boolean = false,
    val formState: EditClientFormState = EditClientFormState(),
    val errorMessage: String = "",
    val isSubmitSuccess: Boolean = false
)
