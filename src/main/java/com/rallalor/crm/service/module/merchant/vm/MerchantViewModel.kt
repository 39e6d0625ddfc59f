/*
 * Drives a paged merchant list. The setters store the filters (status, from, searchKey and
 * belowUserIds), so they must be called before a refresh or load-more for that load to use them.
 * refreshMerchantList and loadMoreMerchantList adjust page, build a MerchantListRequest from the
 * current values and send it through the repository via initiateRequestWithReceivedSuccess. On
 * success the returned page and total are published, and when a load-more fails the page number is
 * rolled back. A separate call fetches subordinate employees into employeesList.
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
import com.rallalor.crm.service.module.merchant.model.MerchantListRequest
import com.rallalor.crm.service.module.merchant.model.MerchantListResponse
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.merchant.model.MerchantStatusType
import com.rallalor.crm.service.module.merchant.repository.MerchantRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MerchantViewModel @Inject constructor(
    private val repository: MerchantRepository
) : BaseViewModel() {

    /**
     * Each success replaces this with only the page just loaded, for both refresh and load-more.
     */
    val merchantList = MutableLiveData<List<MerchantModel>>()

    private val employeesMutable = MutableLiveData<List<EmployeeInfo>>()
    val employeesList: LiveData<List<EmployeeInfo>> = employeesMutable

    private val totalCountMutable = MutableLiveData<Int>()
    val totalCount: LiveData<Int> = totalCountMutable

    private var page: Int = 1

    val pageSize = 20

    private var status: MerchantStatusType = MerchantStatusType.ALL

    /**
     * Only the value 1 matters: it turns on the below filter in loadMerchantList, and any other
     * value sends neither below field.
     */
    private var from: Int = 0

    private var searchKey: String? = null

    private var belowUserIds: List<String> = emptyList()

    /**
     * Readable from outside as the last load kind; loadMerchantList gets its own copy as a
     * parameter, so the error path uses the value from when the request started.
     */
    var isRefresh = false

    fun initLoadData() {
        refreshMerchantList()
    }

    fun refreshMerchantList() {
        page = 1
        isRefresh = true
        loadMerchantList(true)
    }

    fun loadMoreMerchantList() {
        // Page is advanced before the request, and onMerchantListFinished undoes this if it fails,
        // e.g. page 2 becomes 3 and goes back to 2.
        page++
        isRefresh = false
        loadMerchantList(false)
    }

    fun loadSubordinateEmployees() {
        // Asks for page 1 with size 1 in the current user's department; an error leaves
        // employeesList unchanged.
        initiateRequestWithReceivedSuccess(
            block = {
                val req = SubordinateEmployeesRequest(
                    page = 1,
                    size = 1,
                    deptId = CrmUserManager.departmentId
                )
                repository.getSubordinateEmployees(req)
            },
            onSuccess = this::onEmployeesLoaded,
            onError = this::onEmployeesError
        )
    }

    fun setBelowUserIds(userIds: List<String>) {
        belowUserIds = userIds
    }

    fun setFrom(fr: Int) {
        from = fr
    }

    fun setSearchKey(key: String?) {
        searchKey = key
    }

    fun setStatus(status: MerchantStatusType) {
        this.status = status
    }

    private fun onEmployeesLoaded(response: SubordinateEmployeesResponse?) {
        employeesMutable.value = response?.list ?: emptyList()
    }

    private fun onEmployeesError(error: State) {
        // 员工加载失败，不影响列表
    }

    private fun onMerchantListLoaded(response: MerchantListResponse?) {
        // A null response gives an empty list and a total of 0.
        merchantList.value = response?.list ?: emptyList()
        totalCountMutable.value = response?.total ?: 0
    }

    private fun onMerchantListFinished(isRefresh: Boolean, state: State) {
        // A failed refresh leaves page at 1, because refreshMerchantList already set it.
        if (!isRefresh) {
            // 加载更多失败时回退页码
            page--
        }
    }

    private fun loadMerchantList(isRefresh: Boolean) {
        // Built outside the block, so page and filters are read when the call starts; e.g. status
        // ALL sends activeStatus null, and from 1 with no ids sends belowType 1 and belowUserIds
        // null.
        val request = MerchantListRequest(
            pageNo = page,
            pageSize = pageSize,
            name = searchKey,
            activeStatus = if (status == MerchantStatusType.ALL) null else status.code,
            belowType = if (from == 1) 1 else null,
            belowUserIds = if (from == 1 && belowUserIds.isNotEmpty()) belowUserIds else null,
        )

        initiateRequestWithReceivedSuccess(
            block = {
                repository.getMerchantList(request)
            },
            onSuccess = this::onMerchantListLoaded,
            onError = { state: State -> onMerchantListFinished(isRefresh, state) },
            urlKey = "merchant_list"
        )
    }
}
