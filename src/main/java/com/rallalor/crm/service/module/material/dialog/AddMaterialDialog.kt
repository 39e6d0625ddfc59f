/*
 * Builds the content of a dialog for adding material, with photo, video and cancel choices. The
 * photo and video choices each close the dialog and then run their own callback, while cancel only
 * closes it.
 */
package com.rallalor.crm.service.module.material.dialog

import android.view.View

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.service.databinding.DialogAddMaterialBinding

class AddMaterialDialog(
    val onAddPhoto: () -> Unit,
    val onAddVideo: () -> Unit,
) : OnBindingView<CustomDialog, DialogAddMaterialBinding>() {
    override fun onBind(dialog: CustomDialog?, v: View?, binding: DialogAddMaterialBinding?) {
        // Dismissal is requested before the callback runs, and the video option uses the same
        // order. Because of the null-safe calls, no handler is attached when the binding is null.
        binding?.tvMaterialPhoto?.run { singleClick {
            dialog?.dismiss()
            onAddPhoto.invoke()
        } }
        binding?.tvMaterialVideo?.run { singleClick {
            dialog?.dismiss()
            onAddVideo.invoke()
        } }
        binding?.tvCancel?.run { singleClick { dialog?.dismiss() } }
    }
}
