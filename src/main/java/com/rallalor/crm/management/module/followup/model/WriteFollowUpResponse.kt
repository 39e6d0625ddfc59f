/*
 * Parcelable result of writing a follow-up, where followUpId is null when not given.
 */
package com.rallalor.crm.management.module.followup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WriteFollowUpResponse(
    val followUpId: Long? = null
) : Parcelable
