/*
 * Drives the first step of a password reset, where the user enters a phone number and a
 * verification code. Text watchers enable and dim the get-code and confirm buttons as the input
 * changes. Get-code asks the view model to send a code, and a successful send starts a countdown
 * whose ticks relabel and lock that button. Confirm checks the input locally, then asks the view
 * model to check the code. A true result reopens ForgotPasswordActivity at step 2 and finishes the
 * current activity.
 */
package com.rallalor.crm.user.module.forgotpassword

import android.content.Intent
import androidx.fragment.app.viewModels
import com.rallalor.base.extension.color
import com.rallalor.base.extension.singleClick
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.resource.R
import com.rallalor.crm.user.databinding.FragementForgotPasswordStep1Binding
import com.rallalor.crm.user.module.forgotpassword.vm.ForgotPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPasswordStep1Fragment : Hilt_ForgotPasswordStep1Fragment<FragementForgotPasswordStep1Binding, ForgotPasswordViewModel>() {

    companion object {
        fun newInstance(): ForgotPasswordStep1Fragment {
            return ForgotPasswordStep1Fragment()
        }
    }

    /**
     * The view model is scoped to this fragment, because viewModels() is called without another
     * owner.
     */
    override val mViewModel: ForgotPasswordViewModel by viewModels()

    override fun initData() { }

    override fun createVB(): FragementForgotPasswordStep1Binding = FragementForgotPasswordStep1Binding.inflate(layoutInflater)

    override fun initObserve() {
        mViewModel.sendCodeResult.observe(this) { result ->
            if (result.isSuccess) {
                mViewModel.startCountdown()
            } else {
                // Shows the failure's own message when it has one, else the generic send-failed
                // string.
                CustomToast.showToast(result.exceptionOrNull()?.message ?: getString(R.string.user_forgot_password_send_failed))
            }
        }

        mViewModel.resetPasswordResult.observe(this) { result ->
            
        }

        mViewModel.countdownTime.observe(this) { time ->
            if (time > 0) {
                mBinding.btnGetCode.text = getString(R.string.user_forgot_password_countdown, time)
                mBinding.btnGetCode.isEnabled = false
                mBinding.btnGetCode.setTextColor(color(R.color.color_999999))
            } else {
                mBinding.btnGetCode.text = getString(R.string.user_forgot_password_get_code)
                mBinding.btnGetCode.isEnabled = true
                mBinding.btnGetCode.setTextColor(color(R.color.color_002bc7))
            }
        }

        mViewModel.checkCodeResult.observe(this) { success ->
            if (success) {
                val intent = Intent(activity, ForgotPasswordActivity::class.java)
                intent.putExtra("step", 2)
                intent.putExtra("phone", mBinding.etPhone.text.toString().trim())
                intent.putExtra("verifyCode", mBinding.etVerifyCode.text.toString().trim())
                startActivity(intent)
                // Finishing the host activity means this step is not left beneath step 2.
                activity?.finish()
            }
        }
    }

    override fun initView() {
        mBinding.etPhone.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable?) {
                // The phone length is taken untrimmed and must be exactly 11, so a ten-digit entry
                // keeps confirm disabled. The code only needs a non-blank trimmed value.
                mBinding.btnConfirm.isEnabled = mBinding.etPhone.text?.length == 11 && mBinding.etVerifyCode.text.toString().trim().isNotEmpty()
                mBinding.btnConfirm.alpha = if (mBinding.btnConfirm.isEnabled) 1f else 0.4f
                // Get-code depends on the phone alone, so only this watcher updates it.
                mBinding.btnGetCode.isEnabled = mBinding.etPhone.text?.length == 11
                mBinding.btnGetCode.alpha = if (mBinding.btnGetCode.isEnabled) 1f else 0.4f
            }
        })

        mBinding.etVerifyCode.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable?) {
                // Re-evaluated here because editing the code can change whether confirm is
                // allowed.
                mBinding.btnConfirm.isEnabled = mBinding.etPhone.text?.length == 11 && mBinding.etVerifyCode.text.toString().trim().isNotEmpty()
                mBinding.btnConfirm.alpha = if (mBinding.btnConfirm.isEnabled) 1f else 0.4f
            }
        })

        initClickListeners()
    }

    private fun initClickListeners() {
        mBinding.ivBack.singleClick {
            activity?.finish()
        }

        mBinding.btnGetCode.singleClick {
            val phone = mBinding.etPhone.text.toString().trim()
            // No length check is made here; the watcher only enables this button when the phone
            // has 11 characters.
            mViewModel.sendVerifyCode(phone)
        }

        mBinding.btnConfirm.singleClick {
            val phone = mBinding.etPhone.text.toString().trim()
            val verifyCode = mBinding.etVerifyCode.text.toString().trim()
            
            // The checks run in order and the first one that fails shows its toast.
            // checkVerifyCode runs only when all of them pass.
            when {
                phone.isEmpty() -> CustomToast.showToast(getString(R.string.user_forgot_password_phone_empty))
                phone.length != 11 -> CustomToast.showToast(getString(R.string.user_forgot_password_phone_invalid))
                verifyCode.isEmpty() -> CustomToast.showToast(getString(R.string.user_forgot_password_code_empty))
                else -> mViewModel.checkVerifyCode(phone, verifyCode)
            }
        }
    }
}
