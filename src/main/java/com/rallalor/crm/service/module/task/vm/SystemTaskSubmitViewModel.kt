/*
 * Submits a task. Each chosen photo is compressed and uploaded one at a time on the IO dispatcher,
 * then the collected file records go to the repository with the id and remark text in a
 * TaskSubmitModel. Photos whose path is already an http URL are not uploaded again; their record
 * is taken from the urls list instead. Any failed compression or upload throws, which stops the
 * whole submission. The outcome reaches the screen through submitState.
 */
package com.rallalor.crm.service.module.task.vm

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
import com.rallalor.crm.service.module.task.model.TaskSubmitModel
import com.rallalor.crm.service.module.task.repository.TaskRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class SystemTaskSubmitViewModel @Inject constructor(
    private val repository: TaskRepository
) : BaseViewModel() {
    /**
     * Holds the outcome: first is true on success, second is either a fixed success text or the
     * error message, with a fixed failure text when the message is null.
     */
    val submitState = MutableLiveData<Pair<Boolean, String>>()

    var customerId: Long = 0

    /**
     * The string returned by the server is not shown, so every success posts the same text.
     */
    private fun onSubmitSuccess(result: String?) {
        submitState.value = Pair(true, "提交成功")
    }

    private fun onSubmitFailure(state: State) {
        submitState.value = Pair(false, state.message ?: "提交失败")
    }

    /**
     * 处理并上传所有照片的挂起函数
     */
    private suspend fun uploadAllPhotos(
        images: List<LocalMedia>,
        urls: List<UploadFileResponse>?
    ): java.util.ArrayList<UploadFileResponse> = withContext(Dispatchers.IO) {
        val files = java.util.ArrayList<UploadFileResponse>()
        // Photos are handled one after another, so one failure ends the loop before any later
        // photo is touched.
        for ((index, media) in images.withIndex()) {
            try {
                val path = media.path
                if (path.isHttpUrl()) {
                    // 已上传过的图片直接复用原有文件信息
                    urls?.find { it.url == media.path }?.let { files.add(it) }
                    continue
                }

                // The loop index is passed in, so each position in the list asks for its own
                // target file.
                val targetCompressFile = FileUtils.getCompressedImageFile(BaseAppUtils.getApp(), index)
                // A non-empty watermarked copy is used in place of the original path.
                val sourceUri = if (media.watermarkPath.isNullOrEmpty()) Uri.parse(path) else Uri.parse(media.watermarkPath)

                // The output is asked to stay within 300 KB before it is uploaded.
                val compressedFile = BitmapUtils.compressImg(
                    context = BaseAppUtils.getApp(),
                    uri = sourceUri,
                    outputFile = targetCompressFile,
                    maxSizeKb = 300
                )

                // A null result means no compressed file exists, so the photo cannot be uploaded
                // and the submission is stopped.
                if (compressedFile == null) {
                    Log.e("Upload", "图片压缩失败: ${media.path}")
                    throw IllegalStateException("图片压缩失败")
                }

                // A missing or empty output is not uploaded, so only real image data reaches the
                // server; it fails the submission like a rejected upload.
                if (compressedFile.exists() && compressedFile.length() > 0) {
                    val response = repository.uploadPhotoFile(compressedFile)
                    val responseData = response.data

                    // Only code 0 with a non-null fileId counts. Anything else fails the
                    // submission with the server's message, so no chosen photo is left out.
                    if (response.code == 0 && responseData != null && responseData.fileId != null) {
                        files.add(responseData)
                        Log.d("Upload", "图片上传成功: ${responseData.fileId}")
                    } else {
                        Log.d("Upload", "服务器返回错误: ${response.message}")
                        throw IllegalStateException(response.message ?: "图片上传失败")
                    }
                } else {
                    Log.d("Upload", "压缩后的文件无效: ${compressedFile.absolutePath}")
                    throw IllegalStateException("图片压缩失败")
                }
                // This is only reached after the photo's record has been added, since every other
                // branch throws.
                FileUtils.deleteFile(compressedFile)
            } catch (e: Exception) {
                Log.e("Upload", "处理图片时发生错误: ${media.path}", e)
                // The exception is rethrown after logging, so the failure still ends
                // uploadAllPhotos and skips submitVisit.
                throw e
            }
        }
        
        // Entries keep the order of images, minus already uploaded ones whose URL matches none of
        // urls.
        files
    }

    //提交任务信息
    fun submitConfig(
        id: Long,
        remarkText: String,
        mediaList: List<LocalMedia>,
        urls: List<UploadFileResponse>?
    ) {
        // uploadAllPhotos must finish before submitVisit runs, so the model only goes out once
        // every new photo has its server file record.
        initiateRequestWithReceivedSuccess(
            block = {
                val fileInfoList = uploadAllPhotos(mediaList, urls)
                val model = TaskSubmitModel(id, remarkText, fileInfoList)
                repository.submitVisit(model)
            },
            onSuccess = { data -> onSubmitSuccess(data) },
            onError = { state -> onSubmitFailure(state) }
        )
    }
}
