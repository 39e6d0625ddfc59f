/*
 * Shows a paged list of clients under a title reading "X天未跟进", with pull-to-refresh and pull-up
 * paging. Callers open it through the companion start methods, which can pass a day count as an
 * Intent extra. initData reads that extra to set the title and ask DropPoolViewModel for page 1.
 * The ViewModel holds the paging state: refresh and load-more gestures call into it, and its
 * clientList, isLoading and hasMoreData LiveData drive the adapter, the empty view and the refresh
 * layout's finish and no-more-data states. The adapter is created in initView, and the list
 * observer depends on it being set.
 */
package com.rallalor.crm.management.module.droppool

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.crm.management.databinding.ActivityDropPoolBinding
import com.rallalor.crm.management.module.droppool.adapter.DropPoolAdapter
import com.rallalor.crm.management.module.droppool.vm.DropPoolViewModel
import com.rallalor.crm.management.module.leaddetail.LeadDetailActivity
import com.rallalor.crm.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
/**
 * DropPoolActivity - 掉落池
 *
 * 页面功能:
 * 1. 显示客户列表，支持下拉刷新和上拉加载更多
 * 2. 显示标题（X天未跟进）
 *
 * 使用场景:
 * - 传入 unContactExpireDays 参数（可选）
 */
class DropPoolActivity :
    Hilt_DropPoolActivity<ActivityDropPoolBinding, DropPoolViewModel>() {

    companion object {
        fun start(context: Context) {
            // Starts without the day extra, so initData falls back to -1 for the title and passes
            // null to the loader.
            context.startActivity(Intent(context, DropPoolActivity::class.java))
        }

        // 带未跟进天数进入掉落池
        fun start(context: Context, unContactExpireDays: Int) {
            val intent = Intent(context, DropPoolActivity::class.java).apply {
                // The key must match the one read in initData; passing 7, for example, gives the
                // title 7天未跟进 and loads page 1 with 7.
                putExtra("extra_unContactExpireDays", unContactExpireDays)
            }
            context.startActivity(intent)
        }
    }

    /**
     * This ViewModel is scoped to the activity, so the list and paging state survive configuration
     * changes.
     */
    override val mViewModel: DropPoolViewModel by viewModels()

    // 掉落池客户列表适配器
    lateinit var dropPoolAdapter: DropPoolAdapter

    override fun createVB(): ActivityDropPoolBinding = ActivityDropPoolBinding.inflate(layoutInflater)

    /**
     * 初始化视图
     */
    override fun initView() {
        // Assigns dropPoolAdapter, which the clientList observer reads; reading that lateinit
        // field before it is assigned throws.
        initRecyclerView()
        initRefreshLayout()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // 根据传入的未跟进天数初始化标题
        val unContactExpireDays = intent.getIntExtra("extra_unContactExpireDays", -1)
        // Zero or negative counts, including the default of -1 when the extra is missing, are sent
        // to the loader as null rather than as a number.
        mBinding.titleLayout.title = "${unContactExpireDays}天未跟进"
        // 加载第一页数据，天数不大于0时传 null
        mViewModel.loadClientList(1, if (unContactExpireDays <= 0) null else unContactExpireDays)
    }

    /**
     * 初始化观察者（LiveData监听）
     * 监听 ViewModel 中的数据变化，自动更新 UI
     */
    override fun initObserve() {
        // 监听客户列表数据，更新 RecyclerView
        mViewModel.clientList.observe(this) { clients ->
            dropPoolAdapter.submitList(clients)
            // An empty list swaps the RecyclerView for the empty layout; any non-empty list swaps
            // them back.
            updateEmptyView(clients.isEmpty())
        }
        // 监听加载状态，控制刷新控件
        mViewModel.isLoading.observe(this) { isLoading ->
            if (!isLoading) {
                // Both animations are ended when loading stops, because a single isLoading flag
                // covers both refresh and load-more.
                mBinding.smartRefreshLayout.finishRefresh()
                mBinding.smartRefreshLayout.finishLoadMore()
            }
        }
        // 监听是否有更多数据，控制上拉加载
        mViewModel.hasMoreData.observe(this) { hasMore ->
            mBinding.smartRefreshLayout.setNoMoreData(!hasMore)
        }
    }

    /**
     * 初始化 RecyclerView
     * 设置布局管理器、适配器和点击事件
     */
    private fun initRecyclerView() {
        // 初始化适配器
        dropPoolAdapter = DropPoolAdapter().apply {
            // 设置客户项点击事件，跳转到线索详情页
            setOnClientClickListener { client ->
                LeadDetailActivity.start(this@DropPoolActivity, client.id, 0)
            }
        }

        mBinding.rvClientList.apply {
            // 使用线性布局管理器
            layoutManager = LinearLayoutManager(this@DropPoolActivity)
            // 设置适配器
            adapter = dropPoolAdapter
        }
    }

    /**
     * 初始化刷新控件
     */
    private fun initRefreshLayout() {
        mBinding.smartRefreshLayout.apply {
            // 设置刷新头部
            setRefreshHeader(ClassicsHeader(this@DropPoolActivity))
            // 设置加载底部
            setRefreshFooter(ClassicsFooter(this@DropPoolActivity))
            // 启用下拉刷新
            setEnableRefresh(true)
            // 启用上拉加载
            setEnableLoadMore(true)
            // 关闭自动加载更多（需要手动触发）
            setEnableAutoLoadMore(false)
            // 设置下拉刷新监听
            setOnRefreshListener { refreshLayout ->
                refreshLayout.let {
                    mViewModel.refreshData()
                }
            }
            // 设置上拉加载监听
            setOnLoadMoreListener { refreshLayout ->
                refreshLayout.let {
                    // Paging happens only on an explicit pull-up, because auto load-more is
                    // disabled, and setNoMoreData blocks it once hasMoreData is false.
                    mViewModel.loadMoreData()
                }
            }
            // 设置主题色
            setPrimaryColorsId(R.color.color_f5f5f5, R.color.color_333333)
        }
    }

    /**
     * 更新空状态视图
     * 当列表为空时显示空布局，否则显示列表
     *
     * @param isEmpty 列表是否为空
     */
    private fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            mBinding.layoutEmpty.visible()
            mBinding.rvClientList.gone()
        } else {
            mBinding.layoutEmpty.gone()
            mBinding.rvClientList.visible()
        }
    }
}
