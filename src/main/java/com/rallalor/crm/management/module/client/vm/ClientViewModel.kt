/*
 * Drives the client list screens: each load method sends one ClientRepository call through
 * initiateRequestWithReceivedSuccess and routes the outcome to a private handler that writes
 * LiveData. Mutable backing fields stay private behind read-only getters, except collaborateList,
 * which is exposed as MutableLiveData. loadClientList raises the loading flag before its call, and
 * both of its handlers clear it. setFrom supplies the second argument of the main list query. The
 * collaborate list passes LeadsFromType.COLLABORATE_LEADS.code in that place instead.
 */
package com.rallalor.crm.management.module.client.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.client.model.ClientFilterState
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.client.model.ClientListRequest
import com.rallalor.crm.management.module.client.model.ClientListResponse
import com.rallalor.crm.management.module.client.model.ClientStatus
import com.rallalor.crm.management.module.client.model.LeadsFromType
import com.rallalor.crm.management.module.client.repository.ClientRepository
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ClientViewModel @Inject constructor(
    private val repository: ClientRepository,
) : BaseViewModel() {
    // 客户列表数据
    private val clientListData = MutableLiveData<List<ClientInfo>>()
    val clientList: LiveData<List<ClientInfo>> get() = clientListData

    // 客户总数
    private val totalCountData = MutableLiveData<Long?>()
    val totalCount: LiveData<Long?> get() = totalCountData

    // 加载状态
    private val loadingStatus = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = loadingStatus

    // 错误信息
    private val errorMessageData = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = errorMessageData

    // 员工列表
    private val employeesData = MutableLiveData<List<EmployeeInfo>>()
    val employeesList: LiveData<List<EmployeeInfo>> get() = employeesData

    // 协同列表
    val collaborateList = MutableLiveData<List<ClientInfo>>()

    private val assignSignerStatus = MutableLiveData<Boolean>()
    val assignSigner: LiveData<Boolean> get() = assignSignerStatus

    private val assignServiceStatus = MutableLiveData<Boolean>()
    val assignService: LiveData<Boolean> get() = assignServiceStatus

    // 分页参数
    val pageSize = 20
    /**
     * pageNo is public, so callers move it. onClientListError moves it back by one after a failed
     * load beyond the first page.
     */
    var pageNo = 1
    /**
     * Stays 0 until setFrom is called, and the request block reads it each time loadClientList
     * runs.
     */
    private var from = 0

    /**
     * Records the isRefresh flag of the latest loadClientList call.
     */
    var isRefreshing = false

    private fun onAssignServiceLoaded(data: Any?) {
        // Success is reported as true whatever payload the call returned.
        assignServiceStatus.value = true
    }

    private fun onAssignServiceError(state: State) {
        assignServiceStatus.value = false
    }

    private fun onAssignSignerLoaded(data: Any?) {
        assignSignerStatus.value = true
    }

    private fun onAssignSignerError(state: State) {
        assignSignerStatus.value = false
    }

    private fun onCollaborateListLoaded(data: ClientListResponse?) {
        // A null response or null list yields an empty list, which replaces the previous
        // collaborate list.
        val collaborateClientList = data?.list ?: emptyList()
        collaborateList.value = collaborateClientList
    }

    private fun onClientListLoaded(data: ClientListResponse?) {

        val newClients = data?.list ?: emptyList()

        // Each successful load replaces the whole list with this response's rows rather than
        // appending them to earlier pages.
        clientListData.value = newClients
        // Null when the response or its total is missing.
        totalCountData.value = data?.total

        loadingStatus.value = false
    }

    private fun onClientListError(state: State) {
        // Falls back to a fixed message when the state carries none.
        errorMessageData.value = state.message ?: "加载客户列表失败"
        loadingStatus.value = false
        // A refresh has set pageNo to 1; a failed load-more steps back so the page is asked for
        // again.
        if (pageNo > 1) pageNo--
    }

    private fun onSubordinateEmployeesLoaded(data: SubordinateEmployeesResponse?) {

        val newEmployees = data?.list ?: emptyList()

        employeesData.value = newEmployees
    }

    private fun onSubordinateEmployeesError(state: State) {
        // Clears the loading flag, and employeesList keeps its previous value.
        loadingStatus.value = false
    }

    fun assignService(serviceId: Long, customerId: Long) {

        initiateRequestWithReceivedSuccess(
            block = {
                repository.assignService(serviceId, customerId)
            },
            onSuccess = {
                onAssignServiceLoaded(it)
            },
            onError = {
                onAssignServiceError(it)
            }
        )
    }

    fun assignSigner(signer: Long, customerId: Long) {
        initiateRequestWithReceivedSuccess(
            block = {
                repository.assignSigner(signer, customerId)
            },
            onSuccess = {
                onAssignSignerLoaded(it)
            },
            onError = {
                onAssignSignerError(it)
            }
        )
    }

    /**
     * 加载客户列表
     * @param request 当前筛选条件
     * @param isRefresh 是否刷新数据
     */
    fun loadClientList(request: ClientListRequest, isRefresh: Boolean) {

        // Set before the request so the indicator shows while it runs. onClientListLoaded and
        // onClientListError both set it back to false.
        loadingStatus.value = true
        isRefreshing = isRefresh

        // Only request and from reach the repository, and isRefresh is merely stored.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getClientList(
                    request,
                    from
                )
            },
            onSuccess = {
                onClientListLoaded(it)
            },
            onError = {
                onClientListError(it)
            }
        )
    }

    fun loadSubordinateEmployees() {

        // The request object is built inside the block, so CrmUserManager.getDepartmentId() is
        // read when the call runs, with 1 and 1 as its first two arguments.
        initiateRequestWithReceivedSuccess(
            block = {
                val request = SubordinateEmployeesRequest(
                    1,
                    1,
                    CrmUserManager.getDepartmentId()
                )
                repository.getSubordinateEmployees(request)
            },
            onSuccess = {
                onSubordinateEmployeesLoaded(it)
            },
            onError = {
                onSubordinateEmployeesError(it)
            }
        )
    }

    /**
     * Takes effect on the next loadClientList call.
     */
    fun setFrom(fr: Int) {
        from = fr
    }

    fun loadCollaborateList() {

        val collaborateState = ClientFilterState()
        // Built from a default ClientFilterState with fixed arguments 1, 1 and
        // ClientStatus.ALL.value, independent of the main list filter.
        val request = collaborateState.toClientListRequest(1, 1, ClientStatus.ALL.value)

        // No onError is passed, so a failure leaves collaborateList at its previous value.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getClientList(
                    request,
                    LeadsFromType.COLLABORATE_LEADS.code
                )
            },
            onSuccess = { onCollaborateListLoaded(it) }
        )
    }
}
