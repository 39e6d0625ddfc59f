/*
 * Drives the login screen: login fetches a token, stores it, then loads the user profile, exposing
 * the outcome to the view through LiveData. Agreement requests open the returned URL through
 * Navigation only when it is non-empty.
 */
package com.rallalor.crm.user.module.login.vm

import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.common.arouter.Navigation
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.user.module.login.repository.LoginRepository
import com.rallalor.network.model.BaseResponse
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(
    val repository: LoginRepository,
) : BaseViewModel() {
    /**
     * Profile loaded after a successful login, which is also synced into CrmUserManager.
     */
    val loginResult = MutableLiveData<UserModel>()
    val loading = MutableLiveData<Boolean>()
    /**
     * Filled from the token response's message, even when the login itself succeeded.
     */
    val loginError = MutableLiveData<String>()

    private fun navigateToPrivacy(url: String?) {
        if (url.isNullOrEmpty()) return
        Navigation.to(url)
    }

    private fun navigateToUserAgreement(url: String?) {
        if (url.isNullOrEmpty()) return
        Navigation.to(url)
    }

    private fun onLoginSuccess(userModel: UserModel?) {
        loading.value = false
        loginResult.value = userModel

        CrmUserManager.syncUserModel(userModel)
    }

    /**
     * Only clears the loading flag; the failure state itself is not read.
     */
    private fun onLoginFailure(state: State) {
        loading.value = false
    }

    fun getPrivacyAgreement() {
        initiateRequestWithReceivedSuccess({ repository.getPrivacyAgreement() }, { navigateToPrivacy(it) })
    }

    fun getUserAgreement() {
        initiateRequestWithReceivedSuccess({ repository.getUserAgreement() }, { navigateToUserAgreement(it) })
    }

    fun login(username: String, password: String) {
        initiateRequestWithReceivedSuccess({
            // Loading is switched on inside the request block, and both outcome callbacks switch
            // it off again.
            loading.value = true
            val baseToken = repository.login(username, password)

            // A code of 0 marks a successful login
            if (baseToken.code == 0) {
                // The token is stored before the user-info request is made.
                CrmUserManager.syncToken(baseToken.data)

                if (!baseToken.data?.message.isNullOrEmpty()) {
                    loginError.value = baseToken.data?.message
                }

                repository.getUserInfo()
            } else {
                // A failed login becomes a data-less response carrying the original code and
                // message, so both branches return the same response type.
                BaseResponse(baseToken.code, null, baseToken.message)
            }
        }, { onLoginSuccess(it) }, { onLoginFailure(it) })
    }
}
