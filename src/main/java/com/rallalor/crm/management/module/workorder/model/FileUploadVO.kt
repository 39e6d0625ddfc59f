/*
 * Describes one uploaded file; every field is nullable, so callers must handle missing values.
 */
package com.rallalor.crm.management.module.workorder.model

data class FileUploadVO(
    val path: String?,
    val domain: String?,
    val url: String?,
    val fileId: Long?,
    val fileType: String?,
    val fileName: String?
)
