package com.rallalor.crm.management.module.addcollaborator.model

/**
 * Add Collaborator UI State
 */
data class AddCollaboratorUiState(
    val isLoading: Boolean = false,
    val searchKeyword: String = "",
    val searchResults: List<CollaboratorInfo> = emptyList(),
    val selectedCollaborators: List<CollaboratorInfo> = emptyList(),
    val collaborationRecords: List<CollaborationRecord> = emptyList(),
    val maxCollaborators: Int = 5,
    val isSearching: Boolean = false,
    val hasSearchResults: Boolean = false,
    val errorMessage: String = "",
    val showCommissionTip: Boolean = false
) {
    /**
     * Current selected count.
     */
    val selectedCount: Int
        get() = selectedCollaborators.size

    /**
     * Check whether more collaborators can be added.
     */
    val canAddMore: Boolean
        get() = selectedCount < maxCollaborators

    /**
     * Remaining slots.
     */
    val remainingSlots: Int
        get() = maxCollaborators - selectedCount
}
