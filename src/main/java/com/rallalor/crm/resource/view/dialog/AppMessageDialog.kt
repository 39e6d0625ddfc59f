/*
 * Binds the shared message dialog layout for a DialogX CustomDialog: it fills the title, message
 * and both button texts, hides a button whose text is empty, and wires each button to dismiss the
 * dialog and then run its callback.
 */
package com.rallalor.crm.resource.view.dialog

import android.annotation.SuppressLint
import android.view.View

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.gone
import com.rallalor.crm.resource.databinding.MessageDialogBinding

/**
 * 通用提示文本对话框
 * @param title 标题
 * @param message 对话框显示的文本
 * @param cancelText 取消文本，长度为0时按钮不显示
 * @param confirmText 确认文本，长度为0时按钮不显示
 * @param onCancel 取消事件
 * @param onConfirm 确认事件
 */
class AppMessageDialog(
    val title: String,
    val message: String?,
    val cancelText: String = "取消",
    val confirmText: String = "确定",
    val onCancel: () -> Unit,
    val onConfirm: () -> Unit,

    ) : OnBindingView<CustomDialog, MessageDialogBinding>() {

    @SuppressLint("ResourceAsColor")
    override fun onBind(dialog: CustomDialog?, v: View?, binding: MessageDialogBinding?) {
        binding?.tvTitle?.text = title
        // A null message is shown as empty text.
        binding?.tvContent?.text = message ?: ""
        binding?.tvCancel?.text = cancelText
        binding?.tvConfirm?.text = confirmText
        // The divider is hidden when either button is hidden, so with one empty text the other
        // button shows alone, with no line beside it.
        if (cancelText.isEmpty()) {
            binding?.tvCancel?.gone()
            binding?.viewLine?.gone()
        }

        if (confirmText.isEmpty()) {
            binding?.tvConfirm?.gone()
            binding?.viewLine?.gone()
        }
        binding?.tvCancel?.setOnClickListener {
            dialog?.dismiss()
            onCancel()
        }
        binding?.tvConfirm?.setOnClickListener {
            dialog?.dismiss()
            onConfirm()
        }
    }
}
