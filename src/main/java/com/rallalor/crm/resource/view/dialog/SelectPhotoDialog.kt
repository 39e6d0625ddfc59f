/*
 * Presents a choice of photo source and reports it as an int: 0 for the camera control and 1 for
 * the photo control, while cancel only closes the dialog.
 */
package com.rallalor.crm.resource.view.dialog

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.resource.databinding.DialogSelectPhotoBinding

class SelectPhotoDialog(
    val callback: (selectCamera: Int) -> Unit,
) : OnBindingView<CustomDialog, DialogSelectPhotoBinding>() {

    override fun onBind(dialog: CustomDialog?, v: View?, binding: DialogSelectPhotoBinding?) {
        binding?.camera?.singleClick {
            // The dialog is dismissed before the callback is invoked.
            dialog?.dismiss()
            callback.invoke(0)
        }
        binding?.tvPhoto?.singleClick {
            dialog?.dismiss()
            callback.invoke(1)
        }
        binding?.tvCancel?.singleClick {
            dialog?.dismiss()
        }
    }
}
