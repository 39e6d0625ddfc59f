/*
 * Sends a password change to the user API, first encrypting the old and new password with the
 * shared AES key and IV and then placing both in one request body. The api field is filled by
 * field injection after construction, so changePassword can only be called once injection has
 * finished.
 */
package com.rallalor.crm.user.module.changepassword.repository

import com.rallalor.base.ui.repository.BaseRepository
import com.rallalor.base.utils.AESUtil
import com.rallalor.crm.resource.arouter.CommonServiceImpl
import com.rallalor.crm.user.common.api.UserApiService
import com.rallalor.crm.user.module.changepassword.model.ChangePasswordRequest
import com.rallalor.network.model.BaseResponse
import javax.inject.Inject

class ChangePasswordRepository @Inject constructor() : BaseRepository() {

    /**
     * Set by field injection rather than through the constructor, so reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var api: UserApiService

    // Both passwords are AES-encrypted before they are sent.
    suspend fun changePassword(oldPassword: String, newPassword: String): BaseResponse<Boolean> =
        api.changePassword(
            ChangePasswordRequest(
                oldPassword = AESUtil.encrypt(
                    oldPassword,
                    CommonServiceImpl.aesKey,
                    CommonServiceImpl.aesIv
                ),
                password = AESUtil.encrypt(
                    newPassword,
                    CommonServiceImpl.aesKey,
                    CommonServiceImpl.aesIv
                )
            )
        )
}
