/*
 * Shows a paged list of contracts, filtered by a status and an optional retailer name taken from
 * the fragment arguments. Pull-to-refresh and load-more both go through requestList. requestList
 * sets the view model's pageNo counter, builds a search request and asks the view model to load.
 * Results come back through the observed LiveData. showContracts then replaces or appends the
 * adapter items, based on the view model's isRefreshing flag, and updates the empty view and the
 * no-more-data footer.
 */
package com.rallalor.crm.management.module.contract

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rallalor.base.eventbus.MessageEvent
import com.rallalor.crm.management.databinding.FragmentContractListBinding
import com.rallalor.crm.management.module.contract.adapter.ContractAdapter
import com.rallalor.crm.management.module.contract.model.ContractInfo
import com.rallalor.crm.management.module.contract.model.ContractStatus
import com.rallalor.crm.management.module.contract.model.RetailerSearchReq
import com.rallalor.crm.management.module.contract.vm.ContractViewModel
import com.rallalor.crm.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractListFragment : Hilt_ContractListFragment<FragmentContractListBinding, ContractViewModel>() {
    override val mViewModel: ContractViewModel by viewModels()
    private lateinit var mContractAdapter: ContractAdapter
    /**
     * Sent as retailerName in every request; it stays null when no search argument was given.
     */
    private var searchKeyword: String? = null

    private var contractStatus: ContractStatus = ContractStatus.ALL

    companion object {
        private const val ARG_STATUS = "contract_status"
        private const val ARG_SEARCH = "search"

        /**
         * The status is stored as its int value and turned back by ContractStatus.fromValue in
         * initData, so each status needs a value that fromValue maps back to the same entry.
         */
        fun newInstance(
            status: ContractStatus = ContractStatus.ALL,
            search: String? = null
        ): ContractListFragment {
            return ContractListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_STATUS, status.value)
                    putString(ARG_SEARCH, search)
                }
            }
        }
    }

    override fun createVB(): FragmentContractListBinding =
        FragmentContractListBinding.inflate(layoutInflater)

    override fun initData() {
        // A missing arguments bundle and a missing key both give 0, which goes through fromValue
        // like any stored value.
        contractStatus = ContractStatus.fromValue(arguments?.getInt(ARG_STATUS) ?: 0)
        searchKeyword = arguments?.getString(ARG_SEARCH)
        requestList(true)
    }

    override fun initObserve() {
        observeViewModel()
    }

    override fun initView() {
        setupRecyclerView()
        setupRefreshLayout()
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        // Calling initData again re-reads the arguments and requests page 1, so the list is
        // rebuilt from scratch.
        if (event.eventTypeString == "EVENT_cancel_SIGN_SUCCESS") {
            initData()
        }
    }

    private fun observeViewModel() {
        mViewModel.contractList.observe(viewLifecycleOwner) { handleContractList(it) }
        mViewModel.totalCount.observe(viewLifecycleOwner) { handleTotalCount(it) }
        mViewModel.isLoading.observe(viewLifecycleOwner) { handleLoading(it) }
        mViewModel.isLoadingMore.observe(viewLifecycleOwner) { handleLoadingMore(it) }
        mViewModel.errorMessage.observe(viewLifecycleOwner) { handleError(it) }
    }

    /**
     * An empty message is ignored; any other text ends both refresh and load-more as failed.
     */
    private fun handleError(it: String) {
        if (it.isNotEmpty()) {
            finishLoading(it)
        }
    }

    private fun handleContractList(it: List<ContractInfo>) {
        showContracts(it)
    }

    private fun handleTotalCount(it: Long) {
        var s = ""
        // For example, a total of 150 shows "99+", while exactly 99 shows "99".
        if (it > 99) {
            s = "99+"
        } else {
            s = it.toString()
        }
        mBinding.tvNumber.text = "签约数：${s}"
    }

    private fun handleLoading(it: Boolean) {
        // Only the switch to false ends the refresh animation; true needs no action because the
        // layout already shows its header while refreshing.
        if (!it) {
            mBinding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun handleLoadingMore(it: Boolean) {
        if (!it) {
            mBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun setupRecyclerView() {
        mContractAdapter = ContractAdapter()
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mContractAdapter
        }
        mContractAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
    }

    private fun handleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // If getItem gives null, both ids fall back to 0L and the detail screen still opens with
        // those values.
        val contractInfo = mContractAdapter.getItem(position)
        val cid = contractInfo?.originCustomerId ?: 0L
        val id = contractInfo?.id ?: 0L
        // When the fragment is no longer attached, activity is null and the click does nothing.
        activity?.let {
            ContractDetailActivity.start(it, cid, id)
        }
    }

    private fun setupRefreshLayout() {
        mBinding.smartRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // With auto load off, the next page is requested only when the user pulls up.
            setEnableAutoLoadMore(false)
            setOnRefreshListener { handleRefresh(it) }
            setOnLoadMoreListener { handleLoadMore(it) }
            setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_333333)
        }
    }

    private fun handleRefresh(it: RefreshLayout) {
        requestList(true)
    }

    private fun handleLoadMore(it: RefreshLayout) {
        requestList(false)
    }

    /**
     * Refresh resets pageNo to 1. Load-more increments it before building the request, so going
     * from page 2 sends current = 3.
     */
    private fun requestList(isRefresh: Boolean) {
        if (isRefresh) {
            mViewModel.pageNo = 1
        } else {
            mViewModel.pageNo++
        }
        val req = RetailerSearchReq(
            retailerName = searchKeyword,
            signStatus = statusToValue(contractStatus),
            current = mViewModel.pageNo,
            pageSize = mViewModel.pageSize
        )
        mViewModel.loadRetailerList(req, isRefresh)
    }

    private fun showContracts(newData: List<ContractInfo>) {
        // The branch depends on the view model's isRefreshing flag when the list is emitted, not
        // on any state kept in this fragment.
        if (mViewModel.isRefreshing) {
            mContractAdapter.submitList(newData)
            updateEmptyView(newData.isEmpty())
        } else {
            // The current items are copied into a new list before appending, and the combined list
            // is then submitted.
            val currentData = mContractAdapter.items.toMutableList()
            currentData.addAll(newData)
            mContractAdapter.submitList(currentData)
            updateEmptyView(currentData.isEmpty())
        }
        // With pageSize 20, a page of 20 rows keeps load-more open, while 7 rows marks no more
        // data. A last page of exactly 20 rows needs one more request that returns fewer rows.
        val hasMore = newData.size >= mViewModel.pageSize
        mBinding.smartRefreshLayout.setNoMoreData(!hasMore)
    }


    private fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Both the refresh and the load-more indicators are ended as failed, because the error does
     * not say which kind of load failed.
     */
    private fun finishLoading(errorMsg: String) {
        mBinding.smartRefreshLayout.finishRefresh(false)
        mBinding.smartRefreshLayout.finishLoadMore(false)
    }

    // Maps a status to the request's status code; null means no status filter.
    fun statusToValue(contractStatus: ContractStatus): Int? = when (contractStatus) {
        // The when has no else branch, so every ContractStatus entry must be mapped here for this
        // to compile.
        ContractStatus.ALL -> null
        ContractStatus.PENDING_SUBMIT -> -1
        ContractStatus.PENDING_REVIEW -> 0
        ContractStatus.REJECTED -> 2
        ContractStatus.PENDING_SIGN -> 3
        ContractStatus.SIGNED -> 4
    }

}
