package com.rallalor.crm.management.module.client.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 员工模型
 */
@Parcelize
data class Employee(
    val id: String,
    val name: String,
    val avatar: String? = null,
    val department: String,
    val position: String,
    val phone: String? = null,
    val email: String? = null,
    val isOnline: Boolean = false,
    val leadsCount: Int = 0
) : Parcelable
