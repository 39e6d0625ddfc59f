/*
 * Pairs a list of patrol records with the overall record count.
 */
package com.rallalor.crm.service.module.patrolrecord.model

/**
 * 巡查记录响应
 */
data class PatrolRecordResponse(
    val list: List<PatrolRecordModel>,
    val total: Long
) {
    fun hasMore(currentPage: Int, pageSize: Int): Boolean {
        // For example, page 2 of size 20 covers 40 records, so a total of 45 returns true.
        return currentPage * pageSize < total
    }
}
