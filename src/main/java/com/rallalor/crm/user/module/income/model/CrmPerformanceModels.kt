/*
 * Flattens yearly income summaries into one list of IncomeItem rows. Each year becomes a header
 * row, followed by its month rows in source order.
 */
package com.rallalor.crm.user.module.income.model

fun List<CrmPerformanceMonthSummaryVO>.toIncomeItems(): List<IncomeItem> {
    val items = mutableListOf<IncomeItem>()
    for (year in this) {
        val yearNumber = year.getYearNumber()
        // Header rows carry month 0 and amount "0". Only isYearHeader separates them from month
        // rows.
        items.add(
            IncomeItem(
                id = "year_$yearNumber",
                year = yearNumber,
                month = 0,
                amount = "0",
                type = "年度汇总",
                isYearHeader = true
            )
        )
        for (monthItem in year.dateRecord) {
            // Unparseable months fall back to 1, so two such months in one year share an id ending
            // in "_1".
            val monthNumber = monthItem.getMonthNumber()
            items.add(
                IncomeItem(
                    id = "${yearNumber}_$monthNumber",
                    year = yearNumber,
                    month = monthNumber,
                    amount = monthItem.income,
                    type = "月度分佣",
                    isYearHeader = false
                )
            )
        }
    }
    return items
}
