/*
 * Parcelable payload for writing a follow-up, in which only customerId, content and type must be
 * given.
 */
package com.rallalor.crm.management.module.followup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * picUrls defaults to an empty list of Long values but also accepts null.
 */
@Parcelize
data class WriteFollowUpRequest(
    val customerId: Long,
    val content: String,
    val type: Int,
    val nextTime: String? = null,
    val picUrls: List<Long>? = emptyList(),
    val followUpLocation: WriteFollowUpFollowUpLocation? = null
) : Parcelable
