/*
 * Binds a simple DialogX custom dialog that shows a title, a message and one confirm action; a
 * null message shows as empty text. Confirm dismisses the dialog and then runs onConfirm, while
 * the close image only dismisses it.
 */
package com.rallalor.crm.management.module.publicpool.dialog

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.crm.management.databinding.DialogPublicPoolRuleBinding
import com.rallalor.base.extension.singleClick

class PublicPoolRuleDialog(
    val title: String,
    val message: String?,
    val confirmText: String = "确定",
    val onConfirm: () -> Unit
) : OnBindingView<CustomDialog, DialogPublicPoolRuleBinding>() {

    override fun onBind(dialog: CustomDialog?, v: View?, binding: DialogPublicPoolRuleBinding?) {
        binding?.tvTitle?.text = title
        binding?.tvContent?.text = message ?: ""
        binding?.tvConfirm?.text = confirmText

        // The dismiss comes before the callback, so onConfirm runs once the dialog is already
        // closing.
        binding?.tvConfirm?.setOnClickListener {
            dialog?.dismiss()
            onConfirm()
        }

        binding?.imageClose?.singleClick {
            dialog?.dismiss()
        }
    }
}
