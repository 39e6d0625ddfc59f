/*
 * Holds the paged public-pool client list for a screen, with loading, error, has-more and
 * signer-assignment results exposed as LiveData. Search, filter changes and refresh all reset to
 * page 1 and go through loadData. loadData builds a ClientListRequest from the keyword, the filter
 * and the user's area ids. handleClientListResponse then replaces or appends the list and decides
 * whether more pages remain. Claiming a client reloads the list on success.
 */
package com.rallalor.crm.management.module.publicpool.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.module.client.model.ClientFilterState
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.client.model.ClientListRequest
import com.rallalor.crm.management.module.client.model.ClientListResponse
import com.rallalor.crm.management.module.client.model.ClientStatus
import com.rallalor.crm.management.module.publicpool.repository.PublicPoolRepository
import com.rallalor.crm.resource.CrmUserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PublicPoolViewModel @Inject constructor(
    private val repository: PublicPoolRepository
) : BaseViewModel() {

    companion object {
        /**
         * Requested page size, also used to detect the last page: a page shorter than this ends
         * paging.
         */
        private const val PAGE_SIZE = 20
    }

    // 列表数据
    private val _clientList = MutableLiveData<List<ClientInfo>>()
    val clientList: LiveData<List<ClientInfo>> = _clientList

    // 加载状态
    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    // 错误信息
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    // 分页信息
    private var currentPage = 1
    /**
     * Empty means no name search; loadData sends null instead of an empty string.
     */
    private var currentKeyword = ""

    // 筛选条件
    var currentFilter: ClientFilterState? = null
        private set

    // 分配签单员结果
    private val _assignSigner = MutableLiveData<Pair<Boolean, String>>()
    val assignSigner: LiveData<Pair<Boolean, String>> = _assignSigner

    // 是否还有更多数据
    private val _hasMore = MutableLiveData(true)
    val hasMoreData: LiveData<Boolean> = _hasMore

    /**
     * 初始化数据
     */
    fun initData() {
        refreshData()
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        currentPage = 1
        _loading.value = true
        loadData()
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        // Skips while a request is in flight, so one page is not requested twice. refreshData has
        // no such guard.
        if (_loading.value == true) return
        // Advanced before the request. loadData's error path steps it back so a failed page can be
        // retried.
        currentPage++
        _loading.value = true
        loadData()
    }

    /**
     * 搜索客户
     */
    fun searchClients(keyword: String) {
        currentKeyword = keyword
        refreshData()
    }

    /**
     * 应用筛选条件
     */
    fun applyFilter(filterState: ClientFilterState) {
        currentFilter = filterState
        refreshData()
    }

    /**
     * 更新筛选条件
     */
    fun updateFilter(newFilter: ClientFilterState) {
        currentFilter = newFilter
        refreshData()
    }

    /**
     * 清除筛选条件
     */
    fun clearFilter() {
        // Resets to a default ClientFilterState rather than null, so hasFilter then depends on
        // that state's hasFilterCondition.
        currentFilter = ClientFilterState()
        refreshData()
    }

    /**
     * 分配签单员
     */
    fun assignSigner(signer: Long, customerId: Long) {
        // Reports (true, "") on success or (false, message) on error through assignSigner; an
        // error without a message gives an empty string.
        initiateRequestWithReceivedSuccess(
            block = { repository.assignSigner(signer, customerId) },
            onSuccess = {
                _assignSigner.value = Pair(true, "")
            },
            onError = {
                _assignSigner.value = Pair(false, it.message ?: "")
            }
        )
    }

    /**
     * 认领客户（从公海池）
     */
    fun claimClient(clientId: Long) {
        // On success the list is reloaded from page 1 so it reflects the claim.
        initiateRequestWithReceivedSuccess(
            block = { repository.claimClient(clientId) },
            onSuccess = {
                CustomToast.showToast("认领成功")
                refreshData()
            }
        )
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        val keyword = currentKeyword.takeIf { it.isNotEmpty() }
        val filter = currentFilter

        // The status and openSeanPool fields restrict the query to the public pool. Empty area id
        // or source lists are sent as null rather than as empty lists.
        val request = ClientListRequest(
            pageNo = currentPage,
            pageSize = PAGE_SIZE,
            name = keyword,
            status = ClientStatus.PUBLIC_POOL.value,
            openSeanPool = true,
            areaIds = CrmUserManager.userInfo.areaIds?.takeIf { it.isNotEmpty() },
            sources = filter?.sourceChannels?.map { it.value }?.takeIf { it.isNotEmpty() }
        )

        // On error, undoes loadMoreData's increment so the next load-more retries the same page;
        // page 1 is never decremented.
        initiateRequestWithReceivedSuccess(
            block = { repository.getPublicPoolList(request) },
            onSuccess = { response ->
                handleClientListResponse(response)
            },
            onError = {
                if (currentPage > 1) currentPage--
                _loading.value = false
            }
        )
    }

    /**
     * 处理列表数据：第一页替换，其余页追加
     */
    private fun handleClientListResponse(response: ClientListResponse?) {
        // Loading is cleared here as well as in onError.
        _loading.value = false
        // A null response leaves the list and hasMore unchanged, though loading was already
        // cleared above.
        if (response != null) {
            val list = response.list ?: emptyList()

            // Example: page 1 with 20 rows replaces the list; page 2 with 7 rows appends to give
            // 27.
            if (currentPage == 1) {
                _clientList.value = list
            } else {
                val currentList = _clientList.value?.toMutableList() ?: mutableListOf()
                currentList.addAll(list)
                _clientList.value = currentList
            }

            // With 7 rows this is false since 7 < 20. A page of exactly 20 still reports more, so
            // the end is confirmed only by a shorter or empty page.
            _hasMore.value = list.size >= PAGE_SIZE
        }
    }

    /**
     * 检查是否有筛选条件
     */
    fun hasFilter(): Boolean {
        // True when the filter reports any condition or a search keyword is set.
        return currentFilter?.hasFilterCondition() == true || currentKeyword.isNotEmpty()
    }
}
