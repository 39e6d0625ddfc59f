/*
 * Pages a shop's order commission records into LiveData for observers. loadCommissionData stores
 * the filters and starts from page 1. loadMoreData advances the page and appends. refreshData
 * restarts with the stored filters. Each load sets isLoading, and its success or failure handler
 * clears it. A short page turns hasMore off.
 */
package com.rallalor.crm.user.module.commission.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.user.module.commission.model.ShopOrderCommissionItem
import com.rallalor.crm.user.module.commission.model.ShopOrderCommissionRequest
import com.rallalor.crm.user.module.commission.repository.CommissionDetailRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommissionDetailViewModel @Inject constructor(
    private val repository: CommissionDetailRepository
) : BaseViewModel() {

    // 商户订单佣金记录列表
    private val commissionListData = MutableLiveData<List<ShopOrderCommissionItem>>()
    val commissionList: LiveData<List<ShopOrderCommissionItem>> = commissionListData

    // 加载状态
    private val mutableLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> = mutableLoading

    // 是否可以加载更多
    private val mutableHasMore = MutableLiveData<Boolean>(true)
    val hasMore: LiveData<Boolean> = mutableHasMore

    // 分页参数
    private var pageNo = 1
    /**
     * The page size is also the full-page threshold in mergeCommissionPage: a page with fewer rows
     * ends paging.
     */
    private val pageSize = 10

    // 请求参数
    private var shopId = ""
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * When this is null, the request sends CrmUserManager.userId, read at the time of the request.
     */
    private var crmUserIdFilter: Long? = null

    /**
     * 加载佣金数据
     */
    fun loadCommissionData(
        shopId: String,
        startTime: String?,
        endTime: String?,
        crmuserId: Long?
    ) {
        this.shopId = shopId
        this.startTime = startTime
        this.endTime = endTime
        this.crmUserIdFilter = crmuserId
        // Resetting pageNo and hasMore lets a new filter set start from the first page, even after
        // the previous query ran out of rows.
        pageNo = 1
        mutableHasMore.value = true
        loadCommissionPage(isRefresh = true)
    }

    private fun loadCommissionPage(isRefresh: Boolean) {
        mutableLoading.value = true
        // This records the page this call targets, so the error handler can tell whether pageNo
        // has moved since.
        val requestedPage = pageNo
        // If an append fails, pageNo is stepped back only while it still equals requestedPage. For
        // example, loadMoreData moves 2 to 3, the page-3 request fails and pageNo returns to 2, so
        // the next loadMoreData asks for page 3 again. A failed refresh leaves pageNo at 1.
        initiateRequestWithReceivedSuccess(
            block = {
                val request = ShopOrderCommissionRequest(
                    pageNo = pageNo,
                    pageSize = pageSize,
                    shopId = shopId,
                    startTime = startTime,
                    endTime = endTime,
                    crmUserId = crmUserIdFilter ?: CrmUserManager.userId
                )
                repository.getShopOrderCommissionRecord(request)
            },
            onSuccess = { list ->
                mergeCommissionPage(isRefresh, this, list)
            },
            onError = {
                if (!isRefresh && pageNo == requestedPage) pageNo--
                onCommissionLoadFailed(this, it)
            }
        )
    }

    private fun mergeCommissionPage(
        isRefresh: Boolean,
        viewModel: CommissionDetailViewModel,
        items: List<ShopOrderCommissionItem>?
    ) {
        // A null server list counts as empty: a refresh then clears the list, and an append leaves
        // it unchanged.
        val rows = items.orEmpty()
        if (isRefresh) {
            viewModel.commissionListData.value = rows
        } else {
            // The current rows are copied into a new list before the new rows are added, so
            // observers receive a new list object.
            val current = viewModel.commissionListData.value?.toMutableList() ?: mutableListOf()
            current.addAll(rows)
            viewModel.commissionListData.value = current
        }
        // With pageSize 10, a page of 10 rows keeps hasMore true, while 7 rows sets it false and
        // stops loadMoreData.
        viewModel.mutableHasMore.value = rows.size >= viewModel.pageSize
        viewModel.mutableLoading.value = false
    }

    /**
     * A failure only clears the loading flag; the list and hasMore keep their earlier values.
     */
    private fun onCommissionLoadFailed(viewModel: CommissionDetailViewModel, state: State) {
        viewModel.mutableLoading.value = false
    }

    /**
     * 加载更多数据
     */
    fun loadMoreData() {
        // A call does nothing when no more pages remain or a load is still running, so repeated
        // calls cannot queue the same page twice.
        if (mutableHasMore.value == true && mutableLoading.value != true) {
            // pageNo is advanced before the request, so it names the page being fetched; the error
            // path undoes this when needed.
            pageNo++
            loadCommissionPage(isRefresh = false)
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        // A refresh reuses the filters stored by the last loadCommissionData call.
        pageNo = 1
        mutableHasMore.value = true
        loadCommissionPage(isRefresh = true)
    }
}
