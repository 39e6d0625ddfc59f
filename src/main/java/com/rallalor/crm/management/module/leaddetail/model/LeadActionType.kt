/*
 * Maps each lead action to a numeric id, a Chinese label and a drawable icon, and fromId turns an
 * id back into its action.
 */
package com.rallalor.crm.management.module.leaddetail.model

import com.rallalor.crm.resource.R

/**
 * 线索操作类型枚举
 */
enum class LeadActionType(val id: Int, val displayName: String, val iconResId: Int) {
    ENTER_INTENTION(1, "入驻意向", R.drawable.svg_icon_checkin),
    EDIT(2, "编辑", R.drawable.svg_icon_edit),
    LOCK(3, "锁定", R.drawable.svg_icon_lock),
    PUT_TO_PUBLIC(4, "放入公海", R.drawable.svg_icon_discard),
    ADD_COLLABORATOR(5, "添加协作人", R.drawable.svg_icon_add_collaborator),
    UN_LOCK(6, "解锁", R.drawable.svg_icon_unlock),
    CANCEL_SIGN(7, "取消签约", R.drawable.svg_icon_close_v2);

    companion object {
        fun fromId(id: Int): LeadActionType? {
            // Scans all seven entries in declared order; an id with no entry, such as 0 or 8,
            // returns null.
            return values().find { it.id == id }
        }
    }
}
