/*
 * Shows a paged list of merchants with their material counts and opens a routed page for the
 * tapped merchant. Pull-to-refresh and load-more gestures only ask the view model for data.
 * Results come back through the materialList LiveData, which ends both loading animations and
 * replaces the adapter's list. noMoreData switches the footer into its end state. The first load
 * is started from initData.
 */
package com.rallalor.crm.service.module.material

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rallalor.crm.service.databinding.ActivityMaterialBinding
import com.rallalor.crm.service.module.material.adapter.MaterialAdapter
import com.rallalor.crm.service.module.material.vm.MaterialViewModel
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MaterialActivity : Hilt_MaterialActivity<ActivityMaterialBinding, MaterialViewModel>() {

    private val adapter by lazy { MaterialAdapter() }
    override val mViewModel: MaterialViewModel by viewModels()

    private fun initRefreshLayout() {
        mBinding.smartRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // With auto load-more off, load-more starts only when the user drags the footer, not
            // when scrolling reaches the end.
            setEnableAutoLoadMore(false)
            setEnableOverScrollBounce(true)
            setEnablePureScrollMode(false)
            setOnRefreshListener(::onRefresh)
            setOnLoadMoreListener(::onLoadMore)
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        mViewModel.refreshList()
    }

    private fun onLoadMore(it: RefreshLayout) {
        mViewModel.loadMoreList()
    }

    override fun createVB(): ActivityMaterialBinding {
        return ActivityMaterialBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mViewModel.loadData()
    }

    override fun initObserve() {
        mViewModel.materialList.observe(this, ::onMaterialListChanged)
        mViewModel.noMoreData.observe(this, ::onNoMoreDataChanged)
    }

    private fun onMaterialListChanged(data: List<MerchantModel>) {
        // Both finish calls run on every emission because this callback cannot tell whether a
        // refresh or a load-more produced the list.
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
        // submitList replaces the whole list, so each emission must carry every loaded page, not
        // just the newest one.
        adapter.submitList(data)
    }

    private fun onNoMoreDataChanged(it: Boolean) {
        mBinding.smartRefreshLayout.setNoMoreData(it)
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        initRefreshLayout()

        adapter.setOnItemClickListener(::onItemClick)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The parameter named adapter hides the field, hence this.adapter. A position with no item
        // yields null, and the click is ignored. A null id is sent as 0L.
        this.adapter.getItem(position)?.let { item ->
            TheRouter.build("rallalor://crm/materialLibrary")
                .withLong("customerId", item.id ?: 0L)
                .navigation(this)
        }
    }

}
