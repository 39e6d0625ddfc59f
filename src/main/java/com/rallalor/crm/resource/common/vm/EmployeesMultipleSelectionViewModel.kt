/*
 * Runs the paged subordinate-employee list for multiple selection and exposes the list, a loading
 * flag and the chosen employees as LiveData. loadSubordinateEmployees requests the current page,
 * and appendEmployees applies the reply by replacing or appending items and updating page and
 * hasMore. setFirstPageData seeds the list and the paging state from data obtained elsewhere.
 */
package com.rallalor.crm.resource.common.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.common.repository.ResourceRepository
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmployeesMultipleSelectionViewModel @Inject constructor(
    private val repository: ResourceRepository,
) : BaseViewModel() {

    private val _employees = MutableLiveData<List<EmployeeInfo>>()
    val employeesList: LiveData<List<EmployeeInfo>> = _employees

    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    private val _selected = MutableLiveData<List<EmployeeInfo>>()
    val selectedEmployee: LiveData<List<EmployeeInfo>> = _selected

    private var page = 1
    private val pageSize = 20
    private var hasMore = true

    /**
     * 响应加载成功并处理分页通用逻辑：
     * - 清除 loading 状态
     * - 本地追加列表（refresh 替换，load more 追加）或首次加载第一页数据
     * - 评估分页是否有更多页及递增下一页
     */
    private fun appendEmployees(items: List<EmployeeInfo>?, isRefresh: Boolean) {
        // Clearing loading here reopens the load-more guard in loadSubordinateEmployees.
        _loading.value = false
        val newItems = items.orEmpty()

        if (isRefresh) {
            // 首页或下拉刷新：直接替换列表
            _employees.value = newItems
        } else {
            // 上拉加载：本地追加
            val currentItems = _employees.value.orEmpty()
            _employees.value = currentItems + newItems
        }

        // pageSize is 20, so a full 20-item page means more may exist and page moves on, while 12
        // items end paging.
        hasMore = newItems.size >= pageSize
        if (hasMore) page++
    }

    // ==================== 加载下属列表 ====================

    /**
     * 加载下属员工列表（支持分页和搜索）
     *
     * @param isRefresh 是否为刷新（重置分页）
     * @param deptId 部门ID（当前未参与请求）
     * @param search 搜索关键词
     */
    fun loadSubordinateEmployees(
        isRefresh: Boolean = false,
        deptId: Long? = null,
        search: String? = null
    ) {
        if (isRefresh) {
            page = 1
            hasMore = true
        }
        // Load more is dropped while a request is in flight or after the last page, but a refresh
        // skips both checks, so it can overlap a running request.
        if ((!hasMore || _loading.value == true) && !isRefresh) return

        _loading.value = true
        initiateRequestWithReceivedSuccess(
            {
                repository.getSubordinateEmployees(
                    SubordinateEmployeesRequest(
                        page = page,
                        size = pageSize,
                        deptId = CrmUserManager.getDepartmentId(), // 使用当前用户部门ID
                        search = search
                    )
                )
            },
            { data ->
                appendEmployees(data?.list, isRefresh)
            },
            { _loading.value = false }
        )
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        loadSubordinateEmployees(isRefresh = true)
    }

    /**
     * 搜索员工
     */
    fun searchEmployees(keyword: String) {
        // The keyword is not stored, so it is sent only with this refresh request.
        loadSubordinateEmployees(isRefresh = true, search = keyword)
    }

    /**
     * This replaces the whole selection with the given list rather than adding one item.
     */
    fun selectEmployee(employee: MutableList<EmployeeInfo>) {
        _selected.value = employee
    }

    /**
     * 设置初始第一页数据
     */
    fun setFirstPageData(list: List<EmployeeInfo>) {
        // 直接替换列表
        _employees.value = list
        // For example, 20 items give hasMore true and page 2, so the next load more fetches page
        // 2, while 8 items give page 1 and no further loads until a refresh.
        hasMore = list.size >= pageSize
        page = if (hasMore) 2 else 1
    }
}
