/*
 * Submits a patrol visit record for a customer. Photos are uploaded first, on the IO dispatcher;
 * then either an existing record is verified (when recordData is given) or a new store visit is
 * filed. The shared customerId feeds only the second path, so it must be set before submitConfig.
 * The result reaches observers through submitState as a success flag and message, whichever way
 * the request ends.
 */
package com.rallalor.crm.service.module.wechatconfig.vm

import android.net.Uri
import android.util.Log
import android.util.Pair
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.extension.isHttpUrl
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.BaseAppUtils
import com.rallalor.base.utils.BitmapUtils
import com.rallalor.base.utils.FileUtils
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.service.module.patrolrecord.model.PatrolManageRequest
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordModel
import com.rallalor.crm.service.module.task.model.TaskSubmitModel
import com.rallalor.crm.service.module.wechatconfig.repository.WechatConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 微信配置 ViewModel
 */
@HiltViewModel
class WechatConfigViewModel @Inject constructor(
    private val repository: WechatConfigRepository
) : BaseViewModel() {

    /**
     * Read only on the store-visit branch; stays 0 unless the caller assigns it.
     */
    var customerId: Long = 0L
    
    // 提交结果状态 (是否成功, 提示信息)
    val submitState = MutableLiveData<Pair<Boolean, String>>()

    /**
     * Any exception from uploadAllPhotos ends the block before a repository submit call runs, so
     * no record goes out with a partial file list.
     */
    fun submitConfig(
        name: String,
        remarkText: String,
        mediaList: List<LocalMedia>,
        type: Int,
        sort: Int,
        recordData: PatrolRecordModel? // 如果不为空，说明是从巡店记录核销
    ) {
        // The block runs the upload and then exactly one submit call; its outcome is turned into
        // submitState by the two callbacks, with a null error message shown as the fixed failure
        // text.
        initiateRequestWithReceivedSuccess(
            block = {
                // 1. 先上传所有图片
                val fileList = uploadAllPhotos(mediaList, recordData?.files)
                
                if (recordData != null) {
                    // 核销巡店记录
                    val model = TaskSubmitModel(
                        id = recordData.id,
                        remark = remarkText,
                        files = fileList
                    )
                    // fileList already contains the reused server files followed by new uploads,
                    // in the order of mediaList.
                    repository.submitVisit(model)
                } else {
                    // 补录巡店记录 (走 storeVisit 接口)
                    val model = PatrolManageRequest(
                        customerId,
                        name,
                        remarkText,
                        fileList,
                        null,
                        if (type == 1) sort else null
                    )
                    // type also decides sort above: type 1 with sort 5 sends 5, while type 2 with
                    // sort 5 sends null.
                    repository.submitStoreVisit(model, type)
                }
            },
            onSuccess = { submitState.value = Pair(true, "提交成功") },
            onError = { it -> submitState.value = Pair(false, it.message ?: "提交失败") }
        )
    }

    /**
     * Returns one entry per uploaded or reused image, in input order; with existingFiles null,
     * every http path contributes nothing.
     */
    private suspend fun uploadAllPhotos(images: List<LocalMedia>, existingFiles: List<UploadFileResponse>?): ArrayList<UploadFileResponse> = withContext(Dispatchers.IO) {
        val uploadedList = arrayListOf<UploadFileResponse>()
        // Each image is uploaded in turn, keeping their order; a rejected or uncompressible image
        // fails the submission with its reason.
        images.forEachIndexed { index, media ->
            // 1. 如果已经是 HTTP 链接，说明已经上传过了，直接复用
            if (media.path.isHttpUrl()) {
                // Only the first entry whose url equals the path is reused; an http path with no
                // match is skipped and silently left out of the result.
                existingFiles?.find { it.url == media.path }?.let {
                    uploadedList.add(it)
                }
                // Acts as continue: moves on to the next image without compressing or uploading.
                return@forEachIndexed
            }

            // Exceptions are logged per image and rethrown, so they reach onError and the
            // submission does not go ahead.
            try {
                // 2. 压缩图片
                val compressedFile = FileUtils.getCompressedImageFile(BaseAppUtils.getApp(), index)
                
                // 优先使用有水印的路径，如果没有则使用原路径
                val sourceUri = if (!media.watermarkPath.isNullOrEmpty()) {
                    // The watermarked copy wins over the original whenever its path is non-empty.
                    Uri.parse(media.watermarkPath)
                } else {
                    Uri.parse(media.path)
                }
                
                // A null result is treated as a compression failure below.
                val file = BitmapUtils.compressImg(
                    context = BaseAppUtils.getApp(),
                    uri = sourceUri,
                    outputFile = compressedFile,
                    maxSizeKb = 300
                )

                // Compression failure fails the submission without deleting any work file.
                if (file == null) {
                    Log.e("Upload", "图片压缩失败: ${media.path}")
                    throw IllegalStateException("图片压缩失败")
                }

                // 3. 校验文件是否存在且有效
                if (file.exists() && file.length() > 0) {
                    // 4. 执行上传
                    val res = repository.uploadPhotoFile(file)
                    // An upload counts only with code 0 and a non-null fileId; anything else
                    // fails the submission with the server's message.
                    if (res.code == 0 && res.data?.fileId != null) {
                        uploadedList.add(res.data!!)
                        Log.d("Upload", "图片上传成功: ${res.data?.fileId}")
                    } else {
                        Log.w("Upload", "服务器返回错误: ${res.message}")
                        throw IllegalStateException(res.message ?: "图片上传失败")
                    }
                } else {
                    // A file that exists but is empty gets the same failure message as a null
                    // compression result.
                    Log.w("Upload", "压缩后的文件无效: ${file.absolutePath}")
                    throw IllegalStateException("图片压缩失败")
                }

                // 5. 释放工作文件
                FileUtils.deleteFile(file)
                
            } catch (e: Exception) {
                // The IllegalStateExceptions thrown above also pass through here, so they are
                // logged a second time before being rethrown.
                Log.e("Upload", "处理图片时发生错误: ${media.path}", e)
                throw e
            }
        }
        uploadedList
    }
}
