/*
 * Loads the current user's leads (status 1, signer set to the current user ID) page by page from
 * ClientRepository, keeps every page fetched so far in allLeads, and filters them by name on the
 * device before publishing them through LiveData. loadLeads resets paging and fetches the first
 * page. loadMoreLeads adds the next page. searchLeads and setFilterType work on the same shared
 * page, keyword and list state. Lead selection and sign-progress start-up run separately from that
 * paging state and report their results through their own LiveData.
 */
package com.rallalor.crm.management.module.contract.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.client.model.ClientListRequest
import com.rallalor.crm.management.module.client.model.ClientListResponse
import com.rallalor.crm.management.module.client.repository.ClientRepository
import com.rallalor.crm.resource.CrmUserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 线索选择ViewModel
 * 管理线索列表加载、搜索和选择状态
 */
@HiltViewModel
class SelectLeadViewModel @Inject constructor(
    private val repository: ClientRepository
) : BaseViewModel() {

    // 线索列表状态
    private val _leadList = MutableLiveData<List<ClientInfo>>()
    /**
     * Every update writes the same contents to leadList and filteredLeadList, so observers of
     * either see identical data.
     */
    val leadList: LiveData<List<ClientInfo>> = _leadList

    // 选中的线索
    private val _selectedLead = MutableLiveData<ClientInfo?>()
    val selectedLead: LiveData<ClientInfo?> = _selectedLead

    // 加载状态
    private val _loading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _loading

    /**
     * Besides driving the UI, this flag is the guard in loadMoreLeads that blocks a second page
     * request while one is still in flight.
     */
    private val _loadingMore = MutableLiveData<Boolean>()
    val isLoadingMore: LiveData<Boolean> = _loadingMore

    // 错误状态
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    // 初始化签署进度状态
    private val _initSignProgress = MutableLiveData<Boolean>()
    val initSignProgress: LiveData<Boolean> = _initSignProgress

    // 分页参数
    private var pageNo = 1
    private val pageSize = 20
    /**
     * Set after each page: a page of 20 or more items gives true, and 19 gives false. An exactly
     * full last page therefore costs one extra request that comes back empty.
     */
    private var hasMore = true

    // 筛选类型：true=我的线索，false=协作线索
    private var isOwnLead = true

    // 筛选条件文本
    private val _filterText = MutableLiveData<String>()
    val filterText: LiveData<String> = _filterText

    // 搜索关键词
    private var searchKeyword = ""

    init {
        // The default text matches isOwnLead starting as true.
        _filterText.value = "我的线索"
        _loading.value = false
        _loadingMore.value = false
    }

    // 缓存的线索列表
    private val allLeads = mutableListOf<ClientInfo>()
    private val cachedLeads = ArrayList<ClientInfo>()

    // 过滤后的线索列表
    private val _filteredLeads = MutableLiveData<List<ClientInfo>>()
    val filteredLeadList: LiveData<List<ClientInfo>> = _filteredLeads

    /**
     * 获取选中的线索
     */
    fun getCurrentSelectedLead(): ClientInfo? = _selectedLead.value

    /**
     * 是否有更多数据
     */
    fun hasMoreData(): Boolean = hasMore

    /**
     * 初始化签署进度
     */
    fun initSignProgress(customerId: Long) {
        // The error branch publishes false, so observers get an outcome whether the call succeeds
        // or fails.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.initSignProgress(customerId)
            },
            onSuccess = {
                _initSignProgress.value = true
            },
            onError = { state ->
                _initSignProgress.value = false
            }
        )
    }

    /**
     * 加载线索列表内部方法
     */
    private fun loadLeadsInternal(preselectedLeadId: String?, isLoadMore: Boolean) {
        // 构建请求参数
        val request = ClientListRequest(
            pageNo = pageNo,
            pageSize = pageSize,
            name = null,
            status = 1,
            clueSigner = CrmUserManager.getUserId()
        )

        // The request captures pageNo when it is built, so later page changes do not affect it.
        // The from argument is chosen by isOwnLead.
        initiateRequestWithReceivedSuccess(
            block = {
                repository.getClientList(request, from = if (isOwnLead) 0 else 2)
            },
            onSuccess = { response: ClientListResponse? ->
                val leads = response?.list ?: emptyList()

                if (isLoadMore) {
                    // A load-more page is appended to the lists already held, while a first-page
                    // load replaces their contents.
                    allLeads.addAll(leads)
                    cachedLeads.addAll(leads)
                    _loadingMore.value = false
                } else {
                    allLeads.clear()
                    allLeads.addAll(leads)
                    cachedLeads.clear()
                    cachedLeads.addAll(leads)
                    _loading.value = false
                }

                // 应用当前搜索筛选
                if (searchKeyword.isNotEmpty()) {
                    val filtered = allLeads.filter {
                        it.name?.contains(searchKeyword, ignoreCase = true) == true
                    }
                    _leadList.value = filtered
                    _filteredLeads.value = filtered
                } else {
                    _leadList.value = allLeads.toList()
                    _filteredLeads.value = allLeads.toList()
                }

                // 判断是否有更多数据
                hasMore = leads.size >= pageSize

                // 如果是预选线索，选中它
                if (!isLoadMore && preselectedLeadId != null) {
                    // The ID's string form is compared only against the first page. If nothing
                    // matches, the selection becomes null.
                    val lead = allLeads.find { it.id.toString() == preselectedLeadId }
                    _selectedLead.value = lead
                }
            },
            onError = { state ->
                _errorMessage.value = state.message ?: "加载线索列表失败"
                if (isLoadMore) {
                    // This undoes the increment made in loadMoreLeads, so the next attempt asks
                    // for the same page again.
                    pageNo--  // 回退页码
                    _loadingMore.value = false
                } else {
                    _loading.value = false
                }
            }
        )
    }

    /**
     * 加载线索列表
     */
    fun loadLeads(preselectedLeadId: String? = null) {
        // Paging, cached lists and the search keyword are all reset, so the first page is shown
        // unfiltered.
        pageNo = 1
        hasMore = true
        allLeads.clear()
        cachedLeads.clear()
        searchKeyword = ""
        _loading.value = true
        loadLeadsInternal(preselectedLeadId, false)
    }

    /**
     * 加载更多
     */
    fun loadMoreLeads() {
        // No request is made once the last page is reached or while a load-more is pending.
        if (hasMore && _loadingMore.value != true) {
            pageNo++
            _loadingMore.value = true
            loadLeadsInternal(null, true)
        }
    }

    /**
     * 搜索线索
     */
    fun searchLeads(query: String) {
        // The query is trimmed, so an all-blank query counts as no search and shows every loaded
        // lead.
        searchKeyword = query.trim()
        if (searchKeyword.isEmpty()) {
            _leadList.value = allLeads.toList()
            _filteredLeads.value = allLeads.toList()
        } else {
            val filtered = allLeads.filter {
                it.name?.contains(searchKeyword, ignoreCase = true) == true
            }
            _leadList.value = filtered
            _filteredLeads.value = filtered
        }
    }

    /**
     * 选择线索
     */
    fun selectLead(lead: ClientInfo) {
        _selectedLead.value = lead
    }

    /**
     * 切换筛选类型
     */
    fun setFilterType(isMyLeads: Boolean) {
        // A reload happens only when the type actually changes, and that reload also clears any
        // search.
        if (isOwnLead != isMyLeads) {
            isOwnLead = isMyLeads
            _filterText.value = if (isMyLeads) "我的线索" else "协作线索"
            loadLeads()
        }
    }
}
