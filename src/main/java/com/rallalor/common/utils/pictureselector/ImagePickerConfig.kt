/*
 * Bundles picker behaviour with caller hooks; only onUpload is required, and it receives the
 * chosen file plus a callback taking a flag and a string.
 */
package com.rallalor.common.utils.pictureselector

import java.io.File

data class ImagePickerConfig(
    val multiSelect: Boolean = false,
    val takePhotoEnabled: Boolean = false, // 是否允许拍照
    val cropConfig: ImagePickerCropConfig = ImagePickerCropConfig(),
    val onUpload: (File, (Boolean, String) -> Unit) -> Unit, // 上传回调
    val onLoading: ((Boolean) -> Unit)? = null,
    val onError: ((String) -> Unit)? = null,
    val onSuccess: ((String) -> Unit)? = null,
)
