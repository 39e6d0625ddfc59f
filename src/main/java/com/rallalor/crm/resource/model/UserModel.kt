/*
 * Holds a user's profile data: identity, contact, department, role and area fields that start as
 * null, plus mutable flags and an optional nested token model. The getSafe methods turn a null or
 * empty value into "--" for display, and a non-empty mobile number is also passed through
 * maskPhone before it is returned.
 */
package com.rallalor.crm.resource.model

class UserModel {
    val id: Long? = null
    val username: String? = null
    val nickname: String? = null
    val avatar: String? = null
    val email: String? = null
    val mobile: String? = null
    val deptId: Long? = null
    val manageDeptIds: List<Int>? = null
    val crmRoles: List<String>? = null
    val workType: Int? = null
    val areas: List<String>? = null
    val areaIds: List<String>? = null
    var identityId: String? = null
    var cloopenRealName: Boolean = false
    var hasUnderling
            = false
    var tokenModel: UserTokenModel? = null
    
    /**
     * 脱敏手机号
     * 规则：长度不少于11位时，第4到第7位用****代替，其余保留
     */
    private
    fun maskPhone(phone: String): String {
        return if (phone.length >= 11) {
            val prefix = phone.substring(0, 3)
            // Keeps everything from index 7 onward, so "13812345678" becomes "138****5678" and a
            // longer input keeps its whole tail after the mask.
            val suffix = phone.substring(7)
            "$prefix****$suffix"
        } else {
            phone
        }
    }
    
    /**
     * 获取安全的用户手机号（为空时显示为 --）
     */
    fun getSafeMobile(): String {
        return mobile?.takeIf { it.isNotEmpty() }?.let { maskPhone(it) } ?: "--"
    }
    
    /**
     * 获取安全的用户昵称（为空时显示为 --）
     */
    fun getSafeNickname(): String {
        return nickname?.takeIf { it.isNotEmpty() } ?: "--"
    }
    
    /**
     * 获取安全的用户名（为空时显示为 --）
     */
    fun getSafeUsername(): String {
        return username?.takeIf { it.isNotEmpty() } ?: "--"
    }
}
