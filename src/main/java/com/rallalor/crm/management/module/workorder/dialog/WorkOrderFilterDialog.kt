/*
 * Shows a bottom sheet with three wrapping lists of filter options (urgency, status, type) and
 * reports the chosen ids to one callback. Callers chain the setters to supply options, preselect
 * ids and register the listener, then onBind builds one FilterOptionAdapter per group over the
 * stored lists. Preselection before binding writes isSelected onto the FilterOption objects, and
 * after binding it goes through the adapter. Confirm sends the three selections, cancel sends
 * three empty lists, and the close icon only dismisses.
 */
package com.rallalor.crm.management.module.workorder.dialog

import android.view.View
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.management.databinding.WorkOrderFilterDialogBinding
import com.rallalor.crm.management.module.client.adapter.FilterOptionAdapter
import com.rallalor.crm.management.module.client.dialog.ClientFilterDialog.FilterOption

class WorkOrderFilterDialog : OnBindingView<BottomDialog, WorkOrderFilterDialogBinding>() {
    private var urgencyOptions: List<FilterOption> = mutableListOf()
    private var statusOptions: List<FilterOption> = mutableListOf()
    private var typeOptions: List<FilterOption> = mutableListOf()
    private var urgencyAdapter: FilterOptionAdapter? = null
    private var statusAdapter: FilterOptionAdapter? = null
    private var typeAdapter: FilterOptionAdapter? = null
    /**
     * Receives the selected ids in the fixed order urgency, status, type.
     */
    private var confirmListener: ((List<String>, List<String>, List<String>) -> Unit)? = null

    fun setUrgencyOptions(options: List<FilterOption>): WorkOrderFilterDialog {
        // toMutableList makes a new list but keeps the same FilterOption objects, so later
        // preselection changes the caller's objects too.
        urgencyOptions = options.toMutableList()
        return this
    }

    fun setStatusOptions(options: List<FilterOption>): WorkOrderFilterDialog {
        statusOptions = options.toMutableList()
        return this
    }

    fun setTypeOptions(options: List<FilterOption>): WorkOrderFilterDialog {
        typeOptions = options.toMutableList()
        return this
    }

    fun setSelectedUrgencyIds(ids: List<String>): WorkOrderFilterDialog {
        // Until onBind runs the adapter is null, so the elvis branch marks the stored options
        // directly; for example, ids ["a"] over options a and b selects a and clears b.
        urgencyAdapter?.setSelectedByIds(ids) ?: urgencyOptions.forEach {
            it.isSelected = ids.contains(it.id)
        }
        return this
    }

    fun setSelectedStatusIds(ids: List<String>): WorkOrderFilterDialog {
        statusAdapter?.setSelectedByIds(ids) ?: statusOptions.forEach {
            it.isSelected = ids.contains(it.id)
        }
        return this
    }

    fun setSelectedTypeIds(ids: List<String>): WorkOrderFilterDialog {
        typeAdapter?.setSelectedByIds(ids) ?: typeOptions.forEach {
            it.isSelected = ids.contains(it.id)
        }
        return this
    }

    fun setOnConfirmListener(listener: (List<String>, List<String>, List<String>) -> Unit): WorkOrderFilterDialog {
        confirmListener = listener
        return this
    }

    // Reports empty selections for every group, clearing all filters
    private fun resetFilters() {
        confirmListener?.invoke(emptyList(), emptyList(), emptyList())
    }

    override fun onBind(dialog: BottomDialog, v: View, binding: WorkOrderFilterDialogBinding) {
        dialog.setAllowInterceptTouch(false)

        // ROW with WRAP lays options left to right and moves to a new line when one is full.
        binding.rvUrgency.layoutManager = FlexboxLayoutManager(v.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        // The adapter is built from the stored list, so selections made through isSelected before
        // binding show up here.
        urgencyAdapter = FilterOptionAdapter().also {
            it.submitList(urgencyOptions)
            binding.rvUrgency.adapter = it
        }

        binding.rvStatus.layoutManager = FlexboxLayoutManager(v.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        statusAdapter = FilterOptionAdapter().also {
            it.submitList(statusOptions)
            binding.rvStatus.adapter = it
        }

        binding.rvType.layoutManager = FlexboxLayoutManager(v.context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        typeAdapter = FilterOptionAdapter().also {
            it.submitList(typeOptions)
            binding.rvType.adapter = it
        }

        binding.imageClose.singleClick {
            dialog.dismiss()
        }
        binding.tvCancel.singleClick {
            // Reports empty selections before closing, so cancel clears every filter rather than
            // leaving the old ones.
            resetFilters()
            dialog.dismiss()
        }
        binding.tvConfirm.singleClick {
            // A group whose adapter is still null reports an empty list instead of skipping the
            // callback.
            confirmListener?.invoke(
                urgencyAdapter?.getSelectedIds() ?: emptyList(),
                statusAdapter?.getSelectedIds() ?: emptyList(),
                typeAdapter?.getSelectedIds() ?: emptyList()
            )
            dialog.dismiss()
        }
    }
}
