package com.rallalor.crm.resource.model

/**
 * 文件上传结果，也作为附件随业务请求提交。
 * Every field is nullable because Gson leaves absent JSON keys as null. timeLength (seconds) is
 * filled in by the app for videos after the upload.
 */
data class UploadFileResponse(
    val fileId: Long? = null,
    val url: String? = null,
    val fileName: String? = null,
    val fileType: String? = null,
    var timeLength: Long? = null
)
