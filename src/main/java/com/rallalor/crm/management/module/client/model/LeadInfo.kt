package com.rallalor.crm.management.module.client.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 线索信息模型
 */
@Parcelize
data class LeadInfo(
    val id: String,
    val name: String,
    val company: String,
    val phone: String,
    val email: String? = null,
    val source: String,
    val status: LeadStatus,
    val assignee: String,
    val assigneeId: String,
    val createTime: Long,
    val updateTime: Long,
    val remark: String? = null,
    val tags: List<String> = emptyList(),
    val followUpCount: Int = 0,
    val lastFollowUpTime: Long? = null
) : Parcelable
