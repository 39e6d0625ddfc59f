/*
 * Keeps a Boolean collaborate status fetched from ClientRepository and a list of selected
 * employees, both exposed as LiveData. loadCollaborateStatus sends the repository call through
 * initiateRequestWithReceivedSuccess. Both the success handler and the error handler write
 * collaborateStatus, so observers receive a plain Boolean either way.
 */
package com.rallalor.crm.management.module.client.vm

import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.client.repository.ClientRepository
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClientShareViewModel @Inject constructor(
    private val repository: ClientRepository,
) : BaseViewModel() {

    val collaborateStatus = MutableLiveData<Boolean>()
    val selectedEmployee = MutableLiveData<List<EmployeeInfo>>()

    private fun onCollaborateStatusLoaded(data: Boolean?) {
        // A null payload counts as false.
        collaborateStatus.value = data ?: false
    }

    private fun onCollaborateStatusError(state: State) {
        // Any failure also reads as false, and the error state itself is not passed on.
        collaborateStatus.value = false
    }

    fun setSelectedEmployee(employees: List<EmployeeInfo>) {
        selectedEmployee.value = employees
    }

    fun loadCollaborateStatus() {
        initiateRequestWithReceivedSuccess(
            block = { repository.collaborateStatus() },
            onSuccess = {
                onCollaborateStatusLoaded(it)
            },
            onError = {
                onCollaborateStatusError(it)
            }
        )
    }
}
