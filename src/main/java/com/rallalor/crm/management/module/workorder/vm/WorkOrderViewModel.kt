/*
 * Pages through a filtered list of work orders, appending each page to one LiveData list or
 * replacing it on refresh. loadWorkOrders builds a request from the current page and filters, and
 * its callbacks advance the paging state. updateFilter and clearFilter store new filters and force
 * a refresh. A request token makes callbacks from superseded requests do nothing.
 */
package com.rallalor.crm.management.module.workorder.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallalor.base.ui.vm.BaseViewModel
import com.rallalor.base.ui.vm.initiateRequestWithReceivedSuccess
import com.rallalor.crm.management.module.workorder.model.WorkOrderInfo
import com.rallalor.crm.management.module.workorder.model.WorkOrderListRequest
import com.rallalor.crm.management.module.workorder.repository.WorkOrderRepository
import com.rallalor.network.model.State
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WorkOrderViewModel @Inject constructor(
    private val repository: WorkOrderRepository
) : BaseViewModel() {

    private val mutableWorkOrderList = MutableLiveData<List<WorkOrderInfo>>()
    val workOrderList: LiveData<List<WorkOrderInfo>> = mutableWorkOrderList

    /**
     * An empty list means no filter on that field, because empty lists are sent as null.
     */
    private var urgencyIds: List<Int> = emptyList()
    private var statusIds: List<Int> = emptyList()
    private var typeIds: List<Int> = emptyList()

    private var page = 1
    private val pageSize = 20
    private var hasMore = true
    private var loading = false
    /**
     * Incremented for each request; a callback acts only if its captured token is still the
     * latest.
     */
    private var requestToken = 0

    fun hasMoreData(): Boolean = hasMore

    fun loadWorkOrders(isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
            hasMore = true
        }

        // A refresh skips both guards, so it can start while a load is in flight, and the older
        // request's callbacks are then ignored by the token check.
        if (!hasMore && !isRefresh) return
        if (loading && !isRefresh) return
        loading = true
        val token = ++requestToken

        // Empty filters are sent as null
        val request = WorkOrderListRequest(
            pageNo = page,
            pageSize = pageSize,
            type = typeIds.takeIf { it.isNotEmpty() },
            level = urgencyIds.takeIf { it.isNotEmpty() },
            progressStatus = statusIds.takeIf { it.isNotEmpty() }
        )

        initiateRequestWithReceivedSuccess(
            { repository.getWorkOrderList(request) },
            { orders -> if (token == requestToken) onOrdersLoaded(isRefresh, orders) },
            { state -> if (token == requestToken) onLoadError(state) }
        )
    }

    private fun onOrdersLoaded(isRefresh: Boolean, orders: List<WorkOrderInfo>?) {
        loading = false
        // A full page means more may follow: 20 results give true, while 7 or a null result
        // (counted as 0) give false.
        hasMore = (orders?.size ?: 0) >= pageSize

        val list = if (isRefresh) {
            orders ?: emptyList()
        } else {
            val current = mutableWorkOrderList.value ?: emptyList()
            current + (orders ?: emptyList())
        }
        mutableWorkOrderList.value = list

        // The page advances only on success, so after an error the next load asks for the same
        // page again.
        page++
    }

    private fun onLoadError(state: State) {
        loading = false
    }

    fun updateFilter(
        urgencyIds: List<Int>,
        statusIds: List<Int>,
        typeIds: List<Int>
    ) {
        this.urgencyIds = urgencyIds
        this.statusIds = statusIds
        this.typeIds = typeIds
        loadWorkOrders(isRefresh = true)
    }

    fun clearFilter() {
        urgencyIds = emptyList()
        statusIds = emptyList()
        typeIds = emptyList()
        loadWorkOrders(isRefresh = true)
    }
}
