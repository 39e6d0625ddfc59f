/*
 * Builds the content of a delete-group dialog whose layout and result depend on whether the group
 * still holds material. Without material, only a hint is shown and the result is fixed to DELETE.
 * With material, the user picks MOVE or ALL, and each pick restyles both options through
 * applyTypeStyles. Confirm passes deleteType to onConfirm and then dismisses the dialog.
 */
package com.rallalor.crm.service.module.material.dialog

import android.view.View

import androidx.core.content.ContextCompat

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.DialogDeleteGroupDialogBinding
import com.rallalor.crm.service.module.material.model.DeleteGroupEnum

class DeleteGroupDialog(
    val isHaveMaterial: Boolean = false,
    val onConfirm: (DeleteGroupEnum) -> Unit = {},
) : OnBindingView<CustomDialog, DialogDeleteGroupDialogBinding>() {
    // With material present and no option tapped, confirming reports MOVE.
    var deleteType: DeleteGroupEnum = DeleteGroupEnum.MOVE

    override fun onBind(dialog: CustomDialog?, v: View?, binding: DialogDeleteGroupDialogBinding?) {
        binding?.run {
            // isHaveMaterial is read only at bind time, and both branches set the visibility of
            // all three option views.
            if (isHaveMaterial) {
                tvDeleteHint.gone()
                tvDeleteGroup.visible()
                tvDeleteAll.visible()
                tvConfirm.text = "确认"
            } else {
                tvDeleteHint.visible()
                tvDeleteGroup.gone()
                tvDeleteAll.gone()
                tvConfirm.text = "确认删除"
                // This is the only place deleteType becomes DELETE, and because the options are
                // hidden, it stays DELETE until confirm.
                deleteType = DeleteGroupEnum.DELETE
            }
            // Each option sets deleteType before calling applyTypeStyles, because the styling
            // reads the field rather than taking a parameter.
            tvDeleteGroup.singleClick {
                deleteType = DeleteGroupEnum.MOVE
                applyTypeStyles()
            }
            tvDeleteAll.singleClick {
                deleteType = DeleteGroupEnum.ALL
                applyTypeStyles()
            }
            tvCancel.singleClick { dialog?.dismiss() }
            // The callback receives the type before dismissal is requested, the reverse of the
            // order in AddMaterialDialog.
            tvConfirm.singleClick {
                onConfirm.invoke(deleteType)
                dialog?.dismiss()
            }
        }
    }

    // Highlights the option matching the current delete type.
    fun applyTypeStyles() {
        // The two branches mirror each other: the selected view gets the highlighted background,
        // colour and medium style, and the other gets the bordered, regular style.
        when (deleteType) {
            DeleteGroupEnum.MOVE -> {
                binding.tvDeleteGroup.setBackgroundResource(R.drawable.shape_1a002bc7_radius_8)
                binding.tvDeleteGroup.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_002bc7))
                binding.tvDeleteGroup.setTextAppearance(R.style.Text_Medium_500_14)
                binding.tvDeleteAll.setBackgroundResource(R.drawable.shape_eeeeee_border_radius_8)
                binding.tvDeleteAll.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_333333))
                binding.tvDeleteAll.setTextAppearance(R.style.Text_Regular_400_14)
            }

            DeleteGroupEnum.ALL -> {
                binding.tvDeleteGroup.setBackgroundResource(R.drawable.shape_eeeeee_border_radius_8)
                binding.tvDeleteGroup.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_333333))
                binding.tvDeleteGroup.setTextAppearance(R.style.Text_Regular_400_14)
                binding.tvDeleteAll.setBackgroundResource(R.drawable.shape_1a002bc7_radius_8)
                binding.tvDeleteAll.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_002bc7))
                binding.tvDeleteAll.setTextAppearance(R.style.Text_Medium_500_14)
            }

            else -> {}
        }
    }
}
