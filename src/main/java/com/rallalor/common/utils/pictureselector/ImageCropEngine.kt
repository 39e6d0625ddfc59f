/*
 * Starts a UCrop session for the picker by turning an ImagePickerCropConfig into UCrop options, a
 * fixed aspect ratio and a size cap. The cropped result comes back to the given fragment under
 * requestCode, so the caller's result handling must use that same code.
 */
package com.rallalor.common.utils.pictureselector

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

class ImageCropEngine(
    private val cropConfig: ImagePickerCropConfig
) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri, dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
        val options = UCrop.Options()
        val context = fragment.requireActivity()

        options.setToolbarTitle("编辑图片")
        options.setHideBottomControls(cropConfig.isHideBottomControls)
        // Free-style cropping is on only for CUSTOM, so the fixed ratios below keep the crop box
        // locked to their shape.
        options.setFreeStyleCropEnabled(cropConfig.cropType == ImagePickerCropType.CUSTOM)
        options.setShowCropGrid(true)
        options.setCompressionQuality(cropConfig.compressionQuality)

        // Example: RATIO_4_3 fixes the box at 4 wide to 3 high, while CUSTOM sets no ratio.
        when (cropConfig.cropType) {
            ImagePickerCropType.SQUARE -> uCrop.withAspectRatio(1f, 1f)
            ImagePickerCropType.RATIO_4_3 -> uCrop.withAspectRatio(4f, 3f)
            ImagePickerCropType.RATIO_16_9 -> uCrop.withAspectRatio(16f, 9f)
            ImagePickerCropType.RATIO_31_41 -> uCrop.withAspectRatio(31f, 41f)
            ImagePickerCropType.CUSTOM -> {} // 自由
        }
        // The cropped image is scaled down to at most the configured output size.
        uCrop.withMaxResultSize(cropConfig.outputX, cropConfig.outputY)

        uCrop.withOptions(options)
        uCrop.start(context, fragment, requestCode)
    }
}
