/*
 * Settings screen that shows the current user's nickname, username, phone and real-name status,
 * and leads on to password change, real-name auth, about-us and logout. Most click handlers open
 * another screen directly. Logout first asks for confirmation in a dialog and only then calls
 * viewModel.logout. The result comes back through the observed logoutSuccess LiveData, and a
 * success closes the screen. A clearCacheSuccess result is also observed and reported with a
 * toast.
 */
package com.rallalor.crm.user.module.settings

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.common.arouter.Navigation
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.view.dialog.AppMessageDialog
import com.rallalor.crm.user.databinding.ActivitySettingsBinding
import com.rallalor.crm.user.module.aboutus.AboutUsActivity
import com.rallalor.crm.user.module.changepassword.ChangePasswordActivity
import com.rallalor.crm.user.module.realnameauth.RealNameAuthResultActivity
import com.rallalor.crm.user.module.settings.vm.SettingsViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * View: SettingsActivity（设置 View）
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity<ActivitySettingsBinding, SettingsViewModel>() {

    /**
     * mViewModel returns this same Hilt-provided instance, so the base class and this activity
     * share one view model.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override val mViewModel: SettingsViewModel
        get() = viewModel

    override fun createVB(): ActivitySettingsBinding {
        return ActivitySettingsBinding.inflate(layoutInflater)
    }

    override fun initView() {
        bindClickListeners()
    }

    /**
     * The user fields are read once when this runs; later changes to the user info are not
     * observed.
     */
    override fun initData() {
        // 展示用户信息
        val userInfo = CrmUserManager.getUserInfo()
        mBinding.tvUserName.text = userInfo.getSafeNickname()
        mBinding.tvJobNumber.text = userInfo.getSafeUsername()
        mBinding.tvPhoneNumber.text = userInfo.getSafeMobile()
        // 实名认证状态
        if (CrmUserManager.isRealNameAuth()) {
            mBinding.tvRealNameAuth.text = "已实名"
        } else {
            mBinding.tvRealNameAuth.text = "未实名"
        }
    }

    override fun initObserve() {
        // Observing with the activity as owner ties delivery to its lifecycle, so no callbacks
        // arrive after it is destroyed.
        viewModel.logoutSuccess.observe(this) { isSuccess ->
            handleLogoutResult(isSuccess)
        }
        viewModel.clearCacheSuccess.observe(this) { isSuccess ->
            handleClearCacheResult(isSuccess)
        }
    }

    // 绑定点击事件
    private fun bindClickListeners() {
        mBinding.tvModifyText.setOnClickListener { onModifyPasswordClick(it) }
        mBinding.rlRealNameAuth.setOnClickListener { onRealNameAuthClick(it) }
        mBinding.llAboutUs.setOnClickListener { onAboutUsClick(it) }
        mBinding.btnLogout.setOnClickListener { onLogoutClick(it) }
    }

    // 处理 点击修改密码
    private fun onModifyPasswordClick(view: View) {
        startActivity(Intent(this, ChangePasswordActivity::class.java))
    }

    // 处理 点击进行实名认证
    private fun onRealNameAuthClick(view: View) {
        // Verified users go straight to their result page. Others go through the router path with
        // from=setting in the bundle.
        if (CrmUserManager.isRealNameAuth()) {
            startActivity(Intent(this, RealNameAuthResultActivity::class.java))
        } else {
            val bundle = Bundle()
            bundle.putString("from", "setting")
            Navigation.to("rallalor://crm/realNameAuth", bundle = bundle)
        }
    }

    // 处理 点击关于我们
    private fun onAboutUsClick(view: View) {
        startActivity(Intent(this, AboutUsActivity::class.java))
    }

    // 处理 点击退出登录
    private fun onLogoutClick(view: View) {
        showLogoutDialog()
    }

    // 处理 退出登录结果
    private fun handleLogoutResult(isSuccess: Boolean) {
        // A false result shows no message and leaves the screen open.
        if (isSuccess) {
            CustomToast.showToast("退出登录成功")
            finish()
        }
    }

    // 处理 清除缓存结果
    private fun handleClearCacheResult(isSuccess: Boolean) {
        if (isSuccess) {
            CustomToast.showToast("缓存清除成功")
        } else {
            CustomToast.showToast("缓存清除失败")
        }
    }

    // 显示退出登录对话框
    private fun showLogoutDialog() {
        // Logout starts only from the confirm button; cancelling runs an empty handler and nothing
        // else happens.
        DialogHelper.showCustomDialog(
            AppMessageDialog(
                title = "提示",
                message = "确定要退出登录吗？",
                cancelText = "取消",
                confirmText = "确定",
                onCancel = { onLogoutCancel() },
                onConfirm = { onLogoutConfirm() }
            )
        )
    }

    // 取消退出登录
    private fun onLogoutCancel() {
    }

    // 确定退出登录
    private fun onLogoutConfirm() {
        viewModel.logout()
    }
}
