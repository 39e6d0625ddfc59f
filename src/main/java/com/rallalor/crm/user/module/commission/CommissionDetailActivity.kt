/*
 * Shows one shop's commission line items for a time range, with paging. The screen is opened
 * through start, which packs the shop id, shop name, time range, CRM user id and a preformatted
 * total into Intent extras. initView reads those extras back, sets the title and the info dialog,
 * and builds the list. initData requests the first load, and initObserve pushes each emitted list
 * into the adapter. Scrolling down near the end asks the view model for the next page, but only
 * while it reports that it is not loading and that more data exists.
 */
package com.rallalor.crm.user.module.commission

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rallalor.base.extension.singleClick
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.crm.user.databinding.ActivityCommissionDetailBinding
import com.rallalor.crm.user.module.commission.adapter.CommissionDetailAdapter
import com.rallalor.crm.user.module.commission.dialog.CommissionInfoDialog
import com.rallalor.crm.user.module.commission.model.ShopOrderCommissionItem
import com.rallalor.crm.user.module.commission.vm.CommissionDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommissionDetailActivity :
    Hilt_CommissionDetailActivity<ActivityCommissionDetailBinding, CommissionDetailViewModel>() {

    override val mViewModel: CommissionDetailViewModel by viewModels()
    /**
     * Assigned only in setupRecyclerView, so forwardCommissionList throws if a list arrives before
     * initView has run.
     */
    private lateinit var adapter: CommissionDetailAdapter

    private var shopId: String = ""
    private var startTime: String = ""
    private var endTime: String = ""
    private var shopName: String = ""
    private var crmUserId: Long = 0L
    /**
     * Shown verbatim after the currency sign and never computed from the loaded items.
     */
    private var totalCommission: String = ""

    override fun createVB(): ActivityCommissionDetailBinding {
        return ActivityCommissionDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 获取传递的参数
        shopId = intent.getStringExtra(EXTRA_SHOP_ID) ?: ""
        startTime = intent.getStringExtra(EXTRA_START_TIME) ?: ""
        endTime = intent.getStringExtra(EXTRA_END_TIME) ?: ""
        shopName = intent.getStringExtra(EXTRA_SHOP_NAME) ?: ""
        // A missing extra yields 0L, just as missing strings fall back to empty.
        crmUserId = intent.getLongExtra(EXTRA_CRMUSER_ID, 0L)
        totalCommission = intent.getStringExtra(EXTRA_TOTAL_COMMISSION) ?: ""
        
        // 设置标题
        mBinding.titleView.title = shopName
        
        // 设置说明点击事件
        mBinding.tvNote.singleClick {
            DialogHelper.showCustomDialog(CommissionInfoDialog())
        }
        
        setupRecyclerView()
    }

    override fun initData() {
        // Uses the filters read from the extras, so initView must have run first.
        mViewModel.loadCommissionData(shopId, startTime, endTime, crmUserId)
    }

    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        mViewModel.commissionList.observe(this) { forwardCommissionList(it) }
    }
    
    private fun setupRecyclerView() {
        adapter = CommissionDetailAdapter()
        val layoutManager = LinearLayoutManager(this)
        mBinding.rvCommissionDetail.apply {
            this.layoutManager = layoutManager
            this.adapter = this@CommissionDetailActivity.adapter
            // Tells RecyclerView that its own size does not change with the adapter's contents.
            setHasFixedSize(true)
        }
        
        // 添加滚动监听，实现分页加载
        mBinding.rvCommissionDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                
                // 只在向下滚动时检查
                if (dy > 0) {
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    // Example: with 20 items, the first visible item at 10 and 6 rows shown, 16 >=
                    // 15 triggers a load. A null isLoading counts as idle, and a null hasMore
                    // counts as no more data.
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    
                    // 如果不在加载状态，且还有更多数据，且滚动到底部附近，则加载下一页
                    if (mViewModel.isLoading.value != true && 
                        mViewModel.hasMore.value == true && 
                        (visibleItemCount + firstVisibleItem) >= totalItemCount - 5) {
                        // Can fire on several scroll events in a row until isLoading turns true.
                        mViewModel.loadMoreData()
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    fun forwardCommissionList(it: List<ShopOrderCommissionItem>) {
        // Receives the whole current list from the view model on each emission.
        adapter.submitList(it)
        // Redraws the same total from the extras on every emission.
        mBinding.tvTotalCommission.setText("¥${totalCommission}")
    }

    companion object {
        const val EXTRA_SHOP_ID = "extra_shop_id"
        const val EXTRA_START_TIME = "extra_start_time"
        const val EXTRA_END_TIME = "extra_end_time"
        const val EXTRA_SHOP_NAME = "extra_shop_name"
        const val EXTRA_CRMUSER_ID = "extra_crmuser_id"
        const val EXTRA_TOTAL_COMMISSION = "extra_total_commission"

        /**
         * The parameter order differs from the order in which extras are read, so pass arguments
         * by name when calling it.
         */
        fun start(
            context: Context,
            shopId: String,
            shopName: String,
            startTime: String,
            endTime: String,
            crmuser_id: Long,
            totalCommission: String
        ) {
            val intent = Intent(context, CommissionDetailActivity::class.java).apply {
                putExtra(EXTRA_SHOP_ID, shopId)
                putExtra(EXTRA_SHOP_NAME, shopName)
                putExtra(EXTRA_START_TIME, startTime)
                putExtra(EXTRA_END_TIME, endTime)
                putExtra(EXTRA_CRMUSER_ID, crmuser_id)
                putExtra(EXTRA_TOTAL_COMMISSION, totalCommission)
            }
            context.startActivity(intent)
        }
    }
}
