/*
 * Holds one merchant contact and supplies display-ready values. Each empty text field reads as
 * "--", the phone is masked, and the first character of the shown name, uppercased, serves as the
 * avatar initial.
 */
package com.rallalor.crm.service.module.merchantdetail.model

/**
 * 联系人信息 Model
 */
data class MerchantContactModel(
    val id: String = "",
    val contactType: String = "", // 联系人类型
    val name: String = "", // 联系人名称
    val jobTitle: String = "", // 联系人职位
    val phone: String = "", // 联系人手机号码
    val wechat: String = "", // 联系人微信
    val email: String = "" // 联系人邮箱
) {
    /**
     * 格式化后的手机号（隐藏中间几位）
     */
    val safePhone: String
        get() = if (phone.isEmpty()) "--" else maskPhone(phone)

    /**
     * 联系人名称
     */
    val safeName: String
        get() = name.ifEmpty { "--" }

    /**
     * 职位
     */
    val safeJobTitle: String
        get() = jobTitle.ifEmpty { "--" }

    /**
     * 微信
     */
    val safeWechat: String
        get() = wechat.ifEmpty { "--" }

    /**
     * 邮箱
     */
    val safeEmail: String
        get() = email.ifEmpty { "--" }

    /**
     * 联系人姓名首字（用于头像显示）
     */
    val nameInitial: String
        get() = safeName.firstOrNull()?.toString()?.uppercase() ?: "?"

    /**
     * 隐藏手机号中间几位
     */
    private fun maskPhone(phone: String): String {
        // An 11-digit number such as 13812345678 keeps its first three characters and everything
        // from index 7, giving 138****5678; longer strings keep their whole tail after index 7.
        return if (phone.length >= 11) {
            "${phone.substring(0, 3)}****${phone.substring(7)}"
        } else {
            // Numbers shorter than 11 characters are shown unmasked.
            phone
        }
    }
}
