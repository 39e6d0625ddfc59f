/*
 * Describes one file by path, domain, URL, id, type, name and time length; any field may be null.
 */
package com.rallalor.crm.service.module.patrolrecord.model

data class FileModel(
    val path: String?,
    val domain: String?,
    val url: String?,
    val fileId: Long?,
    val fileType: String?,
    val fileName: String?,
    val timeLength: Long?,
)
