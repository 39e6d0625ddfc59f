/*
 * Parcelable industry node whose childList nests more nodes, so one value can carry a whole tree
 * between Android components.
 */
package com.rallalor.crm.management.module.editclient.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApiIndustryInfo(
    val code: String?,
    val name: String?,
    val parentCode: String?,
    val level: Int,
    val childList: List<ApiIndustryInfo>? = emptyList()
) : Parcelable
