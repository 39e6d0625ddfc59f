/*
 * Pairs an unContactDays value with its unContactCount; either may be null.
 */
package com.rallalor.crm.management.module.home.model

data class HomeUnContactWarnItem(
    val unContactDays: Int?,
    val unContactCount: Int?
)
