/*
 * Pages through a customer's follow-up records and exposes them as LiveData with loading and error
 * state; it also binds a virtual phone number. loadFollowUpRecords, refresh and setCustomerId each
 * store the customer id, reset paging to page 1 and replace the list. loadMoreFollowUpRecords then
 * requests the next page and appends it. currentPage, hasMore and loadingMore are shared by these
 * paths and are updated in the request callbacks. A customer id must be stored before
 * refreshFollowUpRecords or loading more has any effect.
 */
package com.rallalor.crm.management.module.leaddetail.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.common.model.VirtualPhoneBindResponse
import com.rallalor.crm.management.module.leaddetail.model.FollowUpRecordModel
import com.rallalor.crm.management.module.leaddetail.model.FollowUpRecordResponse
import com.rallalor.crm.management.module.leaddetail.repository.FollowUpRecordRepository
import com.rallalor.crm.resource.CrmUserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FollowUpRecordViewModel @Inject constructor(
    private val repository: FollowUpRecordRepository
) : BaseViewModel() {

    companion object {
        private const val pageSize = 20
    }

    private val _followUpRecords = MutableLiveData<List<FollowUpRecordModel>>()

    val followUpRecords: LiveData<List<FollowUpRecordModel>> = _followUpRecords

    private val _loading = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean> = _loading

    private val _errorMessage = MutableLiveData<String>()

    val errorMessage: LiveData<String> = _errorMessage

    // 分页状态
    private var currentPage = 1
    /**
     * Becomes false once a page returns fewer than pageSize records.
     */
    private var hasMore = true
    /**
     * Blocks a second load-more request until the first one succeeds or fails.
     */
    private var loadingMore = false
    private var customerId: Long? = null

    /**
     * 加载跟进记录列表
     */
    fun loadFollowUpRecords(customerId: Long) {
        setCustomerId(customerId)
    }

    fun refresh(customerId: Long) {
        setCustomerId(customerId)
    }

    /**
     * 刷新跟进记录列表
     */
    fun refreshFollowUpRecords() {
        // Does nothing until a customer id has been stored.
        customerId?.let {
            currentPage = 1
            loadingMore = false
            hasMore = true
            loadFollowUpRecordsInternal(it, currentPage, true)
        }
    }

    /**
     * 加载跟进记录列表
     */
    private fun loadFollowUpRecordsInternal(customerId: Long, page: Int, isRefresh: Boolean) {
        _loading.value = true

        // hasMore uses a full-page test: with pageSize 20, a page of 20 keeps paging open and a
        // page of 7 ends it. An exact multiple of 20 therefore costs one extra request that
        // returns an empty page.
        initiateRequestWithReceivedSuccess(
            block = { repository.getFollowUpRecord(customerId, page, pageSize) },
            onSuccess = { response: FollowUpRecordResponse? ->
                _loading.value = false
                val newRecords = response?.records ?: emptyList()
                hasMore = newRecords.size >= pageSize

                if (isRefresh) {
                    // 刷新：替换数据
                    _followUpRecords.value = newRecords
                    currentPage = 1
                } else {
                    // 加载更多：追加数据
                    val currentList = _followUpRecords.value?.toMutableList() ?: mutableListOf()
                    currentList.addAll(newRecords)
                    _followUpRecords.value = currentList
                    // currentPage advances only on success, so after a failed load-more the next
                    // call asks for the same page again.
                    currentPage = page
                    loadingMore = false
                }
            },
            onError = { error ->
                _loading.value = false
                loadingMore = false
                _errorMessage.value = error.message ?: "获取跟进记录失败"
            }
        )
    }

    /**
     * 加载更多跟进记录
     */
    fun loadMoreFollowUpRecords() {
        // Skips while a load-more is pending or after the last page came back short.
        if (loadingMore || !hasMore) return
        customerId?.let {
            loadingMore = true
            loadFollowUpRecordsInternal(it, currentPage + 1, false)
        }
    }

    /**
     * 绑定虚拟手机号
     */
    fun bindVirtualPhone(
        bindPhoneNo: String,
        bizId: Long?,
        onResult: (VirtualPhoneBindResponse?) -> Unit
    ) {
        // The user's own mobile number from CrmUserManager; without it no request is sent and
        // onResult receives null.
        val myPhone = CrmUserManager.getMobile() ?: ""
        if (myPhone.isEmpty()) {
            _errorMessage.value = "无法获取本机号码"
            onResult(null)
            return
        }

        // Both callbacks end by calling onResult, passing null on failure.
        initiateRequestWithReceivedSuccess(
            block = { repository.bindVirtualPhone(myPhone, bindPhoneNo, bizId) },
            onSuccess = { response -> onResult(response) },
            onError = { error ->
                _errorMessage.value = error.message ?: "绑定虚拟手机号失败"
                onResult(null)
            }
        )
    }

    /**
     * 设置客户ID并重置分页状态
     */
    fun setCustomerId(customerId: Long) {
        this.customerId = customerId
        // Any earlier list is replaced by page 1 of this customer once the request succeeds.
        resetAndLoad()
    }

    /**
     * 重置分页状态并加载数据（在 customerId 已设置的情况下调用）
     */
    private fun resetAndLoad() {
        customerId?.let {
            currentPage = 1
            loadingMore = false
            hasMore = true
            loadFollowUpRecordsInternal(it, currentPage, true)
        }
    }

    /**
     * 清除错误信息
     */
    fun clearError() {
        // Sets an empty string rather than null, so observers receive "" after clearing.
        _errorMessage.value = ""
    }

    /**
     * 是否有更多内容可加载
     */
    fun hasMoreData(): Boolean = hasMore
}
