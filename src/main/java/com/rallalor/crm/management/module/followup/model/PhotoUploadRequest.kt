/*
 * Parcelable description of a photo upload: file, its filename and size.
 */
package com.rallalor.crm.management.module.followup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoUploadRequest(
    val file: String,
    val filename: String,
    val fileSize: Long
) : Parcelable
