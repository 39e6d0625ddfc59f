package com.rallalor.crm.management.module.editclient.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 客户锁定请求
 */
@Parcelize
data class LockClientRequest(
    /**
     * 客户ID
     */
    val id: Long,

    /**
     * 锁定状态
     */
    val lockStatus: Boolean,

    /**
     * 锁定备注
     */
    val remarks: String,

    /**
     * 锁定凭证
     */
    val files: List<Long>?
) : Parcelable
