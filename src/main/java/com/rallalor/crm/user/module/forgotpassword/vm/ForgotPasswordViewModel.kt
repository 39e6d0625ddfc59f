/*
 * Drives the forgot-password screen. Each public action runs a repository call through
 * initiateRequestWithReceivedSuccess and routes the outcome into a private MutableLiveData. The UI
 * observes these through read-only getter properties. Send and reset outcomes arrive as
 * Result<String>, and code checks arrive as Boolean. A separate coroutine counts down the resend
 * timer and is kept in countdownJob. Starting a new countdown cancels the running one, and
 * onCleared cancels it too.
 */
package com.rallalor.crm.user.module.forgotpassword.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.user.module.forgotpassword.model.SendCodeRequest
import com.rallalor.crm.user.module.forgotpassword.repository.ForgotPasswordRepository
import com.rallalor.network.model.State

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val repository: ForgotPasswordRepository
) : BaseViewModel() {

    /** 发送验证码 */
    private val sendCodeMutable = MutableLiveData<Result<String>>()
    private val sendCodeLiveData: LiveData<Result<String>> = sendCodeMutable
    /** 校验验证码 */
    private val checkCodeMutable = MutableLiveData<Boolean>()
    private val checkCodeLiveData: LiveData<Boolean> = checkCodeMutable
    /** 重置密码 */
    private val resetPasswordMutable = MutableLiveData<Result<String>>()
    private val resetPasswordLiveData: LiveData<Result<String>> = resetPasswordMutable
    /** 倒计时秒数 */
    private val countdownMutable = MutableLiveData<Int>()
    private val countdownLiveData: LiveData<Int> = countdownMutable

    private var countdownJob: Job? = null
    val checkCodeResult: LiveData<Boolean>
        get() = checkCodeLiveData
    val countdownTime: LiveData<Int>
        get() = countdownLiveData
    val resetPasswordResult: LiveData<Result<String>>
        get() = resetPasswordLiveData
    val sendCodeResult: LiveData<Result<String>>
        get() = sendCodeLiveData

    private fun onCheckCodeResult(result: Boolean?) {
        // A null check result is reported as a failed check.
        checkCodeMutable.value = result ?: false
    }

    private fun onResetPasswordResult(result: Boolean?) {
        // Only an explicit true counts as success; false and null both post a failure.
        if (result == true) {
            resetPasswordMutable.value = Result.success("密码重置成功")
        } else {
            resetPasswordMutable.value = Result.failure(Exception("重置失败"))
        }
    }
    private fun onResetPasswordError(error: State) {
        // Falls back to the generic failure text when the error state carries no message.
        resetPasswordMutable.value = Result.failure(Exception(error.message ?: "重置失败"))
    }
    /**
     * The response string is ignored, so every successful send posts the same fixed message.
     */
    private fun onSendCodeResult(result: String?) {
        sendCodeMutable.value = Result.success("验证码发送成功")
    }
    /**
     * Reuses SendCodeRequest with the code filled in; no onError is passed, so only successful
     * responses update checkCodeResult.
     */
    fun checkVerifyCode(mobile: String, code: String){
        initiateRequestWithReceivedSuccess(
            block = { repository.checkVerifyCode(
                SendCodeRequest(
                    mobile = mobile,
                    code = code
                )
            ) },
            onSuccess = this::onCheckCodeResult
        )
    }
    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
    }
    fun resetPassword(password: String, password2: String, mobile: String, code: String){
        // Both a non-true result and a failed request end up in resetPasswordResult as a failure.
        initiateRequestWithReceivedSuccess(
            block = { repository.resetPassword(mobile, code, password) },
            onSuccess = this::onResetPasswordResult,
            onError = this::onResetPasswordError
        )
    }
    fun sendVerifyCode(phone: String){
        initiateRequestWithReceivedSuccess(
            block = { repository.sendVerifyCode(phone) },
            onSuccess = this::onSendCodeResult
        )
    }
    fun startCountdown() {
        // Cancels any running countdown first, so two timers never write to countdownTime at once.
        countdownJob?.cancel()

        countdownJob = viewModelScope.launch {
            try {
                // Emits 61 values, from 60 down to 0, one second apart. No delay follows the final
                // 0, so the job ends right after posting it.
                for (seconds in 60 downTo 0) {
                    countdownMutable.value = seconds
                    if (seconds > 0) {
                        delay(1000)
                    }
                }
            } catch (e: CancellationException) {
                // countdown was cancelled; stop quietly
            }
        }
    }
}
