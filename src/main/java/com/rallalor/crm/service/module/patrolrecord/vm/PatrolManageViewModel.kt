/*
 * Backs a store patrol screen. It holds the selected merchant, fetches that customer's shop
 * location, checks the user's distance to it, and submits a patrol record with photos and videos.
 * Setting the merchant from JSON starts the location load. Both distance checks read that loaded
 * location, so they return their "unknown" result until it arrives. Submitting uploads every local
 * photo and then every local video on the IO dispatcher, reuses existing entries for remote URLs,
 * and sends the combined file list either as an update to an existing record or as a new store
 * visit.
 */
package com.rallalor.crm.service.module.patrolrecord.vm

import android.util.Log
import android.util.Pair
import androidx.core.net.toUri
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.extension.isHttpUrl
import com.rallalor.base.model.LocationModel
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.BaseAppUtils
import com.rallalor.base.utils.BitmapUtils
import com.rallalor.base.utils.FileUtils
import com.rallalor.base.utils.LocationUtils
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.patrolrecord.model.CustomerLocationResponse
import com.rallalor.crm.service.module.patrolrecord.model.PatrolManageRequest
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordModel
import com.rallalor.crm.service.module.patrolrecord.repository.PatrolRecordRepository
import com.rallalor.crm.service.module.task.model.TaskSubmitModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class PatrolManageViewModel @Inject constructor(
    private val repository: PatrolRecordRepository,
) : BaseViewModel() {

    /**
     * Holds the merchant parsed by setMerchantModel; its id and detailAddress feed the location
     * request and a new store visit.
     */
    val merchantLiveData = MutableLiveData<MerchantModel?>()
    /**
     * Stays null until loadCustomerLocation succeeds, and both distance methods treat null as no
     * customer position.
     */
    val customerLocationLiveData = MutableLiveData<CustomerLocationResponse?>()
    /**
     * Pair of a success flag and a message, set by the success or failure callback of
     * submitPatrolRecord.
     */
    val submitState = MutableLiveData<Pair<Boolean, String>?>()

    private suspend fun getOriginalVideoFile(localMedia: LocalMedia): File? {
        return withContext(Dispatchers.IO) {
            var originalFile: File? = null

            try {
                val mediaPath = localMedia.path!!
                if (mediaPath.startsWith("content://")) {
                    val uri = mediaPath.toUri()
                    originalFile = FileUtils.getFileFromUri(BaseAppUtils.getApp(), uri)
                    return@withContext originalFile
                }

                // Absolute and relative paths get the same exists-and-readable check; they differ
                // only in the logged message.
                if (mediaPath.startsWith("/")) {
                    val file = File(mediaPath)
                    if (file.exists() && file.canRead()) {
                        originalFile = file
                    } else {
                        logE("文件不存在或无法读取: $mediaPath")
                        return@withContext originalFile
                    }
                    return@withContext originalFile
                }

                val file = File(mediaPath)

                if (file.exists() && file.canRead()) {
                    originalFile = file
                } else {
                    logE("不支持的路径格式或文件不存在: $mediaPath")
                }
            } catch (e: Exception) {
                logE("获取原视频文件时发生错误: ${localMedia.path}")
            }

            originalFile
        }
    }

    /**
     * Uploads local photos one at a time in list order and returns their server entries. A photo
     * whose path is a remote URL is not uploaded again: the entry with the same url in urls is
     * reused, and if none matches nothing is added for it. Any local failure throws, so the caller
     * gets either every local photo's entry or an exception.
     */
    private suspend fun uploadAllPhotos(
        images: List<LocalMedia>,
        urls: List<UploadFileResponse>?,
    ): ArrayList<UploadFileResponse> {
        // 移动网络操作到 IO 线程
        return withContext(Dispatchers.IO) {
            // 初始化用于存储上传结果的列表
            val uploadedFiles = ArrayList<UploadFileResponse>()

            images.forEachIndexed { index, localMedia ->
                // 检查是否为网络图片
                if (localMedia.path.isHttpUrl()) {
                    // 如果是网络图片，从记录中查找对应的上传响应文件
                    urls?.firstOrNull { localMedia.path == it.url }?.let(uploadedFiles::add)
                    return@forEachIndexed
                }
                try {
                    // 尝试获取预定义的压缩后图片文件
                    val imgFile = FileUtils.getCompressedImageFile(BaseAppUtils.getApp(), index)

                    // 有水印图片优先上传水印图片
                    val sourceUri = if (localMedia.watermarkPath.isNullOrEmpty()) {
                        localMedia.path.toUri()
                    } else {
                        localMedia.watermarkPath.toUri()
                    }

                    // 压缩图片
                    val compressedImgFile = BitmapUtils.compressImg(
                        BaseAppUtils.getApp(),
                        sourceUri,
                        imgFile,
                        300,
                    )

                    // A failed photo aborts the batch, so the record is never submitted with fewer
                    // files than were picked.
                    if (compressedImgFile == null) {
                        Log.e("Upload", "图片压缩失败: ${localMedia.path}")
                        throw IllegalStateException("图片压缩失败")
                    }

                    // 检查文件是否存在
                    if (!compressedImgFile.exists() || compressedImgFile.length() <= 0) {
                        Log.d("Upload", "压缩后的文件无效: ${compressedImgFile.absolutePath}")
                        FileUtils.deleteFile(compressedImgFile)
                        throw IllegalStateException("图片压缩失败")
                    }

                    // 执行上传操作
                    val uploadResponse = repository.uploadPhotoFile(compressedImgFile)

                    // 从响应中提取数据
                    val fileResponse = uploadResponse.data

                    // 检查响应是否成功且文件ID存在
                    if (uploadResponse.code == 0 && fileResponse?.fileId != null) {
                        uploadedFiles.add(fileResponse)
                        Log.d("Upload", "图片上传成功: ${fileResponse.fileId}")
                    } else {
                        Log.d("Upload", "服务器返回错误: ${uploadResponse.message}")
                        throw IllegalStateException(uploadResponse.message ?: "图片上传失败")
                    }

                    // 删除临时压缩后图片文件以释放存储空间
                    FileUtils.deleteFile(compressedImgFile)
                } catch (e: Exception) {
                    Log.e("Upload", "处理图片时发生错误: ${localMedia.path}", e)
                    // Rethrown after logging, so the failure reaches submitPatrolRecord and the
                    // photo is not skipped.
                    throw e
                }
            }

            // 返回上传成功的文件列表
            uploadedFiles
        }
    }

    /**
     * Same flow as uploadAllPhotos but for videos, sent without compression: remote URLs are
     * matched against urls, and any local failure throws out of the whole batch.
     */
    suspend fun uploadAllVideos(
        videos: List<LocalMedia>,
        urls: List<UploadFileResponse>?,
    ): ArrayList<UploadFileResponse> {
        return withContext(Dispatchers.IO) {
            val uploadedFiles = ArrayList<UploadFileResponse>()

            videos.forEach { localMedia ->
                // 检查是否为网络视频
                if (localMedia.path.isHttpUrl()) {
                    // 如果是网络视频，从记录中查找对应的上传响应文件
                    urls?.firstOrNull { localMedia.path == it.url }
                        ?.let(uploadedFiles::add)
                    return@forEach
                }

                try {
                    // 获取原始视频文件
                    val videoFile = getOriginalVideoFile(localMedia)
                    if (videoFile == null) {
                        Log.e("Upload", "获取原视频文件失败: ${localMedia.path}")
                        throw IllegalStateException("视频上传失败")
                    }

                    // 检查文件是否存在
                    if (!videoFile.exists() || videoFile.length() <= 0) {
                        Log.d("Upload", "原视频文件无效: ${videoFile.absolutePath}")
                        if (localMedia.path.startsWith("content://")) {
                            FileUtils.deleteFile(videoFile)
                        }
                        throw IllegalStateException("视频上传失败")
                    }

                    // 执行视频上传操作
                    val uploadResponse = repository.uploadVideoFile(videoFile)

                    // 从响应中提取数据
                    val fileResponse = uploadResponse.data

                    // 检查响应是否成功且文件ID存在
                    if (uploadResponse.code == 0 && fileResponse?.fileId != null) {
                        // Divides the picked duration by 1000 using Long division, so 15500
                        // becomes 15.
                        fileResponse.timeLength = localMedia.duration / 1000L
                        uploadedFiles.add(fileResponse)
                        Log.d("Upload", "视频上传成功: ${fileResponse.fileId}")
                    } else {
                        Log.d("Upload", "服务器返回错误: ${uploadResponse.message}")
                        throw IllegalStateException(uploadResponse.message ?: "视频上传失败")
                    }

                    // 来自 content:// 的文件为临时副本，删除
                    if (localMedia.path.startsWith("content://")) {
                        FileUtils.deleteFile(videoFile)
                    }
                } catch (e: Exception) {
                    Log.e("Upload", "处理视频时发生错误: ${localMedia.path}", e)
                    throw e
                }
            }

            uploadedFiles
        }
    }


    // 加载客户位置信息
    fun loadCustomerLocation() {
        // Does nothing when no merchant is set or its id is null, and any earlier location stays
        // in place.
        val customerId = merchantLiveData.value?.id ?: return

        initiateRequestWithReceivedSuccess({
            repository.getCustomerLocation(customerId)
        }, { response ->
            customerLocationLiveData.value = response
        }, {
            logE("获取客户位置失败: ${it.message}")
        })
    }

    fun setMerchantModel(merchant: String) {
        // The merchant must be set before the location loads, since loadCustomerLocation reads its
        // id from this LiveData.
        merchantLiveData.value = Gson().fromJson(merchant, MerchantModel::class.java)
        loadCustomerLocation()
    }

    fun submitPatrolRecord(
        remarks: String,
        photos: List<LocalMedia>,
        videos: List<LocalMedia>,
        recordData: PatrolRecordModel?,
    ) {
        // Photos finish before videos start, so a failed photo stops the submit before any video
        // is sent. allFiles keeps photos first, then videos.
        initiateRequestWithReceivedSuccess({
            // Passing the existing record's files lets unchanged remote media be kept by url
            // without another upload.
            val uploadedPhotos = uploadAllPhotos(photos, recordData?.files)
            val uploadedVideos = uploadAllVideos(videos, recordData?.files)

            val allFiles = (uploadedPhotos + uploadedVideos)

            // 根据 recordData 是否为空，调用不同的方法
            if (recordData != null) {
                repository.submitVisit(
                    TaskSubmitModel(
                        id = recordData.id,
                        remark = remarks,
                        files = allFiles,
                    )
                )
            } else {
                // Without a merchant, the customer id falls back to 0 and the address to an empty
                // string.
                repository.submitStoreVisit(
                    PatrolManageRequest(
                        customerId = merchantLiveData.value?.id ?: 0L,
                        name = "巡店管理",
                        remark = remarks,
                        address = merchantLiveData.value?.detailAddress ?: "",
                        files = allFiles,
                    )
                )
            }
        }, {
            submitState.value = Pair(true, "签到成功")
        }, {
            // Uses the exception message when there is one, otherwise a fixed failure text.
            submitState.value = Pair(false, it.message ?: "签到失败")
        })
    }

    // 计算与客户的距离（米）
    fun calculateDistanceToCustomer(currentLocation: LocationModel?): Double {
        // Returns -1.0 as the "not known" value when there is no current location, no loaded
        // customer location, or a coordinate that parses to 0.0. Otherwise it returns the
        // LocationUtils distance.
        if (currentLocation == null)
            return -1.0

        val customerLocation = customerLocationLiveData.value ?: return -1.0
        val customerLat = LocationUtils.parseCoordinate(customerLocation.shopLat)
        val customerLng = LocationUtils.parseCoordinate(customerLocation.shopLng)

        // A parsed 0.0 on either axis is treated as a missing shop coordinate.
        if (customerLat == 0.0 || customerLng == 0.0) {
            return -1.0
        }

        return LocationUtils.calculateDistance(
            currentLocation.latitude, currentLocation.longitude,
            customerLat, customerLng
        )
    }

    // 验证位置是否在500米范围内
    fun validateLocationDistance(currentLocation: LocationModel?): Boolean {
        // Runs the same missing-data checks as calculateDistanceToCustomer but returns false
        // instead of -1.0, so an unknown position never passes the 500 meter check.
        if (currentLocation == null) {
            return false
        }

        val customerLocation = customerLocationLiveData.value ?: return false

        val customerLat = LocationUtils.parseCoordinate(customerLocation.shopLat)
        val customerLng = LocationUtils.parseCoordinate(customerLocation.shopLng)

        if (customerLat == 0.0 || customerLng == 0.0) {
            return false
        }

        return LocationUtils.isWithinDistance(
            currentLocation.latitude, currentLocation.longitude,
            customerLat, customerLng,
            500.0 // 500米范围
        )
    }

    /**
     * Logs under a fixed tag naming this class; the location load and the video file lookup use
     * it.
     */
    private fun logE(msg: String) {
        Log.e("PatrolManageViewModel", msg)
    }
}
