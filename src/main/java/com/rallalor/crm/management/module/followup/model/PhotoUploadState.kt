/*
 * Sealed states of one photo upload, so a when over them needs no else branch.
 */
package com.rallalor.crm.management.module.followup.model

sealed class PhotoUploadState {
    object Idle : PhotoUploadState()
    /**
     * The progress value is a plain Int, and no range is checked here.
     */
    data class Uploading(val progress: Int) : PhotoUploadState()
    data class Success(val url: String) : PhotoUploadState()
    data class Error(val message: String) : PhotoUploadState()
}
