/*
 * Shows a customer's activity log as a paged list with pull-to-refresh and manual load-more. The
 * customer id and source come from the arguments Bundle built by newInstance. initView reads them,
 * and initData passes the id to LeadDynamicViewModel. The fragment observes the view model's log
 * list, loading flag and error message. The isRefreshing flag, set before each view model request,
 * decides whether an emitted page replaces or extends the adapter's list. A "follow_up_added"
 * result with success true triggers the same refresh path as a pull-down.
 */
package com.rallalor.crm.management.module.leaddetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rallalor.crm.management.databinding.FragmentLeadDynamicBinding
import com.rallalor.crm.management.module.leaddetail.adapter.CustomerLogAdapter
import com.rallalor.crm.management.module.leaddetail.vm.LeadDetailViewModel
import com.rallalor.crm.management.module.leaddetail.vm.LeadDynamicViewModel
import com.rallalor.crm.management.module.leaddetail.model.CustomerLogItem
import com.rallalor.crm.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeadDynamicFragment :
    Hilt_LeadDynamicFragment<FragmentLeadDynamicBinding, LeadDynamicViewModel>() {

    /**
     * Created in setupRecyclerView during initView; the observers read its items to choose the
     * empty and progress states, so they rely on initView having run first.
     */
    private lateinit var customerLogAdapter: CustomerLogAdapter
    /**
     * True makes showCustomerLogs replace the list, false makes it append. It must be set before
     * the view model call whose result it describes.
     */
    private var isRefreshing = false

    // 从 arguments 传入的customerId
    private var customerId: Long? = null

    private var fromSource: Int = 0

    // ViewModel as property delegate
    override val mViewModel: LeadDynamicViewModel by viewModels()

    // 共享的 LeadDetailViewModel
    val mLeadDetailViewModel: LeadDetailViewModel by activityViewModels()

    override fun initView() {
        // 从 Bundle 接收参数
        arguments?.let { bundle ->
            customerId = bundle.getLong("customer_id", -1).takeIf { it != -1L }
            fromSource = bundle.getInt("from", 0)
        }

        setupRecyclerView()
        setupRefreshLayout()
    }

    override fun initData() {
        // 使用传入的customerId设置到ViewModel
        customerId?.let {
            mViewModel.setCustomerId(it)
        }
    }

    override fun initObserve() {
        observeViewModel()
        registerFragmentResultListener()
    }

    override fun createVB(): FragmentLeadDynamicBinding {
        return FragmentLeadDynamicBinding.inflate(layoutInflater)
    }

    private fun observeViewModel() {
        // 动态列表数据
        mViewModel.customerLogList.observe(viewLifecycleOwner) { customerLogs ->
            showCustomerLogs(customerLogs)
        }

        // 加载状态
        mViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            updateLoadingState(isLoading)
        }

        // 错误状态
        mViewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                showLoadError(error)
            }
        }
    }
    
    fun registerFragmentResultListener() {
        // Bound to viewLifecycleOwner, so the listener is dropped with the view. Only results
        // posted on this same parentFragmentManager under this key reach it.
        parentFragmentManager.setFragmentResultListener(
            "follow_up_added",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            onFollowUpAdded(requestKey, bundle)
        }
    }

    private fun onFollowUpAdded(requestKey: String, result: Bundle) {
        val success = result.getBoolean("success", false)
        // A missing or false "success" entry leaves the list as it is.
        if (success) {
            // 刷新跟进动态列表
            isRefreshing = true
            mViewModel.refreshCustomerLog()
        }
    }

    private fun setupRecyclerView() {
        customerLogAdapter = CustomerLogAdapter()
        mBinding.rvCustomerLog.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = customerLogAdapter
            setHasFixedSize(true) // RecyclerView 尺寸不随内容变化
        }
    }

    private fun setupRefreshLayout() {
        mBinding.smartRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))

            setEnableRefresh(true)
            // Load-more starts only from a pull-up gesture, because auto load-more is switched off
            // below.
            setEnableLoadMore(true)
            // 取消自动加载
            setEnableAutoLoadMore(false)

            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }

            setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_333333)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        isRefreshing = true
        mViewModel.refreshCustomerLog()
    }

    private fun onLoadMore(it: RefreshLayout) {
        isRefreshing = false
        mViewModel.loadMoreCustomerLog()
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        mBinding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mBinding.rvCustomerLog.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * 创建LeadDynamicFragment实例并设置参数
         * @param customerId 客户ID
         * @param from 来源参数
         */
        fun newInstance(customerId: Long, from: Int): LeadDynamicFragment {
            return LeadDynamicFragment().apply {
                arguments = Bundle().apply {
                    putLong("customer_id", customerId)
                    putInt("from", from)
                }
            }
        }
    }

    private var pageNumber = 1

    private fun showLoadError(message: String) {
        "加载失败: $message"

        // The error does not say which action was pending, so both the refresh and the load-more
        // are ended as failed.
        mBinding.smartRefreshLayout.finishRefresh(false)
        mBinding.smartRefreshLayout.finishLoadMore(false)

        // Items already shown stay visible after a failed request, and the empty view appears only
        // when nothing is loaded.
        if (customerLogAdapter.items.isEmpty()) {
            updateEmptyState(true)
        }
    }

    private fun showCustomerLogs(newData: List<CustomerLogItem>) {
        if (isRefreshing) {
            // 刷新时直接替换数据
            customerLogAdapter.submitList(newData)
            // A refresh restarts paging from the first page.
            pageNumber = 1

            val itemCount = newData.size
            "刷新成功 - 数据量: $itemCount"
        } else {
            // 加载更多时追加数据
            val currentData = customerLogAdapter.items.toMutableList()
            currentData.addAll(newData)
            customerLogAdapter.submitList(currentData)
            pageNumber++

            val newDataCount = newData.size
            val totalCount = currentData.size
            "加载更多成功 - 新增数据: $newDataCount, 总数据: $totalCount"
        }

        // 更新RefreshLayout状态
        val pageSize = 20 // 每页20条数据
        // Judged only by the latest page. A page of 20 keeps load-more enabled, while a page of 7
        // marks the list as having no more data.
        val hasMoreData = newData.size >= pageSize

        mBinding.smartRefreshLayout.setNoMoreData(!hasMoreData)

        // 更新空状态
        updateEmptyState(customerLogAdapter.items.isEmpty())
    }

    private fun updateLoadingState(isLoading: Boolean) {
        mBinding.progressBar.visibility = if (isLoading) {
            // The progress bar shows only over an empty list. Otherwise the refresh header or
            // footer is the only loading indicator.
            if (customerLogAdapter.items.isEmpty()) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }

        if (!isLoading) {
            // Any load ending ends both animations, whichever of them was running.
            mBinding.smartRefreshLayout.finishRefresh()
            mBinding.smartRefreshLayout.finishLoadMore()
        }
    }
}
