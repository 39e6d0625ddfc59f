/*
 * Android screen for choosing employees as collaborators on a client, up to five. It reads client
 * and area ids from the intent and passes them to the view model. It then wires three lists:
 * search results, chosen collaborators and existing collaboration records. Typing runs a
 * view-model search, tapping a result selects it, and the confirm button hands the chosen
 * adapter's items to the view model. View-model LiveData drives the lists, the toasts and the
 * "x/5" counter, which adds the chosen items to the records whose status is not REJECTED.
 */
package com.rallalor.crm.management.module.addcollaborator

import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rallalor.base.extension.singleClick
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ActivityAddCollaboratorBinding
import com.rallalor.crm.management.module.addcollaborator.adapter.CollaborationRecordAdapter
import com.rallalor.crm.management.module.addcollaborator.adapter.EmployeeSearchAdapter
import com.rallalor.crm.management.module.addcollaborator.adapter.SelectedCollaboratorAdapter
import com.rallalor.crm.management.module.addcollaborator.model.CollaboratorInfo
import com.rallalor.crm.management.module.addcollaborator.model.CustomerCollaborateDetailsItem
import com.rallalor.crm.management.module.addcollaborator.vm.AddCollaboratorViewModel
import com.rallalor.crm.management.module.collaboration.model.CollaborationStatus
import dagger.hilt.android.AndroidEntryPoint

/**
 * 添加协作人页面Activity
 * 
 * 功能：
 * 1. 搜索员工并选择协作人
 * 2. 显示已选的协作人列表
 * 3. 显示协作记录
 * 4. 修改协作人佣金比例
 * 5. 最多添加5个协作人
 */
@AndroidEntryPoint
class AddCollaboratorActivity : Hilt_AddCollaboratorActivity<ActivityAddCollaboratorBinding, AddCollaboratorViewModel>() {

    /**
     * Hilt supplies this view model, and the base class exposes it as mViewModel.
     */
    override val mViewModel: AddCollaboratorViewModel by viewModels()

    /**
     * The adapters are lateinit and are only assigned in setupAdapters, so observers that touch
     * them must not run before initView.
     */
    lateinit var employeeSearchAdapter: EmployeeSearchAdapter

    lateinit var selectedCollaboratorAdapter: SelectedCollaboratorAdapter

    lateinit var collaborationRecordAdapter: CollaborationRecordAdapter

    companion object {
        const val EXTRA_CLIENT_ID = "extra_client_id"
        const val EXTRA_AREA_ID = "extra_area_id"
    }

    override fun createVB(): ActivityAddCollaboratorBinding = ActivityAddCollaboratorBinding.inflate(layoutInflater)

    override fun initData() {
        // 从Intent获取参数
        val clientId = intent.getLongExtra(EXTRA_CLIENT_ID, 0L)
        // A missing extra gives 0L, and that value goes to setClientId unchanged.
        val areaId = intent.getLongExtra(EXTRA_AREA_ID, 0L)
        
        // 设置客户ID和领域ID
        mViewModel.setClientId(clientId, areaId)
    }

    /**
     * The collaborators observer counts its list size plus the active records, while the records
     * observer passes 0, so the counter can briefly leave out chosen items until the collaborators
     * list emits again.
     */
    override fun initObserve() {
        // 观察搜索结果
        mViewModel.searchResults.observe(this) { results ->
            employeeSearchAdapter.submitList(results)
            // 显示/隐藏搜索结果列表
            mBinding.rvSearchResults.isVisible = results.isNotEmpty()
        }

        // 观察已选协作人
        mViewModel.selectedCollaborators.observe(this) { collaborators ->
            selectedCollaboratorAdapter.submitList(collaborators)
            // 显示/隐藏已选列表
            mBinding.rvSelectedCollaborators.isVisible = collaborators.isNotEmpty()
            // 更新剩余数量
            updateRemainingCount(collaborators.size)
        }

        // 观察协作记录
        mViewModel.collaborationRecords.observe(this) { records ->
            collaborationRecordAdapter.submitList(records.existCollaborateList)
            // 显示/隐藏协作记录
            mBinding.tvNoRecords.isVisible = records.existCollaborateList.isEmpty()
            // 更新佣金提示文本
            mBinding.tvCommissionTip.text = "签约者佣金比例${records.collaborateRate}%，本人占据${records.availableCollaborateRate}%"
            // 更新剩余可添加数量
            updateRemainingCount(0)
        }

        // 观察佣金提示显示状态
        mViewModel.showCommissionTip.observe(this) { show ->
            mBinding.tvCommissionTip.isVisible = show
        }

        // 观察UI状态
        mViewModel.uiState.observe(this) { state ->
            if (state.errorMessage.isNotEmpty()) {
                // clearError runs straight after the toast so the same error message is not
                // toasted again when uiState next emits.
                CustomToast.showToast(state.errorMessage)
                mViewModel.clearError()
            }
        }

        // 观察是否有搜索结果
        mViewModel.hasSearchResults.observe(this) { hasResults ->
            if (hasResults) {
                // This toast fires every time hasSearchResults emits true, whatever triggered the
                // emission.
                CustomToast.showToast("添加协作人成功")
            }
        }

        // 观察佣金比例更新结果
        mViewModel.updateCollaborate.observe(this) { (position, isSuccess) ->
            // 关闭加载提示弹窗
            WaitDialog.dismiss()
            // 成功则提示，失败则刷新对应position的item
            if (isSuccess) {
                CustomToast.showToast("修改成功")
            }else{
                // On failure the row is rebound from its item, so the rate the user typed is
                // replaced by the value the item still holds.
                collaborationRecordAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun initView() {
        // 创建Adapter并设置回调
        setupAdapters()
        // 初始化RecyclerViews
        setupRecyclerViews()
        // 初始化搜索框
        setupSearchInput()
        // 设置点击事件
        setupClickListeners()
    }

    /**
     * 创建Adapter并设置回调
     */
    private fun setupAdapters() {
        // Each click is handed to onEmployeeSearchItemClick, which reads the tapped item from
        // employeeSearchAdapter by position.
        employeeSearchAdapter = EmployeeSearchAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onEmployeeSearchItemClick(adapter, view, position)
            }
        }
        selectedCollaboratorAdapter = SelectedCollaboratorAdapter().apply {
            onRemoveClickListener = { collaborator ->
                onCollaboratorRemoveClick(collaborator)
            }
        }
        collaborationRecordAdapter = CollaborationRecordAdapter().apply {
            onCommissionRateChangeListener = { item, rate ->
                onCommissionRateChanged(item, rate)
            }
        }
    }

    private fun setupRecyclerViews() {
        // 搜索结果列表
        mBinding.rvSearchResults.apply {
            layoutManager = LinearLayoutManager(this@AddCollaboratorActivity)
            adapter = employeeSearchAdapter
        }

        // 已选协作人列表
        mBinding.rvSelectedCollaborators.apply {
            layoutManager = LinearLayoutManager(this@AddCollaboratorActivity)
            adapter = selectedCollaboratorAdapter
        }

        // 协作记录列表
        mBinding.rvCollaborationRecords.apply {
            layoutManager = LinearLayoutManager(this@AddCollaboratorActivity)
            adapter = collaborationRecordAdapter
        }
    }

    /**
     * 设置搜索输入框
     */
    private fun setupSearchInput() {
        // Every change runs a search, including the setText("") calls from the clear icon and
        // after a selection, so clearing the box also searches with an empty query.
        mBinding.etSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString() ?: ""
                mViewModel.searchEmployees(query)

                // 显示/隐藏清除图标
                mBinding.ivClearSearch.isVisible = query.isNotEmpty()
            }
        })
    }
    
    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        // 返回按钮
        mBinding.imageBack.setOnClickListener {
            onBackClick(it)
        }
        // 清除图标
        mBinding.ivClearSearch.singleClick {
            mBinding.etSearch.setText("")
        }
        // 确定按钮
        mBinding.tvConfirm.singleClick {
            // 隐藏键盘
            KeyboardUtils.hideSoftInput(mBinding.tvConfirm)
            // The confirm button sends the adapter's current items, which are the list last
            // submitted by the selectedCollaborators observer.
            mViewModel.confirmAddCollaborators(selectedCollaboratorAdapter.items)
        }
        // 佣金提示关闭按钮
        mBinding.tvCommissionTip.singleClick {
            mViewModel.hideCommissionTip()
        }
    }

    /**
     * 更新剩余可添加数量
     */
    private fun updateRemainingCount(size: Int) {
        // Records with status REJECTED do not use a slot. For example, 2 chosen plus 4 records
        // with 1 rejected gives 2 + 3 = 5, shown as "5/5".
        val recordSize = collaborationRecordAdapter.items.filter { it.status != CollaborationStatus.REJECTED.value }.size

        val sum = size + recordSize
        // The remaining LiveData holds the number of used slots, not the number left;
        // onEmployeeSearchItemClick compares it with 5.
        mViewModel.remaining.value = sum
        mBinding.tvMaxTip.text = "最多选择5个协作人($sum/5)"
    }
    
    /**
     * 员工搜索结果项点击
     */
    private fun onEmployeeSearchItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = employeeSearchAdapter.getItem(position)
        // 判断账号是否停用
        if (item?.status == 1){
            CustomToast.showToast("工号已停用")
            return
        }

        item?.let {
            if (it.isSelected) {
                // Tapping an employee who is already selected does nothing and shows no message.
                return
            }

            // Only an exact match with 5 blocks the tap, using the last sum written by
            // updateRemainingCount.
            if (mViewModel.remaining.value == 5){
                CustomToast.showToast("最多只能添加5位协作人")
                return
            }
            mViewModel.selectCollaborator(it)

            // 清空搜索结果和搜索框
            mBinding.rvSearchResults.isVisible = false
            // Clearing the text triggers the TextWatcher, which runs an empty search and hides the
            // clear icon.
            mBinding.etSearch.setText("")
        }

    }

    /**
     * 已选协作人移除点击
     */
    private fun onCollaboratorRemoveClick(collaborator: CollaboratorInfo) {
        // The adapter still holds the removed item at this point, so size - 1 gives the count
        // after removal. The selectedCollaborators observer recalculates once the view model's
        // list changes.
        updateRemainingCount(selectedCollaboratorAdapter.items.size-1)
        mViewModel.removeCollaborator(collaborator.id)
    }
    
    /**
     * 佣金比例变更
     */
    private fun onCommissionRateChanged(item: CustomerCollaborateDetailsItem, rate: Int) {
        // 显示加载提示
        WaitDialog.show("提交中...")
        // 调用ViewModel更新佣金比例
        mViewModel.updateCommissionRate(item.id, item.changeRate, rate)
        
    }
    
    /**
     * 返回按钮点击
     */
    private fun onBackClick(view: View) {
        // Leaving the screen only closes it; any selection that was not confirmed is dropped.
        finish()
    }
}
