/*
 * Fills a DialogX custom dialog layout with a title, an optional message and the confirm label.
 * Confirm closes the dialog and then runs onConfirm; the close icon only dismisses, and ignores
 * clicks less than 800 ms apart unless the view is Checkable.
 */
package com.rallalor.crm.resource.view.dialog

import android.view.View
import android.widget.Checkable

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.lastClickTime
import com.rallalor.crm.resource.databinding.DialogInfoBinding

class InfoDialog(
    val title: String,
    val message: String?,
    val confirmText: String = "确定",
    val onConfirm: () -> Unit
) : OnBindingView<CustomDialog, DialogInfoBinding>() {

    override fun onBind(dialog: CustomDialog?, v: View?, binding: DialogInfoBinding?) {
        binding?.tvTitle?.text = title
        // A null message is shown as empty text.
        binding?.tvContent?.text = message ?: ""
        binding?.tvConfirm?.text = confirmText

        binding?.tvConfirm?.setOnClickListener {
            // Dismisses before the callback, so onConfirm runs with the dialog already closing.
            dialog?.dismiss()
            onConfirm()
        }

        // 800ms 内的重复点击被忽略
        binding?.imageClose?.let { imageClose ->
            imageClose.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - imageClose.lastClickTime > 800L || imageClose is Checkable) {
                    imageClose.lastClickTime = currentTimeMillis
                    dialog?.dismiss()
                }
            }
        }
    }
}
