/*
 * Holds the follow-up form's input values with per-field validity flags and optional error
 * messages; the defaults describe an empty form with no method chosen and every field marked
 * valid.
 */
package com.rallalor.crm.management.module.followup.model

data class FollowUpFormState(
    val content: String = "",
    val selectedMethod: FollowUpMethod = FollowUpMethod.NONE,
    val photos: List<String> = emptyList(),
    val nextVisitTime: Long? = null,

    // 校验标红 (Boolean)
    val isContentValid: Boolean = true,
    val isMethodValid: Boolean = true,
    val isNextTimeValid: Boolean = true,

    // 错误提示 (String?)
    val contentError: String? = null,
    val methodError: String? = null,
    val nextTimeError: String? = null
)
