/*
 * Keeps a paged list of commission merchants and their total commission, and loads both again
 * whenever the person, time or merchant-type filter changes. Each of the three filter setters
 * stores its value and calls loadCommissionData as a refresh. A refresh resets paging, bumps
 * requestGeneration, asks for the total on page one, then requests the current page from the
 * repository. Each callback compares the generation it captured with the current one, so answers
 * to superseded requests are dropped. Pages build up in loadedMerchants and are published as
 * copies, and a short page turns hasMoreData off until the next refresh.
 */
package com.rallalor.crm.user.module.commission.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.model.PersonFilterOption
import com.rallalor.crm.resource.model.SubordinateEmployeesRequest
import com.rallalor.crm.resource.model.SubordinateEmployeesResponse
import com.rallalor.crm.resource.model.TimeFilterOption
import com.rallalor.crm.user.module.commission.model.CommissionMerchant
import com.rallalor.crm.user.module.commission.model.CommissionMerchantAmountReq
import com.rallalor.crm.user.module.commission.model.CommissionMerchantReq
import com.rallalor.crm.user.module.commission.repository.CommissionMerchantRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommissionMerchantViewModel @Inject constructor(
    private val repository: CommissionMerchantRepository
) : BaseViewModel() {

    // UI State data
    private val _totalCommission = MutableLiveData<String>()
    /**
     * Set to the repository's amount, or to "0" when that amount is null or the request fails.
     */
    val totalCommission: LiveData<String> = _totalCommission

    private val _merchantList = MutableLiveData<List<CommissionMerchant>>()
    val merchantList: LiveData<List<CommissionMerchant>> = _merchantList

    private val _commissionMerchantList = MutableLiveData<List<CommissionMerchant>>()
    /**
     * Gets a fresh copy of loadedMerchants after each page, so observers never hold the mutable
     * list itself.
     */
    val commissionMerchantList: LiveData<List<CommissionMerchant>> = _commissionMerchantList

    // Filter related data
    private val _selectedMerchantFilter = MutableLiveData<String>()
    val selectedMerchantFilter: LiveData<String> = _selectedMerchantFilter

    private val _selectedTimeFilter = MutableLiveData<String>()
    val selectedTimeFilter: LiveData<String> = _selectedTimeFilter

    private val _selectedEmployeeFilter = MutableLiveData<PersonFilterOption>()
    val selectedEmployeeFilter: LiveData<PersonFilterOption> = _selectedEmployeeFilter

    private val _employeesList = MutableLiveData<List<EmployeeInfo>>()
    val employeesList: LiveData<List<EmployeeInfo>> = _employeesList

    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    /**
     * Starts true so the first non-refresh load can run, and goes false after any page shorter
     * than pageSize.
     */
    private val _hasMoreData = MutableLiveData<Boolean>(true)
    val hasMoreData: LiveData<Boolean> = _hasMoreData

    // Pagination
    private var currentPage = 1
    private var pageSize = 10
    /**
     * Sent as shopType: setMerchantTypeFilter makes it true for the first label and null for every
     * other label, and it is also null before any filter is chosen.
     */
    private var allMerchantsFlag: Boolean? = null
    // Bumped on each refresh so results of superseded requests are ignored.
    private var requestGeneration = 0

    // Current loaded merchants for reference
    private val loadedMerchants = mutableListOf<CommissionMerchant>()

    // Current filter state
    var currentCrmIdList: List<EmployeeInfo>? = null
    /**
     * With the "this_month" option as the default, requests made before filterByTime still carry a
     * start and end date.
     */
    var currentTimeFilterOption: TimeFilterOption = TimeFilterOption.createTimeOption("this_month", "本月")

    fun filterByPerson(person: PersonFilterOption, list: List<EmployeeInfo>?) {
        currentCrmIdList = list
        _selectedEmployeeFilter.value = person
        loadCommissionData(true)
    }

    fun filterByTime(timeOption: TimeFilterOption) {
        // A custom range shows a fixed label instead of the option's own name.
        _selectedTimeFilter.value = if (timeOption.id != "custom") timeOption.name else "自定义时间"
        currentTimeFilterOption = timeOption
        loadCommissionData(true)
    }

    fun getCommissionMerchantAmount() {
        // Captured before the request starts, so a refresh that happens while it is in flight
        // makes both callbacks ignore the result.
        val generation = requestGeneration
        // Only the first selected employee's id is sent, and a null or empty selection sends null.
        initiateRequestWithReceivedSuccess(
            block = {
                val param = CommissionMerchantAmountReq(null, crmUserId = currentCrmIdList?.firstOrNull()?.id,
                    startTime = currentTimeFilterOption.startDate, endTime = currentTimeFilterOption.endDate)
                repository.getCommissionMerchantAmount(param)
            },
            onSuccess = { amount -> if (generation == requestGeneration) updateTotalCommission(amount) },
            onError = { error -> if (generation == requestGeneration) resetTotalCommission(error) }
        )
    }

    private fun updateTotalCommission(amount: String?) {
        _totalCommission.value = amount ?: "0"
    }

    private fun resetTotalCommission(error: State) {
        _totalCommission.value = "0"
    }

    fun loadCommissionData(isRefresh: Boolean = false) {
        // Non-refresh calls are dropped while a page request is in flight or once a short page has
        // been seen; a refresh supersedes any request in flight.
        if (!isRefresh && (_loading.value == true || _hasMoreData.value == false)) return

        if (isRefresh) {
            // Any callback still in flight now holds an older generation and will be ignored.
            requestGeneration++
            currentPage = 1
            loadedMerchants.clear()
            _hasMoreData.value = true
        }

        _loading.value = true
        // The total is fetched for the first page only. On a refresh it runs after the increment,
        // so it captures the new generation.
        if (currentPage == 1) getCommissionMerchantAmount()
        val generation = requestGeneration

        initiateRequestWithReceivedSuccess(
            block = {
                val param = CommissionMerchantReq(
                    pageNo = currentPage,
                    pageSize = pageSize,
                    shopType = allMerchantsFlag,
                    crmUserId = currentCrmIdList?.firstOrNull()?.id,
                    startTime = currentTimeFilterOption.startDate,
                    endTime = currentTimeFilterOption.endDate
                )
                repository.getCommissionMerchantList(param)
            },
            onSuccess = { merchants -> if (generation == requestGeneration) onMerchantPageLoaded(merchants) },
            onError = { error -> if (generation == requestGeneration) onMerchantPageFailed(error) }
        )
    }

    fun loadNextPage() {
        loadCommissionData(false)
    }

    fun loadSubordinateEmployees() {
        // Asks for page 1 with size 1 in the department given by CrmUserManager, and a failure
        // leaves employeesList as it was.
        initiateRequestWithReceivedSuccess(
            block = {
                val param = SubordinateEmployeesRequest(page = 1, size = 1, deptId = CrmUserManager.departmentId)
                repository.getSubordinateEmployees(param)
            },
            onSuccess = { employeesResponse -> onSubordinateEmployeesLoaded(employeesResponse) },
            onError = { error -> onSubordinateEmployeesFailed(error) }
        )
    }

    private fun onMerchantPageLoaded(merchants: List<CommissionMerchant>?) {
        _loading.value = false
        val merchantList = merchants ?: emptyList()
        // With pageSize 10, a page of 10 keeps paging on, while a page of 7 or 0 stops further
        // non-refresh loads.
        _hasMoreData.value = merchantList.size >= pageSize
        // Page one replaces whatever was loaded before, and later pages are appended.
        if (currentPage == 1) {
            loadedMerchants.clear()
            loadedMerchants.addAll(merchantList)
        } else {
            loadedMerchants.addAll(merchantList)
        }
        _commissionMerchantList.value = loadedMerchants.toList()
        // The page number moves on only when rows arrived. An empty page has already set
        // hasMoreData to false, so the same page is not asked for again until a refresh.
        if (merchantList.isNotEmpty()) {
            currentPage++
        }
    }

    private fun onMerchantPageFailed(error: State) {
        // currentPage is left unchanged, so the next loadNextPage asks for the same page again.
        _loading.value = false
    }

    private fun onSubordinateEmployeesLoaded(response: SubordinateEmployeesResponse?) {
        _employeesList.value = response?.list ?: emptyList()
    }

    private fun onSubordinateEmployeesFailed(error: State) {
    }

    fun setMerchantTypeFilter(merchantType: String) {
        _selectedMerchantFilter.value = merchantType
        // Every label other than the first maps to null, which matches the initial value.
        allMerchantsFlag = when (merchantType) {
            "全部商户" -> true
            "结佣商户" -> null
            else -> null
        }
        // A new merchant type drops the pages already loaded and starts again from page one.
        loadCommissionData(isRefresh = true)
    }

}
