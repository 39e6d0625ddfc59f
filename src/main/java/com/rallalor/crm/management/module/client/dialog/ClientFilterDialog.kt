/*
 * Builds a bottom-sheet filter with two wrapping option lists, one for intentions and one for clue
 * sources, and reports the chosen ids through a callback. Options and preselected ids are set
 * through chained setters, and onBind creates one adapter per list from the stored options. Cancel
 * reports two empty lists. Confirm reports the adapters' selected ids. The clue section is hidden
 * when there are no clue options.
 */
package com.rallalor.crm.management.module.client.dialog

import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.crm.management.databinding.ClientFilterDialogBinding
import com.rallalor.crm.management.module.client.adapter.FilterOptionAdapter

/**
 * 客户筛选弹窗，支持客户意向、客户来源多选筛选
 */
class ClientFilterDialog : OnBindingView<BottomDialog, ClientFilterDialogBinding>() {

    /**
     * isSelected is mutable so the selection setters can flip it in place on the stored options
     * before the adapters exist.
     */
    data class FilterOption(
        val id: String,
        val name: String,
        var isSelected: Boolean = false
    )

    private var intentionAdapter: FilterOptionAdapter? = null

    private var clueAdapter: FilterOptionAdapter? = null

    private var confirmListener: ((intentionIds: List<String>, clueIds: List<String>) -> Unit)? = null

    private var intentionOptions: MutableList<FilterOption> = mutableListOf()

    private var clueOptions: MutableList<FilterOption> = mutableListOf()

    /**
     * 清空所有筛选
     */
    fun clearFilter() {
        // Two empty lists mean no filter; nothing happens if no listener was set.
        confirmListener?.invoke(emptyList(), emptyList())
    }

    /**
     * 设置客户来源选项
     */
    fun setClueOptions(options: List<FilterOption>) = apply {
        // The list is copied, and onBind reads it only when it creates the adapter, so options
        // must be set before binding.
        clueOptions = options.toMutableList()
    }

    /**
     * 设置客户意向选项
     */
    fun setIntentionOptions(options: List<FilterOption>) = apply {
        intentionOptions = options.toMutableList()
    }

    /**
     * 设置确认回调
     */
    fun setOnConfirmListener(listener: (intentionIds: List<String>, clueIds: List<String>) -> Unit) = apply {
        confirmListener = listener
    }

    /**
     * 设置已选中的来源ID
     */
    fun setSelectedClueIds(ids: List<String>) = apply {
        // While the adapter is still null, each stored option is marked by id membership; for
        // example, options a, b, c with ids [b] leave only b selected.
        clueAdapter?.setSelectedByIds(ids) ?: clueOptions.forEach {
            it.isSelected = ids.contains(it.id)
        }
    }

    /**
     * 设置已选中的意向ID
     */
    fun setSelectedIntentionIds(ids: List<String>) = apply {
        intentionAdapter?.setSelectedByIds(ids) ?: intentionOptions.forEach {
            it.isSelected = ids.contains(it.id)
        }
    }

    override fun onBind(
        dialog: BottomDialog,
        v: View,
        binding: ClientFilterDialogBinding
    ) {
        binding.run {
            rvIntention.layoutManager = FlexboxLayoutManager(v.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            intentionAdapter = FilterOptionAdapter().also {
                // The stored list itself is submitted, so flags set earlier by the selection
                // setters appear as the initial selection.
                it.submitList(intentionOptions)
                rvIntention.adapter = it
            }

            // With no clue options clueAdapter stays null, so confirm falls back to an empty clue
            // list.
            if (clueOptions.isEmpty()) {
                rvClue.gone()
                tvClue.gone()
            } else {
                rvClue.visible()
                tvClue.visible()
                rvClue.layoutManager = FlexboxLayoutManager(v.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }
                clueAdapter = FilterOptionAdapter().also {
                    it.submitList(clueOptions)
                    rvClue.adapter = it
                }
            }

            // Close dismisses without invoking the listener, unlike cancel and confirm.
            imageClose.singleClick {
                dialog.dismiss()
            }

            tvCancel.singleClick {
                clearFilter()
                dialog.dismiss()
            }

            tvConfirm.singleClick {
                // A null adapter yields an empty id list rather than skipping the callback.
                val selectedIntentionIds = intentionAdapter?.getSelectedIds() ?: emptyList()
                val selectedClueIds = clueAdapter?.getSelectedIds() ?: emptyList()
                confirmListener?.invoke(selectedIntentionIds, selectedClueIds)
                dialog.dismiss()
            }
        }
    }
}
