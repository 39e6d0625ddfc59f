/*
 * Maps an integer code to an urgency label and its text and background color resources.
 */
package com.rallalor.crm.management.module.workorder.model

import androidx.annotation.ColorRes
import com.rallalor.crm.resource.R

enum class UrgencyLevel(
    val code: Int,
    val displayName: String,
    @ColorRes val textColor: Int,
    @ColorRes val bgColor: Int
) {
    NORMAL(0, "一般", R.color.color_66cc99, R.color.color_e6f7f0),
    IMPORTANT(1, "重要", R.color.color_ff8800, R.color.color_fff3e6),
    URGENT(2, "紧急", R.color.color_ff4646, R.color.color_ffebeb);

    companion object {
        /**
         * Unknown or null codes fall back to NORMAL, e.g. fromCode(5) and fromCode(null) both give
         * NORMAL.
         */
        fun fromCode(code: Int?): UrgencyLevel = entries.find { it.code == code } ?: NORMAL
    }
}
