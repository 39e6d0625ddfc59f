/*
 * Shows contracts split by status, with a horizontal tab strip above a ViewPager2 that has one
 * page per status. Both adapters get the same statusList, so a tab's position is also its page
 * index. Tapping a tab only moves the pager. The pager's page-change callback then updates the tab
 * highlight, so that highlight follows whichever page is shown. Swiping is turned off, so pages
 * change only through tab taps. initView must call setupViewPager before anything touches the
 * lateinit pagerAdapter.
 */
package com.rallalor.crm.management.module.contract

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.management.databinding.ActivityContractBinding
import com.rallalor.crm.management.module.client.view.ClientTabsItemDecoration
import com.rallalor.crm.management.module.contract.adapter.ContractPagerAdapter
import com.rallalor.crm.management.module.contract.adapter.ContractTabsAdapter
import com.rallalor.crm.management.module.contract.model.ContractStatus
import com.rallalor.crm.management.module.contract.vm.ContractViewModel
import com.rallalor.crm.management.module.search.SearchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractActivity : Hilt_ContractActivity<ActivityContractBinding, ContractViewModel>() {

    private val viewModel: ContractViewModel by viewModels()
    private lateinit var pagerAdapter: ContractPagerAdapter
    val tabsAdapter = ContractTabsAdapter()
    /**
     * The order here sets both tab order and page order. Reordering it changes both together, and
     * they stay aligned.
     */
    private val statusList = listOf(
        ContractStatus.ALL,           // 全部
        ContractStatus.PENDING_SUBMIT,// 待提交
        ContractStatus.PENDING_REVIEW,// 待审核
        ContractStatus.REJECTED,      // 已驳回
        ContractStatus.PENDING_SIGN,  // 待签约
        ContractStatus.SIGNED         // 已签约
    )

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ContractActivity::class.java))
        }
    }

    override fun createVB(): ActivityContractBinding {
        return ActivityContractBinding.inflate(layoutInflater)
    }

    /**
     * Hands the base class the instance created by the viewModels() delegate, so both refer to the
     * same object.
     */
    override val mViewModel: ContractViewModel get() {
        return viewModel
    }

    /**
     * The pager starts on page 0, so the first tab is highlighted directly to match it.
     */
    override fun initView() {
        setupViewPager()
        setupFilterOptions()
        setupClickListeners()
        // 默认选中第一个标签
        updateTabSelection(0)
    }


    override fun initData() {

    }

    override fun initObserve() {
    }

    fun setupViewPager() {
        // 1. 初始化 Adapter
        pagerAdapter = ContractPagerAdapter(supportFragmentManager, lifecycle, statusList)
        
        mBinding.viewPager.apply {
            adapter = pagerAdapter
            // 预加载所有页面
            offscreenPageLimit = statusList.size - 1 
            
            // 2. 修改交互方式：禁止手势滑动
            isUserInputEnabled = false 

            // 3. 绑定页面切换监听：当代码切换页面时，更新顶部 Tab 的状态
            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    fun setupFilterOptions() {
        mBinding.rvFilterOptions.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        mBinding.rvFilterOptions.addItemDecoration(ClientTabsItemDecoration())
        mBinding.rvFilterOptions.adapter = tabsAdapter
        tabsAdapter.submitList(statusList)

        // There is no smooth scroll, and the tab adapter is not updated here; the highlight
        // changes only when pageChangeCallback fires.
        tabsAdapter.setOnTabClickListener { _, position ->
            // 点击 Tab 时切换 ViewPager，这会联动改变 Tab 选中态
            mBinding.viewPager.setCurrentItem(position, false)
        }
    }

    private fun setupClickListeners() {
        mBinding.btnCreateContract.singleClick {
            startActivity(Intent(this, SelectLeadActivity::class.java))
        }

        mBinding.tvSearch.singleClick {
            SearchActivity.start(this, -1, null)
        }
    }

    /**
     * This property initializer runs at construction, before initView, so it already exists when
     * setupViewPager registers it.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateTabSelection(position)
        }
    }

    fun updateTabSelection(position: Int) {
        tabsAdapter.updateSelectedPosition(position)
    }
}
