/*
 * Loads subordinate employees of the current department (CrmUserManager.departmentId) in pages of
 * 20, with an optional search keyword. loadSubordinateEmployees decides whether a call replaces or
 * appends the list. appendEmployees merges the result, clears the loading flag and advances pageNo
 * only after a full page. reset clears the paging state, the keyword and the list.
 */
package com.rallalor.crm.user.module.commission.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.crm.user.module.commission.repository.CommissionMerchantRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 佣金查询 - 员工选择弹窗 ViewModel
 *
 * 管理下属员工列表的加载、搜索和分页
 */
@HiltViewModel
class CommissionEmployeeSelectionViewModel @Inject constructor(
    private val repository: CommissionMerchantRepository
) : BaseViewModel() {

    private val employeesData = MutableLiveData<List<EmployeeInfo>>()
    val employeesList: LiveData<List<EmployeeInfo>> = employeesData

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    private var pageNo = 1
    private val pageSize = 20
    private var hasMore = true
    private var searchKeyword: String? = null

    /**
     * 加载下属员工列表
     * @param isRefresh 是否刷新（true则重置分页）
     * @param search 搜索关键词（可选）
     */
    fun loadSubordinateEmployees(isRefresh: Boolean = false, search: String? = null) {
        // This is computed before searchKeyword is updated, so it is true for a refresh or any
        // keyword change, including null to text, and such results replace the list.
        val replaceList = isRefresh || searchKeyword != search
        if (isRefresh) {
            pageNo = 1
            hasMore = true
            searchKeyword = search
        } else {
            // 如果关键词变了，重置分页
            if (searchKeyword != search) {
                pageNo = 1
                hasMore = true
                searchKeyword = search
            }
        }

        // A keyword change has just reset hasMore, so only appends with the same keyword stop here
        // after the last page.
        if (!hasMore && !isRefresh) return
        // A running load blocks another append but not a replacing load, so a new keyword is still
        // requested mid-load.
        if (mutableLoading.value == true && !replaceList) return
        mutableLoading.value = true

        initiateRequestWithReceivedSuccess(
            block = {
                repository.getSubordinateEmployees(
                    SubordinateEmployeesRequest(
                        page = pageNo,
                        size = pageSize,
                        deptId = CrmUserManager.departmentId,
                        search = search
                    )
                )
            },
            onSuccess = { response -> onEmployeesLoaded(this, replaceList, response) },
            onError = { state -> onEmployeesLoadFailed(this, state) }
        )
    }

    /**
     * 重置状态
     */
    fun reset() {
        pageNo = 1
        hasMore = true
        searchKeyword = null
        // After reset the keyword is null, so a later call with a null search counts as unchanged
        // and starts appending onto the empty list from page 1.
        employeesData.value = emptyList()
        mutableLoading.value = false
    }

    private fun onEmployeesLoaded(
        viewModel: CommissionEmployeeSelectionViewModel,
        isRefresh: Boolean,
        response: SubordinateEmployeesResponse?
    ) {
        // A null response is passed on as a null list, which appendEmployees treats as empty.
        viewModel.appendEmployees(response?.list, isRefresh)
    }

    private fun onEmployeesLoadFailed(viewModel: CommissionEmployeeSelectionViewModel, state: State) {
        // pageNo is left unchanged, because it advances only on success, so the next call retries
        // the same page.
        viewModel.mutableLoading.value = false
    }

    private fun appendEmployees(employees: List<EmployeeInfo>?, isRefresh: Boolean) {
        mutableLoading.value = false
        val newList = employees ?: emptyList()

        if (isRefresh) {
            employeesData.value = newList
        } else {
            val currentList = employeesData.value ?: emptyList()
            employeesData.value = currentList + newList
        }

        // For example, 20 employees keep hasMore true and move pageNo from 1 to 2, while 12
        // employees set hasMore false and leave pageNo as it was.
        hasMore = newList.size >= pageSize
        if (hasMore) {
            pageNo++
        }
    }
}
