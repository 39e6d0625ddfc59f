/*
 * Builds the CRM home screen: a grid of function modules and a grid of statistics chosen by the
 * user's role, time and person filters, an overdue follow-up reminder panel, and login to an
 * authorised shop after a QR scan. initView wires the adapters, click listeners and
 * pull-to-refresh, and initData sets up both filters before the first load. The observers then
 * turn HomeViewModel LiveData into view state. A homeDataChanged signal rebuilds the statistics
 * list from homeStatisticsData, and the end of loading closes the refresh header. A SCAN_SUCCESS
 * event keeps the scanned code, fetches the user's authorised shops and shows a picker whose
 * confirmation checks the inputs before calling loginAuthorizedShop.
 */
package com.rallalor.crm.management.module.home

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.rallalor.base.eventbus.EventBusUtils
import com.rallalor.base.eventbus.EventType
import com.rallalor.base.eventbus.MessageEvent
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.common.arouter.Navigation
import com.rallalor.crm.management.databinding.FragmentHomeBinding
import com.rallalor.crm.management.module.contract.ContractActivity
import com.rallalor.crm.management.module.droppool.DropPoolActivity
import com.rallalor.crm.management.module.home.adapter.HomeDataAdapter
import com.rallalor.crm.management.module.home.adapter.HomeModuleAdapter
import com.rallalor.crm.management.module.home.dialog.AuthorizedShopSelectDialog
import com.rallalor.crm.management.module.home.model.HomeDataItem
import com.rallalor.crm.management.module.home.model.HomeDataType
import com.rallalor.crm.management.module.home.model.HomeModuleItem
import com.rallalor.crm.management.module.home.model.HomeModuleType
import com.rallalor.crm.management.module.home.vm.HomeViewModel
import com.rallalor.crm.management.module.publicpool.PublicPoolActivity
import com.rallalor.crm.management.module.publicpool.dialog.PublicPoolRuleDialog
import com.rallalor.crm.management.module.search.SearchActivity
import com.rallalor.crm.management.module.workorder.WorkOrderListActivity
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.common.vm.EmployeeSelectionViewModel
import com.rallalor.crm.resource.model.PersonFilterOption
import com.rallalor.crm.resource.model.TimeFilterOption
import com.rallalor.crm.resource.view.dialog.PersonFilterDialog
import com.rallalor.crm.resource.view.dialog.TimeFilterDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding, HomeViewModel>() {

    override val mViewModel: HomeViewModel by viewModels()
    /**
     * Scoped to this fragment by viewModels(), so every PersonFilterDialog opened from here gets
     * the same instance for as long as the fragment lives.
     */
    val employeeSelectionViewModel: EmployeeSelectionViewModel by viewModels()

    /**
     * Both adapters are assigned in the setup methods that initView calls. Any observer callback
     * that reaches updateHomeData before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var homeModuleAdapter: HomeModuleAdapter
    private lateinit var homeDataAdapter: HomeDataAdapter
    /**
     * Read inside the confirm callback, not captured when the dialog is built. If a second
     * SCAN_SUCCESS arrives while the picker is still open, the newer code is the one used for
     * login.
     */
    private var scannedCode: String? = null

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun createVB(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    /**
     * The scan-login and material entries are shown only to servicer users and are hidden for
     * every other role.
     */
    override fun initView() {
        // Initialize view
        if (CrmUserManager.isServicer()) {
            mBinding.tvScanLogin.visible()
            mBinding.tvMaterial.visible()
        } else {
            mBinding.tvScanLogin.gone()
            mBinding.tvMaterial.gone()
        }

        setupModuleList()
        setupDataList()
        setupClickListeners()

        // Setup refresh functionality
        setupRefresh()
    }

    /**
     * Both filters are initialised before the first reload, so that first load runs with whatever
     * filter state those two calls set up.
     */
    override fun initData() {
        // Load data
        mViewModel.initTimeFilter()
        mViewModel.initPersonFilter()
        reloadHomeData()
    }

    override fun initObserve() {
        // Observe data
        observeHomeData()
        observeTimeFilter()
        observePersonFilter()
        observeLoading()
    }

    /**
     * Only the "SCAN_SUCCESS" event type is handled here, and any other event type falls through
     * the when and is ignored.
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        // Handle message events
        when (event.eventTypeString) {
            "SCAN_SUCCESS" -> {
                // The payload is taken from obj when it is a String and otherwise from data, so
                // either field can carry the scanned QR code.
                scannedCode = event.obj as? String ?: event.data
                // If there are no authorised shops, a toast is shown and no picker dialog is
                // opened.
                mViewModel.loadShopAuthListByPerson { items ->
                    if (items.isEmpty()) {
                        CustomToast.showToast("暂无可登录的授权店铺")
                        return@loadShopAuthListByPerson
                    }
                    val dialog = AuthorizedShopSelectDialog()
                        .setOptions(items)
                        .setOnConfirm { selected ->
                            val code = scannedCode
                            val shopId = selected.shopId
                            val authCode = selected.authCode
                            // Only the first failing check shows its toast, checked in this order:
                            // missing code, bad shop id, missing auth code. For example, shopId 0
                            // together with a blank authCode shows only the shop-information
                            // toast.
                            when {
                                code.isNullOrBlank() -> {
                                    CustomToast.showToast("二维码已过期或缺失，请重新扫描")
                                }

                                // A null shop id and any id of zero or below are both treated as
                                // invalid shop data.
                                shopId == null || shopId <= 0L -> {
                                    CustomToast.showToast("店铺信息异常，请重试")
                                }

                                authCode.isNullOrBlank() -> {
                                    CustomToast.showToast("授权编码缺失，无法登录")
                                }

                                else -> {
                                    // Reached only when all three values are present. The smart
                                    // casts let shopId be passed as non-null Long and code and
                                    // authCode as non-null String.
                                    mViewModel.loginAuthorizedShop(
                                        shopId = shopId,
                                        qrCode = code,
                                        authCode = authCode,
                                        onSuccess = { CustomToast.showToast("登录成功") },
                                        onError = { message -> CustomToast.showToast(message) }
                                    )
                                }
                            }
                        }
                    DialogHelper.showBottomDialog(dialog)
                }
            }
        }
    }

    /**
     * Load-more is turned off, so this layout only does pull-to-refresh. The header is closed in
     * observeLoading once isLoading turns false.
     */
    private fun setupRefresh() {
        mBinding.smartRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setEnableLoadMore(false)
            setOnRefreshListener { reloadHomeData() }
        }
    }

    private fun setupModuleList() {
        homeModuleAdapter = HomeModuleAdapter().apply {
            onItemClick = { moduleItem ->
                handleModuleClick(moduleItem)
            }
        }

        // Roles are checked in priority order: servicer, then signer, then provider. A user who
        // matches several roles gets only the first matching set, and a user with no role gets no
        // modules.
        val moduleTypes = when {
            // 服务商：商户管理、任务管理
            mViewModel.isServicer() -> listOf(
                HomeModuleType.MERCHANT_MANAGEMENT,
                HomeModuleType.TASK_MANAGEMENT
            )
            // 签约人：邀请码、线索池、公海池、合同管理
            mViewModel.isSigner() -> listOf(
                HomeModuleType.INVITE,
                HomeModuleType.LEAD_POOL,
                HomeModuleType.PUBLIC_POOL,
                HomeModuleType.CONTRACT_MANAGEMENT
            )
            // 线索提供者：邀请码、线索池
            mViewModel.isProvider() -> listOf(
                HomeModuleType.INVITE,
                HomeModuleType.LEAD_POOL
            )
            else -> emptyList()
        }

        val moduleItems = moduleTypes.map { type ->
            HomeModuleItem(
                type = type
            )
        }

        mBinding.rvFunctionModules.apply {
            // Two columns, so the signer's four modules fill two rows and the servicer's two
            // modules fill one row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = homeModuleAdapter
        }

        homeModuleAdapter.submitList(moduleItems)

        // The check layout, which opens search, is hidden for servicers and shown for every other
        // user.
        if (CrmUserManager.isServicer()) {
            mBinding.checkLayout.gone()
        } else {
            mBinding.checkLayout.visible()
        }
    }

    private fun setupDataList() {
        homeDataAdapter = HomeDataAdapter()
        mBinding.rvHomeData.apply {
            // Three columns. The servicer's four statistics fill one row plus one cell, the
            // signer's six fill two full rows, and the provider's five leave one empty cell.
            layoutManager = GridLayoutManager(context, 3)
            adapter = homeDataAdapter
        }
    }

    private fun setupClickListeners() {
        // Time filter
        mBinding.tvTimeFilter.singleClick {
            // Day limits are switched off for this home dialog. The option currently held by the
            // ViewModel is preselected so that reopening the dialog shows the active choice.
            val dialog = TimeFilterDialog()
            dialog.setTimeFilterOptions(TimeFilterOption.getHomeOptions())
            dialog.setDayLimitEnabled(false)
            dialog.setOnTimeSelected { filterOption ->
                mViewModel.filterByTime(filterOption)
            }
            dialog.setCurrentSelectedOption(mViewModel.currentTimeFilterOption)
            DialogHelper.showBottomDialog(dialog)
        }

        // Person filter
        mBinding.tvPersonFilter.singleClick {
            val dialog = PersonFilterDialog(employeeSelectionViewModel)
            dialog.setOnPersonSelected { personFilter, personIds ->
                mViewModel.filterByPerson(personFilter, personIds)
            }
            dialog.setOptions(PersonFilterOption.getHomeOptionsForUser(CrmUserManager.isLeader()))
            // When no person filter has been chosen yet, the dialog opens with "me" selected.
            val currentSelectedId = mViewModel.selectedPersonFilter.value?.id ?: "me"
            dialog.setCurrentSelectedId(currentSelectedId)
            dialog.setTitle("筛选人员")
            // The current selection from the ViewModel is passed back in, so reopening the dialog
            // keeps the people picked earlier.
            dialog.setSelectEmployeesList(mViewModel.getCurrentCrmIdList())
            DialogHelper.showBottomDialog(dialog)
        }

        // Overdue reminder clicks
        mBinding.layoutOverdueLabel1.singleClick {
            val warnList = mViewModel.beOpenLeadsCount.value?.unContactWarnList
            if (!warnList.isNullOrEmpty()) {
                activity?.let {
                    DropPoolActivity.start(
                        it,
                        warnList[0].unContactDays ?: 0
                    )
                }
            }
        }
        mBinding.layoutOverdueLabel2.singleClick {
            val warnList = mViewModel.beOpenLeadsCount.value?.unContactWarnList
            // The size check guards index 1, so a tap does nothing when the list is null or has
            // fewer than two entries, even if the label is still on screen.
            if ((warnList?.size ?: 0) >= 2) {
                activity?.let {
                    DropPoolActivity.start(it, warnList?.get(1)?.unContactDays ?: 0)
                }
            }
        }
        mBinding.layoutOverdueLabel3.singleClick {
            val warnList = mViewModel.beOpenLeadsCount.value?.unContactWarnList
            if ((warnList?.size ?: 0) >= 3) {
                activity?.let {
                    DropPoolActivity.start(it, warnList?.get(2)?.unContactDays ?: 0)
                }
            }
        }

        // Overdue reminder rule
        mBinding.tvOverdueTitle.singleClick {
            // The rule text is copied from tvOverdueDesc, which the beOpenLeadsCount observer
            // fills, so the dialog shows the latest expiry-day message. Confirming the dialog does
            // nothing besides closing it.
            DialogHelper.showCustomDialog(
                PublicPoolRuleDialog(
                    title = "遗忘提醒",
                    message = mBinding.tvOverdueDesc.text.toString(),
                    confirmText = "我知道了"
                ) { /* just confirm */ }
            )
        }

        // Search
        mBinding.checkLayout.singleClick {
            SearchActivity.start(requireContext(), -2)
        }

        // Scan login
        mBinding.tvScanLogin.singleClick {
            Navigation.to("rallalor://crm/scan")
        }

        // Work order
        mBinding.tvWorkOrder.singleClick {
            startActivity(Intent(activity, WorkOrderListActivity::class.java))
        }

        // Material
        mBinding.tvMaterial.singleClick {
            Navigation.to("rallalor://crm/materialList")
        }
    }

    /**
     * LEAD_POOL and MERCHANT_MANAGEMENT post the same MAIN_SELECT_PAGE event with "client" instead
     * of opening a screen from this fragment. Signers are also shown INVITE, but only providers
     * get the invite page, and everyone else gets the activation toast.
     */
    private fun handleModuleClick(moduleItem: HomeModuleItem) {
        when (moduleItem.type) {
            HomeModuleType.INVITE -> {
                if (CrmUserManager.isProvider()) {
                    Navigation.to("rallalor://crm/inviteCode")
                } else {
                    CustomToast.showToast("请先前往爱商营完成线索者学习任务激活线索者角色")
                }
            }

            HomeModuleType.LEAD_POOL -> {
                EventBusUtils.notifyEvent(EventType.MAIN_SELECT_PAGE, "client")
            }

            HomeModuleType.PUBLIC_POOL -> {
                PublicPoolActivity.start(requireContext())
            }

            HomeModuleType.CONTRACT_MANAGEMENT -> {
                startActivity(Intent(activity, ContractActivity::class.java))
            }

            HomeModuleType.MERCHANT_MANAGEMENT -> {
                EventBusUtils.notifyEvent(EventType.MAIN_SELECT_PAGE, "client")
            }

            HomeModuleType.TASK_MANAGEMENT -> {
                Navigation.to("rallalor://crm/taskList")
            }
        }
    }

    /**
     * This single entry point is shared by the first load in initData and by pull-to-refresh.
     */
    private fun reloadHomeData() {
        mViewModel.loadHomeData()
    }

    private fun observeHomeData() {
        // homeDataChanged is used only as a trigger. The values themselves are read from
        // homeStatisticsData inside updateHomeData.
        mViewModel.homeDataChanged.observe(this) {
            updateHomeData()
        }

        // The reminder panel is shown only to signers and only when the model is non-null. In
        // every other case it is hidden.
        mViewModel.beOpenLeadsCount.observe(this) { beOpenLeadsModel ->
            if (CrmUserManager.isSigner() && beOpenLeadsModel != null) {
                mBinding.clOverdueReminder.visibility = View.VISIBLE
                // For example, unContactExpireDays = 7 gives "连续7天未跟进，将于次日早8点，掉入公海池". A null value
                // is printed as "null".
                mBinding.tvOverdueDesc.text =
                    "连续${beOpenLeadsModel.unContactExpireDays}天未跟进，将于次日早8点，掉入公海池"

                // Handle the list of unContact warnings
                val warnList = beOpenLeadsModel.unContactWarnList ?: emptyList()
                // All three labels are hidden before the list is applied, so a shorter new list
                // does not leave old labels on screen. For example, going from three warnings to
                // one leaves labels 2 and 3 hidden.
                mBinding.layoutOverdueLabel1.gone()
                mBinding.layoutOverdueLabel2.gone()
                mBinding.layoutOverdueLabel3.gone()

                // Display up to three warning items
                warnList.forEachIndexed { index, warningItem ->
                    when (index) {
                        0 -> { // First item
                            mBinding.layoutOverdueLabel1.visible()
                            // A null unContactDays or unContactCount is printed as the text
                            // "null", unlike the click handlers, which fall back to 0.
                            mBinding.tvOverdueLabel1.text =
                                "${warningItem.unContactDays}天未跟进"
                            mBinding.tvOverdueCount1.text =
                                "${warningItem.unContactCount}"
                        }

                        1 -> { // Second item
                            mBinding.layoutOverdueLabel2.visible()
                            mBinding.tvOverdueLabel2.text =
                                "${warningItem.unContactDays}天未跟进"
                            mBinding.tvOverdueCount2.text = "${warningItem.unContactCount}"
                        }

                        2 -> { // Third item
                            mBinding.layoutOverdueLabel3.visible()
                            mBinding.tvOverdueLabel3.text =
                                "${warningItem.unContactDays}天未跟进"
                            mBinding.tvOverdueCount3.text = "${warningItem.unContactCount}"
                        }
                    }
                }
            } else {
                mBinding.clOverdueReminder.visibility = View.GONE
            }
        }
    }

    private fun observeTimeFilter() {
        mViewModel.selectedTimeFilter.observe(this) { timeText ->
            mBinding.tvTimeFilter.text = timeText
        }
    }

    private fun observePersonFilter() {
        mViewModel.selectedPersonFilterText.observe(this) { personText ->
            mBinding.tvPersonFilter.text = personText
        }
    }

    /**
     * Only a false value finishes the refresh, and a true value is ignored. This is how
     * pull-to-refresh learns that the reload has finished.
     */
    private fun observeLoading() {
        mViewModel.isLoading.observe(this) { loading ->
            if (loading.not()) {
                mBinding.smartRefreshLayout.finishRefresh()
            }
        }
    }

    /**
     * A fresh list is built on every call. When homeStatisticsData is null, or a single count is
     * null, that tile shows 0.
     */
    private fun updateHomeData() {

        val dataList = mutableListOf<HomeDataItem>()
        val currentStats = mViewModel.homeStatisticsData.value

        // The roles are checked in the same order as setupModuleList, so the statistics always
        // match the module grid for the same user.
        when {
            mViewModel.isServicer() -> {
                // 服务商：商户数据
                dataList.addAll(
                    listOf(
                        HomeDataItem(
                            "新增商户",
                            currentStats?.newMerchantCount ?: 0,
                            HomeDataType.NEW_MERCHANT
                        ),
                        HomeDataItem(
                            "高活跃商户",
                            currentStats?.highMerchantCount ?: 0,
                            HomeDataType.HIGH_MERCHANT
                        ),
                        HomeDataItem(
                            "一般活跃商户",
                            currentStats?.generalMerchantCount ?: 0,
                            HomeDataType.GENERAL_MERCHANT
                        ),
                        HomeDataItem(
                            "沉睡商户",
                            currentStats?.sleepMerchantCount ?: 0,
                            HomeDataType.SLEEP_MERCHANT
                        )
                    )
                )
            }

            mViewModel.isSigner() -> {
                // 签约人：线索数据
                dataList.addAll(
                    listOf(
                        HomeDataItem(
                            "新增线索",
                            currentStats?.newLeadsCount ?: 0,
                            HomeDataType.NEW_LEADS
                        ),
                        HomeDataItem(
                            "我邀请的",
                            currentStats?.myInvitedCount ?: 0,
                            HomeDataType.MY_INVITED
                        ),
                        HomeDataItem(
                            "签约线索",
                            currentStats?.signedLeadsCount ?: 0,
                            HomeDataType.SIGNED_LEADS
                        ),
                        HomeDataItem(
                            "高意向",
                            currentStats?.highIntentionCount ?: 0,
                            HomeDataType.HIGH_INTENTION
                        ),
                        HomeDataItem(
                            "一般意向",
                            currentStats?.generalIntentionCount ?: 0,
                            HomeDataType.GENERAL_INTENTION
                        ),
                        HomeDataItem(
                            "无意向",
                            currentStats?.nullIntentionCount ?: 0,
                            HomeDataType.NULL_INTENTION
                        )
                    )
                )
            }

            mViewModel.isProvider() -> {
                // 线索提供者：线索数据（不包含"我邀请的"）
                dataList.addAll(
                    listOf(
                        HomeDataItem(
                            "新增线索",
                            currentStats?.newLeadsCount ?: 0,
                            HomeDataType.NEW_LEADS
                        ),
                        HomeDataItem(
                            "签约线索",
                            currentStats?.signedLeadsCount ?: 0,
                            HomeDataType.SIGNED_LEADS
                        ),
                        HomeDataItem(
                            "高意向",
                            currentStats?.highIntentionCount ?: 0,
                            HomeDataType.HIGH_INTENTION
                        ),
                        HomeDataItem(
                            "一般意向",
                            currentStats?.generalIntentionCount ?: 0,
                            HomeDataType.GENERAL_INTENTION
                        ),
                        HomeDataItem(
                            "无意向",
                            currentStats?.nullIntentionCount ?: 0,
                            HomeDataType.NULL_INTENTION
                        )
                    )
                )
            }
        }

        // The previous list is replaced in full. A user with no matching role gets an empty list,
        // which clears the grid.
        homeDataAdapter.submitList(dataList)
    }
}
