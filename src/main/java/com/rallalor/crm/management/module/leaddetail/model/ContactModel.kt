/*
 * Holds one contact with empty-string defaults; only the phone goes through a getter, which turns
 * a blank number into "--" and masks longer numbers.
 */
package com.rallalor.crm.management.module.leaddetail.model

// ── 联系人 ──
data class ContactModel(
    val id: String = "",
    val contactType: String = "",
    val name: String = "",
    val jobTitle: String = "",
    val phone: String = "",
    val wechat: String = "",
    val email: String = ""
) {
    fun getSafePhone(): String = phone.ifBlank { "--" }.let { maskPhone(it) }

    private fun maskPhone(p: String): String {
        // Values shorter than 11 characters, including the "--" placeholder, come back unchanged.
        if (p.length < 11) return p
        // Keeps characters 0–2 and everything from index 7 on, so "13812345678" becomes
        // "138****5678".
        return p.substring(0, 3) + "****" + p.substring(7)
    }
}
