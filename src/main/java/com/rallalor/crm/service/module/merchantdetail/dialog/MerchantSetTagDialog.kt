/*
 * Shows the tags from data in a vertical list, with tags whose id is in defaultSelectedTags
 * already marked. Toggling happens in the adapter, which reports an over-limit pick through
 * onOverLimitListener. Confirm passes only the items marked selected to onConfirm, then dismisses.
 * Close dismisses with no callback.
 */
package com.rallalor.crm.service.module.merchantdetail.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.toast
import com.rallalor.crm.service.databinding.DialogMerchantSetTagBinding
import com.rallalor.crm.service.module.merchantdetail.adapter.MerchantSetTagAdapter
import com.rallalor.crm.service.module.merchantdetail.model.MerchantTagModel

/**
 * 设置标签弹窗
 */
class MerchantSetTagDialog(
    private val data: List<MerchantTagModel>,
    private val defaultSelectedTags: List<Long> = emptyList(),
    private val onConfirm: (List<MerchantTagModel>) -> Unit
) : OnBindingView<CustomDialog, DialogMerchantSetTagBinding>() {

    /**
     * Created once with the dialog object; every onBind reuses this adapter and submits a fresh
     * list to it.
     */
    private val adapter = MerchantSetTagAdapter()

    private fun showMaxTagsToast() {
        toast("最多可选2个标签")
    }

    override fun onBind(dialog: CustomDialog?, v: View?, binding: DialogMerchantSetTagBinding?) {
        // A null binding returns before any listener is attached, so nothing in the dialog
        // responds.
        binding ?: return
        binding.ivClose.singleClick {
            dialog?.dismiss()
        }
        binding.rvGroup.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = this@MerchantSetTagDialog.adapter
        }
        // copy builds new items, so the caller's data objects keep their own isSelected; with ids
        // 1 and 3 and defaultSelectedTags [3], only tag 3 starts selected.
        val listWithDefaultSelect = data.map { item ->
            item.copy(isSelected = defaultSelectedTags.contains(item.id))
        }
        adapter.submitList(listWithDefaultSelect)
        // The adapter decides when the limit is exceeded; the dialog only shows the toast.
        adapter.onOverLimitListener = {
            showMaxTagsToast()
        }
        // 确定按钮
        binding.tvConfirm.singleClick {
            // adapter.items is read at tap time, so it reflects toggles made in the list; an empty
            // list is passed if nothing is selected, and onConfirm runs before the dialog closes.
            onConfirm(adapter.items.filter { it.isSelected })
            dialog?.dismiss()
        }
    }
}
