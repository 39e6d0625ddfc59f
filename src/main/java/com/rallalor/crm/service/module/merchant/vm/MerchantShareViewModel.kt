/*
 * Keeps one list of chosen employees in LiveData so that anything holding this ViewModel can read
 * or observe the latest selection.
 */
package com.rallalor.crm.service.module.merchant.vm

import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.service.module.merchant.repository.MerchantRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantShareViewModel @Inject constructor(
    private val repository: MerchantRepository
) : BaseViewModel() {
    
    fun getSelectedEmployee(): MutableLiveData<List<EmployeeInfo>> = selectedEmployeeData
    
    fun setSelectedEmployee(employees: List<EmployeeInfo>) {
        // Setting value must happen on the main thread, and each call replaces the previous list
        // instead of merging with it.
        selectedEmployeeData.value = employees
    }
    
    private val selectedEmployeeData = MutableLiveData<List<EmployeeInfo>>()

}
