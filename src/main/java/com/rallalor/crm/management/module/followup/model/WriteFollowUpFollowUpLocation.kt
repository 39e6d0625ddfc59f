/*
 * Parcelable follow-up location whose latitude, longitude and address are all nullable strings
 * rather than numbers.
 */
package com.rallalor.crm.management.module.followup.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WriteFollowUpFollowUpLocation(
    val latitude: String?,
    val longitude: String?,
    val address: String?
) : Parcelable
