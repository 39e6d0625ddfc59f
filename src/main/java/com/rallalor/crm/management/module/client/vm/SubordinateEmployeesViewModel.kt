/*
 * Holds a paged list of subordinate employees, a loading flag and a selection list, each exposed
 * as read-only LiveData over a private mutable holder. Each load builds a
 * SubordinateEmployeesRequest from the shared pageIndex and pageSize, asks the repository through
 * initiateRequestWithReceivedSuccess, and passes the response to appendEmployees. appendEmployees
 * then replaces or extends the list and advances the page. refreshData and searchEmployees both
 * restart from page 1, while plain loads continue only while hasMore is true.
 */
package com.rallalor.crm.management.module.client.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.client.repository.SubordinateEmployeesRepository
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 下属员工 ViewModel
 */
@HiltViewModel
class SubordinateEmployeesViewModel @Inject constructor(
    private val repository: SubordinateEmployeesRepository
) : BaseViewModel() {

    // 员工列表
    private val _employeesData = MutableLiveData<List<EmployeeInfo>>()
    val employeesList: LiveData<List<EmployeeInfo>> = _employeesData

    // 加载状态
    private val _loadingData = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loadingData

    private val _selectedEmployeeData = MutableLiveData<List<EmployeeInfo>>()
    val selectedEmployee: LiveData<List<EmployeeInfo>> = _selectedEmployeeData

    // 分页相关
    private var pageIndex = 1
    private val pageSize = 20
    /**
     * A short page in appendEmployees clears this; once false, non-refresh loads send no request
     * until a refresh resets it.
     */
    private var hasMore = true

    /**
     * 加载下属员工列表
     */
    fun loadSubordinateEmployees(
        isRefresh: Boolean = false,
        deptId: Long? = null,
        search: String? = null
    ) {
        if (isRefresh) {
            pageIndex = 1
            hasMore = true
        }
        if (hasMore || isRefresh) {
            _loadingData.value = true
            initiateRequestWithReceivedSuccess(
                {
                    // A null deptId falls back to CrmUserManager.departmentId, so refreshData and
                    // searchEmployees always query that department.
                    val request = SubordinateEmployeesRequest(
                        pageIndex,
                        pageSize,
                        deptId ?: CrmUserManager.departmentId,
                        search
                    )
                    repository.getSubordinateEmployees(request)
                },
                { response ->
                    appendEmployees(response?.list, isRefresh)
                },
                {
                    _loadingData.value = false
                }
            )
        }
    }

    private fun appendEmployees(employees: List<EmployeeInfo>?, isRefresh: Boolean) {
        _loadingData.value = false
        val list = employees ?: emptyList()
        if (isRefresh) {
            _employeesData.value = list
        } else {
            val currentList = _employeesData.value ?: emptyList()
            // Non-refresh loads concatenate, so the list grows page by page.
            _employeesData.value = currentList + list
        }

        // 判断是否还有更多数据
        hasMore = list.size >= pageSize
        if (hasMore) {
            pageIndex++
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        loadSubordinateEmployees(
            isRefresh = true,
            deptId = null,
            search = null
        )
    }

    /**
     * 搜索员工
     */
    fun searchEmployees(keyword: String) {
        loadSubordinateEmployees(
            isRefresh = true,
            deptId = null,
            search = keyword
        )
    }

    fun selectEmployee(employee: List<EmployeeInfo>) {
        _selectedEmployeeData.value = employee
    }

    /**
     * Replaces the list directly without changing pageIndex or hasMore.
     */
    fun setFirstPageData(list: List<EmployeeInfo>) {
        _employeesData.value = list
    }
}
