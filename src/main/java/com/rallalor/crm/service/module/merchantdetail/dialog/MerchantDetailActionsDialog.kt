/*
 * Lists every MerchantDetailActionType entry in a vertical RecyclerView. A tap maps the item's id
 * back to a type, reports it through onActionSelected and then dismisses the dialog.
 */
package com.rallalor.crm.service.module.merchantdetail.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.crm.service.databinding.DialogMerchantDateilActionsBinding
import com.rallalor.crm.service.module.merchantdetail.adapter.MerchantDetailActionAdapter
import com.rallalor.crm.service.module.merchantdetail.model.MerchantDetailActionType

/**
 * 客户操作列表弹窗
 *
 * 展示客户详情页可执行的操作
 */
class MerchantDetailActionsDialog(
    val onActionSelected: (MerchantDetailActionType) -> Unit
) : OnBindingView<CustomDialog, DialogMerchantDateilActionsBinding>() {

    override fun onBind(dialog: CustomDialog?, v: View?, binding: DialogMerchantDateilActionsBinding?) {
        // When fromId finds no type for the id, nothing is reported and the dialog stays open.
        val adapter = MerchantDetailActionAdapter { item ->
            MerchantDetailActionType.fromId(item.id)?.let {
                onActionSelected(it)
                dialog?.dismiss()
            }
        }
        // entries is in enum declaration order, so the list follows the enum's order.
        adapter.submitList(MerchantDetailActionType.entries)
        binding?.rvActions?.apply {
            layoutManager = LinearLayoutManager(context)
            // this.adapter names the RecyclerView property, while the bare adapter is the local
            // variable, which takes precedence over the receiver's member.
            this.adapter = adapter
        }
    }
}
