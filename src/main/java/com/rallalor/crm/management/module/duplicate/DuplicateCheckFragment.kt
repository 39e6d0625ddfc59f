/*
 * Searches for duplicate companies by a keyword, lists the matches and opens a detail screen for a
 * tapped company. The keyword comes in through the "search_keyword" argument. setupRecyclerView
 * hands it to the adapter, and initData passes it to the view model's search only when it is
 * non-empty. Observers on the view model's LiveData fill the list, the result count and the empty
 * view. initView must run before any list emission because it sets the lateinit adapter.
 */
package com.rallalor.crm.management.module.duplicate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.extension.visible
import com.rallalor.crm.management.databinding.FragmentDuplicateCheckBinding
import com.rallalor.crm.management.module.duplicate.adapter.DuplicateCompanyAdapter
import com.rallalor.crm.management.module.duplicate.model.CustomerSearchItem
import com.rallalor.crm.management.module.duplicate.vm.DuplicateViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 重复企业查询页面
 */
@AndroidEntryPoint
class DuplicateCheckFragment : Hilt_DuplicateCheckFragment<FragmentDuplicateCheckBinding, DuplicateViewModel>() {

    /**
     * Set only in setupRecyclerView; reading it earlier throws an uninitialized-property
     * exception.
     */
    private lateinit var duplicateAdapter: DuplicateCompanyAdapter

    companion object {
        fun newInstance(searchKeyword: String? = null): DuplicateCheckFragment {
            return DuplicateCheckFragment().apply {
                arguments = Bundle().apply {
                    // A null keyword leaves the key out of the bundle, so initData runs no search
                    // and the adapter gets an empty string.
                    searchKeyword?.let { putString("search_keyword", it) }
                }
            }
        }
    }

    override val mViewModel: DuplicateViewModel by viewModels()

    override fun createVB(): FragmentDuplicateCheckBinding {
        return FragmentDuplicateCheckBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setupRecyclerView()
    }

    override fun initData() {
        // 从Fragment参数获取搜索关键词并执行搜索
        val searchKeyword = arguments?.getString("search_keyword")
        // Missing or empty keywords skip the search, so the list and empty-view observers get
        // nothing from this screen's own request.
        if (!searchKeyword.isNullOrEmpty()) {
            mViewModel.searchDuplicateCompanies(searchKeyword)
        }
    }

    override fun initObserve() {
        mViewModel.apply {
            duplicateList.observe(this@DuplicateCheckFragment) { list ->
                showDuplicateList(list)
            }

            showEmptyView.observe(this@DuplicateCheckFragment) { isEmpty ->
                toggleEmptyView(isEmpty)
            }

            searchKeyword.observe(this@DuplicateCheckFragment) { keyword ->
                onSearchKeywordChanged(keyword)
            }
        }
    }

    /**
     * 显示重复企业列表
     */
    private fun showDuplicateList(list: List<CustomerSearchItem>) {
        duplicateAdapter.submitList(list)
        // The count follows the submitted list's size, e.g. three items show 搜索到3条结果.
        mBinding.tvResultCount.text = "搜索到${list.size}条结果"
        mBinding.tvResultCount.visible()
    }

    /**
     * 切换空视图显示
     */
    private fun toggleEmptyView(isEmpty: Boolean) {
        // The count is hidden together with the list when empty, and showDuplicateList shows it
        // again on the next list emission.
        mBinding.llEmptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mBinding.rvDuplicateList.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mBinding.tvResultCount.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * 搜索关键词变化时的处理
     */
    private fun onSearchKeywordChanged(keyword: String) {
        // 无需处理
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        // 从Fragment参数获取搜索关键词
        val searchKeyword = arguments?.getString("search_keyword") ?: ""
        duplicateAdapter = DuplicateCompanyAdapter(searchKeyword)
        mBinding.rvDuplicateList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = duplicateAdapter
        }
        
        // 设置点击事件
        duplicateAdapter.setOnItemClickListener { company ->
            openDuplicateDetail(company)
        }
    }
    
    private fun openDuplicateDetail(company: CustomerSearchItem) {
        // Arguments are passed by position, so their order must match the parameters of
        // DuplicateDetailActivity.start.
        DuplicateDetailActivity.start(
            requireContext(),
            company.id,
            company.name,
            company.getSafeCreditIdentifier(),
            company.createTime,
            company.status,
            company.channel
        )
    }
}
