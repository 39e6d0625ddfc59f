/*
 * Shows a customer's failure records in a RecyclerView inside a pull-to-refresh layout. The
 * records are loaded from FailureRecordViewModel. Refresh and load-more gestures call into the
 * view model, and the records LiveData drives all list, empty-state and summary visibility. The
 * clear action asks the view model to clear everything for the customer, then closes the screen.
 */
package com.rallalor.crm.service.module.material

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.ActivityFailureRecordBinding
import com.rallalor.crm.service.module.material.adapter.FailureRecordAdapter
import com.rallalor.crm.service.module.material.vm.FailureRecordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FailureRecordActivity : Hilt_FailureRecordActivity<ActivityFailureRecordBinding, FailureRecordViewModel>() {

    private val adapter by lazy { FailureRecordAdapter() }
    private val viewModel: FailureRecordViewModel by viewModels()

    /**
     * Exposed as a plain Java field so it can be assigned from outside. If nothing assigns it
     * before initData, requests go out with 0.
     */
    @JvmField
    var customerId: Long = 0L

    override fun initData() {
        viewModel.refreshRecords(customerId)
    }

    override fun initObserve() {
        // Every emission stops both the refresh and load-more animations, whichever gesture
        // triggered the load. A null or empty list hides the list, the summary and the clear
        // button behind the empty layout.
        viewModel.records.observe(this) { list ->
            mBinding.smartRefreshLayout.finishRefresh()
            mBinding.smartRefreshLayout.finishLoadMore()
            if (list.isNullOrEmpty()) {
                mBinding.emptyLayout.visibility = View.VISIBLE
                mBinding.smartRefreshLayout.visibility = View.GONE
                mBinding.tvSummary.visibility = View.GONE
                mBinding.tvAllRecord.visibility = View.GONE
            } else {
                mBinding.emptyLayout.visibility = View.GONE
                mBinding.smartRefreshLayout.visibility = View.VISIBLE
                mBinding.tvSummary.visibility = View.VISIBLE
                // totalCount is read only at the moment records emits, not observed. The summary
                // therefore changes only when the list does, and shows 0 while the count is null.
                mBinding.tvSummary.text = "已失败 ${viewModel.totalCount.value ?: 0L}"
                mBinding.tvAllRecord.visibility = View.VISIBLE
                adapter.submitList(list)
            }
        }

        viewModel.noMoreData.observe(this) { noMore ->
            mBinding.smartRefreshLayout.setNoMoreData(noMore!!)
        }
    }

    override fun initView() {
        mBinding.recyclerFailure.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerFailure.adapter = adapter

        setupRefreshLayout()

        mBinding.tvAllRecord.singleClick {
            // finish is passed as the completion callback, so the screen closes after the clear
            // finishes rather than right away.
            viewModel.clearAll(customerId) { finish() }
        }
    }

    /** 配置 SmartRefreshLayout */
    private fun setupRefreshLayout() {
        mBinding.smartRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Turning off auto load-more means the next page loads only on an explicit pull-up,
            // not on reaching the end of the list.
            setEnableAutoLoadMore(false)
            setEnableOverScrollBounce(true)
            setEnablePureScrollMode(false)

            // In SmartRefreshLayout the first colour is the header and footer background and the
            // second is their text and accent colour.
            setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_333333)

            setOnRefreshListener { viewModel.refreshRecords(customerId) }
            // Unlike refresh, this call passes no customerId, so paging continues from the view
            // model's own state.
            setOnLoadMoreListener { viewModel.loadMoreRecords() }
        }
    }

    override fun createVB() = ActivityFailureRecordBinding.inflate(layoutInflater)
    /**
     * Returns the same by-viewModels instance this class uses, so the base class and this activity
     * share one view model.
     */
    override val mViewModel: FailureRecordViewModel
        get() = viewModel
}
