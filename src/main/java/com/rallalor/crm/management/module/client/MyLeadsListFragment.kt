/*
 * Shows a paged list of leads inside a pull-to-refresh layout, set up from the Bundle that
 * newInstance writes: status, source type, subordinate user ids and search key. Pull-to-refresh,
 * load-more, filter changes and successful assignments all go through loadClients. loadClients
 * advances the page number in ClientViewModel, builds a request from filterState and asks the view
 * model to load. The view model's clientList LiveData comes back into showClients, which replaces
 * or appends rows. The sort and filter dialogs write into filterState, reload from page one and
 * recolor the bar. The activity-scoped share view model drives the collaboration badge.
 */
package com.rallalor.crm.management.module.client

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.dialog.SingleSelectDialog
import com.rallalor.base.widget.dialog.SingleSelectDialogData
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.FragmentMyLeadsListBinding
import com.rallalor.crm.management.module.client.adapter.ClientAdapter
import com.rallalor.crm.management.module.client.dialog.AssignSignerDialog
import com.rallalor.crm.management.module.client.dialog.ClientFilterDialog
import com.rallalor.crm.management.module.client.model.ActiveStatus
import com.rallalor.crm.management.module.client.model.ClientFilterState
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.client.model.ClientStatus
import com.rallalor.crm.management.module.client.model.IntentionLevel
import com.rallalor.crm.management.module.client.model.LeadsFromType
import com.rallalor.crm.management.module.client.model.SortOption
import com.rallalor.crm.management.module.client.model.SourceChannel
import com.rallalor.crm.management.module.client.model.UserInfo
import com.rallalor.crm.management.module.client.repository.UserSearchRepository
import com.rallalor.crm.management.module.client.vm.ClientShareViewModel
import com.rallalor.crm.management.module.client.vm.ClientViewModel
import com.rallalor.crm.management.module.collaboration.CollaborationNotificationActivity
import com.rallalor.crm.management.module.leaddetail.LeadDetailActivity
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 线索列表 Fragment
 */
@AndroidEntryPoint
class MyLeadsListFragment :
    Hilt_MyLeadsListFragment<FragmentMyLeadsListBinding, ClientViewModel>() {

    /**
     * Created once per fragment instance. Its items decide whether the progress bar shows, whether
     * onCurrent loads data, and the empty state.
     */
    private val clientAdapter = ClientAdapter()
    /**
     * Written only in initView from ARG_STATUS. Its value is sent as the request status and gates
     * the collaboration status call.
     */
    var clientStatus: ClientStatus = ClientStatus.ALL
        private set
    /**
     * Stays 0 when the argument is missing. Compared with LeadsFromType codes to choose the sort
     * options, the channel filter, the ownSide parameter and the badge visibility.
     */
    private var leadsFrom: Int = 0 // 线索来源类型（LeadsFromType.code）
    /**
     * Only read on the subordinate tab, where an empty list makes loadClients return without a
     * request.
     */
    private var belowUserIds: List<String> = emptyList() // 下级线索的用户ID列表
    /**
     * A non-empty key hides the sort/filter bar and the notification badge, and is sent as the
     * request's search key.
     */
    private var searchKey: String? = null // 搜索关键词

    /**
     * Hilt field injection. The repository is handed to AssignSignerDialog for its user search.
     */
    @Inject
    lateinit var userSearchRepository: UserSearchRepository

    // 筛选状态管理
    private val filterState = ClientFilterState(
        sortOption = SortOption.CREATE_TIME_DESC // 默认按创建时间降序
    )


    // 排序选项（延迟初始化，依赖 leadsFrom）
    private val sortOptions: ArrayList<SingleSelectDialogData> by lazy {
        // Built on first access. That access must come after initView reads arguments, or
        // leadsFrom is still 0 and the cached list never gains the get-time options.
        buildSortOptions()
    }

    // 意向等级选项（用于ClientFilterDialog多选）
    private val intentionOptions = listOf(
        ClientFilterDialog.FilterOption("0", IntentionLevel.NULL.displayName),
        ClientFilterDialog.FilterOption("2", IntentionLevel.MEDIUM.displayName),
        ClientFilterDialog.FilterOption("3", IntentionLevel.HIGH.displayName)
    )

    // 来源渠道选项（延迟初始化，依赖 leadsFrom）
    private val clueOptions: List<ClientFilterDialog.FilterOption> by lazy {
        // Lazy for the same reason as sortOptions: the result depends on leadsFrom and is cached
        // after the first access.
        buildFilterOptions()
    }

    private val viewModel: ClientViewModel by viewModels()
    /**
     * Gives the base class the fragment-scoped instance from viewModels().
     */
    override val mViewModel: ClientViewModel get() {
        return viewModel
    }

    /**
     * Activity-scoped, so every fragment of the same activity reads the same collaborateStatus.
     */
    val mShareViewModel: ClientShareViewModel by activityViewModels()

    override fun createVB(): FragmentMyLeadsListBinding {
        return FragmentMyLeadsListBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initObserve() {
        mViewModel.clientList.observe(this) { newData ->
            showClients(newData)
        }

        // 监听总数变化
        mViewModel.totalCount.observe(this) { total ->
            mBinding.tvNumber.text = "线索数: ${total}"
        }

        // 监听加载状态
        mViewModel.isLoading.observe(this) { isLoading ->
            // 显示/隐藏进度条（仅在列表为空时显示）
            mBinding.progressBar.visibility =
                if (isLoading && clientAdapter.items.isEmpty()) View.VISIBLE else View.GONE
            // 所有加载完成后更新 UI
            if (!isLoading) {
                // The observer can't tell a refresh from a load-more, so it closes both indicators
                // whenever loading stops. The progress bar above only appears for a load into an
                // empty list.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }
        }

        // 监听错误信息
        mViewModel.errorMessage.observe(this) { error ->
            if (error.isNotEmpty()) {
                // Empty strings are skipped. A non-empty error closes both indicators with the
                // failure flag.
                showLoadError(error)
            }
        }

        // The badge can only show on the own-leads tab without a search key. loadClients requests
        // this status only for the ALL status on that tab.
        mShareViewModel.collaborateStatus.observe(this) { status ->
            if (leadsFrom == LeadsFromType.MY_LEADS.code && searchKey.isNullOrEmpty() ) {
                mBinding.notificationLayout.visibility = if (status) View.VISIBLE else View.GONE
            } else {
                mBinding.notificationLayout.gone()
            }
        }
        // 监听分配签约者结果
        mViewModel.assignSigner.observe(this) { success ->
            if (success) {
                CustomToast.showToast("分配成功")
                // Reloads from page one so the assigned lead shows its new state.
                loadClients(true)
            }
        }
        mViewModel.assignService.observe(this) { success ->
            if (success) {
                CustomToast.showToast("分配成功")
                // Same reload as after assigning a signer.
                loadClients(true)
            }
        }
    }

    override fun initView() {
        // 从 arguments 中读取线索状态和来源
        arguments?.let { args ->
            val statusValue = args.getInt(ARG_STATUS, -1)
            // newInstance stores -1 when the status value is null, so -1 maps back to ALL.
            clientStatus = if (statusValue == -1) {
                ClientStatus.ALL
            } else {
                ClientStatus.fromValue(statusValue)
            }

            // Missing argument gives 0, the same as the field's default.
            leadsFrom = args.getInt(ARG_FROM, 0)

            // 从 arguments 中读取下级用户ID列表和搜索关键词
            belowUserIds = args.getStringArrayList(ARG_BELOW_USER_IDS) ?: emptyList()

            searchKey = args.getString(ARG_SEARCH_KEY)

            // 将 leadsFrom 传递给 ViewModel
            mViewModel.setFrom(leadsFrom)
        }

        // setupRecyclerView passes leadsFrom to the adapter, so it must run after the arguments
        // block above.
        setupRecyclerView()
        setupRefreshLayout()

        // 有搜索关键词时不显示排序和筛选栏
        if (searchKey.isNullOrEmpty()) {
            // The buttons are wired only here, so with a search key the sort and filter dialogs
            // can't be opened.
            setupSortFilterButtons()
        } else {
            mBinding.layoutSortFilter.visibility = View.GONE
        }
    }

    private fun setupRecyclerView() {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = clientAdapter
            // The rows open detail, assign a signer or assign a service, each through one of the
            // listeners below.
            setHasFixedSize(true)
        }

        // 设置线索点击事件
        clientAdapter.setOnClientClickListener { client ->
            openLeadDetail(client)
        }

        // 设置分配签约者
        clientAdapter.setOnAssignClickListener { client ->
            showSignerDialog(client)
        }
        // 设置分配服务者
        clientAdapter.setOnServiceClickListener { client ->
            showServiceDialog(client)
        }

        // 传递from参数到adapter
        clientAdapter.setFrom(leadsFrom)
    }

    private fun setupRefreshLayout() {
        mBinding.smartRefreshLayout.apply {
            // The header and footer are the library's classic pull indicators.
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))

            // 设置是否启用下拉刷新
            setEnableRefresh(true)

            // 设置是否启用上拉加载更多
            setEnableLoadMore(true)

            // 设置是否启用自动加载更多（到达底部时自动加载）
            setEnableAutoLoadMore(false)

            // Auto load-more is off, so a new page loads only when the user pulls the footer. Both
            // pulls reach loadClients.
            setOnRefreshListener {
                loadClients(isRefresh = true)
            }
            setOnLoadMoreListener {
                loadClients(isRefresh = false)
            }
            // Colors for the header and footer: background first, then text and arrow.
            setPrimaryColorsId(
                R.color.color_f5f5f5,
                R.color.color_333333
            )
        }
    }


    //  ==== 排序 ====

    /**
     * 构建排序选项
     */
    private fun buildSortOptions(): ArrayList<SingleSelectDialogData> {
        // 所有选项枚举
        var allSortOptions = listOf(
            SortOption.CONTACT_TIME_ASC, // 联系时间排序 (上行)
            SortOption.CONTACT_TIME_DESC, // 联系时间排序 (下行)
            SortOption.CREATE_TIME_ASC, // 创建时间排序 (上行)
            SortOption.CREATE_TIME_DESC // 创建时间排序 (下行)
        )
        // 领取时间排序 (上行) 与 (下行）
        val isNeedGetTimeSort = CrmUserManager.isSigner() ||
                leadsFrom == LeadsFromType.SUBORDINATE_LEADS.code ||
                leadsFrom == LeadsFromType.COLLABORATE_LEADS.code
        // 判断是否需要添加
        if (isNeedGetTimeSort) {
            // A signer, or the subordinate or collaborate tab, gets six options; any other case
            // gets four. Each option's id is its scene number as a string.
            allSortOptions = allSortOptions + listOf(
                SortOption.GET_TIME_ASC,
                SortOption.GET_TIME_DESC
            )
        }
        // 构建最终选项列表
        return allSortOptions.map { option ->
            SingleSelectDialogData(option.displayName, option.scene.toString())
        }.let { ArrayList(it) }
    }

    private fun onSortSelected(option: SingleSelectDialogData?, position: Int) {
        option?.let {
            // The id holds SortOption.scene as text, from buildSortOptions, so toInt gets the
            // scene back. An unknown scene leaves the sort unchanged, but the selection marks
            // below still move.
            val sceneValue = it.id.toInt()
            val sortOption = SortOption.fromScene(sceneValue)
            if (sortOption != null) {
                setSortOption(sortOption)
            }

            // 更新选中状态
            sortOptions.forEach { item ->
                item.isSelected = item.id == it.id
            }
        }
    }

    /**
     * The cached list is reused each time the dialog opens, so its marks are reset from
     * filterState first. When no sort is set, no item matches.
     */
    private fun showSortDialog() {
        // 更新排序选项的选中状态
        sortOptions.forEach { item ->
            item.isSelected = (item.id == filterState.sortOption?.scene.toString())
        }

        DialogHelper.showBottomDialog(
            SingleSelectDialog("排序", sortOptions).setCallback { data, pos ->
                onSortSelected(data, pos.toInt())
            }
        )
    }

    // 构建来源渠道选项
    private fun buildFilterOptions(): List<ClientFilterDialog.FilterOption> {
        // 签约者、下级线索、协同线索时展示来源渠道筛选，其他情况不展示
        val isNeedCluesFilter = CrmUserManager.isSigner() ||
                leadsFrom == LeadsFromType.SUBORDINATE_LEADS.code ||
                leadsFrom == LeadsFromType.COLLABORATE_LEADS.code
        // With an empty list the filter dialog offers intention levels only.
        return if (isNeedCluesFilter) {
            listOf(
                ClientFilterDialog.FilterOption(
                    "0",
                    SourceChannel.HUIKEDA.displayName
                ),
                ClientFilterDialog.FilterOption(
                    "1",
                    SourceChannel.AISHANGYING.displayName
                )
            )
        } else {
            emptyList()
        }
    }

    /**
     * Preselects the current filter by turning the enum values into the string ids the options
     * use.
     */
    private fun showFilterDialog() {
        // 使用ClientFilterDialog（支持多选）
        var dialog = ClientFilterDialog()
            .setIntentionOptions(intentionOptions)
            .setClueOptions(clueOptions)

        // 设置当前已选中的多选项
        dialog.setSelectedIntentionIds(filterState.intentionLevels.map { it.value.toString() })
            .setSelectedClueIds(filterState.sourceChannels.map { it.value.toString() })

        // Ids that fromValue doesn't recognize are dropped by mapNotNull. Active statuses are not
        // passed, so they fall back to empty and confirming clears any earlier ones.
        dialog.setOnConfirmListener { selectedIntentionIds, selectedClueIds ->
            // 转换字符串ID为对应的枚举
            val intentionLevels =
                selectedIntentionIds.mapNotNull { IntentionLevel.fromValue(it.toInt()) }
            val sourceChannels = selectedClueIds.mapNotNull { SourceChannel.fromValue(it.toInt()) }

            // 统一处理筛选、刷新列表并更新UI
            setFilterConditions(
                intentionLevels = intentionLevels,
                sourceChannels = sourceChannels
            )
        }

        // Shown as a bottom dialog; only the confirm listener changes state.
        DialogHelper.showBottomDialog(dialog)
    }


    /**
     * type = 1 asks the dialog for a service user. The lead's name, address and area are passed
     * in, and the unnamed null fills a positional parameter.
     */
    private fun showServiceDialog(client: ClientInfo) {
        AssignSignerDialog.show(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            userSearchRepository = userSearchRepository,
            companyName = client.safeName,
            storeAddress = client.safeDetailAddress,
            areaId = client.areaId,
            null,
            type = 1, // 服务者
            onConfirm = { selectedService ->
                if (selectedService != null) {
                    // Result comes back through mViewModel.assignService, which reloads the list
                    // on success.
                    requestAssignService(client, selectedService)
                } else {
                    CustomToast.showToast("未选择服务者")
                }
            },
            onCancel = {
            }
        )
    }

    /**
     * Same dialog as for services, but type = 0 selects signers.
     */
    private fun showSignerDialog(client: ClientInfo) {
        // 显示分配签约者对话框
        AssignSignerDialog.show(
            context = requireContext(),
            lifecycleOwner = viewLifecycleOwner,
            userSearchRepository = userSearchRepository,
            companyName = client.safeName,
            storeAddress = client.safeDetailAddress,
            areaId = client.areaId,
            null,
            type = 0, // 签约者
            onConfirm = { selectedSigner ->
                // 签约者选择回调
                if (selectedSigner != null) {
                    // A success from this call comes back through the assignSigner observer, which
                    // reloads the list.
                    requestAssignSigner(client, selectedSigner)
                } else {
                    CustomToast.showToast("未选择签约者")
                }
            },
            onCancel = {
            }
        )
    }

    private fun requestAssignSigner(client: ClientInfo, selectedSigner: UserInfo) {
        // Passes the selected user's id and the lead's id to the view model.
        mViewModel.assignSigner(selectedSigner.id, client.id)
    }

    private fun requestAssignService(client: ClientInfo, selectedService: UserInfo) {
        // Same pattern as requestAssignSigner, for the service role.
        mViewModel.assignService(selectedService.id, client.id)
    }

    /**
     * 打开线索详情页面
     */
    private fun openLeadDetail(client: ClientInfo) {
        // The detail page gets the source type so it can adjust to the tab.
        LeadDetailActivity.start(requireContext(), client.id, from = leadsFrom)
    }

    private fun showClients(newData: List<ClientInfo>) {
        // 判断是下拉刷新还是加载更多
        if (mViewModel.isRefreshing) {
            // The view model's isRefreshing flag picks the branch: a refresh replaces the rows, a
            // load-more appends.
            clientAdapter.submitList(newData)
        } else {
            clientAdapter.addAll(newData)
        }

        // 如果返回的数据少于每页数量，说明没有更多数据了
        val hasMore = newData.size >= 20
        // The page size is taken as 20 here. A page of 20 keeps the footer active, 7 sets
        // no-more-data, and a full refresh turns it back on. The empty state is then judged on the
        // merged list.
        mBinding.smartRefreshLayout.setNoMoreData(!hasMore)

        // 显示/隐藏空状态
        updateEmptyState(clientAdapter.items.isEmpty())
    }

    private fun showLoadError(error: String) {
        // Both indicators are closed as failed because either one may be running.
        mBinding.smartRefreshLayout.finishRefresh(false)
        mBinding.smartRefreshLayout.finishLoadMore(false)
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        // The empty view and the list swap visibility, so only one is ever shown.
        if (isEmpty) {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            mBinding.emptyView.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * 加载线索列表
     * @param isRefresh 是否刷新，true表示下拉刷新，false表示加载更多
     */
    private fun loadClients(isRefresh: Boolean) {
        // 如果是下级线索页面但belowUserIds为空，直接返回不请求数据
        if (leadsFrom == LeadsFromType.SUBORDINATE_LEADS.code && belowUserIds.isEmpty()) {
            // Closing the indicators keeps a pull from spinning forever. The page number is left
            // unchanged.
            mBinding.smartRefreshLayout.finishRefresh()
            mBinding.smartRefreshLayout.finishLoadMore()
            return
        }

        if (isRefresh) {
            // The counter moves before the request: after a refresh it is 1, and two load-more
            // pulls then ask for pages 2 and 3.
            mViewModel.pageNo = 1
        } else {
            mViewModel.pageNo++
        }

        // 构建请求参数并请求数据
        // 下级线索时 ownSide=1，其他情况不传
        val ownSide = when (leadsFrom) {
            // Only the subordinate tab sends ownSide = 1; every other tab sends null.
            LeadsFromType.SUBORDINATE_LEADS.code -> 1
            else -> null
        }
        // 构建points参数：下级线索页面需要传递选中的团队成员ID列表
        val pointsParam = when {
            leadsFrom == LeadsFromType.SUBORDINATE_LEADS.code && belowUserIds.isNotEmpty() -> belowUserIds
            else -> null
        }
        // An empty search key is sent as null rather than as "".
        val request = filterState.toClientListRequest(mViewModel.pageNo, pageSize = mViewModel.pageSize, status = clientStatus.value, belowType = ownSide, belowUserIds = pointsParam, searchKey = searchKey.takeIf { !it.isNullOrEmpty() })
        mViewModel.loadClientList(request, isRefresh)
        // 全部里面加载协同数据，为了获取`是否有协同`这个红点数据
        if (clientStatus.value == ClientStatus.ALL.value && leadsFrom == LeadsFromType.MY_LEADS.code) {
            // Refreshes the badge only for ALL on the own-leads tab, the same tab where the badge
            // observer allows it to show.
            mShareViewModel.loadCollaborateStatus()
        }
    }


    /**
     * 刷新数据
     */
    private fun reloadClients() {
        // Always starts again from page one.
        loadClients(isRefresh = true)
    }

    /**
     * 设置筛选条件（支持多选）
     */
    fun setFilterConditions(
        intentionLevels: List<IntentionLevel> = emptyList(),
        sourceChannels: List<SourceChannel> = emptyList(),
        activeStatuses: List<ActiveStatus> = emptyList()
    ) {
        // 更新筛选状态
        filterState.intentionLevels = intentionLevels
        // All three lists are replaced as a set, so any list left out by the caller is cleared.
        filterState.sourceChannels = sourceChannels
        filterState.activeStatuses = activeStatuses

        // 刷新列表
        reloadClients()

        // 更新筛选UI
        updateFilterUi()
    }

    /**
     * 获取筛选详情文本
     */
    fun getFilterDetails(): String {
        // For example, one intention level plus a sort joins to "意向等级: X | 排序: Y". With no filter
        // and no sort it returns "无筛选条件".
        val details = mutableListOf<String>()

        if (filterState.intentionLevels.isNotEmpty()) {
            details.add("意向等级: ${filterState.intentionLevels.joinToString(", ") { it.displayName }}")
        }

        if (filterState.sourceChannels.isNotEmpty()) {
            details.add("来源渠道: ${filterState.sourceChannels.joinToString(", ") { it.displayName }}")
        }

        if (filterState.activeStatuses.isNotEmpty()) {
            details.add("活跃状态: ${filterState.activeStatuses.joinToString(", ") { it.displayName }}")
        }

        if (filterState.sortOption != null) {
            // The !! relies on the null check just above, on the same field.
            details.add("排序: ${filterState.sortOption!!.displayName}")
        }

        return if (details.isNotEmpty()) {
            details.joinToString(" | ")
        } else {
            "无筛选条件"
        }
    }



    /**
     * 设置排序选项
     */
    fun setSortOption(sortOption: SortOption) {
        // Order matters: the state is stored before the reload so the request uses the new sort,
        // then the label is redrawn.
        filterState.sortOption = sortOption
        reloadClients() // 刷新列表
        updateSortUi()
    }

    /**
     * 初始化排序和筛选按钮
     */
    private fun setupSortFilterButtons() {
        // singleClick is the project's click wrapper for these views.
        mBinding.tvSort.singleClick { showSortDialog() }
        mBinding.tvFilter.singleClick { showFilterDialog() }
        mBinding.notificationLayout.singleClick { // 点击通知栏，跳转到协同通知页面
            // Opens the collaboration notification screen from the badge.
            startActivity(Intent(activity, CollaborationNotificationActivity::class.java))
        }
        // 初始化UI显示
        refreshSortFilterUi()
    }

    /**
     * 刷新排序和筛选UI
     */
    private fun refreshSortFilterUi() {
        // Called once at setup so the bar matches the default CREATE_TIME_DESC sort.
        updateSortUi()
        updateFilterUi()
    }

    private fun updateFilterUi() {
        // filterState supplies both the label text and whether to use the active color.
        val filterText = filterState.getFilterDisplayText()
        val hasFilter = filterState.hasFilterCondition()
        mBinding.tvFilter.text = filterText
        // Coloring is skipped when the fragment has no context.
        context?.let { ctx ->
            val color = if (hasFilter) ContextCompat.getColor(ctx, R.color.color_002bc7)
            else ContextCompat.getColor(ctx, R.color.text_666666)
            mBinding.tvFilter.setTextColor(color)
            // 为 TextView 的 compound drawable 设置颜色
            val colorStateList = ColorStateList.valueOf(color)
            // The compound drawables are tinted with the same color as the text.
            TextViewCompat.setCompoundDrawableTintList(mBinding.tvFilter, colorStateList)
        }
    }

    private fun updateSortUi() {
        val sortText = filterState.getSortDisplayText()
        val hasSort = filterState.hasSortCondition()
        // Same highlighting as the filter label, driven by hasSortCondition.
        mBinding.tvSort.text = sortText
        context?.let { ctx ->
            val color = if (hasSort) ContextCompat.getColor(ctx, R.color.color_002bc7)
            else ContextCompat.getColor(ctx, R.color.text_666666)
            mBinding.tvSort.setTextColor(color)
            // 为 TextView 的 compound drawable 设置颜色
            val colorStateList = ColorStateList.valueOf(color)
            TextViewCompat.setCompoundDrawableTintList(mBinding.tvSort, colorStateList)
        }
    }

    /**
     * 刷新数据
     */
    fun triggerRefresh() {
        // Starts the header animation. Through the refresh listener this reaches
        // loadClients(true).
        mBinding.smartRefreshLayout.autoRefresh()
    }

    /**
     * Loads only when the adapter holds no rows, so a list already filled is not fetched again.
     */
    override fun onCurrent() {
        // 如果列表为空，自动刷新数据
        if (clientAdapter.items.isEmpty()) {
            // A refresh, so the request starts at page one.
            loadClients(true)
        } else {
            // 如果列表有数据，只更新空状态显示
            updateEmptyState(clientAdapter.items.isEmpty())
        }
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and initView.
         */
        const val ARG_STATUS = "client_status"
        const val ARG_FROM = "from"
        const val ARG_BELOW_USER_IDS = "below_user_ids"
        const val ARG_SEARCH_KEY = "search_key"

        /**
         * Factory that writes the arguments read in initView.
         */
        fun newInstance(
            status: ClientStatus,
            from: Int,
            belowUserIds: List<String>? = null,
            searchKey: String? = null
        ): MyLeadsListFragment {
            val fragment = MyLeadsListFragment()
            val args = Bundle().apply {
                // A null status value is written as -1, which initView turns into ALL.
                putInt(ARG_STATUS, status.value?: -1)
                putInt(ARG_FROM, from)
                // Null ids or key are not written at all, so initView falls back to an empty list
                // or null.
                belowUserIds?.let { ids ->
                    putStringArrayList(ARG_BELOW_USER_IDS, ArrayList(ids))
                }
                searchKey?.let { key ->
                    putString(ARG_SEARCH_KEY, key)
                }
            }
            // Arguments are set before the fragment is returned, so initView can read them.
            fragment.arguments = args
            return fragment
        }
    }
}
