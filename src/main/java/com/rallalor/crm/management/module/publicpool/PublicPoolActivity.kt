/*
 * Shows the public-pool client list with pull-to-refresh, paging, keyword search, a source-channel
 * filter, and claim and assign actions. User actions become ViewModel calls: searchClients,
 * updateFilter, refreshData, loadMoreData, claimClient and assignSigner. The ViewModel's LiveData
 * streams come back through the observers registered in observeViewModel. Those observers refill
 * the adapter, toggle the empty view, end the refresh or load-more animation and show toasts. A
 * single searchJob is shared by the debounced and immediate search paths, so only the newest
 * keyword reaches the ViewModel.
 */
package com.rallalor.crm.management.module.publicpool

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.BaseVMActivity
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.base.utils.UIUtils
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.dialog.SingleSelectDialog
import com.rallalor.base.widget.dialog.SingleSelectDialogData
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ActivityPublicPoolBinding
import com.rallalor.crm.management.module.client.dialog.AssignSignerDialog
import com.rallalor.crm.management.module.client.model.ClientFilterState
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.client.model.SourceChannel
import com.rallalor.crm.management.module.client.model.UserInfo
import com.rallalor.crm.management.module.client.repository.UserSearchRepository
import com.rallalor.crm.management.module.leaddetail.LeadDetailActivity
import com.rallalor.crm.management.module.publicpool.adapter.PublicPoolAdapter
import com.rallalor.crm.management.module.publicpool.dialog.PublicPoolRuleDialog
import com.rallalor.crm.management.module.publicpool.vm.PublicPoolViewModel
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.view.dialog.AppMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 公海池主页面
 */
@AndroidEntryPoint
class PublicPoolActivity : Hilt_PublicPoolActivity<ActivityPublicPoolBinding, PublicPoolViewModel>() {

    /**
     * Used only in showAssignDialog, where it is handed to AssignSignerDialog.
     */
    @Inject
    lateinit var userSearchRepository: UserSearchRepository

    /**
     * Assigned in setupRecyclerView. onClientListChanged reads it, so a list emission before that
     * setup would throw UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: PublicPoolAdapter
    override val mViewModel: PublicPoolViewModel by viewModels()
    /**
     * The pending debounced search. Each keystroke and each explicit search cancels it, so at most
     * one delayed search is alive.
     */
    private var searchJob: Job? = null
    /**
     * Quiet period in milliseconds that typing must pause for before a search is sent.
     */
    private val searchDelayMs = 500L

    /**
     * Filter options whose ids map through toSourceChannel. onSourceChannelSelected rewrites
     * isSelected in place, so the list passed to the next dialog carries the last choice;
     * initially "全部" is the selected entry.
     */
    val sourceChannels = arrayListOf(
        SingleSelectDialogData("全部", "-1", true),
        SingleSelectDialogData("慧客达", "0"),
        SingleSelectDialogData("爱商营", "1"),
    )

    override fun createVB(): ActivityPublicPoolBinding {
        return ActivityPublicPoolBinding.inflate(layoutInflater)
    }

    override fun initData() {
        mViewModel.initData()
    }

    override fun initObserve() {
        observeViewModel()
    }

    override fun initView() {
        setupViews()
    }

    /**
     * The rule dialog shows fixed text, and its confirm callback is empty, so dismissing it
     * changes no state.
     */
    private fun setupViews() {
        setupTitleBar()
        setupRecyclerView()
        setupSmartRefreshLayout()
        setupSearchListeners()
        mBinding.tvRule.singleClick {
            DialogHelper.showCustomDialog(
                PublicPoolRuleDialog(
                    "公海池规则",
                    "1、签约者仅可查看/认领自己责任区域内的公客\n2、客户掉公后，原签约者24小时内不可认领（含主动丢公和被动掉公）\n3、签约者线索池数量达到上限后，不可再认领公池客户",
                    "我知道了"
                ) {
                }
            )
        }
    }

    private fun setupTitleBar() {
        mBinding.titleBar.onLeftClickListener = {
            onBackClick()
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun setupRecyclerView() {
        mAdapter = PublicPoolAdapter(
            onItemClick = ::onClientItemClick,
            onClaimClick = ::onClaimClick,
            onAssignClick = ::onAssignClick
        )

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PublicPoolActivity)
            adapter = this@PublicPoolActivity.mAdapter
            // The item count still changes through submitList; this flag only tells RecyclerView
            // that its own size does not depend on the adapter contents.
            setHasFixedSize(true)
        }
    }

    private fun setupSmartRefreshLayout() {
        mBinding.smartRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(this@PublicPoolActivity))
            setRefreshFooter(ClassicsFooter(this@PublicPoolActivity))
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // With auto load-more off, the next page is requested only when the user pulls up past
            // the footer.
            setEnableAutoLoadMore(false)

            setOnRefreshListener(::onRefreshAction)
            setOnLoadMoreListener(::onLoadMoreAction)

            setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_333333)
        }
    }

    /**
     * The layout argument is unused. The animation is ended later by onLoadingChanged or
     * showErrorMessage, not here.
     */
    private fun onRefreshAction(refreshLayout: RefreshLayout) {
        mViewModel.refreshData()
    }

    private fun onLoadMoreAction(refreshLayout: RefreshLayout) {
        mViewModel.loadMoreData()
    }

    private fun setupSearchListeners() {
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty keyword, and that is still searched, so
                // clearing the box reruns the search with "".
                val keyword = s?.toString()?.trim() ?: ""
                debouncedSearch(keyword)
            }
        })

        mBinding.etSearch.setOnEditorActionListener(::onSearchEditorAction)
        mBinding.tvFilter.setOnClickListener(::onFilterClick)
    }

    /**
     * Only the IME search action is consumed. Any other action returns false so the default editor
     * handling still runs.
     */
    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val keyword = mBinding.etSearch.text.toString().trim()
            searchNow(keyword)
            KeyboardUtils.hideSoftInput(mBinding.etSearch)
            return true
        }
        return false
    }

    private fun onFilterClick(view: View) {
        showSourceChannelDialog()
    }

    /**
     * Every observer is tied to this activity's lifecycle, so no callbacks arrive after it is
     * destroyed.
     */
    private fun observeViewModel() {
        mViewModel.clientList.observe(this, ::onClientListChanged)
        mViewModel.isLoading.observe(this, ::onLoadingChanged)
        mViewModel.hasMoreData.observe(this, ::onHasMoreChanged)
        mViewModel.errorMessage.observe(this, ::onErrorMessageChanged)
        mViewModel.assignSigner.observe(this, ::onAssignSignerResult)
    }

    private fun onClientListChanged(clientList: List<ClientInfo>) {
        mAdapter.submitList(clientList)
        updateEmptyState(clientList.isEmpty())
    }

    /**
     * Both finish calls run whenever loading ends, because the code does not track whether a
     * refresh or a load-more started it.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        if (!isLoading) {
            mBinding.smartRefreshLayout.finishRefresh()
            mBinding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * The footer's no-more-data state is the inverse of the ViewModel flag, and load-more stays
     * blocked until hasMore turns true again.
     */
    private fun onHasMoreChanged(hasMore: Boolean) {
        val noMoreData = !hasMore
        mBinding.smartRefreshLayout.setNoMoreData(noMoreData)
    }

    /**
     * An empty string is ignored, which lets the ViewModel clear its error without a toast.
     */
    private fun onErrorMessageChanged(error: String) {
        if (error.isNotEmpty()) {
            showErrorMessage(error)
        }
    }

    /**
     * A null result is skipped. On success the list is refreshed so the assigned client's new
     * state is loaded; on failure the ViewModel's message is shown.
     */
    private fun onAssignSignerResult(result: Pair<Boolean, String>?) {
        result?.let { (success, message) ->
            when {
                success -> {
                    CustomToast.showToast("分配签约者成功")
                    mViewModel.refreshData()
                }
                else -> CustomToast.showToast(message)
            }
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            mBinding.emptyView.visibility = android.view.View.VISIBLE
            mBinding.recyclerView.visibility = android.view.View.GONE
        } else {
            mBinding.emptyView.visibility = android.view.View.GONE
            mBinding.recyclerView.visibility = android.view.View.VISIBLE
        }
    }

    private fun onClientItemClick(client: ClientInfo) {
        LeadDetailActivity.start(this, client.id, -1)
    }

    private fun onClaimClick(client: ClientInfo) {
        showClaimDialog(client)
    }

    private fun onAssignClick(client: ClientInfo) {
        showAssignDialog(client)
    }

    /**
     * Typing "a" then "b" within 500 ms cancels the job for "a", so only "ab" is searched 500 ms
     * after the last key. lifecycleScope also cancels the pending job when the activity is
     * destroyed.
     */
    private fun debouncedSearch(keyword: String) {
        searchJob?.cancel()

        searchJob = lifecycleScope.launch {
            delay(searchDelayMs)
            mViewModel.searchClients(keyword)
        }
    }

    /**
     * Cancelling first stops a pending debounced job from repeating this same search half a second
     * later.
     */
    private fun searchNow(keyword: String) {
        searchJob?.cancel()
        mViewModel.searchClients(keyword)
    }

    /**
     * autoRefresh animates the header and fires the refresh listener, which ends in refreshData.
     */
    fun triggerRefresh() {
        mBinding.smartRefreshLayout.autoRefresh()
    }

    private fun showClaimDialog(client: ClientInfo) {
        val dialog = AppMessageDialog(
            title = "提示",
            message = "您确认要认领该客户吗？",
            cancelText = "取消",
            confirmText = "确定",
            onCancel = ::onClaimCancelled,
            onConfirm = { onClaimConfirmed(client) }
        )

        // Converts 80 dp to pixels with the system display metrics. At density 3 that is 240 px,
        // so on a 1080 px screen the dialog is 840 px wide.
        val dialogMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            80f,
            Resources.getSystem().displayMetrics
        ).toInt()

        DialogHelper.showCustomDialog(
            dialog,
            UIUtils.getScreenWidth() - dialogMargin
        )
    }

    /**
     * Cancelling a claim needs no action; the dialog simply closes.
     */
    private fun onClaimCancelled() {
    }

    /**
     * Only the client id is sent; the outcome arrives through the ViewModel's LiveData.
     */
    private fun onClaimConfirmed(client: ClientInfo) {
        mViewModel.claimClient(client.id)
    }

    /**
     * The dialog shows the client's name and address and receives its areaId; type is passed as 0.
     */
    private fun showAssignDialog(client: ClientInfo) {
        AssignSignerDialog.show(
            context = this,
            lifecycleOwner = this,
            userSearchRepository = userSearchRepository,
            companyName = client.safeName,
            storeAddress = client.safeDetailAddress,
            areaId = client.areaId,
            type = 0,
            onConfirm = { selectedUser -> onSignerSelected(client, selectedUser) },
            onCancel = { onAssignCancelled() }
        )
    }

    /**
     * A null selection produces a toast and sends no request.
     */
    private fun onSignerSelected(client: ClientInfo, selectedUser: UserInfo?) {
        if (selectedUser != null) {
            assignSigner(client, selectedUser)
        } else {
            CustomToast.showToast("未选择签约者")
        }
    }

    private fun onAssignCancelled() {
    }

    private fun showSourceChannelDialog() {
        val bottomDialog = SingleSelectDialog(
            title = "选择来源渠道",
            data = sourceChannels
        ).setCallback(::onSourceChannelSelected)
        DialogHelper.showBottomDialog(bottomDialog)
    }

    /**
     * Picking "爱商营" (id "1") gives AISHANGYING and a filter with that single channel, while "全部"
     * (id "-1") gives null and an empty channel list. When no filter exists yet, a default
     * ClientFilterState is used, and copy keeps its other fields. A null channel changes nothing,
     * and position is unused.
     */
    private fun onSourceChannelSelected(channel: SingleSelectDialogData?, position: Int) {
        channel?.let {
            sourceChannels.forEach { filterState ->
                filterState.isSelected = filterState.id == channel.id
            }
            val currentFilter = mViewModel.currentFilter ?: ClientFilterState()
            val sourceChannel = it.id.toSourceChannel()
            val updatedFilter = currentFilter.copy(
                sourceChannels = if (sourceChannel != null) listOf(sourceChannel) else emptyList(),
            )
            mBinding.tvFilter.text = channel.name
            mViewModel.updateFilter(updatedFilter)
        }
    }

    private fun assignSigner(client: ClientInfo, selectedUser: UserInfo) {
        mViewModel.assignSigner(selectedUser.id, client.id)
    }

    /**
     * Passing false to both finish calls ends the animations as failed, whichever of them was
     * running.
     */
    private fun showErrorMessage(error: String) {
        showError(error)
        mBinding.smartRefreshLayout.finishRefresh(false)
        mBinding.smartRefreshLayout.finishLoadMore(false)
    }

    /**
     * Matches the ids in sourceChannels; any other id, including "-1", maps to null.
     */
    private fun String.toSourceChannel(): SourceChannel? {
        return when (this) {
            "0" -> SourceChannel.HUIKEDA
            "1" -> SourceChannel.AISHANGYING
            else -> null
        }
    }

    companion object {
        /**
         * Launches with no extras, so the screen needs no arguments from its caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, PublicPoolActivity::class.java)
            context.startActivity(intent)
        }
    }
}
