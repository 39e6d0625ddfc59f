/*
 * Shows one customer's service records as a paged list, and lets the user start a new record or
 * resubmit an old one. initView reads the intent extras, passes the merchant JSON to the view
 * model, registers the result launcher and sets up the list, the refresh layout and the button.
 * initData then loads the records if the customer id is positive. Otherwise it toasts and closes.
 * LiveData observers fill the adapter and decide whether the create button is shown. Every child
 * screen opens through one launcher. When a child reports submit_success, the flag is passed back
 * to this activity's caller and the activity closes.
 */
package com.rallalor.crm.service.module.patrolrecord

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.utils.toast
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.ActivityPatrolRecordBinding
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.patrolrecord.adapter.PatrolRecordAdapter
import com.rallalor.crm.service.module.patrolrecord.model.FileModel
import com.rallalor.crm.service.module.patrolrecord.model.PatrolRecordModel
import com.rallalor.crm.service.module.patrolrecord.vm.PatrolRecordViewModel
import com.rallalor.crm.service.module.wechatconfig.WechatConfigActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PatrolRecordActivity :
    Hilt_PatrolRecordActivity<ActivityPatrolRecordBinding, PatrolRecordViewModel>() {

    /**
     * Assigned in setupAdapter, so it must be set before the first patrolRecords emission reaches
     * onPatrolRecordsLoaded.
     */
    private lateinit var patrolRecordAdapter: PatrolRecordAdapter

    companion object {
        const val EXTRA_CUSTOMER_ID = "customer_id"
        const val EXTRA_NAME = "name"
    }

    private val viewModelLazy by viewModels<PatrolRecordViewModel>()
    override val mViewModel: PatrolRecordViewModel
        get() = viewModelLazy

    /**
     * 0 is the fallback when the extra is absent, and initData treats any value that is not
     * positive as invalid.
     */
    private var customerId: Long = 0L
    private var recordName: String? = null
    /**
     * Kept as the raw string so it can be forwarded unchanged to PatrolManageActivity.
     */
    private var merchantData: String? = null
    private lateinit var patrolManageLauncher: ActivityResultLauncher<Intent>

    override fun createVB(): ActivityPatrolRecordBinding {
        return ActivityPatrolRecordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        customerId = intent.getLongExtra(EXTRA_CUSTOMER_ID, 0L)
        recordName = intent.getStringExtra(EXTRA_NAME)
        merchantData = intent.getStringExtra("merchant_data")

        // A missing extra is replaced with an empty string before it reaches the view model.
        mViewModel.setMerchantModel(merchantData ?: "")

        registerPatrolLauncher()
        setupAdapter()
        setupRefresh()
        setupCreatePatrolButton()
    }

    override fun initData() {
        if (customerId > 0) {
            mViewModel.initData(customerId, recordName)
        } else {
            toast("客户信息错误")
            finish()
        }
    }

    override fun initObserve() {
        mViewModel.patrolRecords.observe(this) { records ->
            onPatrolRecordsLoaded(records)
        }

        mViewModel.merchantLiveData.observe(this) { merchant ->
            onMerchantLoaded(merchant)
        }
    }

    // -------------------- 登记 Launcher --------------------
    private fun registerPatrolLauncher() {
        // A single launcher serves the create button and resubmit, so every child result goes
        // through onManageResult.
        patrolManageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onManageResult(result)
            }
    }

    // -------------------- 事件处理 --------------------

    private fun onPatrolRecordsLoaded(records: List<PatrolRecordModel>) {
        // The same LiveData answers both pull-to-refresh and load-more, so both indicators are
        // stopped whichever one started the request.
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()

        // The view model's isRefresh flag decides whether this page replaces the list or is
        // appended to it.
        if (mViewModel.isRefresh) {
            patrolRecordAdapter.submitList(records)
        } else {
            patrolRecordAdapter.addAll(records)
        }

        // A full page means more may exist. With pageSize 10, a page of 10 keeps loading enabled,
        // while a page of 7 marks no more data. A last page of exactly 10 costs one extra load
        // that returns 0 items.
        val hasMore = records.size >= mViewModel.pageSize
        mBinding.smartRefreshLayout.setNoMoreData(!hasMore)
    }

    private fun onMerchantLoaded(merchantModel: MerchantModel?) {
        // The button shows only when the merchant's clueService equals the current user id. A null
        // merchant hides it.
        if (merchantModel?.clueService != CrmUserManager.getUserId()) {
            mBinding.btnCreatePatrol.gone()
        } else {
            mBinding.btnCreatePatrol.visible()
        }
        // This runs after the visibility choice. Its else branch hides the button again for any
        // unrecognised recordName, even when the user matched.
        updateToolbarAndButton()
    }

    private fun onManageResult(result: ActivityResult) {
        // Both RESULT_OK and a true submit_success extra are needed. A cancelled or unflagged
        // result leaves the page open and unchanged.
        if (result.resultCode == RESULT_OK) {
            val isSubmitSuccess = result.data?.getBooleanExtra("submit_success", false) ?: false
            if (isSubmitSuccess) {
                // Forwards the same submit_success flag to whoever started this activity.
                Intent().apply {
                    putExtra("submit_success", true)
                }.also { setResult(RESULT_OK, it) }
                finish()// 本页面关闭
            }
        }
    }

    // -------------------- RecyclerView --------------------
    private fun setupAdapter() {
        patrolRecordAdapter = PatrolRecordAdapter().apply {
            onItemClickListener = { model, position -> onRecordClick(model, position) }
            onResubmitClickListener = { model, position -> onResubmitClick(model, position) }
            onMediaClickListener = { model, position -> onMediaClick(model, position) }
        }

        mBinding.rvPatrolRecords.apply {
            layoutManager = LinearLayoutManager(this@PatrolRecordActivity)
            adapter = patrolRecordAdapter
            setHasFixedSize(true)
        }
    }

    private fun onRecordClick(record: PatrolRecordModel, index: Int) {
        // 点击记录暂无操作
    }

    private fun onResubmitClick(record: PatrolRecordModel, index: Int) {
        // Type 0 named "巡店管理" opens PatrolManageActivity. Other type 0 records open
        // WechatConfigActivity with from 0 and the record's name. Type 1 records open it with from
        // 1 and a sort value. Any other type does nothing.
        when (record.type) {
            0 -> if (record.name == "巡店管理") {
                Intent(this, PatrolManageActivity::class.java).apply {
                    putExtra("merchant_data", merchantData)
                    // The record is serialized with Gson so the target screen receives it as a
                    // JSON string.
                    putExtra("record_data", Gson().toJson(record))
                }.also { patrolManageLauncher.launch(it) }
            } else {
                Intent(this, WechatConfigActivity::class.java).apply {
                    putExtra("from", 0)
                    putExtra("name", record.name)
                    putExtra("customerId", customerId)
                    putExtra("record_data", Gson().toJson(record))
                }.also { patrolManageLauncher.launch(it) }
            }

            1 -> {
                Intent(this, WechatConfigActivity::class.java).apply {
                    putExtra("from", 1)
                    // sort comes from this activity's own launch intent and defaults to 0 when it
                    // was not supplied.
                    putExtra("sort", intent.getIntExtra("sort", 0))
                    putExtra("customerId", customerId)
                    putExtra("record_data", Gson().toJson(record))
                }.also { patrolManageLauncher.launch(it) }
            }
        }
    }

    private fun onMediaClick(media: FileModel, index: Int) {
        // 点击媒体暂无操作
    }

    // -------------------- 下拉刷新/加载更多 --------------------
    private fun setupRefresh() {
        mBinding.smartRefreshLayout.apply {
            setRefreshHeader(ClassicsHeader(context))
            setRefreshFooter(ClassicsFooter(context))
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Automatic loading at the list end is off, so a page loads only on the pull-up
            // gesture.
            setEnableAutoLoadMore(false)
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
            setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_333333)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.refreshData()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        mViewModel.loadMoreData()
    }

    // -------------------- 工具方法 --------------------
    private fun updateToolbarAndButton() {
        // String templates render a null recordName as the text "null", so the title then reads
        // "null记录".
        mBinding.toolbar.title = "${recordName}记录"
        // Only the four known names set the button label. Any other name, including null, hides
        // the button.
        when (recordName) {
            "巡店管理" -> {
                mBinding.btnCreatePatrol.text = "发起巡店"
            }

            "公众号配置" -> {
                mBinding.btnCreatePatrol.text = "公众号配置"
            }

            "社群配置" -> {
                mBinding.btnCreatePatrol.text = "社群配置"
            }

            "商户培训" -> {
                mBinding.btnCreatePatrol.text = "商户培训"
            }

            else -> {
                mBinding.btnCreatePatrol.gone()
                // The text is set, but the button was just hidden in this branch.
                mBinding.btnCreatePatrol.text = "添加自定义服务"
            }
        }
    }

    private fun setupCreatePatrolButton() {
        val btn = mBinding.btnCreatePatrol
        btn.singleClick {
            // These branches follow the labels set in updateToolbarAndButton. New records are
            // started without record_data.
            when (recordName) {
                "巡店管理" -> Intent(
                    this@PatrolRecordActivity,
                    PatrolManageActivity::class.java
                ).apply {
                    putExtra("merchant_data", merchantData)
                }.also { patrolManageLauncher.launch(it) }

                "公众号配置" -> Intent(
                    this@PatrolRecordActivity,
                    WechatConfigActivity::class.java
                ).apply {
                    putExtra("from", 0)
                    putExtra("name", "公众号配置")
                    putExtra("customerId", customerId)
                }.also { patrolManageLauncher.launch(it) }

                "社群配置" -> Intent(
                    this@PatrolRecordActivity,
                    WechatConfigActivity::class.java
                ).apply {
                    putExtra("from", 0)
                    putExtra("name", "社群配置")
                    putExtra("customerId", customerId)
                }.also { patrolManageLauncher.launch(it) }

                "商户培训" -> Intent(
                    this@PatrolRecordActivity,
                    WechatConfigActivity::class.java
                ).apply {
                    putExtra("from", 0)
                    putExtra("name", "商户培训")
                    putExtra("customerId", customerId)
                }.also { patrolManageLauncher.launch(it) }

                else -> Intent(
                    this@PatrolRecordActivity,
                    WechatConfigActivity::class.java
                ).apply {
                    // The fallback branch uses from 1 with the forwarded sort, the same extras as
                    // the type 1 resubmit path but without a record.
                    putExtra("from", 1)
                    putExtra("sort", intent.getIntExtra("sort", 0))
                    putExtra("customerId", customerId)
                }.also { patrolManageLauncher.launch(it) }
            }
        }
    }
}
