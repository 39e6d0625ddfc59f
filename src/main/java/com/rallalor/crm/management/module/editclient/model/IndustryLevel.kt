/*
 * Three picker depths, each paired with its prompt title.
 */
package com.rallalor.crm.management.module.editclient.model

enum class IndustryLevel(val level: Int, val title: String) {
    FIRST(1, "请选择一级行业"),
    SECOND(2, "请选择二级行业"),
    THIRD(3, "请选择三级行业")
}
