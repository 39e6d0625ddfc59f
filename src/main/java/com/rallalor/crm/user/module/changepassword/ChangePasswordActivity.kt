/*
 * Runs the change-password screen, which takes the old, new and confirm password fields. Each edit
 * is forwarded to ChangePasswordViewModel. The view model sends back, through LiveData, whether
 * the confirm button is enabled, which clear icons to show and the final result, and initObserve
 * binds each of these to a view. Pressing confirm reads the trimmed fields, hides the keyboard and
 * calls changePassword. Success closes every activity and goes to login, while failure shows a
 * toast.
 */
package com.rallalor.crm.user.module.changepassword

import android.content.Intent
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.ViewModelLazy
import com.rallalor.base.extension.singleClick
import com.rallalor.base.manager.ActivityStackManager
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.user.databinding.ActivityChangePasswordBinding
import com.rallalor.crm.user.module.changepassword.vm.ChangePasswordViewModel
import com.rallalor.crm.user.module.forgotpassword.ForgotPasswordActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 修改密码页面
 */
@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity<ActivityChangePasswordBinding, ChangePasswordViewModel>() {

    /**
     * The view model is tied to this activity's ViewModelStore, so it and its LiveData state
     * survive a configuration change such as rotation.
     */
    override val mViewModel: ChangePasswordViewModel by ViewModelLazy(
        ChangePasswordViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun createVB(): ActivityChangePasswordBinding {
        return ActivityChangePasswordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 初始化密码显示/隐藏
        mBinding.eyeNewPassword.isSelected = true
        mBinding.eyeNewPassword.singleClick {
            mBinding.etNewPassword.transformationMethod = if (mBinding.eyeNewPassword.isSelected) null else PasswordTransformationMethod.getInstance()
            // Changing the transformation method can move the cursor, so it is put back after the
            // last character.
            mBinding.etNewPassword.setSelection(mBinding.etNewPassword.text.length)
            mBinding.eyeNewPassword.isSelected = !mBinding.eyeNewPassword.isSelected
        }

        mBinding.eyeConfirmPassword.isSelected = true
        // This toggle works the same way as the new-password eye, but for the confirm field.
        mBinding.eyeConfirmPassword.singleClick {
            mBinding.etConfirmPassword.transformationMethod = if (mBinding.eyeConfirmPassword.isSelected) null else PasswordTransformationMethod.getInstance()
            mBinding.etConfirmPassword.setSelection(mBinding.etConfirmPassword.text.length)
            mBinding.eyeConfirmPassword.isSelected = !mBinding.eyeConfirmPassword.isSelected
        }

        // 设置点击事件
        setupClickListeners()

        // 设置文本监听器
        setupPasswordWatchers()
    }

    override fun initData() {
    }

    override fun initObserve() {
        // With the activity as lifecycle owner, results are only delivered while the screen is at
        // least started.
        mViewModel.changePasswordResult.observe(this) { result ->
            handleChangePasswordResult(result)
        }

        // The view model decides when confirm is allowed; this screen only mirrors that flag.
        mViewModel.isButtonEnabled.observe(this) { isEnabled ->
            bindConfirmButtonState(isEnabled)
        }

        mViewModel.isOldPasswordClearVisible.observe(this) { isVisible ->
            bindOldPasswordClearVisibility(isVisible)
        }

        mViewModel.isNewPasswordClearVisible.observe(this) { isVisible ->
            bindNewPasswordClearVisibility(isVisible)
        }

        mViewModel.isConfirmPasswordClearVisible.observe(this) { isVisible ->
            bindConfirmPasswordClearVisibility(isVisible)
        }

        mViewModel.passwordError.observe(this) { error ->
            showPasswordError(error)
        }

        mViewModel.confirmPasswordError.observe(this) { error ->
            showConfirmPasswordError(error)
        }
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        // 返回按钮
        mBinding.layoutTitleBar.onLeftClickListener = {
            onBackClicked()
        }

        // 确认按钮
        mBinding.btnConfirm.singleClick {
            // All three values are trimmed only here. The text watchers pass raw text, so " abc1 "
            // is validated live with its spaces but submitted as "abc1".
            val oldPassword = mBinding.etOldPassword.text.toString().trim()
            val newPassword = mBinding.etNewPassword.text.toString().trim()
            val confirmPassword = mBinding.etConfirmPassword.text.toString().trim()
            // The keyboard is hidden before the request so it does not cover the toast that
            // follows.
            KeyboardUtils.hideSoftInput(mBinding.etOldPassword)
            mViewModel.changePassword(oldPassword, newPassword, confirmPassword)
        }

        // 忘记密码链接
        mBinding.tvForgotPassword.singleClick {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
            // This screen is finished, so pressing back from the forgot-password screen does not
            // return here.
            finish()
        }

        // 清空旧密码按钮
        mBinding.ivOldPasswordClear.singleClick {
            // The view model is reset first. The setText("") after it also fires afterTextChanged,
            // so updateOldPassword("") is sent as well.
            mViewModel.clearOldPassword()
            mBinding.etOldPassword.setText("")
        }

        // 清空新密码按钮
        mBinding.ivNewPasswordClear.singleClick {
            // This follows the same order as the old-password clear: the view model is reset, then
            // the field is emptied, which also triggers its watcher.
            mViewModel.clearNewPassword()
            mBinding.etNewPassword.setText("")
        }

        // 清空确认密码按钮
        mBinding.ivConfirmPasswordClear.singleClick {
            mViewModel.clearConfirmPassword()
            mBinding.etConfirmPassword.setText("")
        }
    }

    /**
     * 设置密码文本监听器
     */
    private fun setupPasswordWatchers() {
        // 旧密码文本监听
        mBinding.etOldPassword.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                // This runs on every change, including programmatic setText calls, and sends the
                // whole current text rather than a diff.
                mViewModel.updateOldPassword(s.toString())
            }
        })

        // 新密码文本监听
        mBinding.etNewPassword.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                mViewModel.updateNewPassword(s.toString())
            }
        })

        // 确认密码文本监听
        mBinding.etConfirmPassword.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                mViewModel.updateConfirmPassword(s.toString())
            }
        })
    }

    /**
     * 处理返回按钮点击
     */
    private fun onBackClicked() {
        // Back from the title bar just closes this screen and does not submit anything.
        finish()
    }

    /**
     * 处理修改密码结果
     */
    private fun handleChangePasswordResult(result: Result<Any>) {
        // The result is a Kotlin Result, so success carries no value that is read here. Only the
        // outcome matters.
        if (result.isSuccess) {
            // 密码修改成功
            CustomToast.showToast("密码修改成功")
            // 关闭所有页面并跳转登录
            ActivityStackManager.finishAllActivity()
            // The activity stack, this screen included, is cleared first, so after the change only
            // the login flow remains.
            CrmUserManager.toLogin()
        } else {
            // 密码修改失败
            val errorMessage = result.exceptionOrNull()?.message ?: "密码修改失败"
            CustomToast.showToast(errorMessage)
        }
    }

    /**
     * 绑定确认按钮状态
     */
    private fun bindConfirmButtonState(isEnabled: Boolean) {
        mBinding.btnConfirm.isEnabled = isEnabled
        // A disabled button is also drawn at half opacity so the state is visible.
        mBinding.btnConfirm.alpha = if (isEnabled) 1.0f else 0.5f
    }

    /**
     * 绑定旧密码清空按钮显示状态
     */
    private fun bindOldPasswordClearVisibility(isVisible: Boolean) {
        // GONE, not INVISIBLE, so a hidden clear icon takes no layout space.
        mBinding.ivOldPasswordClear.visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * 绑定新密码清空按钮显示状态
     */
    private fun bindNewPasswordClearVisibility(isVisible: Boolean) {
        mBinding.ivNewPasswordClear.visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * 绑定确认密码清空按钮显示状态
     */
    private fun bindConfirmPasswordClearVisibility(isVisible: Boolean) {
        mBinding.ivConfirmPasswordClear.visibility = if (isVisible) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * 显示密码错误
     */
    private fun showPasswordError(error: String?) {
    }

    /**
     * 显示确认密码错误
     */
    private fun showConfirmPasswordError(error: String?) {
    }
}
