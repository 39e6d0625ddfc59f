/*
 * Shows a bottom sheet where the user picks a material group to move the selected materials into,
 * or creates a new group. onBind wires the close, new-group and confirm buttons and fills the
 * shared adapter from the constructor data. updateData later replaces the list in that same
 * adapter. Confirm reads the adapter's selectedId, passes it to onConfirm and dismisses the sheet.
 */
package com.rallalor.crm.service.module.material.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.toast
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.crm.service.databinding.DialogMoveMaterialBinding
import com.rallalor.crm.service.module.material.adapter.MoveMaterialAdapter
import com.rallalor.crm.service.module.material.model.MaterialGroupModel

class MoveMaterialDialog(
    val onConfirm: ((Long) -> Unit) = {},
    val data: List<MaterialGroupModel>,
    val materialCount: Int,
    val onAddGroup: ((String) -> Unit) = {},
) : OnBindingView<BottomDialog, DialogMoveMaterialBinding>() {

    // Kept as a field so that updateData and onBind work on one adapter instance.
    val moveMaterialAdapter = MoveMaterialAdapter()

    fun updateData(data: List<MaterialGroupModel>) {

        this.moveMaterialAdapter.submitList(data)

    }

    override fun onBind(dialog: BottomDialog?, v: View?, binding: DialogMoveMaterialBinding?) {
        dialog?.setAllowInterceptTouch(false)
        if (binding == null) return
        binding.ivClose.singleClick {
            dialog?.dismiss()
        }
        binding.tvNewGroup.singleClick {
            // The entered name is only forwarded to onAddGroup, and this sheet does not add it to
            // its list; the caller has to push a new list through updateData.
            DialogHelper.showCustomDialog(NewGroupDialog(onConfirm = {
                onAddGroup.invoke(it)
            }))
        }
        binding.rvGroup.apply {
            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = moveMaterialAdapter
            // The first list shown comes from the constructor data, and it is submitted again on
            // every bind.
            moveMaterialAdapter.submitList(data)
        }
        binding.tvCount.text = "已选 $materialCount 个素材"
        binding.tvConfirm.singleClick {
            val id = moveMaterialAdapter.selectedId
            // With no selection the sheet stays open and shows a toast. onConfirm runs before
            // dismiss, so the callback sees the sheet still showing.
            if (id != null) {
                onConfirm.invoke(id)
                dialog?.dismiss()
            } else {
                toast("请选择分组")
            }
        }
    }
}
