/*
 * Shows the commission merchants as a paged list with a total amount and three filters: person,
 * merchant type and time. initView sets up the title bar, the filter click listeners and the list,
 * and initData asks the view model for the first page and for the subordinate employees.
 * initObserve copies the view model's LiveData into the text views and the adapter. Filter dialogs
 * send the user's choice back through callbacks that call the view model's filter methods, and the
 * updated LiveData then redraws the page. The view model also holds the current time option and
 * the chosen employees, which the dialogs and the detail page read.
 */
package com.rallalor.crm.user.module.commission

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallalor.base.extension.setPaddingTop
import com.rallalor.base.extension.visible
import com.rallalor.base.utils.WindowInsetsHelper
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.dialog.SingleSelectDialog
import com.rallalor.base.widget.dialog.SingleSelectDialogData
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.EmployeeInfo
import com.rallalor.crm.resource.model.PersonFilterOption
import com.rallalor.crm.resource.model.TimeFilterOption
import com.rallalor.crm.resource.view.dialog.TimeFilterDialog
import com.rallalor.crm.user.databinding.ActivityCommissionMerchantBinding
import com.rallalor.crm.user.module.commission.adapter.CommissionMerchantAdapter
import com.rallalor.crm.user.module.commission.dialog.CommissionEmployeeSelectionDialog
import com.rallalor.crm.user.module.commission.dialog.PersonFilterDialog
import com.rallalor.crm.user.module.commission.model.CommissionMerchant
import com.rallalor.crm.user.module.commission.vm.CommissionMerchantViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 佣金商户列表页
 */
@AndroidEntryPoint
class CommissionMerchantActivity :
    Hilt_CommissionMerchantActivity<ActivityCommissionMerchantBinding, CommissionMerchantViewModel>() {

    /**
     * Holds every piece of filter and paging state that this screen reads, including
     * currentCrmIdList, currentTimeFilterOption, isLoading and hasMoreData.
     */
    override val mViewModel: CommissionMerchantViewModel by viewModels()

    // Adapter
    private lateinit var merchantAdapter: CommissionMerchantAdapter

    // 商户类型选项
    val merchantTypes = arrayListOf(
        SingleSelectDialogData("全部商户", "0"),
        SingleSelectDialogData("结佣商户", "1", true)
    )

    // 人员筛选选项
    val personFilter = arrayListOf(
        PersonFilterOption.createPersonOption("me", "仅本人")
    )

    override fun initView() {
        setupTitleBar()
        setupFilterListeners()
        // Sets the lateinit merchantAdapter, which the list observers use; they fail if they run
        // before this.
        setupRecyclerView()
    }

    override fun initData() {
        // 加载数据
        mViewModel.loadCommissionData(true)
        // Its result arrives through employeesList, which decides whether the person filter row
        // and its custom option appear.
        mViewModel.loadSubordinateEmployees()
    }

    override fun initObserve() {
        // 观察总佣金
        mViewModel.totalCommission.observe(this) { totalCommission ->
            bindTotalAmount(totalCommission)
        }

        // Both merchant lists feed the same adapter, so whichever list was emitted last is the one
        // shown.
        mViewModel.merchantList.observe(this) { merchants ->
            onMerchantListChanged(merchants)
        }

        // 观察结佣商户列表
        mViewModel.commissionMerchantList.observe(this) { commissionMerchants ->
            onCommissionMerchantListChanged(commissionMerchants)
        }

        // 观察时间筛选
        mViewModel.selectedTimeFilter.observe(this) { timeText ->
            updateTimeFilterText(timeText)
        }

        // 观察商户筛选
        mViewModel.selectedMerchantFilter.observe(this) { merchantText ->
            updateMerchantFilterText(merchantText)
        }

        // 观察人员筛选
        mViewModel.selectedEmployeeFilter.observe(this) { employeeOption ->
            updatePersonFilterText(employeeOption)
        }

        // 监听员工列表变化，显示自定义选项
        mViewModel.employeesList.observe(this) { employees ->
            showCustomPersonOption(employees)
        }
    }

    override fun createVB(): ActivityCommissionMerchantBinding {
        return ActivityCommissionMerchantBinding.inflate(layoutInflater)
    }

    private fun bindTotalAmount(amount: String?) {
        mBinding.tvTotalAmount.text = amount
    }

    private fun onMerchantListChanged(merchants: List<CommissionMerchant>?) {
        merchantAdapter.submitList(merchants)
    }

    private fun onCommissionMerchantListChanged(commissionMerchants: List<CommissionMerchant>?) {
        merchantAdapter.submitList(commissionMerchants)
    }

    private fun updateTimeFilterText(timeText: String?) {
        mBinding.tvTimeFilter.text = timeText
    }

    private fun updateMerchantFilterText(merchantText: String?) {
        mBinding.tvMerchantFilter.text = merchantText
    }

    /**
     * 更新人员筛选文字显示
     */
    private fun updatePersonFilterText(employeeOption: PersonFilterOption) {
        // The "me" id shows a fixed label and "custom" builds its label from the selected
        // employees; any other id leaves the text unchanged.
        when (employeeOption.id) {
            "me" -> {
                mBinding.tvPersonFilter.text = "本人"
            }
            "custom" -> {
                val selectedEmployees = mViewModel.currentCrmIdList
                if (selectedEmployees.isNullOrEmpty()) {
                    mBinding.tvPersonFilter.text = "下级角色"
                } else if (selectedEmployees.size == 1) {
                    mBinding.tvPersonFilter.text = selectedEmployees[0].nickname ?: selectedEmployees[0].username ?: "下级角色"
                } else {
                    // With three employees selected and a first nickname of "A", the label becomes
                    // "A等3人"; a null nickname falls back to the username and then to fixed text.
                    mBinding.tvPersonFilter.text = "${selectedEmployees[0].nickname ?: selectedEmployees[0].username ?: "员工"}等${selectedEmployees.size}人"
                }
            }
        }
    }

    /**
     * 设置自定义员工选项可见性
     */
    private fun showCustomPersonOption(employees: List<EmployeeInfo>) {
        // Only a non-empty list reveals the person filter row and adds the "custom" option.
        // Otherwise the row keeps its layout visibility and the dialog offers just "me".
        if (employees.isNotEmpty()) {
            mBinding.rlPersonFilter.visible()
            // 添加下级角色选项到 personFilter 列表
            personFilter.add(PersonFilterOption.createPersonOption("custom", "下级角色"))
        }
    }

    private fun setupFilterListeners() {
        mBinding.tvPersonFilter.setOnClickListener { view ->
            onPersonFilterClicked(view)
        }

        mBinding.tvMerchantFilter.setOnClickListener { view ->
            onMerchantTypeClicked(view)
        }

        mBinding.tvTimeFilter.setOnClickListener { view ->
            onTimeFilterClicked(view)
        }
    }

    /**
     * 人员筛选点击事件 - 显示人员筛选弹窗或员工选择弹窗
     */
    private fun onPersonFilterClicked(view: View) {
        // A null filter value, before any choice has been made, takes the else branch and opens
        // the person filter dialog.
        when (mViewModel.selectedEmployeeFilter.value?.id) {
            "custom" -> {
                // 如果当前选择的是自定义角色，直接显示员工选择弹窗
                showEmployeeSelectionDialog()
            }
            else -> {
                // 显示人员筛选弹窗
                showPersonFilterDialog()
            }
        }
    }

    /**
     * 显示人员筛选弹窗
     */
    private fun showPersonFilterDialog() {
        val dialog = PersonFilterDialog().apply {
            setOnPersonSelected { selectedOption, employees ->
                applyPersonFilter(selectedOption, employees)
            }
            setOptions(personFilter)
            // Falls back to "me" so the dialog always has a selected id, even before the view
            // model has emitted a filter.
            val currentSelectedId = mViewModel.selectedEmployeeFilter.value?.id ?: "me"
            setCurrentSelectedId(currentSelectedId)
            // 如果有之前选中的员工，设置到弹窗中
            setSelectEmployeesList(mViewModel.currentCrmIdList)
        }
        DialogHelper.showBottomDialog(dialog)
    }

    private fun onMerchantTypeClicked(view: View) {
        // 显示商户类型选择弹窗
        val dialog = SingleSelectDialog("选择商户", merchantTypes).apply {
            // Only data is used to update the selection; the index converted here is not read by
            // onMerchantTypeSelected.
            setCallback { data, index ->
                onMerchantTypeSelected(data, index.toInt())
            }
        }
        DialogHelper.showBottomDialog(dialog)
    }

    private fun onTimeFilterClicked(view: View) {
        // 显示时间筛选弹窗
        val dialog = TimeFilterDialog().apply {
            setOnTimeSelected { selectedOption ->
                onTimeFiltered(selectedOption)
            }
            // Opens the dialog on the time range the view model is currently using.
            setCurrentSelectedOption(mViewModel.currentTimeFilterOption)
        }
        DialogHelper.showBottomDialog(dialog)
    }

    /**
     * Cancelling through onBackPressed reopens the person filter dialog, so backing out returns
     * the user to the previous step instead of closing the flow.
     */
    private fun showEmployeeSelectionDialog() {
        // 显示员工多选弹窗，支持初始选中状态
        val dialog = CommissionEmployeeSelectionDialog(
            context = this,
            selectedEmployees = mViewModel.currentCrmIdList ?: emptyList(),
            onBackPressed = {
                // 员工选择取消时返回人员筛选弹窗
                showPersonFilterDialog()
            }
        ) { selectedEmployees ->
            applyCustomEmployeeSelection(selectedEmployees)
        }
        DialogHelper.showBottomDialog(dialog)
    }

    private fun applyCustomEmployeeSelection(selectedEmployees: List<EmployeeInfo>) {
        // Builds a fresh "custom" option so the view model records the chosen employees under the
        // custom person filter, whatever option object the dialogs used.
        val customOption = PersonFilterOption.createPersonOption("custom", "下级角色")
        mViewModel.filterByPerson(customOption, selectedEmployees)
    }

    private fun applyPersonFilter(selectedOption: PersonFilterOption, employees: List<EmployeeInfo>?) {
        // 处理人员筛选，使用弹窗传递过来的员工列表
        mViewModel.filterByPerson(selectedOption, employees)
    }

    /**
     * Clears the selection flag on every type whose id differs from the chosen one, so the next
     * dialog opens on this choice. If data is null, every flag is cleared and the name falls back
     * to "全部商户".
     */
    private fun onMerchantTypeSelected(data: SingleSelectDialogData?, index: Int) {
        // 更新选中状态
        merchantTypes.forEach { it.isSelected = it.id == data?.id }
        data?.isSelected = true

        // 更新筛选文字
        val merchantType = data?.name ?: "全部商户"

        // 通知ViewModel处理筛选
        mViewModel.setMerchantTypeFilter(merchantType)
    }

    private fun onTimeFiltered(selectedOption: TimeFilterOption) {
        applyTimeFilter(selectedOption)
    }

    /**
     * 设置商户列表 RecyclerView
     */
    private fun setupRecyclerView() {
        merchantAdapter = CommissionMerchantAdapter().apply {
            setOnMerchantClickListener { merchant ->
                onMerchantClicked(merchant)
            }
        }

        // 创建LinearLayoutManager
        val layoutManager = LinearLayoutManager(this)

        mBinding.rvMerchantList.apply {
            this.layoutManager = layoutManager
            adapter = merchantAdapter

            // 添加滚动监听器用于分页加载
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Runs on each scroll step; the dy > 0 check below limits loading to downward
                // scrolling.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // 获取RecyclerView的滚动信息
                    val visibleItemCount = layoutManager.childCount
                    // childCount counts only the attached rows, and itemCount counts every row the
                    // adapter holds.
                    val totalItemCount = layoutManager.itemCount
                    val pastVisibleItemCount = layoutManager.findFirstVisibleItemPosition()

                    // 只有向下滑动且当前没有在加载数据且还有更多数据时才触发加载更多
                    if (dy > 0 && !mViewModel.isLoading.value!! && mViewModel.hasMoreData.value!!) {
                        // 检查是否滚动到了底部附近（提前5个item开始加载）
                        val visibleThreshold = 5
                        // With 8 visible rows, a first visible position of 42 and 55 items, 50 >=
                        // 50 requests the next page. The isLoading and hasMoreData checks above
                        // stop repeat calls while a page is loading or after the last page.
                        if ((visibleItemCount + pastVisibleItemCount) >= (totalItemCount - visibleThreshold)) {
                            // 自动加载下一页
                            mViewModel.loadNextPage()
                        }
                    }
                }
            })
        }
    }

    /**
     * 商户点击事件处理
     */
    private fun onMerchantClicked(merchant: CommissionMerchant) {
        // 获取商户信息
        val merchantId = merchant.shopId
        // A null shop name is passed on as an empty string.
        val merchantName = merchant.shopName ?: ""

        // 获取当前筛选条件
        val startDate = mViewModel.currentTimeFilterOption.startDate
        // The detail page gets the same date range as the list, so its figures match what the user
        // filtered.
        val endDate = mViewModel.currentTimeFilterOption.endDate

        // 获取选中的用户ID
        val selectedEmployee = mViewModel.currentCrmIdList?.firstOrNull()
        // Only the first selected employee is passed on. With no selection the current user's id
        // is used, and 0L if that is null too.
        val crmId = selectedEmployee?.id ?: CrmUserManager.getUserId() ?: 0L

        // 导航到详情页面
        CommissionDetailActivity.start(
            context = this,
            shopId = merchantId,
            shopName = merchantName,
            startTime = startDate,
            endTime = endDate,
            crmuser_id = crmId,
            totalCommission = merchant.performanceSum
        )
    }

    // 按时间筛选
    fun applyTimeFilter(selectedOption: TimeFilterOption) {
        mViewModel.filterByTime(selectedOption)
    }

    /**
     * Immersive mode lets the content draw under the status bar, which is why setupTitleBar adds
     * padding.
     */
    override fun isNeedImmersiveAct(): Boolean = true

    private fun setupTitleBar() {
        // Pushes the title bar down by the status bar height so it is not hidden behind the status
        // bar.
        mBinding.titleLayout.setPaddingTop(
            WindowInsetsHelper.getStatusBarHeight(mBinding.root)
        )
    }
}
