/*
 * Carries a nullable count, a day figure and a warning item list.
 */
package com.rallalor.crm.management.module.home.model

data class HomeBeOpenLeadsModel(
    val beOpenCount: Int?,
    val unContactExpireDays: Int?,
    val unContactWarnList: List<HomeUnContactWarnItem>?,
)
