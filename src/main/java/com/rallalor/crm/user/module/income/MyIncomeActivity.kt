/*
 * Shows an income screen with a total amount and a list of income entries. initView pads the title
 * bar and creates the list adapter, initData asks the view model to load both the list and the
 * commission amount, and initObserve feeds the view model's LiveData into the total text and the
 * adapter. incomeAdapter is lateinit and is assigned only in setupRecyclerView, so any incomeList
 * emission that reaches submitIncomeList before setupRecyclerView has run throws.
 */
package com.rallalor.crm.user.module.income

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.extension.setPaddingTop
import com.rallalor.base.utils.WindowInsetsHelper
import com.rallalor.crm.user.databinding.ActivityMyIncomeBinding
import com.rallalor.crm.user.module.income.adapter.IncomeAdapter
import com.rallalor.crm.user.module.income.model.IncomeItem
import com.rallalor.crm.user.module.income.vm.MyIncomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyIncomeActivity : Hilt_MyIncomeActivity<ActivityMyIncomeBinding, MyIncomeViewModel>() {

    override val mViewModel: MyIncomeViewModel by viewModels()

    /**
     * Created once in setupRecyclerView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var incomeAdapter: IncomeAdapter

    override fun createVB(): ActivityMyIncomeBinding {
        return ActivityMyIncomeBinding.inflate(layoutInflater)
    }

    override fun isNeedImmersiveAct(): Boolean {
        return true
    }

    override fun initView() {
        setupTitleBar()
        setupRecyclerView()
    }

    override fun initData() {

        // The list load and the commission amount load are separate requests, and each result
        // arrives through its own observer.
        mViewModel.loadIncomeData()

        mViewModel.getCommissionMerchantAmount()
    }

    override fun initObserve() {
        mViewModel.totalIncome.observe(this) { totalIncome ->
            bindTotalIncome(totalIncome)
        }
        mViewModel.incomeList.observe(this) { items ->
            submitIncomeList(items)
        }
        mViewModel.isLoading.observe(this) { loading ->
            onLoadingChanged(loading)
        }
    }
        
    private fun bindTotalIncome(totalIncome: String?) {
        // A null total sets the text to null, which leaves the TextView empty.
        mBinding.tvTotalIncome.text = totalIncome
    }
    
    private fun submitIncomeList(items: List<IncomeItem>?) {
        // ListAdapter diffs the new list against the current one off the main thread; a null list
        // clears every row.
        incomeAdapter.submitList(items)
    }
    
    private fun onLoadingChanged(isLoading: Boolean) {

    }
        
    private fun setupRecyclerView() {
        incomeAdapter = IncomeAdapter()
        mBinding.rvIncomeList.apply {
            layoutManager = LinearLayoutManager(this@MyIncomeActivity)
            adapter = incomeAdapter
        }
        
        // 设置点击事件
        incomeAdapter.setOnItemClickListener { income ->
            // 处理收入项点击事件
            onIncomeClicked(income)
        }
    }
    
    private fun onIncomeClicked(income: IncomeItem) {
    }
        
    private fun setupTitleBar() {
        // 设置标题栏padding
        val statusBarHeight = WindowInsetsHelper.getStatusBarHeight(mBinding.root)
        // The status bar height becomes the title bar's top padding, which keeps the title content
        // below the status bar while the activity draws behind it.
        mBinding.titleLayout.setPaddingTop(statusBarHeight)
    }
}
