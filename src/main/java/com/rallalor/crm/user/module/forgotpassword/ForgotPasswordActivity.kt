/*
 * Shows the forgot-password flow in one fragment container and picks the fragment to show from
 * step in initData. Step 1 gets a fragment with no arguments. Step 2 is given phone and
 * verifyCode, so set those fields before initData runs.
 */
package com.rallalor.crm.user.module.forgotpassword

import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.rallalor.crm.user.R
import com.rallalor.crm.user.databinding.ActivityForgotPasswordBinding
import com.rallalor.crm.user.module.forgotpassword.vm.ForgotPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity<ActivityForgotPasswordBinding, ForgotPasswordViewModel>() {

    override val mViewModel: ForgotPasswordViewModel by viewModels()

    /**
     * Defaults to 1, so initData shows the first step unless step is changed beforehand.
     */
    @JvmField
    var step = 1
    @JvmField
    var phone: String? = null
    @JvmField
    var verifyCode: String? = null

    override fun isNeedImmersiveAct(): Boolean {
        return true

    }

    override fun initObserve() {

    }

    override fun initView() {

    }

    override fun initData() {
        // Any step other than 1 or 2 commits nothing and leaves the container unchanged.
        when (step) {
            1 ->
                supportFragmentManager.commit {
                    replace(R.id.fragment, ForgotPasswordStep1Fragment.newInstance())
                }

            2 ->
                supportFragmentManager.commit {
                    replace(R.id.fragment, ForgotPasswordStep2Fragment.newInstance(phone, verifyCode))
                }
        }
    }

    override fun createVB(): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(layoutInflater)
    }
}
