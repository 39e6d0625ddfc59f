/*
 * Holds an uploaded file's id, name and URL as nullable fields mapped by Gson.
 */
package com.rallalor.crm.module.main.model

import com.google.gson.annotations.SerializedName

data class FileUploadVO(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("fileName")
    val fileName: String?,
    @SerializedName("fileUrl")
    val fileUrl: String?
)
