/*
 * Bottom-sheet picker that lets the user choose one client from a paged, searchable list fetched
 * through CreateWorkOrderViewModel. onBind wires the list, a scroll listener that requests the
 * next page near the end, a debounced search box and the close button, then starts the first load.
 * Each load is tagged with a generation number so only the newest request's callbacks touch paging
 * state and the adapter. Refreshes replace the list while page loads append to it. Tapping a
 * client passes it to onConfirm and dismisses the dialog.
 */
package com.rallalor.crm.management.module.workorder.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.singleClick
import com.rallalor.crm.management.databinding.DialogSelectClientBinding
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.workorder.adapter.SelectClientAdapter
import com.rallalor.crm.management.module.workorder.vm.CreateWorkOrderViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 选择客户弹窗（单选）
 */
class SelectClientDialog(
    private val context: Context,
    private val viewModel: CreateWorkOrderViewModel,
    private val onConfirm: (ClientInfo) -> Unit
) : OnBindingView<BottomDialog, DialogSelectClientBinding>() {

    private val adapter = SelectClientAdapter()
    /**
     * Kept so the async load callbacks can update the empty state; stays null if onBind received
     * no binding.
     */
    private var binding: DialogSelectClientBinding? = null

    // 分页相关
    private var page = 1
    private val pageSize = 20
    private var isLoading = false
    /**
     * Becomes false once a page returns fewer than pageSize items, which stops further
     * scroll-triggered loads.
     */
    private var hasMore = true
    private var currentKeyword = ""
    private var searchJob: Job? = null
    /**
     * Incremented on every load; callbacks compare it with the value they captured, so responses
     * from superseded requests are dropped.
     */
    private var loadGeneration = 0

    override fun onBind(dialog: BottomDialog?, v: View?, binding: DialogSelectClientBinding?) {
        dialog?.setAllowInterceptTouch(false)
        this.binding = binding
        if (binding == null) return
        // Read once at bind time to highlight the previous choice.
        val selectedCustomer = viewModel.selectedCustomer.value

        // 设置RecyclerView（单选）
        val layoutManager = LinearLayoutManager(context)
        binding.rvClients.layoutManager = layoutManager
        binding.rvClients.adapter = adapter

        // 设置初始选中的客户
        if (selectedCustomer != null) {
            adapter.setSelectedClientId(selectedCustomer.id)
        }

        // 设置滚动监听（分页加载）
        binding.rvClients.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolls can request more pages.
                if (dy > 0 && !isLoading && hasMore) {
                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                    // With 20 items loaded, the load starts once item index 17 is visible, since
                    // 17 >= 20 - 3.
                    if (lastVisibleItemPosition >= totalItemCount - 3) {
                        // The page is advanced before the request; the error path rolls it back.
                        page++
                        loadClients(isRefresh = false)
                    }
                }
            }
        })

        // 设置点击事件（单选时点击立即关闭）
        adapter.setOnClientClickListener { client ->
            onClientSelected(dialog, client)
        }

        // 设置搜索监听
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A blank search is later sent as null rather than an empty string.
                currentKeyword = s?.toString()?.trim() ?: ""
                searchJob?.cancel()
                // Cancelling the pending job gives a 500 ms debounce, so only the last keystroke
                // in a burst triggers a refresh; the job runs in the view model's scope, not the
                // dialog's.
                searchJob = viewModel.viewModelScope.launch {
                    delay(500)
                    // A new keyword restarts paging from the first page.
                    page = 1
                    hasMore = true
                    loadClients(isRefresh = true)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // 关闭按钮
        binding.imageClose.singleClick {
            dialog?.dismiss()
        }

        // 首次加载数据
        loadClients(isRefresh = true)
    }

    /**
     * 客户选择完成（单选）
     */
    private fun onClientSelected(dialog: BottomDialog?, client: ClientInfo) {
        // 保存选中的客户
        selectedClient = client

        // 回调通知
        onConfirm(client)

        // 关闭弹窗
        dialog?.dismiss()
    }

    private var selectedClient: ClientInfo? = null

    /**
     * 加载客户列表
     */
    private fun loadClients(isRefresh: Boolean) {
        // A page load made while loading is ignored; a refresh supersedes the running request.
        if (isLoading && !isRefresh) return

        isLoading = true
        // A refresh can run while an older request is in flight; bumping the generation turns that
        // older request's callbacks into no-ops.
        val generation = ++loadGeneration
        val keyword = if (currentKeyword.isNotEmpty()) currentKeyword else null

        viewModel.loadClientList(
            pageNo = page,
            pageSize = pageSize,
            searchKey = keyword,
            onSuccess = { clientList ->
                if (generation == loadGeneration) onClientListLoaded(isRefresh, clientList)
            },
            onError = { error ->
                if (generation == loadGeneration) {
                    // Undoes the scroll listener's increment so the next scroll retries the same
                    // page.
                    if (!isRefresh) page--
                    onLoadError(error)
                }
            }
        )
    }

    /**
     * 客户列表加载成功
     */
    private fun onClientListLoaded(
        isRefresh: Boolean,
        clientList: List<ClientInfo>
    ) {
        isLoading = false
        // For example, with pageSize 20, a 20-item page keeps hasMore true while 13 items sets it
        // false; a full final page costs one extra request that returns empty.
        hasMore = clientList.size >= pageSize

        if (isRefresh) {
            adapter.submitList(clientList)
            // The empty state is only recalculated on refresh, so appended pages never toggle it.
            binding?.let { updateEmptyState(it, clientList.isEmpty()) }
        } else {
            adapter.addAll(clientList)
        }
    }

    /**
     * 加载失败
     */
    private fun onLoadError(error: Exception) {
        // Clearing the flag lets the next scroll retry; the error is only printed, not shown to
        // the user.
        isLoading = false
        error.printStackTrace()
    }

    /**
     * 更新空状态显示
     */
    private fun updateEmptyState(binding: DialogSelectClientBinding, isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyView.visibility = View.VISIBLE
            binding.rvClients.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.rvClients.visibility = View.VISIBLE
        }
    }

    companion object {
        fun show(context: Context, viewModel: CreateWorkOrderViewModel, onConfirm: (ClientInfo) -> Unit) {
            // Each call builds a new instance, so paging and search state start fresh every time
            // the dialog opens.
            BottomDialog.show(SelectClientDialog(context, viewModel, onConfirm))
        }
    }
}
