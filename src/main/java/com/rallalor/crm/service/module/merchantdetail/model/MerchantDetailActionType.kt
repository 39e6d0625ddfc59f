/*
 * Defines the horizontally scrolling action cards on the merchant detail page, each with a numeric
 * id, a label and an icon.
 */
package com.rallalor.crm.service.module.merchantdetail.model

import com.rallalor.crm.resource.R

/**
 * 商户详情页横向滚动卡片类型
 */
enum class MerchantDetailActionType(
    val id: Int,
    val displayName: String,
    val iconResId: Int
) {
    AUTHORIZATION(1, "申请授权", R.mipmap.icon_authorization),
    TAG(2, "商户打标", R.mipmap.icon_merchant_tag),
    MATERIAL(3, "素材库", R.mipmap.icon_merchant_material);

    companion object {
        /**
         * Searches the entries in order and returns null for an unknown id such as 0.
         */
        fun fromId(id: Int): MerchantDetailActionType? {
            return values().find { it.id == id }
        }
    }
}
