/*
 * Loads one work order's detail by id through the repository and exposes it, plus a loading flag,
 * as read-only LiveData. The success handler stores the result and clears the flag, while the
 * error handler only clears the flag, so a failed load keeps any detail already shown.
 */
package com.rallalor.crm.management.module.workorder.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.workorder.model.WorkOrderDetail
import com.rallalor.crm.management.module.workorder.repository.WorkOrderRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WorkOrderDetailViewModel @Inject constructor(
    private val repository: WorkOrderRepository
) : BaseViewModel() {

    private val mutableWorkOrderDetail = MutableLiveData<WorkOrderDetail>()
    val workOrderDetail: LiveData<WorkOrderDetail> = mutableWorkOrderDetail

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    fun loadWorkOrderDetail(id: Long) {
        // Set before the request starts so observers see loading before either callback can clear
        // it.
        mutableLoading.value = true
        initiateRequestWithReceivedSuccess(
            { repository.getWorkOrderDetail(id) },
            { detail -> onDetailLoaded(detail) },
            { state -> onDetailLoadError(state) }
        )
    }

    private fun onDetailLoaded(detail: WorkOrderDetail?) {
        // A null result is posted as is, so observers must handle a null detail.
        mutableWorkOrderDetail.value = detail
        mutableLoading.value = false
    }

    private fun onDetailLoadError(state: State) {
        mutableLoading.value = false
    }
}
