/*
 * Wraps a HomeModuleType with an enabled flag and reads id and resource values from that type on
 * each access.
 */
package com.rallalor.crm.management.module.home.model

/**
 * Home Module 数据类，用于封装模块数据
 */
data class HomeModuleItem(
    val type: HomeModuleType,
    val isEnabled: Boolean = true
) {
    val id: Int get() = type.id
    val titleRes: Int get() = type.titleRes
    val subtitleRes: Int get() = type.subtitleRes
    val backgroundRes: Int get() = type.backgroundRes
}
