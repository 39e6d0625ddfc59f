/*
 * Formats the first eleven digits as 3-4-4 and drops other characters; input with fewer digits
 * comes back unchanged.
 */
package com.rallalor.crm.management.module.leaddetail.dialog

/**
 * 格式化手机号为 xxx-xxxx-xxxx 格式
 */
internal fun String.formatPhoneNumber(): String {
    val cleaned = this.filter { it.isDigit() }
    return if (cleaned.length >= 11) {
        "${cleaned.substring(0, 3)}-${cleaned.substring(3, 7)}-${cleaned.substring(7, 11)}"
    } else {
        this
    }
}
