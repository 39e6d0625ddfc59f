/*
 * Drives the verification-code login screen: sending the code, a 60-to-0 countdown, login followed
 * by a user-info fetch, and opening the agreement pages. Each network call goes through
 * initiateRequestWithReceivedSuccess, with a repository call as the block and a private handler as
 * onSuccess. Login chains two requests inside one block and syncs the token to CrmUserManager
 * before the user-info request is made. The block raises loading, and the success or error handler
 * clears it.
 */
package com.rallalor.crm.user.module.codelogin.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.common.arouter.Navigation
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.user.module.codelogin.repository.CodeLoginRepository
import com.rallalor.network.model.BaseResponse
import com.rallalor.network.model.State

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 验证码登录 VM
 */
@HiltViewModel
class CodeLoginViewModel @Inject constructor(
    private val repository: CodeLoginRepository
) : BaseViewModel() {

    // 验证码发送状态
    private val _sendCodeResult = MutableLiveData<Result<String>>()
    /**
     * Read-only view of _sendCodeResult; only onSendCodeSuccess writes it, and it always writes a
     * success Result.
     */
    val sendCodeResult: LiveData<Result<String>> = _sendCodeResult

    // 倒计时
    private val _countdownTime = MutableLiveData<Int>()
    val countdownTime: LiveData<Int> = _countdownTime

    // 登录结果
    val loginResult = MutableLiveData<UserModel?>()

    // 登录错误
    val loginError = MutableLiveData<String?>()

    // loading 状态
    val loading = MutableLiveData<Boolean>()

    // 倒计时 Job
    private var countdownJob: Job? = null

    /**
     * 发送验证码
     */
    fun sendVerifyCode(phone: String) {
        initiateRequestWithReceivedSuccess(
            block = { repository.sendVerifyCode(phone) },
            onSuccess = { onSendCodeSuccess(it) }
        )
    }

    /**
     * 验证码登录
     */
    fun loginByCode(mobile: String, code: String) {
        initiateRequestWithReceivedSuccess(
            block = {
                loading.value = true

                // Step 1: 调用 smsLogin 接口（获取 token）
                val loginResponse = repository.smsLogin(mobile, code)

                if (loginResponse.code != 0) {
                    // Stops the chain when smsLogin reports a non-zero code. The login's code and
                    // message are passed on with null data, wrapped in the UserModel response type
                    // the block must return, so getUserInfo is never called.
                    return@initiateRequestWithReceivedSuccess BaseResponse<UserModel>(
                        loginResponse.code,
                        null,
                        loginResponse.message
                    )
                }

                // Step 2: 同步 token
                val token = loginResponse.data
                CrmUserManager.syncToken(token)

                // Step 3: 登录返回提示信息时，写入 loginError
                if (!loginResponse.data?.message.isNullOrEmpty()) {
                    // This is set even though login succeeded: a non-empty message in the token
                    // data is shown as a prompt, and the flow still goes on to fetch user info.
                    loginError.value = loginResponse.data?.message
                }

                // Step 4: 获取用户信息
                repository.getUserInfo()
            },
            onSuccess = { userModel ->
                onLoginSuccess(userModel)
            },
            onError = { state ->
                onLoginFailure(state)
            }
        )
    }

    /**
     * 开始倒计时
     */
    fun startCountdown() {
        // Cancelling any running countdown first keeps a single job writing _countdownTime, so a
        // resend restarts at 60 instead of two timers interleaving.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            try {
                // Emits 61 values, 60 down to 0, with a one-second delay after every value except
                // 0. The timer therefore ends about 60 seconds after it starts, with no wait after
                // 0 is posted.
                for (i in 60 downTo 0) {
                    _countdownTime.value = i
                    if (i > 0) {
                        delay(1000)
                    }
                }
            } catch (e: CancellationException) {
                // 倒计时被取消，直接结束
            }
        }
    }

    /**
     * 获取隐私协议
     */
    fun getPrivacyAgreement() {
        initiateRequestWithReceivedSuccess(
            block = { repository.getPrivacyAgreement() },
            onSuccess = { navigateToPrivacyAgreement(it) }
        )
    }

    /**
     * 获取用户协议
     */
    fun getUserAgreement() {
        initiateRequestWithReceivedSuccess(
            block = { repository.getUserAgreement() },
            onSuccess = { navigateToUserAgreement(it) }
        )
    }

    /**
     * The response data is ignored; observers always get the same fixed success text.
     */
    private fun onSendCodeSuccess(data: String?) {
        _sendCodeResult.value = Result.success("验证码发送成功")
    }

    /**
     * Clears loading before publishing the user, then stores it in CrmUserManager; a null
     * userModel is passed on as it is.
     */
    private fun onLoginSuccess(userModel: UserModel?) {
        loading.value = false
        loginResult.value = userModel
        CrmUserManager.syncUserModel(userModel)
    }

    private fun onLoginFailure(state: State) {
        loading.value = false
    }

    /**
     * The returned string is used as the navigation target; a null or empty response opens
     * nothing.
     */
    private fun navigateToPrivacyAgreement(data: String?) {
        if (!data.isNullOrEmpty()) {
            Navigation.to(data)
        }
    }

    private fun navigateToUserAgreement(data: String?) {
        if (!data.isNullOrEmpty()) {
            Navigation.to(data)
        }
    }

    /**
     * Stops the countdown when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
    }
}
