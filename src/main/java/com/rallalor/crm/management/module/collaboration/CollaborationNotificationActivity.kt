/*
 * Shows collaboration notifications in a pull-to-refresh list and lets the user accept or reject
 * each one. Observers set up in initObserve send uiState to renderUiState, which switches between
 * the progress bar, the list and the empty layout, then closes any running header or footer
 * animation. Action results become toasts and are then reset. Pull and load-more gestures call
 * refresh and loadMore on the view model, and adapter button taps go through
 * handleCollaborationAction. renderUiState reads the lateinit adapter, so setupRecyclerView must
 * assign it before a Success or Empty state arrives.
 */
package com.rallalor.crm.management.module.collaboration

import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ActivityCollaborationNotificationBinding
import com.rallalor.crm.management.module.collaboration.adapter.CollaborationNotificationAdapter
import com.rallalor.crm.management.module.collaboration.model.CollaborationActionState
import com.rallalor.crm.management.module.collaboration.model.CollaborationNotificationItem
import com.rallalor.crm.management.module.collaboration.model.CollaborationUiState
import com.rallalor.crm.management.module.collaboration.vm.CollaborationViewModel
import com.rallalor.crm.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollaborationNotificationActivity :
    Hilt_CollaborationNotificationActivity<ActivityCollaborationNotificationBinding, CollaborationViewModel>() {

    override val mViewModel: CollaborationViewModel by viewModels()

    lateinit var adapter: CollaborationNotificationAdapter

    override fun createVB(): ActivityCollaborationNotificationBinding {
        return ActivityCollaborationNotificationBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        mViewModel.uiState.observe(this) { state -> renderUiState(state) }
        mViewModel.actionState.observe(this) { state -> handleActionState(state) }
        mViewModel.pendingCount.observe(this) { count -> updatePendingCount(count) }
        // When hasMore is false, the footer is marked as having no more data, so load-more stops
        // firing until hasMore becomes true again.
        mViewModel.hasMore.observe(this) { hasMore ->
            mBinding.smartRefreshLayout.setNoMoreData(!hasMore)
        }
    }

    override fun initView() {
        setupRecyclerView()
        setupRefreshLayout()
    }

    override fun initData() {}

    private fun setupRecyclerView() {
        // Both callbacks pass the tapped item straight to the view model.
        adapter = CollaborationNotificationAdapter(
            onAcceptClick = { notification ->
                acceptCollaboration(notification)
            },
            onRejectClick = { notification ->
                rejectCollaboration(notification)
            }
        )

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.setHasFixedSize(true)
    }

    private fun setupRefreshLayout() {
        mBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        mBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        mBinding.smartRefreshLayout.setEnableRefresh(true)
        mBinding.smartRefreshLayout.setEnableLoadMore(true)
        // With auto load-more off, loadMore runs only when the user pulls up past the end of the
        // list, not when they merely scroll near it.
        mBinding.smartRefreshLayout.setEnableAutoLoadMore(false)
        mBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.refresh()
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        mBinding.smartRefreshLayout.setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_333333)
    }

    /**
     * A null collaborateRate is sent as ratio 0. Accept and reject differ only in isAccept.
     */
    private fun acceptCollaboration(notification: CollaborationNotificationItem) {
        mViewModel.handleCollaborationAction(
            customerId = notification.id,
            isAccept = true,
            ratio = notification.collaborateRate ?: 0
        )
    }

    private fun rejectCollaboration(notification: CollaborationNotificationItem) {
        mViewModel.handleCollaborationAction(
            customerId = notification.id,
            isAccept = false,
            ratio = notification.collaborateRate ?: 0
        )
    }

    private fun renderUiState(state: CollaborationUiState) {
        when (state) {
            is CollaborationUiState.Loading -> {
                // The full-screen progress bar appears only for loads not started by a gesture.
                // During a pull or load-more, the header or footer already shows progress, and
                // hiding the list would make it jump.
                if (!mBinding.smartRefreshLayout.isRefreshing && !mBinding.smartRefreshLayout.isLoading) {
                    showLoadingState()
                }
            }

            is CollaborationUiState.Success -> {
                showContentView()
                // A Success with an empty list still ends on the empty layout: updateEmptyState
                // then hides the list that showContentView just made visible.
                adapter.submitList(state.data)
                updateEmptyState(state.data.isEmpty())
            }

            is CollaborationUiState.Empty -> {
                showContentView()
                showEmptyState()
                // Clearing the adapter keeps rows from earlier data from staying behind the empty
                // layout.
                adapter.submitList(emptyList())
            }

            is CollaborationUiState.Error -> {
                showContentView()
                showErrorState(state.message)
                CustomToast.showToast(state.message)
                // Passing false marks the refresh or load-more as failed. The return skips the
                // successful finish calls below, so each finish runs once per state.
                mBinding.smartRefreshLayout.finishRefresh(false)
                mBinding.smartRefreshLayout.finishLoadMore(false)
                return
            }
        }

        // Every state except Error reaches these calls, which close any running header or footer
        // animation as successful.
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
    }

    private fun handleActionState(state: CollaborationActionState) {
        when (state) {
            is CollaborationActionState.Success -> {
                CustomToast.showToast(state.message)
                // The action state is reset after each toast so the same result is not shown twice
                // when LiveData re-delivers its latest value to a new observer.
                mViewModel.resetActionState()
            }

            is CollaborationActionState.Error -> {
                CustomToast.showToast(state.message)
                mViewModel.resetActionState()
            }
        }
    }

    private fun updatePendingCount(count: Int) {
        // 暂不展示待处理数量。
    }

    /**
     * Each show helper sets all three views, so whichever runs last decides what is visible.
     */
    private fun showLoadingState() {
        mBinding.progressBar.isVisible = true
        mBinding.layoutEmpty.root.isVisible = false
        mBinding.recyclerView.isVisible = false
    }

    private fun showContentView() {
        mBinding.progressBar.isVisible = false
        mBinding.layoutEmpty.root.isVisible = false
        mBinding.recyclerView.isVisible = true
    }

    private fun showEmptyState() {
        mBinding.progressBar.isVisible = false
        mBinding.recyclerView.isVisible = false
        mBinding.layoutEmpty.root.isVisible = true
        mBinding.layoutEmpty.tvEmptyTitle.text = getString(R.string.collaboration_notification_empty_title)
        mBinding.layoutEmpty.tvEmptyDesc.text = getString(R.string.collaboration_notification_empty_desc)
    }

    /**
     * Leaves all three views hidden. renderUiState shows the message as a toast.
     */
    private fun showErrorState(message: String) {
        mBinding.progressBar.isVisible = false
        mBinding.layoutEmpty.root.isVisible = false
        mBinding.recyclerView.isVisible = false
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            showEmptyState()
        }
    }
}
