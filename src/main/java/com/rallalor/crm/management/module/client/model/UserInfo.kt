/*
 * Holds a user's id, names and status, and builds display text from them, with a fixed fallback
 * when no name is present.
 */
package com.rallalor.crm.management.module.client.model

import com.google.gson.annotations.SerializedName

/**
 * 用户信息
 */
data class UserInfo(
    val id: Long,
    @SerializedName(value = "nickname", alternate = ["nickName"])
    val nickname: String?,
    val username: String?,
    val status: Int = 0 // 状态：0-正常
) {
    /**
     * 获取显示名称，优先显示 nickname，如果没有则显示 username
     */
    fun getDisplayName(): String {
        // Only null falls through here, so an empty nickname is returned as is rather than falling
        // back to username.
        return nickname ?: username ?: "未知用户"
    }

    fun getENDisplayName(): String {
        // Uses username alone, and an empty username also gives "--".
        return if (username.isNullOrEmpty()) "--" else username
    }

    /**
     * 判断用户状态是否正常
     */
    fun isNormal(): Boolean {
        return status == 0
    }
}
