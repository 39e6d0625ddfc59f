/*
 * Exposes invite data to the UI as read-only LiveData backed by private mutable holders. Each load
 * method sets the loading flag, sends a repository call through
 * initiateRequestWithReceivedSuccess, and then fills either a result or errorMessage. Both load
 * methods share the same loading and error holders.
 */
package com.rallalor.crm.service.module.invite.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.service.module.invite.repository.InviteCodeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InviteCodeViewModel @Inject constructor(private val repository: InviteCodeRepository) : BaseViewModel() {
    /**
     * Holds the result of loadInviteQRCode, despite the name; a null result is stored as an empty
     * string.
     */
    private val _inviteCodeInfo = MutableLiveData<String>()

    val inviteCodeInfo: LiveData<String> get() = _inviteCodeInfo

    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _loading

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _previewUrl = MutableLiveData<String>()
    val previewUrl: LiveData<String> get() = _previewUrl

    /**
     * Loading is set to true before the request starts. Both callbacks reset it to false, so the
     * flag clears whether the request succeeds or fails. If the error has no message, Chinese
     * fallback text is used.
     */
    fun loadInvitePreview() {
        _loading.value = true
        initiateRequestWithReceivedSuccess(
            block = { repository.getInvitePreview() },
            onSuccess = { url ->
                _previewUrl.value = url ?: ""
                _loading.value = false
            },
            onError = {
                _errorMessage.value = it.message ?: "获取预览信息失败"
                _loading.value = false
            },
            urlKey = "invite_preview"
        )
    }

    /**
     * Works the same way as loadInvitePreview but writes to inviteCodeInfo under its own urlKey,
     * so the two requests are tagged separately.
     */
    fun loadInviteQRCode() {
        _loading.value = true
        initiateRequestWithReceivedSuccess(
            block = { repository.getInviteQRCode() },
            onSuccess = { code ->
                _inviteCodeInfo.value = code ?: ""
                _loading.value = false
            },
            onError = {
                _errorMessage.value = it.message ?: "获取邀请码失败"
                _loading.value = false
            },
            urlKey = "invite_qrcode"
        )
    }
}
