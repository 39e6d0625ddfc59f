/*
 * Holds one collaborator's data and can be passed between Android components as a Parcelable. Gson
 * fills nickname from either a "nickname" or a "nickName" key, and isSelected and commissionRate
 * can be changed after creation.
 */
package com.rallalor.crm.management.module.addcollaborator.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 协作人信息
 */
@Parcelize
data class CollaboratorInfo(
    val id: String = "",
    val name: String = "",
    @SerializedName(value = "nickname", alternate = ["nickName"]) val nickname: String?,
    val username: String?,
    val employeeId: String = "",
    val department: String = "",
    val position: String = "",
    val avatar: String = "",
    var isSelected: Boolean = false,
    var commissionRate: Int = 0, // 佣金比例
    val status: Int?
) : Parcelable {
    fun getDisplayName(): String {
        // A null or empty nickname gives "--"; any other value, such as "Li", comes back as is.
        return if (!nickname.isNullOrEmpty()) nickname else "--"
    }

    fun getENDisplayName(): String {
        // username follows the same rule: null or "" becomes "--".
        return if (!username.isNullOrEmpty()) username else "--"
    }
}
