/*
 * Holds app start-up until the user accepts the privacy agreement, then waits for the view model
 * to finish initialising before routing to the main or login screen. initData either shows the
 * agreement dialog or, if the stored flag is already true, runs initializeAfterPrivacy. That
 * method starts the SDKs, loads user info for a logged-in user and calls initializeApp.
 * initObserve waits out each splashDelay before calling completeInitialization, and
 * navigateAfterSplash runs once initializationComplete turns true.
 */
package com.rallalor.crm.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.rallalor.base.manager.user.UserManager
import com.rallalor.base.utils.SpUtils
import com.rallalor.crm.CRMApplication
import com.rallalor.crm.databinding.ActivitySplashBinding
import com.rallalor.crm.module.main.MainActivity
import com.rallalor.crm.module.splash.vm.SplashViewModel
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.user.module.login.LoginActivity
import com.rallalor.crm.user.module.login.dialog.PrivacyAgreementDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding, SplashViewModel>() {

    companion object {
        /**
         * Preference key for the agreement flag; it is written only after the user agrees.
         */
        private const val KEY_PRIVACY_AGREEMENT = "privacy_agreement_accepted"
    }

    override val mViewModel: SplashViewModel by viewModels()

    override fun createVB() = ActivitySplashBinding.inflate(layoutInflater)

    override fun isNeedImmersiveAct() = true

    override fun initView() {
    }

    override fun initData() {
        // 检查隐私协议是否已同意
        val privacyAgreed = SpUtils.getData(KEY_PRIVACY_AGREEMENT, false)
        if (!privacyAgreed) {
            // Nothing is initialised until the dialog's agree callback runs.
            showPrivacyDialog()
        } else {
            // 已同意隐私协议，直接执行初始化
            initializeAfterPrivacy()
        }
    }

    override fun initObserve() {
        // 初始化完成，根据登录状态跳转
        mViewModel.initializationComplete.observe(this) { isComplete ->
            if (isComplete) {
                // Only a true value triggers navigation; false emissions are ignored.
                navigateAfterSplash()
            }
        }

        // 启动延迟倒计时
        mViewModel.splashDelay.observe(this) { delayTime ->
            lifecycleScope.launch {
                // Each emitted delay starts its own coroutine in lifecycleScope, so the wait is
                // cancelled if the activity is destroyed first. The value is in milliseconds.
                delay(delayTime!!)
                // 通知ViewModel完成初始化
                mViewModel.completeInitialization()
            }
        }
    }

    /**
     * 显示隐私协议弹窗
     */
    fun showPrivacyDialog() {
        // Rejecting finishes without saving the flag, so the dialog appears again on the next
        // launch.
        PrivacyAgreementDialog.show(
            onAgree = {
                // 用户同意隐私协议，保存状态并执行初始化
                SpUtils.saveData(KEY_PRIVACY_AGREEMENT, true)
                initializeAfterPrivacy()
            },
            onReject = {
                // 用户不同意，退出应用
                finish()
            },
            "同意",
            false
        )
    }

    /**
     * 隐私协议同意后执行初始化
     */
    fun initializeAfterPrivacy() {
        // 1. 初始化 SDK
        (application as CRMApplication).initAfterPrivacyAgreement()

        // 2. 获取用户信息（如果已登录）
        if (CrmUserManager.isLogin()) {
            // User info is requested only when CrmUserManager reports a login, while
            // navigateAfterSplash later checks UserManager instead.
            mViewModel.getUserInfo()
        }

        // 3. 开始初始化流程
        mViewModel.initializeApp()
    }

    fun navigateAfterSplash() {
        val isTokenValid = UserManager.isLogin()

        if (isTokenValid) {
            startMainActivity()
        } else {
            startLoginActivity()
        }
    }

    /**
     * 启动登录页面
     */
    fun startLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        // Finishing removes the splash screen from the back stack, so back from the next screen
        // does not return here; startMainActivity does the same.
        finish()
    }

    /**
     * 启动主页面
     */
    fun startMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
