/*
 * Hosts a two-page pager that switches between the user's own leads and subordinate leads, with
 * text tabs above it and a search entry. initView builds the pager, wires the clicks and styles
 * the first tab, and each later page selection restyles the tabs. The employee list from the
 * fragment-scoped view model decides whether the subordinate tab is shown, and onCurrent reloads
 * that list while it is empty. Search maps the shown page to a tab type and starts SearchActivity,
 * but for subordinate leads it first needs a selected employee from the activity-scoped shared
 * view model.
 */
package com.rallalor.crm.service.module.merchant

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.MerchantFragmentBinding
import com.rallalor.crm.service.module.merchant.adapter.MerchantPagerAdapter
import com.rallalor.crm.service.module.merchant.model.MerchantTabType
import com.rallalor.crm.service.module.merchant.vm.MerchantShareViewModel
import com.rallalor.crm.service.module.merchant.vm.MerchantViewModel
import com.rallalor.crm.service.module.search.SearchActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 客户Fragment
 *
 * 负责:
 * 1. ViewPager2 容器
 * 2. 管理我的线索/下属线索两个Tab
 * 3. 提供搜索框进入搜索页面
 * 4. 加载下属员工数据
 */
@AndroidEntryPoint
class MerchantFragment : Hilt_MerchantFragment<MerchantFragmentBinding, MerchantViewModel>() {

    private lateinit var mPagerAdapter: MerchantPagerAdapter
    /**
     * Set by the tab clicks and again by search, so it can be read from outside the fragment.
     */
    var currentTabType: MerchantTabType = MerchantTabType.MY_LEADS

    /**
     * The list order sets the mapping from page index to tab type: index 0 is MY_LEADS and index 1
     * is SUBORDINATE_LEADS, and the hard-coded indices in the click handlers and updateTabStyles
     * depend on it.
     */
    private val tabTypes = listOf(
        MerchantTabType.MY_LEADS,
        MerchantTabType.SUBORDINATE_LEADS
    )

    // ViewModel - 使用Fragment作用域委托
    override val mViewModel: MerchantViewModel by viewModels()

    // Shared ViewModel - 使用Activity作用域委托
    val mShareViewModel: MerchantShareViewModel by activityViewModels()

    companion object {
        val ARG_FROM = "arg_from"
        val ARG_BELOW_USER_IDS = "arg_below_user_ids"
        val ARG_STATUS = "arg_status"
        val ARG_SEARCH_KEY = "arg_search_key"

        fun newInstance(): MerchantFragment {
            return MerchantFragment()
        }
    }

    override fun createVB(): MerchantFragmentBinding {
        return MerchantFragmentBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView() {
        setupViewPager()
        setupClickListeners()
        // Styles the first tab directly, so the tabs look right before any page-selection event
        // reaches the callback.
        updateTabStyles(0) // 初始化Tab样式
    }

    override fun isOpenSystemBarsPaddingTop(): Boolean {
         return true
    }

    override fun initObserve() {
        // A non-empty list shows the subordinate tab; an empty list hides it, leaving only the
        // own-leads tab to click.
        mViewModel.employeesList.observe(this) { employees ->
            if (employees.isNotEmpty()) {
                mBinding.tvMerchantSubordinateClue.visible()
            } else {
                mBinding.tvMerchantSubordinateClue.gone()
            }
        }
    }

    override fun onCurrent() {
        super.onCurrent()
        // 没有下属员工数据时重新加载
        if (mViewModel.employeesList.value.isNullOrEmpty()) {
            // This check runs on every onCurrent, so an empty result leads to another load the
            // next time the fragment becomes current.
            mViewModel.loadSubordinateEmployees()
        }
    }

    private fun setupClickListeners() {
        mBinding.tvMerchantMe.singleClick {
            // currentTabType changes on these clicks, and search takes it again from the shown
            // page, which the pager restores after recreation. The page index passed must match
            // the order in tabTypes.
            currentTabType = MerchantTabType.MY_LEADS
            mBinding.viewPager.setCurrentItem(0, false)
        }

        mBinding.tvMerchantSubordinateClue.singleClick {
            currentTabType = MerchantTabType.SUBORDINATE_LEADS
            mBinding.viewPager.setCurrentItem(1, false)
        }

        // 搜索: 根据当前Tab参数跳转到搜索页面
        mBinding.tvSearch.singleClick {
            // Reads the index from the pager rather than the stored field, so a shown page at
            // index 1 always resolves to SUBORDINATE_LEADS.
            currentTabType = tabTypes[mBinding.viewPager.currentItem]
            if (currentTabType == MerchantTabType.SUBORDINATE_LEADS) {
                // 下属线索: 检查是否已选择员工
                val currentEmployees = mShareViewModel.getSelectedEmployee().value

                // 如果没有选择员工，显示错误提示
                if (currentEmployees.isNullOrEmpty()) {
                    // The return ends the handler here, so no search starts until an employee is
                    // chosen.
                    showError("请选择员工")
                    return@singleClick
                }
            }

            // If the fragment is detached, activity is null and nothing starts; the selected
            // employee ids go through as strings, or as null when no selection exists.
            activity?.let { hostActivity ->
                SearchActivity.start(hostActivity, from = currentTabType.code, belowUserIds = mShareViewModel.getSelectedEmployee().value?.map { it.id.toString() })
            }
        }
    }

    /**
     * 设置ViewPager适配器
     */
    private fun setupViewPager() {
        mPagerAdapter = MerchantPagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            tabList = tabTypes
        )

        mBinding.viewPager.apply {
            adapter = mPagerAdapter
            // With two tabs this gives a limit of 1, so the page that is not shown stays loaded.
            offscreenPageLimit = tabTypes.size - 1
            isUserInputEnabled = false // 禁用用户滑动，只允许点击切换
        }

        // 监听页面变化事件
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * 页面变化回调
     */
    private val pageChangeCallback = object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
        // This also fires after the setCurrentItem calls in the click handlers, which is how a tab
        // click updates the styles.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateTabStyles(position)
        }
    }

    /**
     * 更新Tab样式
     */
    private fun updateTabStyles(selectedPosition: Int) {
        // The selected tab gets the 20 text style at full alpha and the other gets the 16 style at
        // 0.7; any position other than 0 or 1 leaves both styles as they were.
        when (selectedPosition) {
            0 -> {
                // 我的线索：选中(20sp Medium)，下属线索：未选中(16sp Medium)
                mBinding.tvMerchantMe.apply {
                    setTextAppearance(R.style.Text_Medium_500_20)
                    alpha = 1.0f
                }
                mBinding.tvMerchantSubordinateClue.apply {
                    setTextAppearance(R.style.Text_Medium_500_16)
                    alpha = 0.7f
                }
            }
            1 -> {
                // 下属线索：选中(20sp Medium)，我的线索：未选中(16sp Medium)
                mBinding.tvMerchantMe.apply {
                    setTextAppearance(R.style.Text_Medium_500_16)
                    alpha = 0.7f
                }
                mBinding.tvMerchantSubordinateClue.apply {
                    setTextAppearance(R.style.Text_Medium_500_20)
                    alpha = 1.0f
                }
            }
        }
    }

}
