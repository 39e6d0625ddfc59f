/*
 * Shows a merchant list as a row of status tabs driving a ViewPager2 the user cannot swipe, with
 * pages supplied by MyMerchantListPagerAdapter. The origin type and an optional list of user ids
 * travel in the arguments Bundle built by newInstance and are read in initView, which then sets up
 * the tabs and the pager. In subordinate-leads mode the pager stays hidden until employees are
 * picked in a multi-select dialog. The picked list reaches onEmployeeSelectionChanged through a
 * LiveData observer; that method copies it to an activity-scoped view model, turns the ids into
 * belowUserIds and calls remake to rebuild the pager with them.
 */
package com.rallalor.crm.service.module.merchant

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.common.vm.EmployeesMultipleSelectionViewModel
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.view.dialog.EmployeeMultipleSelectionDialog
import com.rallalor.crm.service.databinding.MerchantMyFragmentBinding
import com.rallalor.crm.service.module.merchant.adapter.MerchantStatusAdapter
import com.rallalor.crm.service.module.merchant.adapter.MyMerchantListPagerAdapter
import com.rallalor.crm.service.module.merchant.model.MerchantStatusType
import com.rallalor.crm.service.module.merchant.model.MerchantTabType
import com.rallalor.crm.service.module.merchant.view.MerchantStatusItemDecoration
import com.rallalor.crm.service.module.merchant.vm.MerchantShareViewModel
import com.rallalor.crm.service.module.merchant.vm.MerchantViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyMerchantFragment :
    Hilt_MyMerchantFragment<MerchantMyFragmentBinding, MerchantViewModel>() {

    companion object {
        fun newInstance(from: Int, belowUserIds: List<String>? = null): MyMerchantFragment {
            val fragment = MyMerchantFragment()
            fragment.arguments = Bundle().apply {
                putInt(MerchantFragment.ARG_FROM, from)
                // The id list is written only when given, so initView falls back to an empty list
                // when the key is absent.
                belowUserIds?.let {
                    putStringArrayList(MerchantFragment.ARG_BELOW_USER_IDS, ArrayList(it))
                }
            }
            return fragment
        }
    }

    private var fromType: Int = 0
    private var belowUserIds: List<String> = emptyList()
    override val mViewModel: MerchantViewModel by viewModels<MerchantViewModel>()
    /**
     * Scoped to this fragment, so the selection is lost with the fragment. mShareViewModel below
     * is activity-scoped, so other fragments of the same activity see what is put into it.
     */
    val mEmployeesViewModel: EmployeesMultipleSelectionViewModel by viewModels()
    val mShareViewModel: MerchantShareViewModel by activityViewModels()

    private val statusAdapter = MerchantStatusAdapter()
    /**
     * Assigned first in setupViewPager during initView. remake replaces it, which is why remake
     * checks isInitialized before clearing the old cache.
     */
    private lateinit var mPagerAdapter: MyMerchantListPagerAdapter

    /**
     * Lazy, so every call to getTabStatusList returns the same list instance, and the tabs and
     * every pager adapter share one ordering.
     */
    private val statusList: ArrayList<MerchantStatusType> by lazy { createStatusList() }

    override fun createVB(): MerchantMyFragmentBinding {
        return MerchantMyFragmentBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        mEmployeesViewModel.selectedEmployee.observe(this) { employee ->
            onEmployeeSelectionChanged(employee)
        }
    }

    override fun initView() {
        arguments?.let {
            // This runs before the tab and pager setup below, because both the visibility choice
            // and the adapter need fromType and belowUserIds.
            fromType = it.getInt(MerchantFragment.ARG_FROM)
            belowUserIds = it.getStringArrayList(MerchantFragment.ARG_BELOW_USER_IDS) ?: emptyList()
        }

        // 从下员线索：先隐藏 ViewPager，显示选择工牌组件
        if (fromType == MerchantTabType.SUBORDINATE_LEADS.code) {
            mBinding.viewPager.gone()
            mBinding.employeeSelector.visible()
            mBinding.emptyEmployeeView.visible()
        } else {
            mBinding.viewPager.visible()
            mBinding.employeeSelector.gone()
            mBinding.emptyEmployeeView.gone()
        }

        setupTabs()
        setupViewPager()
        setupEmployeeClicks()
    }

    override fun initData() {

    }

    fun remake() {
        // 如果已经初始化，先清理旧的缓存
        mBinding.viewPager.adapter = null
        // The adapter is detached and its fragment cache cleared before the rebuild, so pages
        // built for the previous belowUserIds are dropped.
        if (::mPagerAdapter.isInitialized) {
            mPagerAdapter.clearFragmentCache()
        }

        // 使用post确保在UI线程更新
        mBinding.viewPager.post {
            // 创建新的适配器
            mPagerAdapter = MyMerchantListPagerAdapter(
                childFragmentManager, lifecycle, getTabStatusList(), fromType, belowUserIds
            )
            // The new adapter reads the current belowUserIds, which onEmployeeSelectionChanged
            // sets just before calling remake.
            mBinding.viewPager.adapter = mPagerAdapter

            // 重新设置预加载
            mBinding.viewPager.offscreenPageLimit = getTabStatusList().size - 1

            // 重置ViewPager到第一页，并强制刷新所有子Fragment
            mBinding.viewPager.post {
                // This is posted a second time so the page reset runs after the new adapter has
                // been attached. Notifying the full range then refreshes every page.
                mBinding.viewPager.setCurrentItem(0, true)
                mPagerAdapter.notifyItemRangeChanged(0, mPagerAdapter.itemCount)
            }
        }

        // 更新Tab
        statusAdapter.setSelectedPosition(0)
    }

    /**
     * 设置员工选择相关的点击事件
     */
    private fun setupEmployeeClicks() {
        // 点击选择区域打开选择弹窗
        mBinding.employeeSelector.singleClick(800) {
            showEmployeeDialog()
        }

        // 点击具体文本也可打开
        mBinding.tvSelected.singleClick(800) {
            showEmployeeDialog()
        }
    }

    private fun setupTabs() {
        mBinding.tabRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyMerchantFragment.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(MerchantStatusItemDecoration())
            adapter = statusAdapter
        }

        statusAdapter.submitList(getTabStatusList())
       // The tip shows only when there are more than four tabs. With the four fixed statuses, 4 >
       // 4 is false, so it stays hidden.
       if (getTabStatusList().size > 4) {
           mBinding.tabTips.visible()
       } else {
           mBinding.tabTips.gone()
       }

        // Tab点击监听
        statusAdapter.setOnTabClickListener { status, position ->
            onTabSelected(status, position)
        }
    }

    private fun onTabSelected(status: MerchantStatusType, position: Int) {
        // Positions match one to one, because the tab adapter and the pager adapter are built from
        // the same list. The page switch has no animation.
        mBinding.viewPager.setCurrentItem(position, false)
    }

    private fun setupViewPager() {
        mPagerAdapter =
            MyMerchantListPagerAdapter(
                childFragmentManager, lifecycle, getTabStatusList(), fromType, belowUserIds
            )
        mBinding.viewPager.apply {
            adapter = mPagerAdapter
            // The limit is the tab count minus one. For four tabs that is 3, so all pages stay
            // alive next to the current one.
            offscreenPageLimit = getTabStatusList().size - 1
            // 禁用用户滑动，只允许通过代码切换
            isUserInputEnabled = false
        }
    }

    fun getTabStatusList(): ArrayList<MerchantStatusType> {
        return statusList
    }

    private fun createStatusList(): ArrayList<MerchantStatusType> {
        return arrayListOf(
            MerchantStatusType.ALL,
            MerchantStatusType.HIGH_ACTIVE,
            MerchantStatusType.MEDIUM_ACTIVE,
            MerchantStatusType.SLEEPING
        )
    }

    /**
     * 显示多选员工弹窗
     */
    fun showEmployeeDialog() {
        // The current selection is passed in as the preset, so reopening the dialog shows what was
        // picked before.
        val preset = mEmployeesViewModel.selectedEmployee.value ?: emptyList()
        EmployeeMultipleSelectionDialog.show(
            requireContext(),
            mEmployeesViewModel,
            this,
            preset,
            true,
            10,
            { selected ->
                onEmployeesSelected(selected)
            }
        )
    }

    /**
     * 处理多选确定结果
     */
    private fun onEmployeesSelected(selected: List<EmployeeInfo>) {
        // 仅当用户实际选择了员工时才更新选择结果
        if (selected.isNotEmpty()) {
            // 更新员工选择的ViewModel
            mEmployeesViewModel.selectEmployee(selected.toMutableList())
        }
    }

    /**
     * 根据选中员工更新文案显示
     */
    private fun updateSelectedEmployeeText(employee: List<EmployeeInfo>?) {
        // Any non-null list shows its size. For example, three employees give "已选3人" in the darker
        // colour, and an empty list gives "已选0人". Only null brings back the placeholder text.
        if (employee != null) {
            mBinding.tvSelectedEmployee.text = "已选${employee.size}人"
            mBinding.tvSelectedEmployee.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_333333)
            )
        } else {
            mBinding.tvSelectedEmployee.text = getString(R.string.select_employee)
            mBinding.tvSelectedEmployee.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_666666)
            )
        }
    }

    /**
     * 处理员工选择变化（暂存到ViewModel）
     */
    private fun onEmployeeSelectionChanged(employee: List<EmployeeInfo>) {
        // 将选中的员工暂存到共享的ViewModel中
        mShareViewModel.setSelectedEmployee(employee)
        
        // 更新UI显示
        updateSelectedEmployeeText(employee)
        
        // 根据是否有选择员工来控制页面显示
        if (employee.isNotEmpty()) {
            // 有选择员工，显示内容
            belowUserIds = employee.map { it.id.toString() }
            // The ids are converted with toString and replace belowUserIds. On an empty selection
            // the old ids are kept and only the visibility changes.
            mBinding.viewPager.visible()
            mBinding.emptyEmployeeView.gone()
            
            // 触发ViewPager刷新
            remake()
        } else {
            // 无选择员工，隐藏内容
            mBinding.viewPager.gone()
            mBinding.emptyEmployeeView.visible()
        }
    }
}
