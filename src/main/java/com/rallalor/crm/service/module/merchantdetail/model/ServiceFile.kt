/*
 * Holds one service file's location and metadata, and turns its nullable fields into display
 * values: a full URL, and a name and type that show "--" when null or empty.
 */
package com.rallalor.crm.service.module.merchantdetail.model

/**
 * @description: 服务文件实体类
 */
data class ServiceFile(
    val path: String?,
    val domain: String?,
    val url: String?,
    val fileId: Long?,
    val fileType: String?,
    val fileName: String?
) {
    /**
     * 获取完整的文件URL
     */
    fun getFullUrl(): String {
        // A non-empty url wins. Otherwise domain and path are joined with no separator, so "a.com"
        // and "/x.png" give "a.com/x.png". If either is missing, the result is "".
        return when {
            !url.isNullOrEmpty() -> url
            !domain.isNullOrEmpty() && !path.isNullOrEmpty() -> "$domain$path"
            else -> ""
        }
    }

    /**
     * 获取安全的文件名（如果为空则显示默认值）
     */
    fun getSafeFileName(): String {
        return if (fileName.isNullOrEmpty()) "--" else fileName
    }

    /**
     * 获取安全的文件类型（如果为空则显示默认值）
     */
    fun getSafeFileType(): String {
        return if (fileType.isNullOrEmpty()) "--" else fileType
    }

    /**
     * 判断是否为图片文件
     */
    fun isImageFile(): Boolean {
        val imageTypes = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
        // The match ignores case, so "PNG" counts. A null fileType gives null, which is not in the
        // list, so the result is false.
        return fileType?.lowercase() in imageTypes
    }
}
