/*
 * Shows a bottom sheet that lists person filter options and reports the user's pick through a
 * callback. The caller sets the options, the preselected id, the preselected employees and the
 * callback before the sheet is bound, because onBind reads them to build the PersonFilterAdapter.
 * Picking the option with id "custom" opens an EmployeeSelectionDialog on top of this sheet.
 * Confirming there reports the custom option together with the chosen employees, while any other
 * option is reported with null employees. Either path then dismisses this sheet.
 */
package com.rallalor.crm.resource.view.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.crm.resource.common.vm.EmployeeSelectionViewModel
import com.rallalor.crm.resource.databinding.DialogPersonFilterBinding
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.model.PersonFilterOption
import com.rallalor.crm.resource.view.adapter.PersonFilterAdapter

class PersonFilterDialog(
    val viewModel: EmployeeSelectionViewModel
) : OnBindingView<BottomDialog, DialogPersonFilterBinding>() {
    /**
     * Employees handed to the member picker as its starting selection when the custom option is
     * chosen.
     */
    private var selectedEmployees: List<EmployeeInfo> = emptyList()

    /**
     * A null list is stored as empty, so the picker always receives a non-null list.
     */
    fun setSelectEmployeesList(employeesList: List<EmployeeInfo>?) {
        this.selectedEmployees = employeesList ?: emptyList()
    }

    override fun onBind(
        dialog: BottomDialog?,
        v: View?,
        binding: DialogPersonFilterBinding
    ) {
        dialog?.setAllowInterceptTouch(false)

        // The adapter gets a separate mutable copy of options rather than the stored list itself.
        val personAdapter = PersonFilterAdapter(
            options.toMutableList(), // 使用副本
            onItemClick = { option ->
                onOptionSelected(dialog, option)
            }
        )
        with(binding.rvTimeOptions) {
            layoutManager = LinearLayoutManager(context)
            adapter = personAdapter
        }
        // An empty id means nothing is preselected, so the adapter's selection is left as it is.
        if (selectedId.isNotEmpty()) {
            personAdapter.updateSelection(selectedId)
        }
        binding.ivClose.setOnClickListener {
            dismissDialog(dialog)
        }
    }

    private fun onOptionSelected(dialog: BottomDialog?, option: PersonFilterOption) {
        if (option.id == "custom") {
            // 显示成员选择弹窗
            showEmployeeSelectionDialog(dialog, option)
        } else {
            // 回调选择结果
            onPersonSelected?.invoke(option, null)
            dialog?.dismiss()
        }
    }

    /**
     * 显示成员选择对话框
     */
    private fun showEmployeeSelectionDialog(dialog: BottomDialog?, option: PersonFilterOption) {
        // Cancelling the member picker also closes this sheet, and onPersonSelected is not called.
        DialogHelper.showBottomDialog(
            dialog = EmployeeSelectionDialog(
                viewModel,
                selectedEmployees,
                multiSelect = false,
                1,
                onConfirm = { employees ->
                    onEmployeesSelected(dialog, option, employees)
                },
                onCancel = {
                    dismissDialog(dialog)
                }
            )
        )
    }

    /**
     * 处理成员选择结果
     */
    private fun onEmployeesSelected(
        dialog: BottomDialog?,
        option: PersonFilterOption,
        employees: List<EmployeeInfo>
    ) {
        onPersonSelected?.invoke(option, employees)
        dialog?.dismiss()
    }

    private fun dismissDialog(dialog: BottomDialog?) {
        dialog?.dismiss()
    }

    /**
     * 选项数据
     */
    private var options: List<PersonFilterOption> = emptyList()

    fun setOptions(options: List<PersonFilterOption>) {
        this.options = options
    }

    /**
     * 当前选择的ID
     */
    private var selectedId: String = ""

    fun setCurrentSelectedId(selectedId: String) {
        this.selectedId = selectedId
    }

    /**
     * 选择回调
     */
    private var onPersonSelected: ((PersonFilterOption, List<EmployeeInfo>?) -> Unit)? = null

    fun setOnPersonSelected(callback: (PersonFilterOption, List<EmployeeInfo>?) -> Unit) {
        this.onPersonSelected = callback
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        // Unlike the other setters, this one writes straight into the binding instead of storing a
        // value for onBind.
        binding.tvTitle.text = title
    }

}
