/*
 * Shows the details of one customer passed in by Intent extras and lists that customer's role
 * persons, fetched through the view model. The companion start method writes the extras, initData
 * reads them back, builds a CustomerSearchItem to format the status, channel and credit code, and
 * asks the view model for the list when an id is present. LiveData emissions from the view model
 * then switch between the list and the empty-state text. The adapter is created in initView, so
 * that must run before any list is delivered.
 */
package com.rallalor.crm.management.module.duplicate

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.setPaddingTop
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.utils.WindowInsetsHelper
import com.rallalor.crm.management.databinding.ActivityDuplicateDetailBinding
import com.rallalor.crm.management.module.duplicate.adapter.RolePersonAdapter
import com.rallalor.crm.management.module.leaddetail.model.ClientRolePersonModel
import com.rallalor.crm.management.module.duplicate.model.CustomerSearchItem
import com.rallalor.crm.management.module.duplicate.vm.DuplicateDetailViewModel
import com.rallalor.crm.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 潜客详情页Activity
 * 接收传递过来的客户参数，展示客户基本信息及角色人员列表
 */
@AndroidEntryPoint
class DuplicateDetailActivity :
    Hilt_DuplicateDetailActivity<ActivityDuplicateDetailBinding, DuplicateDetailViewModel>() {

    /** 角色人员适配器 */
    private lateinit var rolePersonAdapter: RolePersonAdapter

    /** 客户ID，未传入时为 -1 */
    private var customerId: Long = -1L

    private val viewModel: DuplicateDetailViewModel by viewModels()

    /**
     * 初始化数据
     * 从Intent中获取客户参数
     */
    override fun initData() {
        // The -1 default marks a missing id, which later skips the list request.
        customerId = intent.getLongExtra("customer_id", -1L)
        val customerName = intent.getStringExtra("customer_name").orEmpty()
        val creditIdentifier = intent.getStringExtra("credit_identifier")
        val createTime = intent.getStringExtra("create_time")
        // Status and channel also fall back to -1 when absent or stored as null. An example is a
        // start call that omits them.
        val status = intent.getIntExtra("extra_status", -1)
        val channel = intent.getIntExtra("extra_channel", -1)

        // This item is built only so its helper methods can format the tags and credit code. The
        // clue fields stay null because nothing on this screen reads them.
        val customer = CustomerSearchItem(
            id = customerId,
            name = customerName,
            creditIdentifier = creditIdentifier,
            createTime = createTime,
            clueProvider = null, clueSigner = null, clueService = null,
            clueProviderName = null, clueSignerName = null, clueServiceName = null,
            status = status,
            channel = channel
        )

        // 绑定状态/渠道标签
        bindCustomerTags(customer)

        mBinding.tvCompanyName.text = customerName
        mBinding.tvCreditCode.text = customer.getSafeCreditIdentifier()
        // A null or empty creation time shows "--" instead of a blank label.
        mBinding.tvCreateTime.text = if (!createTime.isNullOrEmpty()) createTime else "--"

        // 加载角色人员列表
        if (customerId != -1L) {
            // Without a valid id no request is made, so neither the list nor the empty state is
            // toggled here. Both views keep their layout visibility.
            mViewModel.loadRolePersonList(customerId)
        }
    }

    /**
     * 初始化观察者
     */
    override fun initObserve() {
        // Each emission replaces the whole list, and an empty one switches to the empty state.
        mViewModel.rolePersonList.observe(this) { list -> updateRolePersons(list) }
        // A failed load hides the list and shows the empty text. Any non-empty message counts as a
        // failure, and showError below stays silent so this is the only reaction.
        mViewModel.errorMessage.observe(this) { msg ->
            if (msg.isNotEmpty()) showEmptyState()
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // Padding, then adapter, then click handling. The adapter must exist before the
        // role-person observer delivers data, or the lateinit access throws.
        setupTitlePadding()
        setupRecyclerView()
        setupClickListeners()
    }

    /**
     * 设置确定按钮点击事件
     * 使用singleClick防止重复点击
     */
    private fun setupClickListeners() {

        // 确定按钮 - 关闭当前页
        mBinding.tvConfirm.singleClick {
            finish()
        }
    }

    /**
     * 设置标题栏padding
     * 让标题栏内容从状态栏下方开始
     */
    private fun setupTitlePadding() {
        // 添加状态栏高度的padding，让标题栏从状态栏下方开始
        val statusBarHeight = WindowInsetsHelper.getStatusBarHeight(mBinding.root)
        // Pushes the title bar content below the status bar, which the immersive mode requested by
        // isNeedImmersiveAct would otherwise overlap.
        mBinding.titleView.setPaddingTop(statusBarHeight)
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        rolePersonAdapter = RolePersonAdapter()
        mBinding.rvRolePersonList.layoutManager = LinearLayoutManager(this)
        mBinding.rvRolePersonList.adapter = rolePersonAdapter
    }

    /**
     * 展示角色人员列表
     */
    private fun showRolePersons(rolePersons: List<ClientRolePersonModel>) {
        mBinding.rvRolePersonList.visible()
        mBinding.tvEmptyRolePerson.gone()
        // submitList hands the new list to the adapter, which replaces what is shown.
        rolePersonAdapter.submitList(rolePersons)
    }

    /**
     * 展示空状态
     */
    private fun showEmptyState() {
        mBinding.rvRolePersonList.gone()
        mBinding.tvEmptyRolePerson.visible()
    }

    /**
     * 绑定客户的状态和渠道标签
     */
    private fun bindCustomerTags(customer: CustomerSearchItem) {
        // A null status text hides the tag entirely rather than leaving an empty label.
        customer.getStatusText()?.let {
            mBinding.tvStatusTag.visible()
            mBinding.tvStatusTag.text = it
        } ?: mBinding.tvStatusTag.gone()

        customer.getChannelText()?.let {
            mBinding.tvChannelTag.visible()
            mBinding.tvChannelTag.text = it

            // Only channels 5 and 1 get dedicated text colors and backgrounds. Any other value
            // with a channel text, for example 3, uses the fallback pair, whose drawable has a
            // larger corner radius.
            when (customer.channel) {
                5 -> {
                    mBinding.tvChannelTag.setTextColor(getColor(R.color.color_d71616))
                    mBinding.tvChannelTag.setBackgroundResource(R.drawable.shape_1ad71616_radius_2)
                }

                1 -> {
                    mBinding.tvChannelTag.setTextColor(getColor(R.color.color_1cb977))
                    mBinding.tvChannelTag.setBackgroundResource(R.drawable.shape_1a1cb977_radius_2)
                }

                else -> {
                    mBinding.tvChannelTag.setTextColor(getColor(R.color.color_002bc7))
                    mBinding.tvChannelTag.setBackgroundResource(R.drawable.shape_1a002bc7_radius_12)
                }
            }
        } ?: mBinding.tvChannelTag.gone()
    }

    /**
     * 更新角色人员列表，无数据时展示空状态
     */
    private fun updateRolePersons(rolePersons: List<ClientRolePersonModel>) {
        // Both outcomes set the visibility of the list and the empty text together, so the two are
        // never shown at once.
        if (rolePersons.isEmpty()) {
            showEmptyState()
        } else {
            showRolePersons(rolePersons)
        }
    }

    /**
     * 开启沉浸式
     */
    override fun isNeedImmersiveAct(): Boolean = true

    /**
     * 创建ViewBinding实例
     */
    override fun createVB(): ActivityDuplicateDetailBinding {
        return ActivityDuplicateDetailBinding.inflate(layoutInflater)
    }

    /**
     * 获取ViewModel
     */
    override val mViewModel: DuplicateDetailViewModel get() {
        // Exposes the view model created lazily by the viewModels delegate, so the base class and
        // this activity share one instance.
        return viewModel
    }

    /**
     * 错误提示由 errorMessage 观察处理，这里不做处理
     */
    override fun showError(msg: String, key: String?) {
    }

    companion object {
        /**
         * 启动潜客详情页
         * @param context 上下文
         * @param customerId 客户ID
         * @param customerName 客户名称
         * @param creditIdentifier 统一社会信用代码
         * @param createTime 创建时间
         * @param status 潜客状态
         * @param channel 渠道
         */
        fun start(
            context: Context,
            customerId: Long,
            customerName: String,
            creditIdentifier: String?,
            createTime: String?,
            status: Int? = null,
            channel: Int? = null
        ) {
            // The extra keys must match those read in initData exactly. A mismatch silently yields
            // the defaults.
            val intent = Intent(context, DuplicateDetailActivity::class.java).apply {
                putExtra("customer_id", customerId)
                putExtra("customer_name", customerName)
                putExtra("credit_identifier", creditIdentifier)
                putExtra("create_time", createTime)
                // Status and channel are nullable here, so a null is stored as a null extra and
                // read back as -1 by getIntExtra.
                putExtra("extra_status", status)
                putExtra("extra_channel", channel)
            }
            context.startActivity(intent)
        }
    }
}
