/*
 * Wraps the PictureSelector library's builder chain into one-call entry points for picking images,
 * videos and audio, taking photos or video, and previewing media. It also has helpers that read
 * fields of the LocalMedia items handed back. Each entry point builds a fresh chain from the given
 * Activity, Fragment or Context. Most of them set a mime type, GlideEngine, a selection mode,
 * limits and an optional crop engine, and every chain ends in a call that launches the screen and
 * delivers results later through the caller's listener. The object keeps no state between calls.
 * applyNavigationBarInsets is separate: it installs a window-insets listener that keeps the
 * content view's bottom padding clear of the system bars.
 */
package com.rallalor.common.utils.pictureselector

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.PictureFileUtils
import com.rallalor.common.utils.pictureselector.impl.PictureSelectResultListener
import java.io.File

/**
 * PictureSelector图片选择工具类
 * 封装常用的图片、视频、音频选择功能
 */
object PictureSelectorUtils {

    /** 选择模式配置 */
    object SelectModeConfig {
        /** 单选模式 */
        const val SINGLE = 1
        /** 多选模式 */
        const val MULTIPLE = 2
    }

    /**
     * 全部模式
     *
     * @param activity FragmentActivity对象
     * @param maxSelectNum 最大选择数量
     * @param maxDurationSecond 最大视频时长(秒)
     * @param maxFileSize 最大文件大小(MB)
     * @param callback 选择结果回调
     */
    fun selectAllMedia(
        activity: FragmentActivity,
        maxSelectNum: Int = 9,
        maxDurationSecond: Int = 180,
        maxFileSize: Int = 150,
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // maxFileSize is given in megabytes and converted to bytes before the library sees it, so
        // the default 150 becomes 150 × 1024 × 1024 = 157,286,400 bytes. toLong() runs first, so
        // the multiplication is done in Long and does not overflow Int. The same duration limit
        // caps both picking existing videos and recording new ones from the camera tile.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .setSelectMaxDurationSecond(maxDurationSecond)
            .setRecordVideoMaxSecond(maxDurationSecond)
            .setSelectMaxFileSize(maxFileSize.toLong() * 1024 * 1024)
            .isDisplayCamera(true)
            .forResult(callback)
    }

    /**
     * 仅选择图片
     * @param activity FragmentActivity对象
     * @param callback 选择结果回调
     * */
    fun selectSingleImage(
        activity: FragmentActivity,
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // SINGLE mode with the camera tile shown, limited to images; the chain matches
        // selectSingleImageInFragment except for the Fragment entry point.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(true)
            .forResult(callback)
    }

    /**
     * 在 Fragment 中单选图片
     * @param fragment Fragment对象
     * @param callback 选择结果回调
     * */
    fun selectSingleImageInFragment(
        fragment: Fragment,
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // Built from a Fragment rather than an activity, so callers inside a fragment can launch
        // the picker from it; the rest of the chain matches selectSingleImage.
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(true)
            .forResult(callback)
    }

    /**
     * 单选图片（压缩参数目前未生效）
     * @param activity FragmentActivity对象
     * @param maxSizeKB 最大大小(KB)
     * @param maxWidth 最大宽度
     * @param maxHeight 最大高度
     * @param callback 选择结果回调
     * */
    fun selectSingleImageWithCompress(
        activity: FragmentActivity,
        maxSizeKB: Int = 500,
        maxWidth: Int = 1080,
        maxHeight: Int = 1920,
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // The builder chain here is the same as in selectSingleImage.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(true)
            .forResult(callback)
    }

    /**
     * 使用系统相集选择图片
     * @param activity FragmentActivity对象
     * @param callback 选择结果回调
     * */
    fun selectImageFromSystem(
        activity: FragmentActivity,
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // Opens the platform's system picker instead of the library's own gallery, so no image
        // engine, mode or limits are configured, and results arrive through forSystemResult rather
        // than forResult.
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .forSystemResult(callback)
    }

    /**
     * 选择图片
     * @param activity Activity对象
     * @param multiSelect 是否多选
     * @param cropConfig 裁剪配置
     * @param listener 选择结果回调
     * */
    fun selectImage(
        activity: Activity,
        multiSelect: Boolean,
        cropConfig: ImagePickerCropConfig,
        listener: PictureSelectResultListener
    ) {
        // Takes a plain Activity and a PictureSelectResultListener instead of the library
        // callback. The model is kept in a local so that mode and crop can be set conditionally
        // before the terminal call.
        val model: PictureSelectionModel = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
        // multiSelect only chooses between MULTIPLE and SINGLE; no maximum count is set in this
        // method.
        if (multiSelect) {
            model.setSelectionMode(SelectModeConfig.MULTIPLE)
        } else {
            model.setSelectionMode(SelectModeConfig.SINGLE)
        }
        // The crop engine is attached only when enableCrop is true. Otherwise items come back
        // uncropped, and getMediaPath then skips past cutPath.
        if (cropConfig.enableCrop) {
            model.setCropEngine(ImageCropEngine(cropConfig))
        }
        // Adapter that forwards the library's result list, which may be null, and its cancel event
        // to the project listener unchanged.
        model.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                listener.onResult(result)
            }

            override fun onCancel() {
                listener.onCancel()
            }
        })
    }

    /**
     * 多选图片
     *
     * @param activity FragmentActivity对象
     * @param maxSelectNum 最大选择数量
     * @param selectedMediaList 已选择的媒体数据
     * @param cropConfig 图片裁剪配置，未开启裁剪时不裁剪
     * @param callback 选择结果回调
     */
    fun selectMultipleImages(
        activity: FragmentActivity,
        maxSelectNum: Int = 9,
        selectedMediaList: List<LocalMedia?> = emptyList(),
        cropConfig: ImagePickerCropConfig,
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // setSelectedData pre-marks previously chosen items when the picker reopens.
        // isOriginalControl shows the original-image toggle, and isOriginalSkipCompress skips
        // compression for items picked as original.
        val pictureSelector = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectedData(selectedMediaList)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .isOriginalSkipCompress(true)
            .isOriginalControl(true)
            .isDisplayCamera(true)

        // As in selectImage, cropping is added only when the config enables it.
        if (cropConfig.enableCrop) {
            pictureSelector.setCropEngine(ImageCropEngine(cropConfig))
        }

        // The terminal call that launches the picker with everything configured above.
        pictureSelector.forResult(callback)
    }

    /**
     * 多选图片（压缩参数目前未生效）
     *
     * @param activity FragmentActivity对象
     * @param maxSelectNum 最大选择数量
     * @param maxSizeKB 最大大小(KB)
     * @param maxWidth 最大宽度
     * @param maxHeight 最大高度
     * @param selectedMediaList 已选择的媒体数据
     * @param callback 选择结果回调
     */
    fun selectMultipleImagesWithCompress(
        activity: FragmentActivity,
        maxSelectNum: Int = 9,
        maxSizeKB: Int = 500,
        maxWidth: Int = 1080,
        maxHeight: Int = 1920,
        selectedMediaList: List<LocalMedia?> = emptyList(),
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // Unlike selectMultipleImages, this chain sets no crop engine and no original-image
        // toggle.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectedData(selectedMediaList)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .isDisplayCamera(true)
            .forResult(callback)
    }

    /**
     * 多选图片，开启原示控制
     * @param activity FragmentActivity对象
     * @param maxSelectNum 最大选择数量
     * @param selectedMediaList 已选择的媒体数据
     * @param cropConfig 裁剪配置，未开启裁剪时不裁剪
     * @param { Boolean } isDisplayCamera 是否显示相机按钮
     * @param { PictureSelectorStyle } pictureSelectorStyle 选择器样式
     * @param callback 选择结果回调
     * */
    fun selectMultipleImages(
        activity: FragmentActivity,
        maxSelectNum: Int = 9,
        selectedMediaList: List<LocalMedia?> = emptyList(),
        cropConfig: ImagePickerCropConfig,
        isDisplayCamera: Boolean = true,
        pictureSelectorStyle: PictureSelectorStyle? = null,
        callback: OnResultCallbackListener<LocalMedia?>,
    ) {
        // Same chain as the other selectMultipleImages overload, except that the camera tile is
        // driven by the isDisplayCamera argument instead of being fixed on.
        val pictureSelector = PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setSelectedData(selectedMediaList)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .isOriginalSkipCompress(true)
            .isOriginalControl(true)
            .isDisplayCamera(isDisplayCamera)
        // A null style leaves the library's own UI style in place.
        if (pictureSelectorStyle != null) {
            pictureSelector.setSelectorUIStyle(pictureSelectorStyle)
        }
        if (cropConfig.enableCrop) {
            pictureSelector.setCropEngine(ImageCropEngine(cropConfig))
        }
        pictureSelector.forResult(callback)
    }


    /**
     * 拍照
     * @param activity FragmentActivity 对象
     * @param watermarkListener 水印监听器，为null时不添加水印
     * @param callback 选择结果回调
     * */
    fun takePhoto(
        activity: FragmentActivity,
        watermarkListener: OnBitmapWatermarkEventListener? = null,
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // Opens the camera directly, skipping the gallery. isCameraRotateImage asks the library to
        // correct the captured image's rotation.
        val cameraModel: PictureSelectionCameraModel = PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .isCameraRotateImage(true)
        // The watermark hook is attached only when a listener is given; with null, the photo is
        // returned without that step.
        if (watermarkListener != null) {
            cameraModel.setAddBitmapWatermarkListener(watermarkListener)
        }
        cameraModel.forResult(callback)
    }

    /**
     * 拍照
     * @param activity Activity 对象
     * @param listener 选择结果回调
     * */
    fun takePhoto(
        activity: Activity,
        listener: PictureSelectResultListener
    ) {
        // Plain-Activity variant with neither rotation correction nor watermark. Results are
        // forwarded through the same adapter pattern as in selectImage.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    listener.onResult(result)
                }

                override fun onCancel() {
                    listener.onCancel()
                }
            })
    }

    /**
     * 在 Fragment 中拍照
     * @param fragment Fragment 对象
     * @param callback 选择结果回调
     * */
    fun takePhotoInFragment(
        fragment: Fragment,
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // Fragment variant of the plain camera call, with no rotation correction or watermark.
        PictureSelector.create(fragment)
            .openCamera(SelectMimeType.ofImage())
            .forResult(callback)
    }

    /**
     * 拍照（压缩参数目前未生效）
     * @param activity FragmentActivity 对象
     * @param maxSizeKB 最大大小(KB)
     * @param maxWidth 最大宽度
     * @param maxHeight 最大高度
     * @param callback 选择结果回调
     * */
    fun takePhotoWithCompress(
        activity: FragmentActivity,
        maxSizeKB: Int = 500,
        maxWidth: Int = 1080,
        maxHeight: Int = 1920,
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // Same chain as the FragmentActivity takePhoto when no watermark listener is given.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .isCameraRotateImage(true)
            .forResult(callback)
    }

    /**
     * 录制视频
     * @param activity FragmentActivity 对象
     * @param callback 选择结果回调
     * */
    fun recordVideo(
        activity: FragmentActivity,
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // Records video from the camera with no duration or size limit set in this chain.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofVideo())
            .forResult(callback)
    }

    /**
     * 选择指定数量的视频
     *
     * @param activity FragmentActivity对象
     * @param maxSelectNum 最大选择数量
     * @param selectedMediaList 已选择的媒体数据
     * @param maxDurationSecond 最大视频时长(秒)
     * @param maxFileSize 最大文件大小(MB)
     * @param callback 选择结果回调
     */
    fun selectVideo(
        activity: FragmentActivity,
        maxSelectNum: Int = 1,
        selectedMediaList: List<LocalMedia?> = emptyList(),
        maxDurationSecond: Int = 240,
        maxFileSize: Int = 200,
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // Mode follows the count: the default 1 gives SINGLE, while 3 gives MULTIPLE capped at 3.
        // The size limit converts megabytes to bytes, so the default 200 becomes 209,715,200. The
        // duration limit applies both to picked videos and to recordings made from the camera
        // tile.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectedData(selectedMediaList)
            .setSelectMaxDurationSecond(maxDurationSecond)
            .setRecordVideoMaxSecond(maxDurationSecond)
            .setSelectMaxFileSize(maxFileSize.toLong() * 1024 * 1024)
            .setSelectionMode(if (maxSelectNum == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .isDisplayCamera(true)
            .forResult(callback)
    }

    /**
     * 选择指定数量的音频
     *
     * @param activity FragmentActivity对象
     * @param maxSelectNum 最大选择数量
     * @param callback 选择结果回调
     */
    fun selectAudio(
        activity: FragmentActivity,
        maxSelectNum: Int = 1,
        callback: OnResultCallbackListener<LocalMedia?>
    ) {
        // Audio picking sets no image engine, and mode follows maxSelectNum the same way as in
        // selectVideo.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofAudio())
            .setSelectionMode(if (maxSelectNum == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(maxSelectNum)
            .forResult(callback)
    }

    /**
     * 预览图片
     *
     * @param activity 上下文对象
     * @param position 当前预览位置
     * @param mediaList 预览的媒体列表
     * @param showDelete 是否显示删除按钮
     */
    fun previewImages(
        activity: Context,
        position: Int,
        mediaList: List<LocalMedia>,
        showDelete: Boolean = false
    ) {
        // The list is copied into an ArrayList because startActivityPreview takes that type;
        // position picks the item shown first.
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                /**
                 * 预览删除
                 * @param position 当前预览图片按钮的下标
                 */
                override fun onPreviewDelete(position: Int) {
                }
                /**
                 * 长按保存
                 *
                 * @param context
                 * @param media 当前预览数据实体
                 */
                override fun onLongPressDownload(
                    context: Context?,
                    media: LocalMedia?
                ): Boolean {
                    return false
                }
            })
            .startActivityPreview(position, showDelete, ArrayList(mediaList))
    }

    /**
     * 在 Fragment 中预览图片
     *
     * @param activity Fragment对象
     * @param position 当前预览位置
     * @param mediaList 预览的媒体列表
     * @param showDelete 是否显示删除按钮
     */
    fun previewImages(
        activity: Fragment,
        position: Int,
        mediaList: List<LocalMedia>,
        showDelete: Boolean = false
    ) {
        // Fragment variant with the same preview chain as the Context overload.
        PictureSelector.create(activity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                override fun onPreviewDelete(position: Int) {
                }

                override fun onLongPressDownload(
                    context: Context?,
                    media: LocalMedia?
                ): Boolean {
                    return false
                }
            })
            .startActivityPreview(position, showDelete, ArrayList(mediaList))
    }

    /**
     * 预览图片（不显示删除按钮）
     * @param activity FragmentActivity对象
     * @param position 当前预览位置
     * @param mediaList 预览的媒体列表
     */
    fun previewImagesWithoutDelete(
        activity: FragmentActivity,
        position: Int,
        mediaList: List<LocalMedia>
    ) {
        // A FragmentActivity is a Context, so this resolves to the Context overload with the
        // delete button fixed off.
        previewImages(activity, position, mediaList, showDelete = false)
    }

    /**
     * 获取媒体文件的真实路径
     *
     * @param media 媒体对象
     * @return 文件的真实路径，优先级：裁剪路径 > 压缩路径 > 真实路径(content 路径时) > 原始路径
     */
    fun getMediaPath(media: LocalMedia): String {
        // Priority trace: an item that was both cropped and compressed returns cutPath, because
        // the crop branch is checked first. A content-scheme path with an empty realPath falls
        // through to path.
        return when {
            media.isCut && ! media.cutPath.isNullOrEmpty() -> media.cutPath
            media.isCompressed && ! media.compressPath.isNullOrEmpty() -> media.compressPath
            PictureMimeType.isContent(media.path) && ! media.realPath.isNullOrEmpty() -> media.realPath
            else -> media.path
        }
    }

    /**
     * 清除缓存
     *
     * @param context 上下文对象
     */
    fun clearCache(context: Context) {
        // Removes files from the library's cache directories for this context.
        PictureFileUtils.deleteAllCacheDirFile(context)
    }

    /**
     * 判断媒体是否为图片
     *
     * @param media 媒体对象
     * @return true表示是图片
     */
    fun isImageMedia(media: LocalMedia): Boolean {
        return PictureMimeType.isHasImage(media.mimeType)
    }

    /**
     * 判断媒体是否为视频
     *
     * @param media 媒体对象
     * @return true表示是视频
     */
    fun isVideoMedia(media: LocalMedia): Boolean {
        // Besides the mimeType, this also checks the path, so URL-based items, such as those from
        // createLocalMedia, can be recognised as video.
        return PictureMimeType.isHasVideo(media.mimeType) || PictureMimeType.isUrlHasVideo(media.path)
    }

    /**
     * 判断媒体是否为音频
     *
     * @param media 媒体对象
     * @return true表示是音频
     */
    fun isAudioMedia(media: LocalMedia): Boolean {
        return PictureMimeType.isHasAudio(media.mimeType)
    }

    /**
     * 获取媒体文件大小
     *
     * @param path 文件路径
     * @return 文件大小(字节)
     */
    fun getFileSize(path: String): Long {
        // File.length() already returns 0 for a missing file, and the catch also maps thrown
        // exceptions to 0. A caller therefore cannot tell a missing file from an empty or
        // unreadable one.
        return try {
            File(path).length()
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * 获取媒体持续时长
     *
     * @param media 媒体对象
     * @return 持续时长
     */
    fun getMediaDuration(media: LocalMedia): Long {
        // Returns the duration stored on the item without any unit conversion.
        return media.duration
    }

    /**
     * 创建网络媒体对象
     *
     * @param url 网络媒体路径
     * @return LocalMedia对象
     */
    fun createLocalMedia(url: String): LocalMedia {
        // Wraps a network URL as a LocalMedia so it can be passed to the preview methods alongside
        // local items.
        return LocalMedia.generateHttpAsLocalMedia(url)
    }

    /**
     * 给内容视图添加底部导航栏安全距离
     */
    fun applyNavigationBarInsets(activity: Activity) {
        // android.R.id.content is the container holding the activity's layout; the safe call skips
        // all setup if the lookup returns null.
        val contentView = activity.window.decorView.findViewById<View>(android.R.id.content)
        contentView?.run {
            // The original bottom padding is captured once, before the listener is installed. Each
            // insets pass then adds to that base instead of to the already-padded value; otherwise
            // repeated dispatches would keep growing the padding.
            setBackgroundColor(Color.parseColor("#393a3e"))
            // 记录初始 Padding
            val btnBottomPadding = paddingBottom

            // 监听窗口内边距变化
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                applyBottomInsetPadding(btnBottomPadding, v, insets)
            }
        }
    }

    /**
     * 处理底部导航栏与内容视图的间距
     *
     * @param { Int } basePaddingBottom contentView，也就是根布局视图原始的 paddingBottom
     * @param { View } contentView contentView
     * @param { WindowInsetsCompat } insets 包含系统 UI 各个区域（如状态栏、导航栏）的内边距信息
     *
     * @return { WindowInsetsCompat } 处理后的 WindowInsetsCompat，用于继续传递给其它监听器
     * */
    private fun applyBottomInsetPadding(
        basePaddingBottom: Int,
        contentView: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // 获取系统条（状态栏和导航栏）的内边距
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Example: with a base of 16 px and a bottom system-bar inset of 48 px, the bottom padding
        // becomes 64 px. Left, top and right padding are kept, and only the bottom inset is used
        // even though systemBars also covers the status bar.
        contentView.setPadding(
            contentView.paddingLeft,
            contentView.paddingTop,
            contentView.paddingRight,
            basePaddingBottom + systemBarsInsets.bottom
        )
        // The insets are returned unconsumed, so they keep being passed on to other listeners and
        // child views.
        return insets
    }
}
