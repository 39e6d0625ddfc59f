/*
 * Runs a paged, searchable subordinate-employee list for single selection and publishes the list
 * and a loading flag as LiveData. page, hasMore and the cached keyword persist across
 * loadSubordinateEmployees calls: a refresh or a changed keyword restarts at page 1 and replaces
 * the list, and any other call appends the results. reset restores the empty initial state.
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

/**
 * 员工单人选择 ViewModel
 */
@HiltViewModel
class EmployeeSelectionViewModel @Inject constructor(
    private val repository: ResourceRepository,
) : BaseViewModel() {

    private val _employees = MutableLiveData<List<EmployeeInfo>>()

    /** 员工列表 */
    val employeesList: LiveData<List<EmployeeInfo>> = _employees

    private val _loading = MutableLiveData<Boolean>()

    /** 是否正在加载 */
    val isLoading: LiveData<Boolean> = _loading

    /**
     * This is the next page to request, and it only advances after a full page arrives.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * A short page clears this flag, and load more then returns early until a refresh, a reset or
     * a new keyword sets it again.
     */
    private var hasMore = true

    /** 搜索关键词缓存，用于加载更多时保持一致 */
    private var searchKeyword: String? = null

    // ==================== 加载下属列表 ====================

    /**
     * 加载员工列表（支持分页和搜索）
     *
     * @param isRefresh 是否为刷新（重置分页，并更新搜索关键词）
     * @param search 搜索关键词
     */
    fun loadSubordinateEmployees(isRefresh: Boolean = false, search: String? = null) {
        // This is taken before searchKeyword is overwritten below, so a keyword change also
        // replaces the list on load more; for example, with 'a' cached, a call with 'b' and
        // isRefresh false gives true.
        val replaceList = isRefresh || searchKeyword != search
        if (isRefresh) {
            page = 1
            hasMore = true
            // 刷新时以传入的搜索关键词为准，并更新本地缓存
            searchKeyword = search
        } else {
            // 加载更多时，若传入的搜索关键词与缓存不一致，重置分页并以新关键词加载
            if (searchKeyword != search) {
                // A new keyword on load more restarts at page 1, and the results replace the
                // current list.
                page = 1
                hasMore = true
                searchKeyword = search
            }
        }
        if (!hasMore && !isRefresh) return

        _loading.value = true
        initiateRequestWithReceivedSuccess(
            {
                repository.getSubordinateEmployees(
                    SubordinateEmployeesRequest(
                        page = page,
                        size = pageSize,
                        deptId = CrmUserManager.getDepartmentId(),
                        search = search,
                    )
                )
            },
            { data ->
                val newItems = data?.list.orEmpty()
                _loading.value = false

                // 本地追加：refresh 替换，load more 追加
                val currentItems = if (replaceList) newItems else (_employees.value.orEmpty() + newItems)
                _employees.value = currentItems

                // With pageSize 20, a 20-item reply keeps paging and moves to the next page, while
                // 7 items stop paging and leave page as it is.
                hasMore = newItems.size >= pageSize
                if (hasMore) page++
            },
            {
                // A failure leaves page, hasMore and the list untouched, so the next call asks for
                // the same page again.
                _loading.value = false
            },
        )
    }

    /**
     * 重置数据
     */
    fun reset() {
        page = 1
        hasMore = true
        searchKeyword = null
        _employees.value = emptyList()
        _loading.value = false
    }
}
