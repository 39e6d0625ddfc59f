/*
 * Pages through subordinate employees, filtered by an optional department and keyword, and gathers
 * them in employeesList. loadSubordinateEmployees resets or guards the paging state, sets
 * isLoading and sends the request. On success appendEmployees replaces or extends the list, clears
 * isLoading and uses the page size to decide whether another page exists. An error only clears
 * isLoading. selectedEmployee separately holds whatever list selectEmployee was last given.
 */
package com.rallalor.crm.service.module.merchant.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.crm.service.module.merchant.repository.MerchantRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubordinateMerchantViewModel @Inject constructor(
    private val repository: MerchantRepository
) : BaseViewModel() {

    private val employeesMutable = MutableLiveData<List<EmployeeInfo>>()
    val employeesList: LiveData<List<EmployeeInfo>> = employeesMutable

    private val loadingMutable = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = loadingMutable

    private val selectedMutable = MutableLiveData<List<EmployeeInfo>>()
    val selectedEmployee: LiveData<List<EmployeeInfo>> = selectedMutable

    /**
     * Next page to request; it moves forward only after a full page arrives.
     */
    private var page: Int = 1

    private val pageSize = 20
    private var hasMore: Boolean = true
    private var currentSearch: String? = null

    /**
     * Non-refresh calls return early once a short page has shown nothing more remains, or while a
     * load is running. search is kept, so refreshData and later pages use the same keyword.
     */
    fun loadSubordinateEmployees(isRefresh: Boolean = false, deptId: Long? = null, search: String? = null) {
        // The reset comes before the guards, so a refresh always runs, even while another load is
        // still in flight.
        if (isRefresh) {
            page = 1
            hasMore = true
        }
        if (!hasMore && !isRefresh) return
        if (!isRefresh && loadingMutable.value == true) return
        // On a later page, a non-null search also replaces the kept keyword, while null keeps the
        // old one.
        if (isRefresh || search != null) currentSearch = search
        // Read here so the request uses the keyword as it stood when the call began.
        val keyword = currentSearch
        loadingMutable.value = true

        // deptId is not stored, so every call made without it falls back to
        // CrmUserManager.departmentId.
        initiateRequestWithReceivedSuccess(
            block = {
                val request = SubordinateEmployeesRequest(
                    page = page,
                    size = pageSize,
                    deptId = deptId ?: CrmUserManager.departmentId,
                    search = keyword
                )
                repository.getSubordinateEmployees(request)
            },
            onSuccess = { response -> onEmployeesLoaded(isRefresh, response) },
            onError = this::onEmployeesError
        )
    }

    private fun onEmployeesLoaded(isRefresh: Boolean, response: SubordinateEmployeesResponse?) {
        val list = response?.list ?: emptyList()
        appendEmployees(list, isRefresh)
    }

    private fun onEmployeesError(error: State) {
        loadingMutable.value = false
    }

    /**
     * Sets the list without touching page or hasMore, so the next non-refresh load still asks for
     * the current page.
     */
    fun setFirstPageData(list: List<EmployeeInfo>) {
        employeesMutable.value = list
    }

    private fun appendEmployees(employees: List<EmployeeInfo>?, isRefresh: Boolean) {
        loadingMutable.value = false
        val list = employees ?: emptyList()
        if (isRefresh) {
            employeesMutable.value = list
        } else {
            employeesMutable.value = (employeesMutable.value ?: emptyList()) + list
        }
        // e.g. 20 items keep hasMore and move page from 1 to 2; 7 items set hasMore to false and
        // block non-refresh loads until a refresh.
        hasMore = list.size >= pageSize
        if (hasMore) page++
    }

    /**
     * Reloads from page 1 with the kept keyword.
     */
    fun refreshData() = loadSubordinateEmployees(isRefresh = true, search = currentSearch)

    fun searchEmployees(keyword: String) =
        loadSubordinateEmployees(isRefresh = true, search = keyword)

    fun selectEmployee(employee: List<EmployeeInfo>) {
        selectedMutable.value = employee
    }
}
