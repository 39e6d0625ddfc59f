package com.rallalor.crm.resource.model

import com.google.gson.annotations.SerializedName

/**
 * 文件上传结果
 */
data class FileUploadVO(
    @SerializedName("id") val id: Long?,
    @SerializedName("fileName") val fileName: String?,
    @SerializedName("fileUrl") val fileUrl: String?
)
