/*
 * Screen where the user picks a reason for exiting a client, may add remarks, and submits them
 * through LockClientViewModel. The lead id read from the intent goes to the view model in
 * initData. The lock button stays disabled until a wheel-picker choice with a non-empty label
 * exists. On submit the label becomes a numeric code sent with the remarks. A true exitResult
 * returns RESULT_OK and closes the screen.
 */
package com.rallalor.crm.management.module.editclient

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rallalor.base.extension.singleClick
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ActivityExitClientBinding
import com.rallalor.crm.management.module.editclient.vm.LockClientViewModel
import com.rallalor.crm.management.module.leaddetail.dialog.IntentionOption
import com.rallalor.crm.management.module.leaddetail.dialog.WheelIntentionPickerDialog
import com.rallalor.crm.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择原因并退出客户的界面
 */
@AndroidEntryPoint
class ExitClientActivity : Hilt_ExitClientActivity<ActivityExitClientBinding, LockClientViewModel>() {

    /**
     * Only set by picker callbacks; drives the button state, the picker's start position and the
     * submitted code.
     */
    private var selectedIntention: IntentionOption? = null

    override fun createVB() = ActivityExitClientBinding.inflate(layoutInflater)

    override val mViewModel: LockClientViewModel by viewModels()

    override fun initData() {
        // A missing extra yields lead id 0.
        val leadId = intent.getLongExtra("lead_id", 0L)
        mViewModel.initData(leadId)
    }

    override fun initObserve() {
        // The wait dialog is dismissed for either result; on false the screen stays open with its
        // inputs intact.
        mViewModel.exitResult.observe(this) { success ->
            WaitDialog.dismiss()
            if (success) {
                CustomToast.showToast("操作成功")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun initView() {
        setupClickListeners()
        addRemarksWatcher()
        updateLockButtonState()
    }

    private fun setupClickListeners() {
        // 原因选择
        mBinding.llReasonSelector.singleClick {
            val currentLabel = selectedIntention?.label
            // 已选原因时默认定位到该原因，否则定位到第一项
            val defaultIndex = if (!currentLabel.isNullOrEmpty()) {
                // Codes start at 1 while wheel indexes start at 0, so "已闭店" (code 3) opens at
                // index 2; a label outside the mapping gives -1.
                mapReasonToCode(selectedIntention?.label ?: "") - 1
            } else {
                0
            }
            WheelIntentionPickerDialog.createExitClient(
                this,
                defaultIndex,
                { option -> onIntentionSelected(option) }
            ).show()
        }

        // 锁定按钮
        mBinding.btnLock.singleClick {
            submitExit()
        }
    }

    /**
     * 处理意向选择回调
     */
    private fun onIntentionSelected(option: IntentionOption?) {
        // A null option leaves the previous selection, label text and button state unchanged.
        option?.let {
            selectedIntention = it
            // 更新已选原因的显示
            mBinding.tvSelectedReason.text = it.label
            updateLockButtonState()
        }
    }

    /**
     * 将原因文本映射为对应代码
     */
    private fun mapReasonToCode(label: String): Int = when (label) {
        "商家无意向" -> 1
        "签约协商不一致" -> 2
        "已闭店" -> 3
        "已转让" -> 4
        "已搬迁" -> 5
        "短期装修" -> 6
        "商家投诉" -> 7
        else -> 0
    }

    /**
     * 监听备注输入，更新字数显示（上限显示为 30）
     */
    private fun addRemarksWatcher() {
        mBinding.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val len = s?.length ?: 0
                // Shows the current length against a fixed 30; nothing here limits how much can be
                // typed.
                mBinding.tvContentCount.text = getString(R.string.write_follow_up_content_count, len, 30)
            }
        })
    }

    /**
     * 根据用户选择情况更新“锁定”按钮的可用性
     */
    private fun updateLockButtonState() {
        // Enabled only when an option exists and its label is non-empty.
        val isEnabled = selectedIntention?.let { it.label.isNotEmpty() } ?: false
        mBinding.btnLock.isEnabled = isEnabled
        mBinding.btnLock.alpha = if (isEnabled) 1f else 0.4f
    }

    /**
     * 提交退出客户操作
     */
    private fun submitExit() {
        val selectedLabel = selectedIntention?.label ?: ""
        // Repeats the button's enable rule, so a submit without a reason only shows a toast.
        if (selectedLabel.isEmpty()) {
            CustomToast.showToast("请选择丢工理由")
            return
        }

        // A label missing from the mapping is sent as code 0.
        val code = mapReasonToCode(selectedLabel)
        // Remarks are sent as typed, so they may be an empty string.
        val remarks = mBinding.etRemarks.text?.toString()

        mViewModel.exitClient(code, remarks)
    }
}
