/*
 * Crop shapes; ImageCropEngine maps each fixed ratio to width:height, and CUSTOM to free-style.
 */
package com.rallalor.common.utils.pictureselector

enum class ImagePickerCropType {
    SQUARE,          // 1:1
    RATIO_4_3,       // 4:3
    RATIO_16_9,      // 16:9
    RATIO_31_41,     // 31:41
    CUSTOM           // 自定义
}
