/*
 * Binds the authorize dialog layout: cancel and confirm each close the dialog first and then run
 * their callback. isAuthorized is fixed when the dialog is built and decides whether the confirm
 * button can be tapped.
 */
package com.rallalor.crm.service.module.merchantdetail.dialog

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.service.databinding.DialogMerchantApplyAuthorizeBinding

/**
 * 客户申请授权弹窗
 *
 * - 「取消」关闭弹窗并回调 cancel
 * - 「复制申请链接」关闭弹窗并回调 confirm；已授权时显示「本次已授权」且不可点击
 */
class MerchantApplyAuthorizeDialog(
    private val confirm: () -> Unit,
    private val cancel: () -> Unit,
    private val isAuthorized: Boolean
) : OnBindingView<CustomDialog, DialogMerchantApplyAuthorizeBinding>() {

    override fun onBind(dialog: CustomDialog?, v: View?, binding: DialogMerchantApplyAuthorizeBinding?) {
        // 取消按钮
        binding?.tvCancel?.singleClick {
            dialog?.dismiss()
            cancel()
        }

        // 复制申请链接按钮
        binding?.tvConfirm?.singleClick {
            // The dialog closes before confirm runs, so the callback runs with the dialog already
            // dismissed.
            dialog?.dismiss()
            confirm()
        }

        // The click listener is attached above, but a disabled view ignores taps, so confirm
        // cannot fire when isAuthorized is true; both branches set text, alpha and enabled so the
        // result does not rest on the layout's defaults.
        if (isAuthorized) {
            binding?.tvConfirm?.text = "本次已授权"
            binding?.tvConfirm?.alpha = 0.5f
            binding?.tvConfirm?.isEnabled = false
        } else {
            binding?.tvConfirm?.text = "复制申请链接"
            binding?.tvConfirm?.alpha = 1.0f
            binding?.tvConfirm?.isEnabled = true
        }
    }

}
