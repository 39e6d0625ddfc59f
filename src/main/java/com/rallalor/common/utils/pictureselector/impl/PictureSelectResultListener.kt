package com.rallalor.common.utils.pictureselector.impl

import com.luck.picture.lib.entity.LocalMedia

/**
 * 图片选择 / 拍照结果回调
 */
interface PictureSelectResultListener {

    /** 选择完成，result 为选中的媒体列表 */
    fun onResult(result: ArrayList<LocalMedia>?)

    /** 取消选择 */
    fun onCancel()
}
