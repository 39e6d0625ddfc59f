/*
 * Backs the paged signing list. loadRetailerList sends a caller-built RetailerSearchReq through
 * ContractRepository and publishes the returned page and its total count. pageNo and isRefreshing
 * are public and not advanced here. On a failed load that is not a refresh, pageNo is stepped back
 * so the same page can be requested again. setEmptyList clears the published state without any
 * request.
 */
package com.rallalor.crm.management.module.contract.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.contract.model.ContractInfo
import com.rallalor.crm.management.module.contract.model.ContractListResponse
import com.rallalor.crm.management.module.contract.model.RetailerSearchReq
import com.rallalor.crm.management.module.contract.repository.ContractRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 签约列表ViewModel
 */
@HiltViewModel
class ContractViewModel @Inject constructor(
    private val repository: ContractRepository
) : BaseViewModel() {

    // 签约列表LiveData
    private val _contractList = MutableLiveData<List<ContractInfo>>()
    val contractList: LiveData<List<ContractInfo>> = _contractList

    // 总数LiveData
    private val _totalCount = MutableLiveData<Long>()
    val totalCount: LiveData<Long> = _totalCount

    // 加载状态LiveData
    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading
    val pageSize = 20
    /**
     * Starts at 1 and the failure path never takes it below 1. For example, a failed load-more at
     * page 3 returns it to 2, while a failed load at page 1 leaves it at 1.
     */
    var pageNo = 1
    var isRefreshing = false

    private val _loadingMore = MutableLiveData<Boolean>()
    val isLoadingMore: LiveData<Boolean> = _loadingMore

    // 错误消息LiveData
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    /**
     * 获取零售商列表（签约列表）
     */
    fun loadRetailerList(retailerSearchReq: RetailerSearchReq, isRefresh: Boolean) {
        // One loading flag covers both refresh and load-more, and isRefreshing records which mode
        // the latest request used.
        _loading.value = true
        isRefreshing = isRefresh
        // A null response still yields an empty list and a total of 0, so observers always get
        // values. Each success replaces the list instead of appending, so contractList holds only
        // the latest page.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getRetailerList(retailerSearchReq)
            },
            onSuccess = { response: ContractListResponse? ->
                _loading.value = false
                _contractList.value = response?.list ?: emptyList()
                _totalCount.value = response?.total ?: 0L
            },
            onError = { error ->
                _loading.value = false
                if (!isRefresh && pageNo > 1) pageNo--
                _errorMessage.value = error.message ?: "加载失败"
            }
        )
    }

    /**
     * Resets list, total and loading but leaves pageNo and isRefreshing alone, so a caller
     * restarting paging must reset pageNo itself.
     */
    fun setEmptyList() {
        _contractList.value = emptyList()
        _totalCount.value = 0L
        _loading.value = false
    }

}
