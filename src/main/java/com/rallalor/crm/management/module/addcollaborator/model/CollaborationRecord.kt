package com.rallalor.crm.management.module.addcollaborator.model

import android.os.Parcelable
import com.rallalor.crm.management.module.collaboration.model.CollaborationStatus
import kotlinx.parcelize.Parcelize

/**
 * 协作记录信息
 */
@Parcelize
data class CollaborationRecord(
    val id: String = "",
    val collaboratorName: String = "",
    val employeeId: String = "",
    val commissionRate: Int = 0,
    val status: CollaborationStatus = CollaborationStatus.PENDING,
    val createTime: String = "",
    val updateTime: String = ""
) : Parcelable
