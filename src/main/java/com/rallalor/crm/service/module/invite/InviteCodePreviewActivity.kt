/*
 * Shows an invite preview image. initData asks the view model to load the preview. The previewUrl
 * observer hands each URL to Glide for imagePreview, errorMessage values become toasts, and the
 * cancel button closes the screen.
 */
package com.rallalor.crm.service.module.invite

import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.toast
import com.rallalor.crm.service.databinding.InviteCodePreviewActivityBinding
import com.rallalor.crm.service.module.invite.vm.InviteCodeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteCodePreviewActivity: Hilt_InviteCodePreviewActivity<InviteCodePreviewActivityBinding, InviteCodeViewModel>() {
    /**
     * The viewModels delegate keeps one InviteCodeViewModel for this activity, and mViewModel
     * returns that same instance to the base class.
     */
    private val viewModel by viewModels<InviteCodeViewModel>()

    override fun createVB(): InviteCodePreviewActivityBinding {
        return InviteCodePreviewActivityBinding.inflate(layoutInflater)
    }

    override val mViewModel: InviteCodeViewModel
        get() = viewModel

    override fun initData() {
        mViewModel.loadInvitePreview()
    }

    override fun initObserve() {
        mViewModel.previewUrl.observe(this) {
            loadPreviewImage(this, it)
        }
        mViewModel.errorMessage.observe(this) {
            showToast(it)
        }
    }

    override fun initView() {
        mBinding.btnCancel.singleClick {
            finish()
        }
    }

    companion object {

        /**
         * Null or empty URLs return early, so an empty emission leaves any image already shown in
         * place.
         */
        fun loadPreviewImage(activity: InviteCodePreviewActivity, url: String?) {
            if (url.isNullOrEmpty()) {
                return
            }
            Glide.with(activity).load(url).into(activity.mBinding.imagePreview)
        }

        /**
         * Null or empty messages are dropped rather than shown as a blank toast.
         */
        fun showToast(message: String?) {
            if (message.isNullOrEmpty()) {
                return
            }

            toast(message)
        }

    }

}
