/*
 * Registers with TheRouter as the IMerchantService provider, so modules that look up that
 * interface receive an instance of this class.
 */
package com.rallalor.crm.arouter

import android.content.Context
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.service.common.arouter.IMerchantService
import com.therouter.inject.ServiceProvider

@ServiceProvider(returnType = IMerchantService::class)
class IMerchantServiceImpl : IMerchantService {

    override fun showEmployeeSelectionDialog(
        context: Context,
        employees: List<EmployeeInfo>,
        selectedEmployees: List<EmployeeInfo>,
        isMultiSelect: Boolean,
        maxSelectCount: Int,
        onConfirm: (List<EmployeeInfo>) -> Unit
    ) {

    }
}
