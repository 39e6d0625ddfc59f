/*
 * Second step of a password reset: the user types a new password twice, and the fragment checks it
 * and sends it to the view model along with the phone number and code from the first step.
 * newInstance stores those two values as arguments, and the lazy properties read them back by the
 * same keys. The confirm click passes them to resetPassword, and the observer closes the host
 * activity once the result succeeds.
 */
package com.rallalor.crm.user.module.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.rallalor.base.extension.singleClick
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.resource.R
import com.rallalor.crm.user.databinding.FragementForgotPasswordStep2Binding
import com.rallalor.crm.user.module.forgotpassword.vm.ForgotPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordStep2Fragment :
    Hilt_ForgotPasswordStep2Fragment<FragementForgotPasswordStep2Binding, ForgotPasswordViewModel>() {

    /**
     * Read on first access, which is the confirm click; the keys must match the ones written in
     * newInstance.
     */
    private val phone by lazy {
        arguments?.getString("phone")
    }

    private val verifyCode by lazy {
        arguments?.getString("verifyCode")
    }

    override fun createVB(): FragementForgotPasswordStep2Binding {
        return FragementForgotPasswordStep2Binding.inflate(layoutInflater)
    }

    override val mViewModel: ForgotPasswordViewModel by viewModels()

    override fun initObserve() {
        with(mViewModel) {
            // Only the success branch reacts here, showing a toast and finishing the activity to
            // end the flow.
            resetPasswordResult.observe(this@ForgotPasswordStep2Fragment) {
                it.onSuccess {
                    CustomToast.showToast(getString(R.string.user_forgot_password_reset_success))
                    activity?.finish()
                }
            }
        }
    }

    override fun initData() = Unit

    override fun initView() {
        // Both watchers apply the same rule, so editing either field refreshes the button, which
        // is dimmed to 40% opacity while disabled. Text of only spaces still enables it, because
        // trimming happens only on click.
        mBinding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                mBinding.btnConfirm.isEnabled = mBinding.etPassword.text?.isNotEmpty() == true && mBinding.etPassword2.text?.isNotEmpty() == true
                mBinding.btnConfirm.alpha = if (mBinding.btnConfirm.isEnabled) 1f else .4f
            }
        })
        mBinding.etPassword2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                mBinding.btnConfirm.isEnabled = mBinding.etPassword.text?.isNotEmpty() == true && mBinding.etPassword2.text?.isNotEmpty() == true
                mBinding.btnConfirm.alpha = if (mBinding.btnConfirm.isEnabled) 1f else .4f
            }
        })
        initClickListeners()
    }

    private fun initClickListeners() {
        mBinding.ivBack.singleClick {
            activity?.finish()
        }
        mBinding.btnConfirm.singleClick {
            // Both values are trimmed before the match and strength checks, so " Abc12345" and
            // "Abc12345" count as equal.
            val password = mBinding.etPassword.text.toString().trim()
            val confirmPassword = mBinding.etPassword2.text.toString().trim()

            if (password != confirmPassword) {
                CustomToast.showToast("两次输入的密码不一致")
                return@singleClick
            }

            //备注: 密码必须由不少于8位的数字、小写字母、大些字母 组合
            val pwdCheckToken =
                "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[A-Za-z\\d]{8,}$"
            // The pattern needs at least one lowercase letter, one uppercase letter and one digit,
            // allows only letters and digits, and needs length 8 or more. "Abcdefg1" passes, while
            // "abcdefg1" (no uppercase) and "Abc-1234" (hyphen) fail.
            if (!password.matches(pwdCheckToken.toRegex())) {
                CustomToast.showToast("密码需包含大写字母、小写字母、数字，且不少于8位")
                return@singleClick
            }

            // A null phone or code becomes an empty string instead of stopping the request.
            mViewModel.resetPassword(
                password = password,
                password2 = confirmPassword,
                mobile = phone.orEmpty(),
                code = verifyCode.orEmpty()
            )
        }
    }

    companion object {

        /**
         * Either value may be null, and putString stores the null, which the lazy properties later
         * read back as null.
         */
        fun newInstance(phone: String?, verifyCode: String?): ForgotPasswordStep2Fragment {
            return ForgotPasswordStep2Fragment().apply {
                arguments = Bundle().apply {
                    putString("phone", phone)
                    putString("verifyCode", verifyCode)
                }
            }
        }
    }
}
