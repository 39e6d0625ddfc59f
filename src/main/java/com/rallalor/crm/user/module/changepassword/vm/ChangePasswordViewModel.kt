/*
 * Holds the change-password form state. Three private MutableLiveData sources receive text from
 * the update and clear methods and are exposed read-only. Derived LiveData drive each field's
 * clear-button visibility and the submit button, which is enabled only while all three fields are
 * non-empty. changePassword checks its own arguments in a fixed order and reports the first
 * problem as a failed Result. If every check passes, it sends the request through the repository.
 * Validation errors, server replies and request failures all land in the single
 * changePasswordResult LiveData.
 */
package com.rallalor.crm.user.module.changepassword.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.user.module.changepassword.repository.ChangePasswordRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val repository: ChangePasswordRepository
) : BaseViewModel() {

    private val oldPasswordSource = MutableLiveData<String>()
    val oldPassword: LiveData<String> = oldPasswordSource

    private val newPasswordSource = MutableLiveData<String>()
    val newPassword: LiveData<String> = newPasswordSource

    private val confirmPasswordSource = MutableLiveData<String>()
    val confirmPassword: LiveData<String> = confirmPasswordSource

    /**
     * map emits only after its source has a value, so a clear button's visibility stays unset
     * until that field is first updated or cleared.
     */
    val isOldPasswordClearVisible: LiveData<Boolean> = oldPassword.map { isOldPasswordNotEmpty(it) }
    val isNewPasswordClearVisible: LiveData<Boolean> = newPassword.map { isNewPasswordNotEmpty(it) }
    val isConfirmPasswordClearVisible: LiveData<Boolean> = confirmPassword.map { isConfirmPasswordNotEmpty(it) }

    /**
     * Both branches carry a message for the user: the success text, or the Exception message
     * explaining the failure.
     */
    private val changePasswordResultSource = MutableLiveData<Result<String>>()
    val changePasswordResult: LiveData<Result<String>> = changePasswordResultSource

    /**
     * Any source change re-evaluates all three fields, not only the one that fired. For example,
     * typing into the old field after the other two are filled flips this to true. It stays unset
     * until a source first emits, and it tracks its sources only while observed.
     */
    val isButtonEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(oldPassword) { onOldPasswordChanged(this, it) }
        addSource(newPassword) { onNewPasswordChanged(this, it) }
        addSource(confirmPassword) { onConfirmPasswordChanged(this, it) }
    }

    private val passwordErrorSource = MutableLiveData<String>()
    val passwordError: LiveData<String> = passwordErrorSource
    private val confirmPasswordErrorSource = MutableLiveData<String>()
    val confirmPasswordError: LiveData<String> = confirmPasswordErrorSource

    private fun onOldPasswordChanged(buttonEnabled: MediatorLiveData<Boolean>, value: String) {
        buttonEnabled.value = isFormValid()
    }

    private fun onNewPasswordChanged(buttonEnabled: MediatorLiveData<Boolean>, value: String) {
        buttonEnabled.value = isFormValid()
    }

    private fun onConfirmPasswordChanged(buttonEnabled: MediatorLiveData<Boolean>, value: String) {
        buttonEnabled.value = isFormValid()
    }

    private fun isOldPasswordNotEmpty(value: String): Boolean {
        return value.isNotEmpty()
    }

    private fun isNewPasswordNotEmpty(value: String): Boolean {
        return value.isNotEmpty()
    }

    private fun isConfirmPasswordNotEmpty(value: String): Boolean {
        return value.isNotEmpty()
    }

    /**
     * Reads the sources directly and treats null (never set) as empty, so the form is invalid
     * until every field has received text. Whitespace counts as content.
     */
    private fun isFormValid(): Boolean {
        val oldPwd = oldPasswordSource.value.orEmpty()
        val newPwd = newPasswordSource.value.orEmpty()
        val confirmPwd = confirmPasswordSource.value.orEmpty()
        return oldPwd.isNotEmpty() && newPwd.isNotEmpty() && confirmPwd.isNotEmpty()
    }

    /**
     * setValue must run on the main thread, and the change then propagates to the mapped and
     * mediated LiveData above.
     */
    fun updateOldPassword(password: String) {
        oldPasswordSource.value = password
    }

    fun updateNewPassword(password: String) {
        newPasswordSource.value = password
    }

    fun updateConfirmPassword(password: String) {
        confirmPasswordSource.value = password
    }

    /**
     * Writes an empty string rather than null, which hides this field's clear button and disables
     * submit.
     */
    fun clearOldPassword() {
        oldPasswordSource.value = ""
    }

    fun clearNewPassword() {
        newPasswordSource.value = ""
    }

    fun clearConfirmPassword() {
        confirmPasswordSource.value = ""
    }

    /**
     * Uses the arguments as passed rather than the LiveData fields. Only the first failing check
     * is reported. For example, an empty old password is reported even when the new passwords also
     * differ.
     */
    fun changePassword(oldPassword: String, newPassword: String, confirmPassword: String) {
        when {
            oldPassword.isEmpty() -> {
                changePasswordResultSource.value = Result.failure(Exception("请输入旧密码"))
                return
            }

            newPassword.isEmpty() -> {
                changePasswordResultSource.value = Result.failure(Exception("请输入新密码"))
                return
            }

            confirmPassword.isEmpty() -> {
                changePasswordResultSource.value = Result.failure(Exception("请确认新密码"))
                return
            }

            // This runs before the old-versus-new check, so old "a", new "a", confirm "b" reports
            // the mismatch and not the reuse.
            newPassword != confirmPassword -> {
                changePasswordResultSource.value = Result.failure(Exception("两次输入的密码不一致"))
                return
            }

            // Reached only when the new and confirm values match, so this case means all three
            // entries are equal.
            oldPassword == newPassword -> {
                changePasswordResultSource.value = Result.failure(Exception("新密码不能与旧密码相同"))
                return
            }
        }

        // Runs the repository call through the base helper. The success callback receives a
        // nullable Boolean, and the failure callback receives a State.
        initiateRequestWithReceivedSuccess(
            { repository.changePassword(oldPassword, newPassword) },
            {
                onPasswordChanged(it)
            },
            {
                onPasswordChangeFailed(it)
            }
        )

    }

    /**
     * Only an explicit true counts as success. A false or null payload reports the generic failure
     * message.
     */
    private fun onPasswordChanged(success: Boolean?) {
        if (success == true) {
            changePasswordResultSource.value = Result.success("密码修改成功")
        } else {
            changePasswordResultSource.value = Result.failure(Exception("密码修改失败"))
        }
    }

    /**
     * Falls back to the generic failure text when the State has no message.
     */
    private fun onPasswordChangeFailed(error: State) {
        changePasswordResultSource.value =
            Result.failure(Exception(error.message ?: "密码修改失败"))
    }

}
