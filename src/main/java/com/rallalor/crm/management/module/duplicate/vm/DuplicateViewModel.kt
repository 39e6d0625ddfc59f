/*
 * Drives the duplicate-company search. searchDuplicateCompanies records the keyword and
 * short-circuits blank input. Otherwise it sends the trimmed keyword through the repository via
 * the base request helper. Both the success and failure handlers update duplicateList and
 * showEmptyView together, so the view receives a list plus an empty-view flag. clearSearchResult
 * resets all three LiveData values.
 */
package com.rallalor.crm.management.module.duplicate.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.duplicate.model.CustomerSearchItem
import com.rallalor.crm.management.module.duplicate.model.CustomerSearchRequest
import com.rallalor.crm.management.module.duplicate.repository.DuplicateRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 查重ViewModel
 */
@HiltViewModel
class DuplicateViewModel @Inject constructor(
    private val repository: DuplicateRepository
) : BaseViewModel() {

    // 查重结果列表
    private val _duplicateList = MutableLiveData<List<CustomerSearchItem>>()
    val duplicateList: LiveData<List<CustomerSearchItem>> = _duplicateList

    // 是否显示空视图
    private val _showEmptyView = MutableLiveData<Boolean>()
    val showEmptyView: LiveData<Boolean> = _showEmptyView

    // 当前搜索关键词
    private val _searchKeyword = MutableLiveData<String>()
    val searchKeyword: LiveData<String> = _searchKeyword

    /**
     * 清空查重结果
     */
    fun clearSearchResult() {
        _duplicateList.value = emptyList()
        _showEmptyView.value = false
        _searchKeyword.value = ""
    }

    /**
     * 查重搜索成功
     */
    private fun onSearchSucceeded(model: List<CustomerSearchItem>?){
        responseParse(model)
    }

    /**
     * 查重搜索失败
     */
    private fun onSearchFailed(model: State){
        _duplicateList.value = emptyList()
        // On failure the empty view is shown, the same as a search that found nothing.
        _showEmptyView.value = true
    }

    /**
     * 处理查重结果
     * @param response 查重响应
     */
    private fun responseParse(response: List<CustomerSearchItem>?) {
        // A null payload counts as no matches: null gives an empty list and sets showEmptyView to
        // true.
        val items = response ?: emptyList()
        _duplicateList.value = items
        // 无查重结果时显示空视图
        _showEmptyView.value = items.isEmpty()
    }

    /**
     * 查重搜索
     * @param keyword 搜索关键词
     */
    fun searchDuplicateCompanies(keyword: String) {
        // The keyword is stored untrimmed and before the blank check, so a query like "  " is
        // still echoed back to observers.
        _searchKeyword.value = keyword

        if (keyword.trim().isEmpty()) {
            _duplicateList.value = emptyList()
            // Unlike an empty result, blank input hides the empty view, so a blank query shows
            // neither results nor the empty view.
            _showEmptyView.value = false
            return
        }

        // 构建查重请求
        val request = CustomerSearchRequest(
            pageNo = 1,
            pageSize = 50,
            searchCount = true,
            search = keyword.trim()
        )

        // 执行查重请求
        initiateRequestWithReceivedSuccess(
            block = { repository.searchDuplicateCompanies(keyword.trim()) },
            onSuccess = { onSearchSucceeded(it) },
            onError = { onSearchFailed(it) }
        )
    }
}
