/*
 * This ViewModel handles real-name authentication: it compresses and uploads one ID photo on the
 * IO dispatcher, then sends the name, ID card number, phone number and the returned image URL as
 * one request. On success it fetches the user again, syncs the result into CrmUserManager and
 * reports through submitState. Every outcome, success or failure, ends up in submitState, the
 * ViewModel's only observable output. The upload must finish and yield a URL before the
 * authentication request is built.
 */
package com.rallalor.crm.user.module.realnameauth.vm

import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.utils.BaseAppUtils
import com.rallalor.base.utils.BitmapUtils
import com.rallalor.base.utils.FileUtils
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.user.module.realnameauth.model.RealNameAuthRequest
import com.rallalor.crm.user.module.realnameauth.repository.RealNameAuthRepository
import com.rallalor.network.model.BaseResponse
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class RealNameAuthViewModel @Inject constructor(
    private val repository: RealNameAuthRepository
) : BaseViewModel() {
    
    /**
     * first is the success flag and second is the message shown to the user.
     */
    val submitState = MutableLiveData<Pair<Boolean, String>>()
    
    /**
     * 获取用户信息（包含认证状态）
     */
    fun getUserInfo() {
        initiateRequestWithReceivedSuccess(
            { repository.getUserInfo() },
            { userData: UserModel? -> 
                // 同步用户信息到UserManager
                CrmUserManager.syncUserModel(userData)
                // getUserInfo runs only after a successful submission, so this success pair marks
                // the end of the submit-then-refresh chain.
                submitState.value = Pair(true, "提交成功")
            },
            { state -> submitState.value = Pair(false, state.message ?: "提交失败") }
        )
    }

    /**
     * Returns the uploaded image URL, or an empty string if compression, validation or upload
     * fails. Any Exception is caught and logged, so the caller must treat an empty result as
     * failure.
     */
    private suspend fun uploadAllPhotos(localMedia: LocalMedia): String {
        return withContext(Dispatchers.IO){
            var imageUrl: String = ""
            try {
                // The compressed output goes to the file FileUtils gives for index 1.
                val file = FileUtils.getCompressedImageFile(
                    context = BaseAppUtils.getApp(),
                    index = 1
                )
                val uri: String = localMedia.path
                // The image is compressed to about 300 KB at most before it is uploaded.
                val compressedFile: File? = BitmapUtils.compressImg(
                    BaseAppUtils.getApp(),
                    uri = Uri.parse(uri),
                    outputFile = file,
                    maxSizeKb = 300
                )

                // 检查压缩结果是否存在且有效
                if (compressedFile == null) {
                    Log.e("Upload", "图片压缩失败: ${uri}")
                    return@withContext imageUrl
                }
                if (!compressedFile.exists() || compressedFile.length() <= 0) {
                    Log.d("Upload", "压缩后的文件无效: ${compressedFile.absolutePath}")
                } else {
                    val uploadResult: BaseResponse<UploadFileResponse> = repository.uploadPhotoFile(compressedFile)
                    // Success needs code 0 and a non-null fileId, but the URL is what gets
                    // returned. A null url becomes "", which the caller rejects.
                    if (uploadResult.code == 0 && uploadResult.data?.fileId != null) {
                        imageUrl = uploadResult.data?.url ?: ""
                        Log.d("Upload", "图片上传成功: ${uploadResult.data?.fileId}")
                    } else {
                        Log.d("Upload", "服务器返回错误: ${uploadResult.message}")
                    }
                }
                // The temporary file is deleted whether or not the upload succeeded. This line is
                // not reached if compression returned null or an exception was thrown first.
                FileUtils.deleteFile(compressedFile)
            }
            catch (e: Exception){
                Log.e("Upload", "处理图片时发生错误: ${localMedia.path}", e)
            }
            return@withContext imageUrl
        }
    }
    /**
     * 提交实名认证
     */
    fun submitRealNameAuth(name: String, idCard: String, phoneNo: String, localMedia: LocalMedia) {
        initiateRequestWithReceivedSuccess(
            {
                // The upload never throws and yields an empty string on failure, so an empty
                // image URL is raised as an error before the request is sent.
                val stringImageUrl = uploadAllPhotos(localMedia)
                if (stringImageUrl.isEmpty()) {
                    throw IllegalStateException("图片上传失败")
                }
                val request = RealNameAuthRequest(name, idCard, phoneNo,stringImageUrl)
                repository.realNameAuth(request)
            },
            { onRealNameAuthSubmitted(it) },
            { state -> onRealNameAuthError(state) }
        )
    }
    
    /**
     * The response body is ignored; only the follow-up refresh of the user's authentication status
     * matters.
     */
    private fun onRealNameAuthSubmitted(@Suppress("UNUSED_PARAMETER") result: Any?) {
        // 提交成功，重新获取用户信息以更新认证状态
        getUserInfo()
    }
    
    private fun onRealNameAuthError(state: State) {
        submitState.value = Pair(false, state.message ?: "提交失败")
    }

}
