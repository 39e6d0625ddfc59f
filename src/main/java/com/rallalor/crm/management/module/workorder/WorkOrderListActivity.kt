/*
 * Shows a paged, pull-to-refresh list of work orders from WorkOrderViewModel, filtered by urgency,
 * status and type, and opens the create and detail screens. initView wires the list, refresh
 * layout and buttons, initData asks for the first page, and initObserve passes every emitted list
 * to renderWorkOrders. Refresh and load-more gestures both call loadWorkOrders, differing only in
 * isRefresh. Filter choices are kept here as string id lists, edited in a bottom dialog, and
 * converted to integers before reaching updateFilter.
 */
package com.rallalor.crm.management.module.workorder

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.management.databinding.ActivityWorkOrderListBinding
import com.rallalor.crm.management.module.client.dialog.ClientFilterDialog
import com.rallalor.crm.management.module.workorder.adapter.WorkOrderAdapter
import com.rallalor.crm.management.module.workorder.dialog.WorkOrderFilterDialog
import com.rallalor.crm.management.module.workorder.model.WorkOrderInfo
import com.rallalor.crm.management.module.workorder.vm.WorkOrderViewModel
import com.rallalor.crm.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WorkOrderListActivity : Hilt_WorkOrderListActivity<ActivityWorkOrderListBinding, WorkOrderViewModel>() {

    override val mViewModel: WorkOrderViewModel by viewModels()

    /**
     * Assigned in setupRecyclerView; renderWorkOrders reads it, so it must be set before the first
     * list is observed or access throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: WorkOrderAdapter
    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires.
     */
    private val createLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK return reloads from the first page; a cancelled create screen
                // leaves the current list untouched.
                mViewModel.loadWorkOrders(isRefresh = true)
            }
        }

    /**
     * These lists outlive each dialog, so reopening the filter shows the last confirmed choices;
     * applyFilters replaces their contents in place.
     */
    private val selectedUrgencyIds = mutableListOf<String>()
    private val selectedStatusIds = mutableListOf<String>()
    private val selectedTypeIds = mutableListOf<String>()

    /**
     * Option ids are numeric strings because updateViewModelFilter parses them with toIntOrNull,
     * e.g. "2" becomes 2.
     */
    val urgencyOptions = listOf(
        ClientFilterDialog.FilterOption("2", "紧急"),
        ClientFilterDialog.FilterOption("1", "重要"),
        ClientFilterDialog.FilterOption("0", "一般")
    )

    val statusOptions = listOf(
        ClientFilterDialog.FilterOption("3", "已处理"),
        ClientFilterDialog.FilterOption("1", "正在处理"),
        ClientFilterDialog.FilterOption("2", "暂缓"),
        ClientFilterDialog.FilterOption("0", "未处理")
    )

    val typeOptions = listOf(
        ClientFilterDialog.FilterOption("0", "客户问题"),
        ClientFilterDialog.FilterOption("1", "产品建议")
    )

    override fun initView() {
        setupPlaceholder()
        setupRecyclerView()
        setupRefreshLayout()
        setupFilterButtons()
        setupCreateButton()
    }

    override fun initData() {
        mViewModel.loadWorkOrders(isRefresh = true)
    }

    override fun initObserve() {
        mViewModel.workOrderList.observe(this, Observer { list ->
            renderWorkOrders(list)
        })
    }

    override fun createVB(): ActivityWorkOrderListBinding {
        return ActivityWorkOrderListBinding.inflate(layoutInflater)
    }

    /**
     * The list alone does not say whether a refresh or a load-more produced it, so both indicators
     * are finished every time.
     */
    private fun renderWorkOrders(list: List<WorkOrderInfo>) {
        adapter.submitList(list)
        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
        // An empty result hides the list and shows emptyView instead.
        if (list.isEmpty()) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
        }
        // When hasMoreData is false the footer enters its no-more-data state and load-more stops
        // triggering until this is set false again.
        mBinding.refreshLayout.setNoMoreData(!mViewModel.hasMoreData())
    }

    private fun setupPlaceholder() {
    }

    private fun setupRecyclerView() {
        adapter = WorkOrderAdapter { workOrder -> openWorkOrderDetail(workOrder) }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // Item changes do not resize the RecyclerView itself, letting it skip a layout pass.
        mBinding.recyclerView.setHasFixedSize(true)
    }

    private fun openWorkOrderDetail(workOrder: WorkOrderInfo) {
        // Orders with a null id are ignored; the id is converted to Long for the detail screen.
        workOrder.id?.let { WorkOrderDetailActivity.start(this, it.toLong()) }
    }

    private fun setupRefreshLayout() {
        mBinding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(this@WorkOrderListActivity))
            setRefreshFooter(ClassicsFooter(this@WorkOrderListActivity))
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
            // The first colour is the header and footer background, the second their text and icon
            // colour.
            setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_333333)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        mViewModel.loadWorkOrders(isRefresh = true)
    }

    private fun onLoadMore(it: RefreshLayout) {
        mViewModel.loadWorkOrders(isRefresh = false)
    }

    fun showFilterDialog() {
        // The dialog starts from the stored selections and reports the new ones only through the
        // confirm listener.
        BottomDialog.build()
            .setCustomView(
                WorkOrderFilterDialog()
                    .setUrgencyOptions(urgencyOptions)
                    .setStatusOptions(statusOptions)
                    .setTypeOptions(typeOptions)
                    .setSelectedUrgencyIds(selectedUrgencyIds)
                    .setSelectedStatusIds(selectedStatusIds)
                    .setSelectedTypeIds(selectedTypeIds)
                    .setOnConfirmListener { ids, statusIds, typeIds ->
                        applyFilters(ids, statusIds, typeIds)
                    }
            )
            .show()
    }

    private fun applyFilters(urgencyIds: List<String>, statusIds: List<String>, typeIds: List<String>) {
        selectedUrgencyIds.clear()
        selectedUrgencyIds.addAll(urgencyIds)
        selectedStatusIds.clear()
        selectedStatusIds.addAll(statusIds)
        selectedTypeIds.clear()
        selectedTypeIds.addAll(typeIds)

        // Update filter button text
        if (urgencyIds.isEmpty() && statusIds.isEmpty() && typeIds.isEmpty()) {
            mBinding.tvFilter.text = "筛选"
            mBinding.tvFilter.setTextColor(ContextCompat.getColor(this@WorkOrderListActivity, R.color.color_666666))
        } else {
            // The badge counts all selected ids together, e.g. one urgency and two statuses show a
            // count of 3.
            val count = urgencyIds.size + statusIds.size + typeIds.size
            mBinding.tvFilter.text = "筛选($count)"
            mBinding.tvFilter.setTextColor(ContextCompat.getColor(this@WorkOrderListActivity, R.color.color_002bc7))
        }

        // Runs after the stored lists are replaced, so the view model receives the new selections.
        updateViewModelFilter()
    }

    fun updateViewModelFilter() {
        // mapNotNull drops any id that does not parse as an Int, e.g. ["2", "x"] becomes [2].
        val urgencyValues =
            selectedUrgencyIds.mapNotNull { it.toIntOrNull() }
        val statusValues =
            selectedStatusIds.mapNotNull { it.toIntOrNull() }
        val typeValues =
            selectedTypeIds.mapNotNull { it.toIntOrNull() }
        mViewModel.updateFilter(
            urgencyValues,
            statusValues,
            typeValues
        )
    }

    fun setupCreateButton() {
        mBinding.btnCreate.singleClick {
            // The result arrives in createLauncher's callback, which reloads the list on success.
            createLauncher.launch(Intent(this@WorkOrderListActivity, CreateWorkOrderActivity::class.java))
        }
    }

    fun setupFilterButtons() {
        mBinding.tvFilter.singleClick {
            showFilterDialog()
        }
    }
}
