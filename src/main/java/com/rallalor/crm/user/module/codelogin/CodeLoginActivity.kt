/*
 * Logs a user in with a phone number and an SMS code. Text watchers on both fields re-run
 * updateButtonState, and the send button asks CodeLoginViewModel for a code. A successful send
 * starts a countdown that keeps the send button disabled. Login goes straight through doLogin when
 * the protocol checkbox is ticked, and otherwise passes through PrivacyAgreementDialog first. The
 * agreement is stored in SpUtils after a login with no error and read back into the checkbox in
 * initView.
 */
package com.rallalor.crm.user.module.codelogin

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rallalor.base.extension.setTerms
import com.rallalor.base.extension.singleClick
import com.rallalor.base.model.TermModel
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.base.utils.SpUtils
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.common.arouter.Navigation
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.user.databinding.ActivityCodeLoginBinding
import com.rallalor.crm.user.module.codelogin.vm.CodeLoginViewModel
import com.rallalor.crm.user.module.login.LoginActivity
import com.rallalor.crm.user.module.login.dialog.PrivacyAgreementDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * 验证码登录页面
 */
@AndroidEntryPoint
class CodeLoginActivity : Hilt_CodeLoginActivity<ActivityCodeLoginBinding, CodeLoginViewModel>() {

    companion object {
        // Same key as the password login, so one agreement covers both screens.
        private const val KEY_PROTOCOL_AGREED = "key_login_protocol_agreed"
    }

    override val mViewModel: CodeLoginViewModel by viewModels()

    override fun isNeedImmersiveAct(): Boolean = true

    override fun createVB(): ActivityCodeLoginBinding {
        return ActivityCodeLoginBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Each TermModel is drawn in its own colour. The two blue parts carry a type key, while
        // the plain text parts carry an empty one.
        val terms: MutableList<TermModel> = arrayListOf(TermModel("#999999", "登录即表示同意并接受 ", ""),
            TermModel("#002bc7", "《用户协议》", "user_agreement"),
            TermModel("#999999", "和 ", ""),
            TermModel("#002bc7", "《隐私声明》", "privacy_agreement"))

        mBinding.tvProtocol.setTerms(terms) {
            // A null type from the click callback is ignored, and only the two keys handled in
            // onAgreementClicked lead to a request.
            it?.let { type -> onAgreementClicked(type) }
        }
    }

    override fun initObserve() {
        // A failed send does nothing here, so the countdown never starts and the button keeps its
        // current state.
        mViewModel.sendCodeResult.observe(this) { result ->
            // The countdown starts only after the server accepts the send request.
            if (result.isSuccess) {
                CustomToast.showToast(result.getOrNull() ?: "验证码发送成功")
                mViewModel.startCountdown()
            }
        }
        // While time is above zero the button shows the remaining seconds and stays disabled.
        mViewModel.countdownTime.observe(this) { time ->
            if (time > 0) {
                mBinding.tvGetCode.text = "${time}s后重新获取"
                mBinding.tvGetCode.isEnabled = false
            } else {
                mBinding.tvGetCode.text = "获取验证码"
                // When the countdown reaches zero, the button is re-enabled only if the phone
                // field still holds 11 characters, the same rule updateButtonState uses.
                mBinding.tvGetCode.isEnabled = (mBinding.etPhone.text?.length ?: 0) == 11
            }
        }
        mViewModel.loginResult.observe(this) { model ->
            onLoginSuccess(model)
        }
        mViewModel.loading.observe(this) { loading ->
            showLoading(loading)
        }
    }

    private fun onAgreementClicked(type: String) {
        when (type) {
            "user_agreement" -> mViewModel.getUserAgreement()
            "privacy_agreement" -> mViewModel.getPrivacyAgreement()
        }
    }

    /**
     * The agreement is saved only when loginError is empty, but navigation to the main page and
     * finish happen in both cases.
     */
    private fun onLoginSuccess(model: UserModel?) {
        // A reported login error is shown in place of the success message
        val error = mViewModel.loginError.value
        CustomToast.showToast(if (error.isNullOrEmpty()) "登录成功" else error)

        if (error.isNullOrEmpty()) {
            saveProtocolAgreed()
        }
        Navigation.to("rallalor://crm/main", this)
        finish()
    }

    private fun showLoading(loading: Boolean) {
        if (loading) {
            WaitDialog.show("登录中")
        } else {
            WaitDialog.dismiss()
        }
    }

    /**
     * The dialog decides the outcome: agreeing logs in with the values read at tap time, and
     * rejecting only shows a toast.
     */
    fun checkProtocolThenLogin(mobile: String, code: String) {
        PrivacyAgreementDialog.show(
            onAgree = {
                doLogin(mobile, code)
            },
            onReject = {
                CustomToast.showToast("请同意用户协议和隐私政策后再登录")
            }
        )
    }

    fun restoreProtocolState() {
        // Defaults to false when nothing has been saved yet, which leaves the checkbox unticked on
        // first launch.
        val agreed = SpUtils.getData(KEY_PROTOCOL_AGREED, false) as Boolean
        mBinding.cbProtocol.isChecked = agreed
    }

    fun doLogin(mobile: String, code: String) {
        // Ticking the checkbox here means that a later tap, for example after a failed login,
        // skips the agreement dialog.
        mBinding.cbProtocol.isChecked = true
        mViewModel.loginByCode(mobile, code)
    }

    fun saveProtocolAgreed() {
        SpUtils.saveData(KEY_PROTOCOL_AGREED, true)
    }

    /**
     * Login needs an 11-character phone and a non-empty code; sending a code needs only the phone.
     * Disabled buttons are dimmed to 0.4 alpha.
     */
    private fun updateButtonState() {
        // Example: an 11-character phone and the code 123456 enable login at alpha 1, while a
        // 10-character phone disables both buttons and dims them.
        val phoneReady = (mBinding.etPhone.text?.length ?: 0) == 11
        val isEnable = phoneReady && (mBinding.etCode.text?.toString()?.trim()?.length ?: 0) > 0
        mBinding.tvLogin.isEnabled = isEnable
        mBinding.tvLogin.alpha = if (isEnable) 1f else 0.4f
        // A running countdown keeps the send button disabled.
        if ((mViewModel.countdownTime.value ?: 0) <= 0) {
            mBinding.tvGetCode.isEnabled = phoneReady
        }
        // Alpha follows only the phone field, so during a countdown the disabled send button is
        // still fully opaque when the phone is ready.
        mBinding.tvGetCode.alpha = if (phoneReady) 1f else 0.4f
    }

    override fun initView() {
        // updateButtonState runs once here because the watchers added below fire only on later
        // edits.
        restoreProtocolState()
        updateButtonState()

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateButtonState()
            }
        }
        mBinding.etPhone.addTextChangedListener(watcher)
        mBinding.etCode.addTextChangedListener(watcher)

        mBinding.tvGetCode.singleClick {
            mViewModel.sendVerifyCode(mBinding.etPhone.text.toString().trim())
        }
        mBinding.tvLogin.singleClick {
            KeyboardUtils.hideSoftInput(mBinding.tvLogin)
            val mobile = mBinding.etPhone.text.toString().trim()
            val code = mBinding.etCode.text.toString().trim()

            // The checkbox state decides whether the agreement dialog appears, and both
            // restoreProtocolState and doLogin can tick it.
            if (mBinding.cbProtocol.isChecked) {
                doLogin(mobile, code)
            } else {
                checkProtocolThenLogin(mobile, code)
            }
        }
        mBinding.tvPasswordLogin.singleClick {
            // The password login finished itself when it opened this screen, so it is started again.
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }
}
