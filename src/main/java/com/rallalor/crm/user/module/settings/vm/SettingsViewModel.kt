/*
 * Exposes settings actions to the UI through three LiveData fields: logout and cache clearing
 * start requests whose callbacks set those fields, while the cache size is read synchronously. A
 * successful clear triggers a fresh size read, so cacheSize is refreshed right after
 * clearCacheSuccess becomes true. Logout sends the user to login and reports success whether the
 * request succeeds or fails.
 */
package com.rallalor.crm.user.module.settings.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.ui.vm.launchSimpleRequest
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.user.module.settings.repository.SettingsRepository
import com.rallalor.network.model.BaseResponse
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val repository: SettingsRepository,
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    val cacheSize = MutableLiveData<String>()
    val logoutSuccess = MutableLiveData<Boolean>()
    val clearCacheSuccess = MutableLiveData<Boolean>()

    private val onClearSuccess: () -> Unit = {
        clearCacheSuccess.value = true
        loadCacheSize() // 更新缓存大小显示
    }

    private val onClearFailed: (State) -> Unit = {
        clearCacheSuccess.value = false
    }

    private val onLogoutSuccess: (Boolean?) -> Unit = {
        CrmUserManager.toLogin()
        logoutSuccess.value = true
    }

    /**
     * Failure takes the same path as success: the user is still sent to login and logoutSuccess is
     * still set to true.
     */
    private val onLogoutFailed: (State) -> Unit = {
        CrmUserManager.toLogin()
        logoutSuccess.value = true
    }

    fun logout() {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.logout()
            },
            onSuccess = onLogoutSuccess,
            onError = onLogoutFailed
        )
    }

    fun clearCache() {
        launchSimpleRequest(
            onSuccess = onClearSuccess,
            onError = onClearFailed,
            block = {
                repository.clearCache()
                BaseResponse(0, Unit, "success")
            }
        )
    }

    fun loadCacheSize() {
        try {
            val size = repository.getCacheSize()
            cacheSize.value = size
        } catch (e: Exception) {
            cacheSize.value = "0 MB"
        }
    }
}
