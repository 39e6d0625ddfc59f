/*
 * Shows one merchant's service items under three tabs and opens follow-up screens from them. The
 * customer id comes from the fragment arguments, and the tab strip, list and add button are built
 * in initView. Each time the shared activity view model publishes merchant detail, the fragment
 * passes the signer to the list adapter and loads the selected tab through
 * ServiceContextViewModel. Results come back through serviceList and fill either the list or the
 * empty view. Most navigation goes through one result launcher, and a successful submit reported
 * by the opened screen reloads the current tab.
 */
package com.rallalor.crm.service.module.merchantdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.service.databinding.FragmentServiceContextBinding
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.merchantdetail.adapter.ServiceListAdapter
import com.rallalor.crm.service.module.merchantdetail.adapter.ServiceTabsAdapter
import com.rallalor.crm.service.module.merchantdetail.model.ServiceItem
import com.rallalor.crm.service.module.merchantdetail.model.ServiceTabType
import com.rallalor.crm.service.module.merchantdetail.vm.MerchantDetailViewModel
import com.rallalor.crm.service.module.merchantdetail.vm.ServiceContextViewModel
import com.rallalor.crm.service.module.patrolrecord.PatrolManageActivity
import com.rallalor.crm.service.module.patrolrecord.PatrolRecordActivity
import com.rallalor.crm.service.module.task.TaskListActivity
import com.rallalor.crm.service.module.wechatconfig.WechatConfigActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MerchantServiceFragment :
    Hilt_MerchantServiceFragment<FragmentServiceContextBinding, ServiceContextViewModel>() {

    /**
     * Scoped to this fragment, so its list, loading and error state belong to this screen alone.
     */
    private val viewModel: ServiceContextViewModel by viewModels()
    /**
     * Shared with the host activity, so merchant detail loaded there reaches this fragment through
     * an observer.
     */
    private val activityViewModel: MerchantDetailViewModel by activityViewModels()

    private lateinit var serviceListAdapter: ServiceListAdapter
    private lateinit var tabsAdapter: ServiceTabsAdapter
    private lateinit var patrolManageLauncher: ActivityResultLauncher<Intent>
    /**
     * The tab position indexes this list, but the source codes do not follow that order: position
     * 1 (SYSTEM_DISPATCH) loads source 2 and position 2 (CUSTOM_TASKS) loads source 1.
     */
    private val tabTypes = listOf(ServiceTabType.INITIAL_TASKS, ServiceTabType.SYSTEM_DISPATCH, ServiceTabType.CUSTOM_TASKS)
    /**
     * The value -1 means no id was supplied, and both load paths do nothing while it stays -1.
     */
    private var customerId: Long = -1L

    companion object {
        fun newInstance(customerId: Long): MerchantServiceFragment {
            val fragment = MerchantServiceFragment()
            val args = Bundle()
            // The key must match the one read back in initView, or customerId stays -1 and no list
            // is ever requested.
            args.putLong("extra_customer_id", customerId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createVB(): FragmentServiceContextBinding {
        return FragmentServiceContextBinding.inflate(layoutInflater)
    }

    override val mViewModel: ServiceContextViewModel
        get() = viewModel

    override fun initObserve() {
        viewModel.serviceList.observe(this) { serviceList ->
            handleServiceList(serviceList)
        }

        viewModel.isLoading.observe(this) { isLoading ->
            onLoadingChanged(isLoading)
        }

        viewModel.errorMessage.observe(this) { error ->
            onErrorMessage(error)
        }

        // Every detail emission reloads the current tab, so the first list request waits for
        // merchant detail. The handler uses lateinit adapters, which initView must have set before
        // detail arrives.
        activityViewModel.merchantDetail.observe(this) { detail ->
            onMerchantDetailChanged(detail)
        }
    }

    override fun initData() {
        // 在initView中处理
    }

    override fun initView() {
        // 获取Bundle数据
        arguments?.let {
            // If the argument is missing, the default keeps customerId at -1.
            customerId = it.getLong("extra_customer_id", -1L)
        }

        // 注册 Activity Result
        registerPatrolLauncher()

        // 设置添加按钮
        setupAddButton()

        // 设置TabLayout
        setupTabs()

        // 设置服务列表
        setupServiceList()
    }

    override fun showError(msg: String, key: String?) {
        // 可以添加错误提示的UI展示
    }

    private fun handleServiceList(serviceList: List<ServiceItem>) {
        updateServiceList(serviceList)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // 可以添加加载状态的UI处理
    }

    private fun onErrorMessage(error: String?) {
        // A non-null error is only acknowledged by clearing it in the view model, and nothing is
        // shown to the user.
        error?.let {
            viewModel.clearError()
        }
    }

    private fun onMerchantDetailChanged(detail: MerchantModel?) {
        // 当商户详情加载完成后，可以在这里做相关处理
        serviceListAdapter.setServiceSigner(detail?.clueService ?: 0)

        // 商户详情加载完成后，触发当前Tab的数据加载
        loadCurrentTab()
    }

    private fun registerPatrolLauncher() {
        // Registered during initView, before any click can call launch on it.
        patrolManageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPatrolResult(result)
        }
    }

    /**
     * The result is shared by every screen opened with patrolManageLauncher.
     */
    private fun onPatrolResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A refresh needs both RESULT_OK and a true "submit_success" extra. A missing extra
            // counts as false, and so does a missing data Intent.
            result.data?.getBooleanExtra("submit_success", false)?.takeIf { it }?.let {
                // 刷新服务列表数据
                refreshData()
            }
        }
    }

    private fun setupServiceList() {
        serviceListAdapter = ServiceListAdapter()
        serviceListAdapter.setOnItemClickListener { item, position ->
            onServiceItemClick(item, position)
        }

        serviceListAdapter.setOnMoreInfoClickListener { item, position ->
            onServiceMoreInfoClick(item, position)
        }

        mBinding.rvServiceList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = serviceListAdapter
            setHasFixedSize(true)
        }
    }

    private fun onServiceItemClick(serviceItem: ServiceItem, position: Int) {
        // Type 0 named "巡店管理" opens PatrolManageActivity. Type 2 opens TaskListActivity. Every
        // other case, including other type 0 items, type 1 and a null type, falls through to
        // WechatConfigActivity.
        when (serviceItem.type) {
            0 -> {
                // 巡店管理类型点击时跳转到PatrolManageActivity
                if (serviceItem.name == "巡店管理") {
                    // 仅巡店管理进入巡店管理工单
                    val intent = Intent(activity, PatrolManageActivity::class.java).apply {
                        // 传递商户详情数据
                        putExtra("merchant_data", Gson().toJson(getMActivityViewModel().merchantDetail.value))
                    }
                    patrolManageLauncher.launch(intent)
                    return
                }
            }
            1 -> {
            }
            2 -> {
                // 跳转到TaskListActivity
                val intent = Intent(activity, TaskListActivity::class.java).apply {
                    // Inside this branch the type matched 2, so it cannot be null here.
                    putExtra("type", serviceItem.type!!)
                    putExtra("customerId", serviceItem.customerId)
                    putExtra("name", serviceItem.name)
                }
                // This uses startActivity rather than the launcher, so returning from the task
                // list does not refresh this list.
                startActivity(intent)
                return
            }
        }

        // The "from" value 0 marks an existing item, and the add button sends 1.
        val intent = Intent(activity, WechatConfigActivity::class.java).apply {
            putExtra("from", 0)
            putExtra("name", serviceItem.name)
            // This id comes from the shared merchant detail rather than the fragment's customerId,
            // so it is null until detail has loaded.
            putExtra("customerId", getMActivityViewModel().merchantDetail.value?.id)
        }
        patrolManageLauncher.launch(intent)
    }

    private fun onServiceMoreInfoClick(serviceItem: ServiceItem, position: Int) {
        // 根据不同类型跳转到不同页面
        when (serviceItem.type) {
            0 -> {
                // 跳转到巡店列表页面
                val intent = Intent(activity, PatrolRecordActivity::class.java).apply {
                    putExtra("customer_id", getMActivityViewModel().merchantDetail.value?.id)
                    putExtra("name", serviceItem.name)
                    // 传递商户详情数据
                    putExtra("merchant_data", Gson().toJson(getMActivityViewModel().merchantDetail.value))
                }
                patrolManageLauncher.launch(intent)
            }

            1 -> {
                // 跳转到巡店列表页面
                val intent = Intent(activity, PatrolRecordActivity::class.java).apply {
                    putExtra("customer_id", getMActivityViewModel().merchantDetail.value?.id)
                    putExtra("name", serviceItem.name)
                    // The next sort is the largest existing sort plus one, with null sorts counted
                    // as 0. For example, sorts 3, 7 and null give 8, and an empty adapter gives 1.
                    val sort = serviceListAdapter.items.maxOfOrNull { it.sort ?: 0 }
                    putExtra("sort", (sort ?: 0) + 1)
                    // 传递商户详情数据
                    putExtra("merchant_data", Gson().toJson(getMActivityViewModel().merchantDetail.value))
                }
                patrolManageLauncher.launch(intent)
            }

            2 -> {
                // 跳转到TaskListActivity
                val intent = Intent(activity, TaskListActivity::class.java).apply {
                    putExtra("type", serviceItem.type!!)
                    putExtra("customerId", serviceItem.customerId)
                    putExtra("name", serviceItem.name)
                    // The status is null when the item has no service record.
                    putExtra("extra_status_code", serviceItem.serviceRecord?.status)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Both parameters are ignored, and loadCurrentTab reads the selection from tabsAdapter
     * instead.
     */
    private fun onTabClick(tabType: ServiceTabType, position: Int) {
        loadCurrentTab()
    }

    private fun onAddCustomServiceClick(view: View) {
        val intent = Intent(activity, WechatConfigActivity::class.java).apply {
            putExtra("from", 1)
            // 获取当前服务列表中最大的sort值并加1
            val maxSort = serviceListAdapter.items.maxOfOrNull { it.sort ?: 0 }
            putExtra("sort", (maxSort ?: 0) + 1)
            putExtra("customerId", getMActivityViewModel().merchantDetail.value?.id)
        }
        patrolManageLauncher.launch(intent)
    }

    /**
     * 根据当前选中的Tab加载对应的服务数据
     */
    private fun loadCurrentTab() {
        val selectedType = tabsAdapter.selectedPosition.let {
            // A selection outside 0..2 falls back to the first tab.
            if (it in tabTypes.indices) tabTypes[it] else tabTypes[0]
        }
        val taskSource = when (selectedType) {
            ServiceTabType.INITIAL_TASKS -> 0  // 初始化任务
            ServiceTabType.SYSTEM_DISPATCH -> 2  // 系统创建
            ServiceTabType.CUSTOM_TASKS -> 1  // 自定义任务
        }
        // The button shows only on the custom tab when the merchant's clueService equals the
        // logged-in user id. Every other tab hides it.
        val showAddButton = selectedType == ServiceTabType.CUSTOM_TASKS && getMActivityViewModel().merchantDetail.value?.clueService == CrmUserManager.userId
        if (showAddButton) {
            mBinding.btnAddCustomService.visible()
        } else {
            mBinding.btnAddCustomService.gone()
        }

        // 加载对应的服务列表数据
        if (customerId != -1L) {
            // The visibility of the add button is updated even when customerId is -1 and no load
            // happens.
            viewModel.loadServiceList(customerId, taskSource)
        }
    }

    /**
     * 设置TabLayout
     */
    private fun setupTabs() {
        tabsAdapter = ServiceTabsAdapter()
        // The tabs are submitted in tabTypes order, so adapter positions line up with indexes into
        // tabTypes.
        tabsAdapter.submitList(tabTypes)

        tabsAdapter.setOnTabClickListener { tab, position ->
            onTabClick(tab, position)
        }

        mBinding.rvServiceTabs.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabsAdapter
            setHasFixedSize(true)
        }
    }

    /**
     * 设置添加按钮
     */
    private fun setupAddButton() {
        mBinding.btnAddCustomService.setOnClickListener {
            onAddCustomServiceClick(it)
        }
    }

    /**
     * 显示空状态
     */
    private fun showEmptyState() {
        mBinding.rvServiceList.gone()
        mBinding.emptyView.visible()
    }

    /**
     * 显示服务列表
     */
    private fun showServiceList() {
        mBinding.rvServiceList.visible()
        mBinding.emptyView.gone()
    }

    /**
     * 更新服务列表
     */
    private fun updateServiceList(serviceList: List<ServiceItem>) {
        // An empty result hides the list without calling submitList, so the adapter keeps its
        // previous items.
        if (serviceList.isEmpty()) {
            showEmptyState()
        } else {
            showServiceList()
            serviceListAdapter.submitList(serviceList)
        }
    }

    /**
     * 获取Activity ViewModel，供外部调用
     */
    fun getMActivityViewModel(): MerchantDetailViewModel = activityViewModel

    /**
     * 刷新数据，供外部调用
     */
    fun refreshData() {
        // This uses the same position-to-source mapping as loadCurrentTab, but it calls
        // refreshServiceList and leaves the add button's visibility untouched.
        if (customerId != -1L) {
            val taskSource = when (tabTypes.getOrElse(tabsAdapter.selectedPosition) { tabTypes[0] }) {
                ServiceTabType.INITIAL_TASKS -> 0
                ServiceTabType.CUSTOM_TASKS -> 1
                ServiceTabType.SYSTEM_DISPATCH -> 2
            }
            viewModel.refreshServiceList(customerId, taskSource)
        }
    }
}
