/*
 * Forwards user-info, real-name-auth and photo-upload calls to UserApiService, returning each
 * BaseResponse unchanged; only the upload does any work of its own, turning a File into a
 * multipart part first.
 */
package com.rallalor.crm.user.module.realnameauth.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.crm.resource.model.UploadFileResponse
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.user.common.api.UserApiService
import com.rallalor.crm.user.module.realnameauth.model.RealNameAuthRequest
import com.rallalor.network.model.BaseResponse

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RealNameAuthRepository @Inject constructor() : BaseRepository() {
    /**
     * Field-injected after construction, so calling any method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: UserApiService

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): BaseResponse<UserModel> {
        return api.getUserInfo()
    }

    /**
     * 实名认证
     */
    suspend fun realNameAuth(request: RealNameAuthRequest): BaseResponse<out Any?> {
        return api.realNameAuth(request)
    }

    /**
     * 上传照片文件
     */
    suspend fun uploadPhotoFile(file: File): BaseResponse<UploadFileResponse> {
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The part goes under form field "file", with the file's own name, such as "a.jpg", as its
        // filename.
        val multipartBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
        return api.uploadFile(multipartBody)
    }
}
