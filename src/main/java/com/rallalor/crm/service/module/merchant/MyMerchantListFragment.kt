/*
 * Shows one page-by-page merchant list, filtered by a status, a source value, a list of
 * subordinate user ids and a search key that arrive as fragment arguments. newInstance packs those
 * values into a Bundle, and initView unpacks them, hands them to the ViewModel, and then sets up
 * the list and the pull-to-refresh layout. The first load happens in onCurrent, and only while the
 * ViewModel holds no rows. Refresh and load-more only ask the ViewModel for data; the spinners
 * keep running until merchantList emits and showMerchantList stops them, replaces or appends rows,
 * and sets the no-more-data flag.
 */
package com.rallalor.crm.service.module.merchant

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.MerchantListFragmentBinding
import com.rallalor.crm.service.module.merchant.adapter.MerchantListAdapter
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.merchant.model.MerchantStatusType
import com.rallalor.crm.service.module.merchant.vm.MerchantViewModel
import com.rallalor.crm.service.module.merchantdetail.MerchantDetailActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyMerchantListFragment :
    Hilt_MyMerchantListFragment<MerchantListFragmentBinding, MerchantViewModel>() {

    /**
     * viewModels() scopes the ViewModel to this fragment, so each list instance keeps its own
     * filters and paging state.
     */
    override val mViewModel: MerchantViewModel by viewModels()

    private val adapter = MerchantListAdapter()

    /**
     * These defaults stay in place when arguments is null, because initView only overwrites them
     * inside arguments?.let.
     */
    private var status: MerchantStatusType = MerchantStatusType.ALL
    private var from: Int = 0
    private var belowUserIds: List<String> = emptyList()
    private var searchKey: String? = null

    companion object {
        fun newInstance(
            status: MerchantStatusType,
            from: Int,
            belowUserIds: List<String>? = null,
            searchKey: String? = null,
        ): MyMerchantListFragment {
            val fragment = MyMerchantListFragment()
            val args = Bundle().apply {
                // The status is stored as its numeric code and turned back into the enum with
                // fromCode in initView.
                putInt(MerchantFragment.ARG_STATUS, status.code)
                putInt(MerchantFragment.ARG_FROM, from)
                // Null values are left out of the Bundle, so initView falls back to an empty list
                // and a null search key.
                belowUserIds?.let { putStringArrayList(MerchantFragment.ARG_BELOW_USER_IDS, ArrayList(it)) }
                searchKey?.let { putString(MerchantFragment.ARG_SEARCH_KEY, it) }
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
    }

    override fun initObserve() {
        // 监听到数据变化后，统一调用相应方法来操作UI
        mViewModel.merchantList.observe(this, ::onMerchantListChanged)
        mViewModel.totalCount.observe(this, ::onTotalCountChanged)

    }

    override fun initView() {
        // 获取传递的参数
        arguments?.let {
            // 参数状态
            it.getInt(MerchantFragment.ARG_STATUS, -1).let { code ->
                status = if (code == -1) MerchantStatusType.ALL else MerchantStatusType.fromCode(code)
            }
            // 参数来源
            from = it.getInt(MerchantFragment.ARG_FROM, 0)
            // 参数下级用户id列表
            belowUserIds = it.getStringArrayList(MerchantFragment.ARG_BELOW_USER_IDS) ?: emptyList()
            // 参数搜索关键字
            searchKey = it.getString(MerchantFragment.ARG_SEARCH_KEY)

            // 传递参数到ViewModel
            mViewModel.setFrom(from)
            mViewModel.setStatus(status)
            mViewModel.setBelowUserIds(belowUserIds)
            mViewModel.setSearchKey(searchKey)
        }

        // 设置列表
        setupRecyclerView()

        // 绑定刷新控件
        setupRefreshLayout()
    }

    override fun onCurrent() {
        super.onCurrent()
        // Coming back to this page keeps the rows it already has; an empty list, whether never
        // loaded or loaded with no results, starts a new load.
        if (mViewModel.merchantList.value.isNullOrEmpty()) {
            mViewModel.initLoadData()
        }
    }

    override fun createVB(): MerchantListFragmentBinding =
        MerchantListFragmentBinding.inflate(layoutInflater)

    private fun setupRefreshLayout() {
    // 先获取Context
        mBinding.smartRefreshLayout.apply {
        val context = this.context
        // 设置Header和Footer
        setRefreshHeader(ClassicsHeader(context))
        setRefreshFooter(ClassicsFooter(context))

        // 设置刷新样式
        setEnableRefresh(true)
        setEnableLoadMore(true)
        // With auto load-more off, the next page loads only when the user pulls up on the footer.
        setEnableAutoLoadMore(false)
        setEnableOverScrollBounce(true)
        setEnablePureScrollMode(false)
        // 设置刷新控件背景颜色
        setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_333333)

        // 设置刷新监听器
        setOnRefreshListener { refreshLayout ->
            refreshList(refreshLayout)
        }

        // 设置加载更多监听器
        setOnLoadMoreListener { refreshLayout ->
            loadMoreList(refreshLayout)
        }
    }
}

    private fun refreshList(layout: RefreshLayout) {
        mViewModel.refreshMerchantList()
        // 这里不结束 smartRefreshLayout 相关的 loading，因为需等数据结果回来判断后执行显示结果后才能经行（涉及是否还有更多数据的标识位）
    }

    private fun loadMoreList(layout: RefreshLayout) {
        mViewModel.loadMoreMerchantList()
        // 这里不结束 smartRefreshLayout 相关的 loading，因为需等数据结果回来判断后执行显示结果后才能经行（涉及是否还有更多数据的标识位）
    }

    fun showMerchantList(merchantList: List<MerchantModel>) {
        // 结束刷新
        mBinding.smartRefreshLayout.finishRefresh()
        // 结束加载更多
        mBinding.smartRefreshLayout.finishLoadMore()
        // 更新数据
        if (mViewModel.isRefresh) {
            adapter.submitList(merchantList)
        } else {
            adapter.addAll(merchantList)
        }
        // 是否还有更多数据
        val hasMoreData = merchantList.size >= mViewModel.pageSize
        mBinding.smartRefreshLayout.setNoMoreData(!hasMoreData)
        // 更新空状态
        updateEmptyState(adapter.items.isEmpty())
    }

    private fun onMerchantListChanged(list: List<MerchantModel>) {
        showMerchantList(list)
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun onTotalCountChanged(total: Int?) {
        // The value is written into the text as it is received.
        mBinding.tvNumber.text = "商户数：$total"
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            adapter = this@MyMerchantListFragment.adapter

            // 设置点击事件
            this@MyMerchantListFragment.adapter.setOnItemClickListener { adapter, view, position ->
                onMerchantItemClick(adapter, view, position)
            }
            // 设置来源
            this@MyMerchantListFragment.adapter.from = this@MyMerchantListFragment.from
        }
    }

    private fun onMerchantItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // 处理商户点击事件
        val merchant = adapter.getItem(position) as MerchantModel?
        val intent = Intent(activity, MerchantDetailActivity::class.java).apply {
            putExtra("extra_customer_id", merchant?.id)
            putExtra("EXTRA_FROM", this@MyMerchantListFragment.from)
        }
        startActivity(intent)
    }

}
