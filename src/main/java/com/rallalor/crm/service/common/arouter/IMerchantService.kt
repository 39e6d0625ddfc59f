/*
 * Contract for showing an employee picker dialog and passing the chosen employees to onConfirm.
 */
package com.rallalor.crm.service.common.arouter

import android.content.Context
import com.rallalor.crm.resource.model.EmployeeInfo

interface IMerchantService {
    /**
     * Defaults give single selection, nothing preselected and a maxSelectCount of 10.
     */
    fun showEmployeeSelectionDialog(
        context: Context,
        employees: List<EmployeeInfo>,
        selectedEmployees: List<EmployeeInfo> = emptyList(),
        isMultiSelect: Boolean = false,
        maxSelectCount: Int = 10,
        onConfirm: (List<EmployeeInfo>) -> Unit
    )
}
