/*
 * Binds a confirmation dialog that shows the mobile number grouped for reading. Confirming passes
 * the unformatted number to onConfirm and then dismisses; cancelling only dismisses.
 */
package com.rallalor.crm.management.module.leaddetail.dialog

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.management.databinding.VirtualPhoneDialogBinding

/**
 * 隐拨提示弹窗
 * @param mobile 手机号
 * @param onConfirm 确认回调
 */
internal class VirtualPhoneDialog(
    val mobile: String,
    val onConfirm: (String) -> Unit
) : OnBindingView<CustomDialog, VirtualPhoneDialogBinding>() {

    override fun onBind(dialog: CustomDialog?, v: View?, binding: VirtualPhoneDialogBinding?) {
        binding?.apply {
            // 设置手机号
            tvPhone.text = mobile.formatPhoneNumber()
            // 拨打电话
            tvConfirm.singleClick {
                // The callback receives the original mobile string, not the grouped text shown on
                // screen.
                onConfirm(mobile)
                dialog?.dismiss()
            }

            // 取消
            tvCancel.singleClick {
                dialog?.dismiss()
            }
        }
    }
}
