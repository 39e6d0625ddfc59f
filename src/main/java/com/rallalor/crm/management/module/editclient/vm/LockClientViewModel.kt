/*
 * Backs a screen that locks a client or detaches from one, reporting each outcome through
 * LiveData. Callers set the client id with initData first, because both request builders read it
 * and it stays 0 until then. lockClient compresses and uploads the selected images one after
 * another on the IO dispatcher and collects the returned file ids. Only then does it send the lock
 * request, so an upload that throws makes the failure callback set lockResult to false.
 * isSubmitEnabled starts false, and no method here changes it.
 */
package com.rallalor.crm.management.module.editclient.vm

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.BaseAppUtils
import com.rallalor.base.utils.BitmapUtils
import com.rallalor.base.utils.FileUtils
import com.rallalor.crm.management.module.editclient.model.ExitClientRequest
import com.rallalor.crm.management.module.editclient.model.LockClientRequest
import com.rallalor.crm.management.module.editclient.repository.LockClientRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 锁定客户视图模型
 */
@HiltViewModel
class LockClientViewModel @Inject constructor(
    private val repository: LockClientRepository
) : BaseViewModel() {

    // 状态：锁定操作的结果
    private val _lockResult = MutableLiveData<Boolean>()
    /**
     * Observers get true when a lock request succeeds and false when it fails; nothing is emitted
     * before the first attempt ends.
     */
    val lockResult: LiveData<Boolean> = _lockResult

    // 状态：提交按钮是否可用
    private val _submitEnabled = MutableLiveData<Boolean>(false)
    val isSubmitEnabled: LiveData<Boolean> = _submitEnabled

    // 状态：脱离客户操作的结果
    private val _exitResult = MutableLiveData<Boolean>()
    val exitResult: LiveData<Boolean> = _exitResult

    // 客户ID
    private var clientId = 0L

    /**
     * 初始化数据
     * @param clientId 客户ID
     */
    fun initData(clientId: Long) {
        // The id is read when each request is built, so calling this again redirects later exit
        // and lock requests to the new client.
        this.clientId = clientId
    }

    /**
     * 脱离客户
     * @param reasonCode 脱离原因ID
     * @param remark 脱离原因文本
     */
    fun exitClient(reasonCode: Int, remark: String? = null) {
        // The first lambda builds and sends the request; the other two map success and failure to
        // true or false on exitResult.
        initiateRequestWithReceivedSuccess(
            {
                // 构建脱离客户请求
                val exitRequest = ExitClientRequest(clientId, remark, reasonCode)

                // 执行脱离客户API请求
                repository.exitClient(exitRequest)
            },
            { _exitResult.value = true },
            { _exitResult.value = false }
        )
    }

    /**
     * 锁定客户：处理图片上传和客户锁定
     * @param reason 沟通记录
     * @param images 选中的图片列表
     */
    fun lockClient(reason: String, images: List<LocalMedia>) {
        initiateRequestWithReceivedSuccess(
            {
                // With no images this yields an empty list, which takeIf turns into null, so the
                // request carries null rather than an empty list. With two images that both
                // upload, it carries their two ids in selection order.
                val recordFileList = if (images.isNotEmpty()) {
                    uploadAllPhotos(images)
                } else {
                    emptyList<Long>()
                }.takeIf { it.isNotEmpty() }

                // 构造锁定客户请求
                val lockClientRequest = LockClientRequest(clientId, true, reason, recordFileList)

                // 锁定客户
                repository.lockClient(lockClientRequest)
            },
            // 锁定成功
            { _lockResult.value = true },
            // 锁定失败
            { _lockResult.value = false }
        )
    }

    /**
     * Images are handled in sequence, and the first failure throws out of the whole loop. Ids of
     * images uploaded before that point are not returned.
     */
    suspend fun uploadAllPhotos(images: List<LocalMedia>): ArrayList<Long> =
        withContext(Dispatchers.IO) {
            val uploadedFileIds = ArrayList<Long>()
            images.forEachIndexed { index, image ->
                try {
                    // 2. 压缩图片（有水印图时优先使用水印图）
                    val compressedFile = FileUtils.getCompressedImageFile(BaseAppUtils.getApp(), index)
                    // If a watermarked copy exists it is the one compressed; otherwise the
                    // original path is used.
                    val compressResult = BitmapUtils.compressImg(
                        BaseAppUtils.getApp(),
                        if(image.watermarkPath.isNullOrEmpty()) Uri.parse(image.path)
                            else Uri.parse(image.watermarkPath),
                        compressedFile,
                        300
                    )
                    if (compressResult == null) {
                        // 压缩失败
                        Log.e("Upload", "图片压缩失败: ${image.path}")
                        // This fails the lock like a rejected upload. There is no compressed file
                        // to delete here.
                        throw IllegalStateException("图片压缩失败")
                    }

                    // 3. 检查压缩后的文件是否有效
                    if (!compressResult.exists() || compressResult.length() <= 0) {
                        Log.w("Upload", "压缩后的文件无效: ${compressResult.absolutePath}")
                        throw IllegalStateException("图片压缩失败")
                    } else {
                        // 4. 上传压缩后的文件
                        val response = repository.uploadFile(compressResult)
                        val fileId = response.data?.fileId
                        // A code of 0 with a missing fileId still counts as a failure, and the
                        // exception message falls back to a default when the server gives none.
                        if (response.code == 0 && fileId != null) {
                            uploadedFileIds.add(fileId)
                            Log.d("Upload", "图片上传成功: $fileId")
                        } else {
                            Log.w("Upload", "服务器返回错误: ${response.message}")
                            throw IllegalStateException(response.message ?: "图片上传失败")
                        }
                    }
                    // Runs once the file was uploaded. It is not reached when an exception is
                    // thrown above.
                    FileUtils.deleteFile(compressResult)
                } catch (e: Exception) {
                    // An exception is logged and rethrown, so the lock request is not sent
                    // without the image.
                    Log.e("Upload", "处理图片时发生错误: ${image.path}", e)
                    // Rethrowing leaves withContext, so the remaining images are not processed.
                    throw e
                }
            }
            // On normal return the list holds one id per input image.
            uploadedFileIds
        }
}
