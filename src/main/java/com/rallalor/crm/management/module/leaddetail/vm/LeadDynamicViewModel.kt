/*
 * Fetches a customer's operation log page by page through LeadDynamicRepository and publishes the
 * page, a loading flag and an error text as LiveData. setCustomerId has to run first: it stores
 * the id and starts a refresh, and loadCustomerLog returns without doing anything while the id is
 * null. loadMoreCustomerLog advances the shared currentPage before it requests, and a failed
 * load-more moves the page back by one. Each successful response replaces the published list with
 * that page's items.
 */
package com.rallalor.crm.management.module.leaddetail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.leaddetail.model.CustomerLogItem
import com.rallalor.crm.management.module.leaddetail.model.CustomerLogResponse
import com.rallalor.crm.management.module.leaddetail.repository.LeadDynamicRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 线索动态页面的ViewModel
 * 负责客户操作日志的获取和管理
 */
@HiltViewModel
class LeadDynamicViewModel @Inject constructor(
    private val repository: LeadDynamicRepository
) : BaseViewModel() {

    // 客户操作日志列表数据
    private val _customerLogList = MutableLiveData<List<CustomerLogItem>>()
    val customerLogList: LiveData<List<CustomerLogItem>> = _customerLogList

    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    // 分页参数
    private var currentPage = 1
    /**
     * Sent to the repository with currentPage and startPage on every request, and also exposed
     * through getPageSize.
     */
    private val pageSize = 20
    /**
     * Lowest page number; the error path never moves currentPage below it.
     */
    private val startPage = 1

    // 客户ID
    private var customerId: Long? = null

    /**
     * 加载客户操作日志
     */
    fun loadCustomerLog(isRefresh: Boolean = false) {
        val customerId = customerId ?: return
        customerId.toString()
        // A refresh restarts at page 1; otherwise the request uses whatever page
        // loadMoreCustomerLog already advanced to.
        if (isRefresh) {
            currentPage = 1
        }

        _loading.value = true

        // Cleared before each request so an error from an earlier attempt is not shown while the
        // new one is running.
        _errorMessage.value = ""

        // A failed load-more rolls the counter back, for example from 3 to 2, so the next
        // load-more asks for page 3 again; a failed refresh stays at 1.
        initiateRequestWithReceivedSuccess(
            block = { repository.getCustomerLog(currentPage, pageSize, startPage, customerId) },
            onSuccess = { response ->

                onCustomerLogLoaded(response)
            },
            onError = { exception ->
                if (!isRefresh && currentPage > startPage) currentPage--
                onCustomerLogError(exception)
            }

        )
    }

    /**
     * 客户操作日志加载成功回调
     */
    private fun onCustomerLogLoaded(response: CustomerLogResponse?) {
        _loading.value = false
        // A null response is published as an empty list instead of being skipped, so observers
        // still get an update.
        val list = response?.list ?: emptyList()

        _customerLogList.value = list


    }

    /**
     * 客户操作日志加载失败回调
     */
    private fun onCustomerLogError(exception: State) {
        _loading.value = false
        // Uses a fixed message when the State carries none.
        _errorMessage.value = exception.message ?: "加载客户操作日志失败"

    }


    /**
     * 下一页
     */
    fun loadMoreCustomerLog() {
        // Blocks a second page request while one is loading; without it, quick repeated calls
        // would each advance currentPage.
        if (_loading.value == true) return

        currentPage++
        loadCustomerLog(isRefresh = false)
    }

    /**
     * 刷新数据
     */
    fun refreshCustomerLog() {
        loadCustomerLog(isRefresh = true)
    }

    /**
     * 设置客户ID
     */
    fun setCustomerId(customerId: Long) {
        this.customerId = customerId
        // 当客户ID设置时，立即触发数据加载
        loadCustomerLog(isRefresh = true)
    }

    /**
     * 获取当前页码
     */
    fun getCurrentPage(): Int = currentPage

    /**
     * 获取页大小
     */
    fun getPageSize(): Int = pageSize
}
