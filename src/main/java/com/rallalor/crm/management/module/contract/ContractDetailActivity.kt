/*
 * Shows one customer's contract signing details and lets the user submit or modify materials, or
 * cancel the signing. initData reads a customer id and a list id from the launching intent and
 * asks the view model to load the lead detail and the signing progress. The observers render that
 * data, and the progress records decide whether the submit button reads "提交" or "修改", or is
 * hidden. Submitting opens a Flutter page; cancelling goes through an action sheet and a
 * confirmation, then posts an event bus notice and closes the screen. Progress is loaded again
 * each time the activity restarts.
 */
package com.rallalor.crm.management.module.contract

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rallalor.base.eventbus.EventBusUtils
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.setPaddingTop
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.utils.WindowInsetsHelper
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ActivityContractDetailBinding
import com.rallalor.crm.management.module.contract.adapter.SigningProgressAdapter
import com.rallalor.crm.management.module.contract.model.RetailerSignRecordRes
import com.rallalor.crm.management.module.contract.vm.ContractDetailViewModel
import com.rallalor.crm.management.module.flutter.FlutterBridgeActivity
import com.rallalor.crm.management.module.leaddetail.dialog.LeadActionsDialog
import com.rallalor.crm.management.module.leaddetail.model.LeadActionItem
import com.rallalor.crm.management.module.leaddetail.model.LeadActionType
import com.rallalor.crm.resource.view.dialog.AppMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 详情
 */
@AndroidEntryPoint
class ContractDetailActivity : Hilt_ContractDetailActivity<ActivityContractDetailBinding, ContractDetailViewModel>() {

    /**
     * Scoped to this activity by the viewModels delegate, so loaded data survives configuration
     * changes.
     */
    override val mViewModel: ContractDetailViewModel by viewModels()

    /**
     * Assigned in setupSigningProgressList; the progress observer calls submitList on it, so it
     * must be set before the first progress value arrives.
     */
    lateinit var signingProgressAdapter: SigningProgressAdapter

    /**
     * -1 marks a missing extra; only customerId is checked before loading.
     */
    private var customerId: Long = -1
    private var listId: Long = -1

    override fun isNeedImmersiveAct(): Boolean {
        return true
    }

    override fun createVB(): ActivityContractDetailBinding {
        return ActivityContractDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Keys match the extras written by start.
        customerId = intent.getLongExtra("customer_id", -1)
        listId = intent.getLongExtra("list_id", -1)
        // A listId of -1 is not checked and is passed on as is.
        if (customerId != -1L) {
            mViewModel.loadLeadDetail(customerId)
            mViewModel.loadSigningProgress(customerId, listId)
        }
    }

    override fun initObserve() {
        // A null detail is ignored, so the fields keep their previous text.
        mViewModel.leadDetail.observe(this) { detail ->
            detail ?: return@observe
            mBinding.tvCompanyName.text = detail.safeName
            mBinding.tvBusinessOwner.text = "${detail.safeBusinessOwner} ${detail.safeTelephone}"
            mBinding.tvCreditCode.text = detail.safeCreditIdentifier
        }

        mViewModel.signingProgress.observe(this) { progress ->
            if (!progress?.records.isNullOrEmpty()) {
                mBinding.rvSigningProgress.visible()
                mBinding.layoutSigningProgressEmpty.gone()

                // The branch guarantees a non-empty list. For example, with records [材料提交 shown,
                // 审核驳回 shown], status500Record is the first and status1000Record the second, so
                // the button becomes "修改".
                val records = progress?.records
                // 查找最后一条显示中的“材料提交”记录
                val status500Record = records?.findLast { it.title == tv_status500 && it.isShow == 1 }
                // 查找最后一条显示中的记录
                val status1000Record = records?.findLast { it.isShow == 1 }

                updateSubmitButton(status500Record, status1000Record)

                // The whole list is submitted, including records whose isShow is not 1.
                signingProgressAdapter.submitList(progress?.records)
            } else {
                mBinding.rvSigningProgress.gone()
                mBinding.layoutSigningProgressEmpty.visible()
            }

            // The share icon appears only for signStatus -1; a null progress hides it.
            if (progress?.signStatus == -1) {
                mBinding.titleView.imageShare.visible()
            } else {
                mBinding.titleView.imageShare.gone()
            }
        }

        mViewModel.signingProgressLoading.observe(this) { isLoading ->
        }

        mViewModel.errorMessage.observe(this) { msg ->
        }

        // Only a true value acts; false is ignored.
        mViewModel.cancelSignSuccess.observe(this) { success ->
            if (success) {
                CustomToast.showToast("取消签约成功")
                // 发送事件通知外部页面刷新
                EventBusUtils.notifyEvent(EVENT_CANCEL_SIGN_SUCCESS, true)
                // 取消成功后关闭当前页面
                finish()
            }
        }
    }

    override fun initView() {
        setupTitleView()
        setupClickListeners()
        setupSigningProgressList()
    }

    override fun onPause() {
        super.onPause()
        // Closes the wait dialog opened by the submit button once another page covers this one.
        WaitDialog.dismiss()
    }

    override fun onRestart() {
        super.onRestart()
        // Refreshes progress on return from another page, such as the Flutter flow. Unlike
        // initData, it runs even when customerId is -1.
        mViewModel.loadSigningProgress(customerId, listId)
    }

    /**
     * 设置标题栏
     */
    private fun setupTitleView() {
        mBinding.titleView.apply {
            // The activity is immersive, so the title bar is pushed below the status bar by its
            // height.
            setPaddingTop(WindowInsetsHelper.getStatusBarHeight(mBinding.root))
            onRightClickListener = {
                showActionsDialog()
            }
        }
    }


    private fun setupClickListeners() {
        // 提交按钮跳转 Flutter 完善资料流程
        mBinding.btnSubmit.singleClick {
            // 显示加载提示
            WaitDialog.show("跳转中...")
            // Runs in the view model's scope, so the 300 ms delay and the navigation are not tied
            // to the activity's lifecycle.
            mViewModel.viewModelScope.launch {
                // 延迟后再跳转
                delay(300)
                // customerId 转换为 String
                val customerIdStr = customerId.toString()
                // 驳回状态下传递最后一条驳回记录的 applicationId
                var signId: String? = null
                // The mode is read from the button text set by updateSubmitButton. This search
                // matches operatorName only and ignores isShow, unlike the observer's search.
                if (mBinding.btnSubmit.text.toString() ==
                    "修改") {
                    // 从 signingProgress 列表中获取最后一条“审核驳回”记录
                    val lastRecord = mViewModel.signingProgress.value?.records?.findLast { it.operatorName == "审核驳回" }
                    // Stays null when no rejection record exists, which is also the value sent in
                    // "提交" mode.
                    signId = lastRecord?.applicationId
                }
                FlutterBridgeActivity.startFlutterPage(this@ContractDetailActivity, customerIdStr, signId)

            }
        }
    }

    private fun setupSigningProgressList() {
        signingProgressAdapter = SigningProgressAdapter()
        mBinding.rvSigningProgress.apply {
            layoutManager = LinearLayoutManager(this@ContractDetailActivity)
            adapter = signingProgressAdapter
        }
    }

    fun showActionsDialog() {
        // Only one action is offered, and the selection callback ignores which item was tapped.
        val dataList = arrayListOf(
            LeadActionItem(
                id = LeadActionType.CANCEL_SIGN.id,
                title = LeadActionType.CANCEL_SIGN.displayName,
                iconResId = LeadActionType.CANCEL_SIGN.iconResId
            ),
        )
        LeadActionsDialog.show(dataList) {
            // 取消签约
            DialogHelper.showCustomDialog(
                AppMessageDialog(
                    title = "提示",
                    message = "确定要取消签约改合同吗？",
                    onCancel = {},
                    onConfirm = {
                        mViewModel.cancelSign(listId)
                    }
                )
            )
        }
    }


    /**
     * 根据签约状态动态更新提交按钮
     */
    private fun updateSubmitButton(status500Record: RetailerSignRecordRes?, status1000Record: RetailerSignRecordRes?) {
        // 优先检查审核驳回
        if (status1000Record != null && status1000Record.operatorName == tv_status1000) {
            // The last shown record is a rejection: the button and hint are shown and the button
            // reads "修改".
            mBinding.layoutSubmit.visible()
            mBinding.tvChangeHint.visible()
            mBinding.btnSubmit.text = "修改"
        }
        // 其次检查材料提交
        else if (status500Record != null) {
            // Materials were submitted and no rejection is the latest shown record, so no submit
            // action is offered.
            mBinding.layoutSubmit.gone()
        }
        // 既没有材料提交也没有审核驳回
        else {
            // A first submission: the button reads "提交" with no change hint.
            mBinding.layoutSubmit.visible()
            mBinding.tvChangeHint.gone()
            mBinding.btnSubmit.text = "提交"
        }
    }


    /**
     * Compared with a record's title, while tv_status1000 is compared with operatorName.
     */
    private val tv_status500 = "材料提交"
    private val tv_status1000 = "审核驳回"



    companion object {
        /**
         * Event key that other screens listen for to refresh after a cancellation.
         */
        const val EVENT_CANCEL_SIGN_SUCCESS = "EVENT_cancel_SIGN_SUCCESS"

        /**
         * Writes the extras under the keys that initData reads back.
         */
        fun start(context: Context, customerId: Long, listId: Long) {
            val intent = Intent(context, ContractDetailActivity::class.java)
            intent.putExtra("customer_id", customerId)
            intent.putExtra("list_id", listId)
            context.startActivity(intent)
        }
    }
}
