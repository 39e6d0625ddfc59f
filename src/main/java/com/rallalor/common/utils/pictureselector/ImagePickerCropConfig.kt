/*
 * Crop settings that ImageCropEngine turns into UCrop options; the defaults give a free-style crop
 * capped at 512 by 512 at quality 90.
 */
package com.rallalor.common.utils.pictureselector

data class ImagePickerCropConfig(
    val enableCrop: Boolean = false,
    val cropType: ImagePickerCropType = ImagePickerCropType.CUSTOM,
    val outputX: Int = 512,     // 裁剪后宽度
    val outputY: Int = 512,     // 裁剪后高度
    val compressionQuality: Int = 90, // 图片压缩质量 0-100
    val isHideBottomControls: Boolean = false // 是否隐藏底部控制栏
)
