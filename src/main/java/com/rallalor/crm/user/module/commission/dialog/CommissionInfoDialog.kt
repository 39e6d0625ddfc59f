/*
 * Binds a simple information dialog. Both the confirm text and the close image dismiss it, and the
 * close image uses singleClick to throttle repeated taps. Each step is skipped when the dialog or
 * binding is null.
 */
package com.rallalor.crm.user.module.commission.dialog

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.user.databinding.CommissionDialogInfoBinding

class CommissionInfoDialog : OnBindingView<CustomDialog, CommissionDialogInfoBinding>() {

    override fun onBind(dialog: CustomDialog?, v: View?, binding: CommissionDialogInfoBinding?) {
        binding?.tvConfirm?.setOnClickListener {
            dialog?.dismiss()
        }

        binding?.imageClose?.singleClick {
            dialog?.dismiss()
        }
    }
}
