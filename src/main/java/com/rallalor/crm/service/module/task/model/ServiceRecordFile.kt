/*
 * Serializable description of one file attached to a service record; every field is nullable.
 */
package com.rallalor.crm.service.module.task.model

import java.io.Serializable

data class ServiceRecordFile(
    val path: String?,
    val domain: String?,
    val url: String?,
    val fileId: Long?,
    val fileType: String?,
    val fileName: String?,
    val timeLength: Int?
) : Serializable
