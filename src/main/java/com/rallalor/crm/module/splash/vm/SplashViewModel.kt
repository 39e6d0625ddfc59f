/*
 * Drives the splash screen with two LiveData signals and a separate user-info fetch. initializeApp
 * publishes the delay for the page to wait on, and the later call to completeInitialization
 * publishes true. getUserInfo stores the fetched user in CrmUserManager without touching either
 * signal.
 */
package com.rallalor.crm.module.splash.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.module.splash.repository.SplashRepository
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.UserModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 启动页 VM
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: SplashRepository
) : BaseViewModel() {

    companion object {
        // 启动页停留时长（毫秒）
        private const val SPLASH_DELAY = 1000L
    }

    // 启动延迟
    private val _splashDelay = MutableLiveData<Long?>()
    val splashDelay: LiveData<Long?> = _splashDelay

    // 初始化完成
    private val _initializationComplete = MutableLiveData<Boolean>()
    val initializationComplete: LiveData<Boolean> = _initializationComplete

    /**
     * 开始初始化：发出启动延迟，页面倒计时结束后调用 completeInitialization
     */
    fun initializeApp() {
        // Uses setValue, so this and completeInitialization must be called on the main thread.
        _splashDelay.value = SPLASH_DELAY
    }

    /**
     * 初始化完成
     */
    fun completeInitialization() {
        _initializationComplete.value = true
    }

    /**
     * 获取用户信息并同步到 CrmUserManager
     */
    fun getUserInfo() {
        // The loaded model, possibly null, goes to syncUserModel, which ignores null and keeps the
        // stored token.
        initiateRequestWithReceivedSuccess({ repository.getUserInfo() }, { onUserInfoLoaded(it) })
    }

    private fun onUserInfoLoaded(userModel: UserModel?) {
        CrmUserManager.syncUserModel(userModel)
    }
}
