/*
 * Bottom sheet that lists person filter options. The caller sets options, the current id, the
 * selected employees and the callback before binding, because onBind reads them only once. An
 * ordinary option is reported with null employees and the sheet closes. The "custom" option opens
 * a single-select employee picker instead. Confirming there reports that option with the picked
 * employees, and cancelling just closes the sheet.
 */
package com.rallalor.crm.user.module.commission.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.model.PersonFilterOption
import com.rallalor.crm.user.databinding.DialogPersonEmployeeFilterBinding
import com.rallalor.crm.user.module.commission.CommissionMerchantActivity
import com.rallalor.crm.user.module.commission.adapter.PersonFilterAdapter

/**
 * 人员筛选弹窗
 */
class PersonFilterDialog() : OnBindingView<BottomDialog, DialogPersonEmployeeFilterBinding>() {

    companion object {
        /**
         * Takes the dialog instance as a parameter because the companion object has no instance of
         * its own. It still reads that instance's private fields.
         */
        private fun onOptionSelected(
            binding: DialogPersonEmployeeFilterBinding,
            filterDialog: PersonFilterDialog,
            dialog: BottomDialog?,
            option: PersonFilterOption
        ) {
            if (option.id == "custom") {
                // The host context must be CommissionMerchantActivity, otherwise this cast throws
                // ClassCastException. Previously chosen employees are passed in so the picker can
                // show them, and it is limited to one choice.
                DialogHelper.showBottomDialog(
                    CommissionEmployeeSelectionDialog(
                        context = binding.root.context as CommissionMerchantActivity,
                        selectedEmployees = filterDialog.selectedEmployees,
                        isMultiSelect = false,
                        maxSelection = 1,
                        onConfirm = { employees ->
                            filterDialog.personSelectedCallback?.invoke(option, employees)
                            dialog?.dismiss()
                        },
                        onCancel = {
                            dialog?.dismiss()
                        }
                    )
                )
            } else {
                // A null list tells the callback that no employee was picked, which sets it apart
                // from a confirmed custom choice.
                filterDialog.personSelectedCallback?.invoke(option, null)
                dialog?.dismiss()
            }
        }
    }

    /**
     * An empty string means no preselection, so onBind skips updateSelection.
     */
    private var currentSelectedId: String = ""
    private var options: List<PersonFilterOption> = emptyList()
    private var selectedEmployees: List<EmployeeInfo> = emptyList()
    private var personSelectedCallback: ((PersonFilterOption, List<EmployeeInfo>?) -> Unit)? = null

    fun setCurrentSelectedId(selectedId: String) {
        currentSelectedId = selectedId
    }

    fun setOnPersonSelected(callback: (PersonFilterOption, List<EmployeeInfo>?) -> Unit) {
        personSelectedCallback = callback
    }

    fun setOptions(options: List<PersonFilterOption>) {
        this.options = options
    }

    fun setSelectEmployeesList(employeesList: List<EmployeeInfo>?) {
        // A null argument is stored as an empty list, so the picker always receives a non-null
        // list.
        selectedEmployees = employeesList ?: emptyList()
    }

    override fun onBind(dialog: BottomDialog?, v: View?, binding: DialogPersonEmployeeFilterBinding) {
        dialog?.setAllowInterceptTouch(false)

        // The adapter gets a copy of the options made at bind time. A later setOptions call does
        // not change the rows already shown.
        val adapter = PersonFilterAdapter(options.toMutableList()) { option ->
            onOptionSelected(binding, this, dialog, option)
        }

        binding.rvTimeOptions.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        // The highlight is applied after the adapter is attached. An id that matches no option
        // leaves every row unhighlighted.
        if (currentSelectedId.isNotEmpty()) {
            adapter.updateSelection(currentSelectedId)
        }
        
        binding.ivClose.setOnClickListener {
            dialog?.dismiss()
        }
    }


}
