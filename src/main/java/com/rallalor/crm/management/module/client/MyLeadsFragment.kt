/*
 * Shows the current user's leads as pages of a ViewPager2, one per client status, switched only by
 * taps on a horizontal tab list. The "from" argument picks which status tabs exist and whether an
 * employee selector is shown. In that selector mode the pager stays hidden until employees are
 * picked. The pick goes into EmployeesMultipleSelectionViewModel, whose observer copies it to the
 * activity-scoped ClientShareViewModel, updates the label and rebuilds the pager. The rebuild is
 * spread over frames: remake detaches the adapter, a posted rebuildPager attaches a fresh one, and
 * a further post jumps to page 0 and refreshes every item.
 */
package com.rallalor.crm.management.module.client

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.crm.management.databinding.FragmentMyLeadsBinding
import com.rallalor.crm.management.module.client.adapter.ClientPagerAdapter
import com.rallalor.crm.management.module.client.adapter.ClientTabsAdapter
import com.rallalor.crm.management.module.client.model.ClientStatus
import com.rallalor.crm.management.module.client.model.LeadsFromType
import com.rallalor.crm.management.module.client.view.ClientTabsItemDecoration
import com.rallalor.crm.management.module.client.vm.ClientShareViewModel
import com.rallalor.crm.management.module.client.vm.ClientViewModel
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.common.vm.EmployeesMultipleSelectionViewModel
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.view.dialog.EmployeeMultipleSelectionDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyLeadsFragment :
    Hilt_MyLeadsFragment<FragmentMyLeadsBinding, ClientViewModel>() {

    override val mViewModel: ClientViewModel by viewModels()
    val mEmployeesViewModel: EmployeesMultipleSelectionViewModel by viewModels()

    /**
     * Scoped to the activity, so child page fragments that ask for the same type get this instance
     * and can read the selected employees.
     */
    val mShareViewModel: ClientShareViewModel by activityViewModels()

    private var leadsFrom: Int = 0

    private lateinit var mTabsAdapter: ClientTabsAdapter

    private lateinit var mPagerAdapter: ClientPagerAdapter

    /**
     * Lazy because the list depends on leadsFrom. It must first be read after initView has copied
     * "from" out of the arguments, which happens in setupTabs.
     */
    private val tabStatuses: List<ClientStatus> by lazy {
        buildTabStatuses()
    }

    /**
     * Handed to each ClientPagerAdapter. rebuildPager reads this field again, so it must be
     * reassigned before remake is called.
     */
    private var belowUserIds: List<String> = emptyList()

    override fun createVB(): FragmentMyLeadsBinding {
       return FragmentMyLeadsBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        // Every emitted selection passes through onEmployeeSelectionChanged. Empty dialog results
        // never reach here because onEmployeesSelected drops them.
        mEmployeesViewModel.selectedEmployee.observe(this, ::onEmployeeSelectionChanged)
    }

    override fun initData() {
    }

    override fun initView() {
        // With no arguments, leadsFrom stays 0 and the id list stays empty. newInstance stores
        // only "from", so "below_user_ids" falls back to the empty list.
        arguments?.let {
            leadsFrom = it.getInt("from", 0)
            belowUserIds = it.getStringArrayList("below_user_ids") ?: emptyList()
        }

        if (leadsFrom == LeadsFromType.SUBORDINATE_LEADS.code) {
            mBinding.viewPager.gone()
            // 初始时只显示员工选择器和空视图，等待用户选择员工后再显示 pager
            mBinding.employeeSelector.visible()
            mBinding.emptyEmployeeView.visible()
        } else {
            mBinding.viewPager.visible()
            mBinding.employeeSelector.gone()
            mBinding.emptyEmployeeView.gone()
        }
        // Order matters: setupTabs first resolves tabStatuses, and setupPager builds its pages
        // from that same list.
        setupTabs()
        setupPager()
        setupEmployeeSelector()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupTabs() {
        // Setting the layout manager and decoration only once keeps a repeated call from stacking
        // a second ClientTabsItemDecoration.
        if (mBinding.tabRecyclerView.layoutManager == null) {
            mBinding.tabRecyclerView.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            mBinding.tabRecyclerView.addItemDecoration(ClientTabsItemDecoration())
        }
        mTabsAdapter = ClientTabsAdapter()
        mBinding.tabRecyclerView.adapter = mTabsAdapter

        mTabsAdapter.submitList(tabStatuses)
        // For example, a signer not in collaborate mode gets five tabs, so the tip shows; a
        // non-signer in the same mode gets four, so it stays hidden.
        if (tabStatuses.size > 4) {
            mBinding.tabTips.visible()
        } else {
            mBinding.tabTips.gone()
        }

        mTabsAdapter.setOnTabClickListener { status, position ->
            onTabSelected(status, position)
        }
    }

    private fun onTabSelected(status: ClientStatus, position: Int) {
        // The position indexes both adapters, since both are built from tabStatuses in the same
        // order. The jump has no animation, and the status argument is unused.
        mBinding.viewPager.setCurrentItem(position, false)
    }

    private fun setupPager() {
        mPagerAdapter = ClientPagerAdapter(
            childFragmentManager,
            lifecycle,
            tabStatuses,
            leadsFrom,
            belowUserIds
        )
        // The limit is the tab count minus one, so with five tabs it is four and every page stays
        // alive. The list always holds ALL, FOLLOWING and SIGNED, so the limit is at least two.
        mBinding.viewPager.adapter = mPagerAdapter

        // 让所有 Tab 页面都保留在屏幕外缓存中
        mBinding.viewPager.offscreenPageLimit = tabStatuses.size - 1

        // 禁用 ViewPager2 的滑动功能，使其不能动
        mBinding.viewPager.isUserInputEnabled = false
    }

    private fun buildTabStatuses(): List<ClientStatus> {
        // For example, collaborate mode for a non-signer yields ALL, FOLLOWING, SIGNED.
        // Subordinate mode always adds SIGNING.
        val statuses = arrayListOf(ClientStatus.ALL)
        if (leadsFrom != LeadsFromType.COLLABORATE_LEADS.code) {
            statuses.add(ClientStatus.PENDING_ASSIGN)
        }
        statuses.add(ClientStatus.FOLLOWING)

        // 当从"下级线索"进入时，无论是否是签约员都显示签约中；
        // 否则仅签约员可见
        if (leadsFrom == LeadsFromType.SUBORDINATE_LEADS.code ||
            CrmUserManager.isSigner()
        ) {
            statuses.add(ClientStatus.SIGNING)
        }

        statuses.add(ClientStatus.SIGNED)
        return statuses.toList()
    }

    fun setupEmployeeSelector() {
        mBinding.employeeSelector.singleClick { showEmployeeDialog() }
        mBinding.tvSelected.singleClick { showEmployeeDialog() }
    }

    fun showEmployeeDialog() {
        val currentSelected = mEmployeesViewModel.selectedEmployee.value ?: emptyList()
        // The current selection is passed in so the dialog opens with it pre-checked. The result
        // comes back through the lambda rather than the observer.
        EmployeeMultipleSelectionDialog.show(
            requireContext(),
            mEmployeesViewModel,
            this,
            currentSelected,
            true,
            10,
            { selectedList -> onEmployeesSelected(selectedList) }
        )
    }

    /**
     * An empty result is ignored, so the previous selection and pages stay as they were.
     */
    private fun onEmployeesSelected(selectedList: List<EmployeeInfo>) {
        // 当用户选择员工后，更新 ViewModel 的数据
        // 这会触发 observer 回调
        if (selectedList.isNotEmpty()) {
            mEmployeesViewModel.selectEmployee(selectedList.toMutableList())
        }
    }

    /**
     * Expects a non-null list. The share view model is updated before the label and the pager, so
     * child pages see the new ids whenever they are rebuilt.
     */
    private fun onEmployeeSelectionChanged(selectedList: List<EmployeeInfo>?) {
        // 更新 ClientShareViewModel 中的选中员工列表，以便子页面可以监听
        mShareViewModel.setSelectedEmployee(selectedList!!)

        updateSelectedEmployeeText(selectedList)

        // 当 employee 列表不为空时显示 viewPager，隐藏空视图
        if (selectedList.isNotEmpty()) {
            // 从员工信息中提取 ID 列表
            belowUserIds = selectedList.map { it.id.toString() }
            mBinding.viewPager.visible()
            mBinding.emptyEmployeeView.gone()

            // 完全重建 ViewPager2
            remake()
        } else {
            // 如果员工列表为空，隐藏 viewPager，显示空视图
            mBinding.viewPager.gone()
            mBinding.emptyEmployeeView.visible()
        }
    }

    /**
     * 重新创建 Adapter 并强制刷新 ViewPager2
     */
    private fun rebuildPager() {
        // 创建新的 adapter（确保获取最新的 belowUserIds）
        mPagerAdapter = ClientPagerAdapter(
            childFragmentManager,
            lifecycle,
            tabStatuses,
            leadsFrom,
            belowUserIds
        )

        // 设置 adapter 到 ViewPager
        mBinding.viewPager.adapter = mPagerAdapter

        // 恢复 offscreenPageLimit
        mBinding.viewPager.offscreenPageLimit = tabStatuses.size - 1

        // 延迟到下一帧再刷新
        mBinding.viewPager.post {
            // 强制刷新 ViewPager2 内部 item 数据
            refreshPagerItems()
        }
    }

    /**
     * 回到第一页并通知 adapter 刷新所有 item
     */
    private fun refreshPagerItems() {
        val position = 0
        // Page 0 is selected here, matching the tab reset already done in remake.
        // notifyItemRangeChanged then rebinds every page of the new adapter.
        mBinding.viewPager.setCurrentItem(position)
        mPagerAdapter.notifyItemRangeChanged(0, mPagerAdapter.itemCount)
    }

    fun updateSelectedEmployeeText(selectedList: List<EmployeeInfo>?) {
        if (selectedList != null) {
            // Three selected employees give "已选3人". The else branch is for a null list, which the
            // observer path never passes.
            mBinding.tvSelectedEmployee.text = "已选" + selectedList.size + "人"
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
     * The tab highlight is reset at once, while the new adapter arrives one frame later and page 0
     * is selected one frame after that.
     */
    fun remake() {
        // 完全重建 ViewPager2
        // 先断开 adapter
        mBinding.viewPager.adapter = null

        // 清理 pagerAdapter 内部缓存
        if (::mPagerAdapter.isInitialized) {
            // The check guards against an uninitialized lateinit property, which would throw if
            // remake ran before setupPager.
            mPagerAdapter.clearFragmentCache()
        }

        // 延迟重新创建 pager 和 adapter
        mBinding.viewPager.post {
            rebuildPager()
        }

        // 重置 tabsAdapter 选中状态
        mTabsAdapter.selectedPosition = 0
    }

    companion object {
        /**
         * Only "from" goes into the arguments; compare it against LeadsFromType codes.
         */
        fun newInstance(from: Int): MyLeadsFragment {
            return MyLeadsFragment().apply {
                arguments = Bundle().apply {
                    putInt("from", from)
                }
            }
        }
    }
}
