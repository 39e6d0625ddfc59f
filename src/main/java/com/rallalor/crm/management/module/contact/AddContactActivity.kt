/*
 * Collects a new contact's details for one customer and passes them to AddContactViewModel to
 * save. The customer id arrives as an Intent extra written by start. initData closes the screen
 * when that id is missing or not positive, and the save button runs submitForm. initObserve reacts
 * to the ViewModel's LiveData: it closes the screen with RESULT_OK on success and locks the button
 * while a request is loading.
 */
package com.rallalor.crm.management.module.contact

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ActivityAddContactBinding
import com.rallalor.crm.management.module.contact.vm.AddContactViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 添加联系人页面
 * 使用 Hilt 依赖注入
 */
@AndroidEntryPoint
class AddContactActivity :
    Hilt_AddContactActivity<ActivityAddContactBinding, AddContactViewModel>() {

    override val mViewModel: AddContactViewModel by viewModels()

    /**
     * Stays 0 until initData reads the extra, and any value of 0 or below makes the screen close.
     */
    private var customerId: Long = 0

    companion object {
        const val EXTRA_CUSTOMER_ID = "customer_id"

        fun start(context: Context, customerId: Long) {
            val intent = Intent(context, AddContactActivity::class.java).apply {
                putExtra(EXTRA_CUSTOMER_ID, customerId)
            }
            context.startActivity(intent)
        }
    }

    override fun createVB(): ActivityAddContactBinding {
        return ActivityAddContactBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing extra gives the default 0, so the check below rejects it the same way as an
        // invalid id.
        customerId = intent.getLongExtra(EXTRA_CUSTOMER_ID, 0)

        if (customerId <= 0) {
            finish()
            return
        }
    }

    override fun initView() {
        setupToolbar()

        mBinding.btnSave.setOnClickListener {
            submitForm()
        }
    }

    private fun setupToolbar() {
        mBinding.tvTitle.title = "添加联系人"
    }

    override fun initObserve() {
        mViewModel.saveResult.observe(this) { success ->
            onSaveResult(success)
        }

        mViewModel.isLoading.observe(this) { isLoading ->
            onLoadingChanged(isLoading)
        }

        mViewModel.errorMessage.observe(this) { error ->
            onErrorMessageChanged(error)
        }
    }

    private fun onSaveResult(success: Boolean) {
        if (success) {
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // Disabling the button while loading blocks further taps, alongside the ViewModel's own
        // duplicate guard.
        mBinding.btnSave.isEnabled = !isLoading
        mBinding.btnSave.text = if (isLoading) "保存中..." else "保存"
    }

    private fun onErrorMessageChanged(error: String?) {
        if (error != null) {
            mViewModel.clearError()
        }
    }

    private fun submitForm() {
        val name = mBinding.etName.text.toString().trim()
        val phone = mBinding.etPhone.text.toString().trim()
        val position = mBinding.etPosition.text.toString().trim()
        val wechat = mBinding.etWechat.text.toString().trim()
        val email = mBinding.etEmail.text.toString().trim()

        if (name.isEmpty()) {
            CustomToast.showToast("请输入姓名")
            return
        }

        // The trimmed value must be exactly 11 characters long, so a 10-digit entry shows the
        // error toast and nothing is sent.
        if (phone.isEmpty() || phone.length != 11) {
            CustomToast.showToast("手机号有误")
            return
        }

        // The Long id is sent as text, so 42 becomes "42"; position, WeChat and email may be empty
        // strings.
        mViewModel.saveContact(customerId.toString(), name, phone, position, wechat, email)
    }
}
