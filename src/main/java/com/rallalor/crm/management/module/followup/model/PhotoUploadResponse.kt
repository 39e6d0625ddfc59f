/*
 * Parcelable result of a photo upload: a success flag, a message and an optional url.
 */
package com.rallalor.crm.management.module.followup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoUploadResponse(
    val success: Boolean,
    val message: String,
    val url: String? = null
) : Parcelable
