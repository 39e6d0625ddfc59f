/*
 * Shows a searchable, filterable, paged list of leads, lets the user pick one, and then starts a
 * signing step for it before handing off to a Flutter page. initData asks the view model to load
 * leads, seeded with an optional lead id from the launching intent. initView wires up the search
 * box, the near-bottom paging trigger, the filter dialog and a debounced confirm button.
 * observeViewModel pushes the view model's LiveData into the adapter, the confirm button and the
 * filter label. Confirm shows a WaitDialog and calls initSignProgress; the initSignProgress
 * observer then either opens the Flutter page and finishes after 800 ms, or dismisses the dialog.
 */
package com.rallalor.crm.management.module.contract

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.dialog.SingleSelectDialog
import com.rallalor.base.widget.dialog.SingleSelectDialogData
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ActivitySelectLeadBinding
import com.rallalor.crm.management.module.client.model.ClientInfo
import com.rallalor.crm.management.module.contract.adapter.SelectLeadAdapter
import com.rallalor.crm.management.module.contract.vm.SelectLeadViewModel
import com.rallalor.crm.management.module.flutter.FlutterBridgeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 线索选择页面
 */
@AndroidEntryPoint
class SelectLeadActivity :
    Hilt_SelectLeadActivity<ActivitySelectLeadBinding, SelectLeadViewModel>() {

    private val viewModel: SelectLeadViewModel by viewModels()

    /**
     * Assigned only in initView; submitLeads and applySelectedLead read it, so any observer
     * callback that fires before initView runs would throw UninitializedPropertyAccessException.
     */
    private lateinit var leadAdapter: SelectLeadAdapter

    companion object {
        const val RESULT_SELECTED_LEAD = "selected_lead"

        /**
         * The id goes under the key "selected_lead_id", which initData reads back; a null id
         * leaves getStringExtra returning null there.
         */
        fun start(context: Context, selectedLeadId: String? = null) {
            val intent = Intent(context, SelectLeadActivity::class.java)
            intent.putExtra("selected_lead_id", selectedLeadId)
            context.startActivity(intent)
        }
    }

    override fun createVB() = ActivitySelectLeadBinding.inflate(layoutInflater)

    override val mViewModel: SelectLeadViewModel
        get() = viewModel

    override fun initData() {

        // 获取传入的线索ID
        val selectedLeadId = intent.getStringExtra("selected_lead_id")

        // 加载线索数据
        viewModel.loadLeads(selectedLeadId)
    }

    override fun initObserve() {
        observeViewModel()
    }

    override fun initView() {

        // 设置搜索功能
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            handleSearchAction(actionId)
        }

        // Fires a search after every edit, including when the box is cleared, which sends an empty
        // query; the IME search action in handleSearchAction repeats the same trimmed query.
        mBinding.etSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                val query = s?.toString()?.trim() ?: ""
                viewModel.searchLeads(query)
            }
        })

        // 设置线索列表
        leadAdapter = SelectLeadAdapter { lead ->
            onLeadSelected(lead)
        }

        // 设置 RecyclerView
        val layoutManager = LinearLayoutManager(this)
        mBinding.rvLeads.apply {
            this.layoutManager = layoutManager
            adapter = leadAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Paging is checked only on downward scrolls and only when no page is loading
                    // and the view model reports more data; a null isLoadingMore counts as not
                    // loading.
                    if (dy > 0) { // 向下滚动
                        val visibleItemCount = layoutManager.childCount
                        val totalItemCount = layoutManager.itemCount
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                        if (viewModel.isLoadingMore?.value != true && viewModel.hasMoreData()) {
                            // Loads the next page once the last visible row is within 3 of the
                            // end, e.g. 10 visible from position 37 of 50 items gives 47 >= 47, so
                            // it loads.
                            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount - 3) {
                                viewModel.loadMoreLeads()
                            }
                        }
                    }
                }
            })
        }

        // 设置筛选功能
        mBinding.tvFilter.setOnClickListener {
            onFilterClick(it)
        }


        // 设置确认按钮（800ms 内防重复点击）
        mBinding.btnConfirm.setOnClickListener {
            val curTime = System.currentTimeMillis()
            val preTime = it.lastClickTime
            // Ignores clicks that come 800 ms or less after the stored click time, e.g. a click at
            // 1500 after one at 1000 differs by 500 and is dropped; Checkable views skip this
            // check.
            if ((curTime - preTime) > 800L || it is Checkable) {
                it.lastClickTime = curTime

                WaitDialog.show("提交中...")

                // Here `it` is the selected lead, not the clicked view; with no selection the wait
                // dialog shown above is closed again and a toast asks the user to pick one.
                viewModel.getCurrentSelectedLead()?.let {
                    viewModel.initSignProgress(it.id)
                } ?: run {
                    WaitDialog.dismiss()
                    CustomToast.showToast("请选择一个线索")
                }
            }

        }
    }

    private fun handleSearchAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val query = mBinding.etSearch.text.toString().trim()
            viewModel.searchLeads(query)
            return true
        }
        return false
    }

    private fun onLeadSelected(lead: ClientInfo) {
        viewModel.selectLead(lead)
    }

    private fun onFilterClick(view: View) {
        showFilterDialog()
    }

    private fun observeViewModel() {
        viewModel.apply {
            leadList.observe(this@SelectLeadActivity) { list ->
                submitLeads(list)
            }

            selectedLead.observe(this@SelectLeadActivity) { selected ->
                applySelectedLead(selected)
            }

            isLoading.observe(this@SelectLeadActivity) { loading ->
                onLoadingChanged(loading)
            }

            isLoadingMore.observe(this@SelectLeadActivity) { loadingMore ->
                onLoadingMoreChanged(loadingMore)
            }

            errorMessage.observe(this@SelectLeadActivity) { error ->
                showError(error)
            }

            filterText.observe(this@SelectLeadActivity) { text ->
                updateFilterText(text)
            }

            // 监听initSignProgress的更新
            initSignProgress.observe(this@SelectLeadActivity) {
                handleInitSignProgress(it)
            }
        }
    }

    /**
     * 处理initSignProgress的更新
     */
    private fun handleInitSignProgress(initSignProgress: Boolean) {
        // True means the signing step succeeded, so the Flutter page opens with the selected
        // lead's id as a string, or "" when there is no selection; false only closes the wait
        // dialog that confirm opened.
        if (initSignProgress) {
            val model = viewModel.selectedLead.value
            FlutterBridgeActivity.startFlutterPage(this, model?.id?.toString() ?: "", null)

            // The activity finishes 800 ms later from a coroutine in the view model's scope, not
            // the activity's lifecycle scope.
            viewModel.viewModelScope.launch {
                // 延迟一点时间再关闭页面
                delay(800)
                finish()
            }
        } else {
            // 隐藏等待对话框
            WaitDialog.dismiss()

        }
    }

    private fun submitLeads(list: List<ClientInfo>) {
        leadAdapter.submitList(list)
    }

    private fun applySelectedLead(selectedLead: ClientInfo?) {
        leadAdapter.updateSelectedLead(selectedLead)

        // The confirm button is fully enabled only while a lead is selected; otherwise it is
        // disabled and dimmed to half opacity.
        selectedLead?.let {
            // 更新确认按钮状态
            mBinding.btnConfirm.apply {
                isEnabled = true
                alpha = 1.0f
            }
        } ?: run {
            mBinding.btnConfirm.apply {
                isEnabled = false
                alpha = 0.5f
            }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {

    }

    private fun onLoadingMoreChanged(isLoadingMore: Boolean) {

    }


    private fun showError(error: String) {
        // Empty messages are skipped, so the view model can post "" to clear an error without
        // showing a blank toast.
        if (error.isNotEmpty()) {
            CustomToast.showToast(error)
        }
    }

    private fun updateFilterText(filterText: String) {
        mBinding.tvFilter.setText(filterText)
    }

    private fun showFilterDialog() {
        // Each option is pre-checked when its label equals the current filterText, so the filter
        // text must hold exactly one of these labels for a check mark to show.
        val items = listOf(
            SingleSelectDialogData("我的线索", "my_leads", viewModel.filterText.value == "我的线索"),
            SingleSelectDialogData(
                "协作线索",
                "collaboration_leads",
                viewModel.filterText.value == "协作线索"
            ),
        )

        val dialog = SingleSelectDialog("筛选线索", items)
        dialog.setCallback { data, _ ->
            data?.let { selectedData ->
                val isMyLeads = selectedData.id == "my_leads"
                viewModel.setFilterType(isMyLeads)
            }
        }
        DialogHelper.showBottomDialog(dialog)
    }

    override fun onStop() {
        // Closes the wait dialog when the activity stops, for example once the Flutter page covers
        // it during the 800 ms before finish.
        super.onStop()

        // 销毁等待对话框
        WaitDialog.dismiss()
    }

}
