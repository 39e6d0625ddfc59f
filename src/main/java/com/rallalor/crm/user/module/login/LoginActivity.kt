/*
 * Runs the login screen: the view model's loading flag drives a wait dialog, and each login result
 * shows a toast, opens the main route and closes this screen. The login button is enabled only
 * while both fields hold text. A click logs in at once if the protocol checkbox is ticked;
 * otherwise the user must first agree in a privacy dialog. The checkbox starts from a stored flag
 * that is saved only after a login with no reported error.
 */
package com.rallalor.crm.user.module.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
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
import com.rallalor.crm.resource.arouter.CommonServiceImpl
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.user.databinding.ActivityLoginBinding
import com.rallalor.crm.user.module.forgotpassword.ForgotPasswordActivity
import com.rallalor.crm.user.module.login.dialog.PrivacyAgreementDialog
import com.rallalor.crm.user.module.login.vm.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding, LoginViewModel>() {

    companion object {
        /**
         * Key that SpUtils stores the agreed flag under; restoreProtocolState reads it and
         * saveProtocolAgreed writes it.
         */
        private const val KEY_PROTOCOL_AGREED = "key_login_protocol_agreed"
    }

    override val mViewModel: LoginViewModel by viewModels()

    override fun isNeedImmersiveAct(): Boolean = true

    override fun createVB(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Each segment holds a colour, its text and a type tag; segments with an empty tag stay
        // plain text, and the two tagged ones reach onAgreementClicked.
        val terms: MutableList<TermModel> = arrayListOf(TermModel("#999999", "登录即表示同意并接受 ", ""),
            TermModel("#002bc7", "《用户协议》", "user_agreement"),
            TermModel("#999999", "和 ", ""),
            TermModel("#002bc7", "《隐私声明》", "privacy_agreement"))

        mBinding.tvProtocol.setTerms(terms) {
            // The callback may pass null; only non-null tags are forwarded.
            it?.let { type -> onAgreementClicked(type) }
        }
    }

    override fun initObserve() {
        mViewModel.loginResult.observe(this) { model ->
            onLoginSuccess(model)
        }
        mViewModel.loading.observe(this) { loading ->
            showLoading(loading)
        }
    }

    private fun onAgreementClicked(type: String) {
        // Any other tag matches no branch and does nothing.
        when (type) {
            "user_agreement" -> mViewModel.getUserAgreement()
            "privacy_agreement" -> mViewModel.getPrivacyAgreement()
        }
    }

    /**
     * Runs for every loginResult emission; the model is not read, and the outcome is decided by
     * loginError alone.
     */
    private fun onLoginSuccess(model: UserModel?) {
        // A reported login error is shown in place of the success message
        val error = mViewModel.loginError.value
        CustomToast.showToast(if (error.isNullOrEmpty()) "登录成功" else error)

        // Because the flag is saved only on a login with no error, the checkbox is ticked at the
        // next start only after such a login.
        if (error.isNullOrEmpty()) {
            saveProtocolAgreed()
        }
        Navigation.to("rallalor://crm/main",this)
        // Finishing means the back button does not return to the login screen after navigation.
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
     * Reached only when the checkbox is unticked; rejecting shows a toast and sends no login
     * request.
     */
    fun checkProtocolThenLogin(account: String, password: String) {
        PrivacyAgreementDialog.show(
            onAgree = {
                loginAfterAgreement(account, password)
            },
            onReject = {
                showAgreementRequiredToast()
            }
        )
    }

    private fun loginAfterAgreement(account: String, password: String) {
        doLogin(account, password)
    }

    private fun showAgreementRequiredToast() {
        CustomToast.showToast("请同意用户协议和隐私政策后再登录")
    }

    fun restoreProtocolState() {
        // Defaults to false when nothing has been stored yet.
        val agreed = SpUtils.getData(KEY_PROTOCOL_AGREED, false) as Boolean
        mBinding.cbProtocol.isChecked = agreed
    }

    fun doLogin(account: String, password: String) {
        // Ticking the checkbox here means a retry after a failed attempt skips the dialog.
        mBinding.cbProtocol.isChecked = true
        mViewModel.login(account, password)
    }

    fun saveProtocolAgreed() {
        SpUtils.saveData(KEY_PROTOCOL_AGREED, true)
    }

    override fun initView() {
        restoreProtocolState()

        // Selected means the password is masked, so the field starts hidden.
        mBinding.ivPasswordEye.isSelected = true
        mBinding.ivPasswordEye.singleClick {
            mBinding.ivPasswordEye.isSelected = !mBinding.ivPasswordEye.isSelected
            mBinding.etPassword.inputType =
                if (mBinding.ivPasswordEye.isSelected)
                    // Masking needs the text class combined with the password variation; the
                    // visible branch sets only its variation.
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                else
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            // Puts the cursor back at the end of the text, or at 0 when the text is null.
            mBinding.etPassword.setSelection(mBinding.etPassword.text?.length ?: 0)
        }
        mBinding.etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Both watchers apply the same rule from opposite sides, so the button follows
                // whichever field changed last. Example: username "a" and an empty password leave
                // it disabled at alpha 0.4.
                val isEnable =
                    s.toString().isNotEmpty() && (mBinding.etPassword.text?.length ?: 0) > 0
                mBinding.tvLogin.isEnabled = isEnable
                mBinding.tvLogin.alpha = if (isEnable) 1f else 0.4f
            }
        })
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val isEnable =
                    s.toString().isNotEmpty() && (mBinding.etUsername.text?.length ?: 0) > 0
                mBinding.tvLogin.isEnabled = isEnable
                mBinding.tvLogin.alpha = if (isEnable) 1f else 0.4f
            }
        })
        mBinding.tvLogin.singleClick {
            KeyboardUtils.hideSoftInput(mBinding.tvLogin)
            // Input is trimmed, so " bob " is sent as "bob".
            val username = mBinding.etUsername.text.toString().trim()
            val password = mBinding.etPassword.text.toString().trim()

            // The ticked path calls doLogin directly; the unticked path reaches doLogin only
            // through the dialog's agree callback.
            if (mBinding.cbProtocol.isChecked) {
                doLogin(username, password)
            } else {
                checkProtocolThenLogin(username, password)
            }
        }
        mBinding.tvForgetPwd.singleClick {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }
        mBinding.tvCodeLogin.singleClick {
            Navigation.to("rallalor://crm/loginCode",this)
            // Finishing lets the code-login screen replace this one instead of stacking on it.
            finish()
        }
        mBinding.tvRegister.singleClick {
            // The register page opens as a hash route on the web base URL, with the title view
            // turned off.
            Navigation.to("${CommonServiceImpl.woodyWebUrl}#/pages/HuiKeDaApply/index",
                bundle = Bundle().apply { putBoolean("showTitleView", false) })
        }
    }
}
