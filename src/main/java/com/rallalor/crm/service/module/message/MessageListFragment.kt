/*
 * Shows one tab's paged message list with pull-to-refresh, load-more, an empty state and
 * click-to-read. The tab type travels through the fragment arguments from newInstance to onCreate,
 * and onResume pushes it into the view model's currentTab. Each time the page becomes current,
 * onCurrent asks the view model to load data. The messageList observer then stops the refresh
 * animations and either replaces or appends rows, depending on the view model's isRefresh flag. It
 * also updates the no-more-data footer and the empty view.
 */
package com.rallalor.crm.service.module.message

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.MessageListFragmentBinding
import com.rallalor.crm.service.module.message.adapter.MessageAdapter
import com.rallalor.crm.service.module.message.model.MessageModel
import com.rallalor.crm.service.module.message.model.MessageTabType
import com.rallalor.crm.service.module.message.view.TopSpacingDecoration
import com.rallalor.crm.service.module.message.vm.MessageViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息列表Fragment
 * 每种消息类型对应一个Fragment
 */
@AndroidEntryPoint
class MessageListFragment : Hilt_MessageListFragment<MessageListFragmentBinding, MessageViewModel>() {

    companion object {
        /**
         * 创建Fragment实例
         * @param tabType 消息Tab类型
         */
        fun newInstance(tabType: MessageTabType): MessageListFragment {
            // The "tab_type" key must match the key read back in onCreate, or every fragment falls
            // back to BUSINESS.
            return MessageListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("tab_type", tabType)
                }
            }
        }
    }

    /**
     * Created in setupRecyclerView from initView, so initView has to run before any observer
     * callback or click touches the adapter.
     */
    private lateinit var messageAdapter: MessageAdapter

    override val mViewModel: MessageViewModel by viewModels()

    private var tabType: MessageTabType = MessageTabType.BUSINESS

    override fun createVB(): MessageListFragmentBinding {
        return MessageListFragmentBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the argument is missing or is not a MessageTabType, the as? cast yields null and
        // the default BUSINESS is kept.
        super.onCreate(savedInstanceState)
        // 获取传递的消息类型参数
        tabType = arguments?.getSerializable("tab_type") as? MessageTabType
            ?: MessageTabType.BUSINESS
    }

    /**
     * 当前可见页面进行操作
     */
    override fun onCurrent() {
        super.onCurrent()
        // This runs on every switch to this page, so the list and unread count are requested again
        // each time the tab becomes current.
        mViewModel.loadData()
        mViewModel.unreadCount()
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        messageAdapter = MessageAdapter { messageModel, position ->
            onMessageClicked(messageModel, position)
        }
        mBinding.rvMessage.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = messageAdapter
            // Fixed size means item changes do not make the RecyclerView remeasure itself.
            setHasFixedSize(true)
            // 设置item之间的间距
            addItemDecoration(TopSpacingDecoration())
        }
    }

    /**
     * 设置SmartRefreshLayout刷新和加载更多监听
     */
    private fun setupRefreshLayout() {
        mBinding.smartRefreshLayout.apply {
            // 设置刷新头部
            setRefreshHeader(ClassicsHeader(context))
            // 设置加载更多底部
            setRefreshFooter(ClassicsFooter(context))
            // 启用刷新功能
            setEnableRefresh(true)
            // 启用加载更多功能
            setEnableLoadMore(true)
            // 禁用自动加载更多
            setEnableAutoLoadMore(false)
            // 启用过度滚动回弹效果
            setEnableOverScrollBounce(true)
            // 禁用纯滚动模式
            setEnablePureScrollMode(false)

            // 设置刷新动画背景色
            setPrimaryColorsId(
                R.color.color_f5f5f5,
                R.color.color_333333
            )

            // 监听下拉刷新
            setOnRefreshListener {
                // Pull-down and load-more only call into the view model; results come back through
                // the messageList observer, which ends the animations.
                mViewModel.refreshMessageList()
            }

            // 监听上拉加载更多
            setOnLoadMoreListener {
                mViewModel.loadMoreMessages()
            }
        }
    }

    /**
     * 点击消息：标记为已读，跳转详情
     */
    private fun onMessageClicked(message: MessageModel, position: Int) {
        // Only unread messages are marked, so repeated clicks do not resend readMessage. The model
        // is changed in place and redrawn at once, before the server call. Navigation to the
        // detail screen happens either way.
        if (!message.isRead) {
            message.isRead = true
            messageAdapter.notifyItemChanged(position)
            mViewModel.readMessage(message.id)
        }
        MessageDetailActivity.start(requireContext(), message.id)
    }


    /**
     * 观察消息列表数据变化
     */
    private fun onMessagesLoaded(messages: List<MessageModel>) {
        // 停止刷新/加载动画
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()

        // 根据是否为刷新来使用不同的数据更新方式
        updateMessageList(messages, mViewModel.isRefresh)

        // 更新加载更多状态
        val hasMore = messages.size >= mViewModel.pageSize
        // Example with a pageSize of 20: a page of 20 keeps load-more enabled, while a page of 12
        // shows no more data. If exactly 20 remain, the next load returns an empty page, and that
        // empty page then sets no more data.
        mBinding.smartRefreshLayout.setNoMoreData(!hasMore)

        // 更新空状态
        updateEmptyState(messageAdapter.getCurrentList().isEmpty())
    }

    /**
     * 根据是否刷新来决定使用 submitList 还是 addAll
     */
    fun updateMessageList(messages: List<MessageModel>, isRefresh: Boolean) {
        // isRefresh is read from the view model when the data arrives, so it must still describe
        // the request that produced this list.
        if (isRefresh) {
            // 刷新时使用 submitList 替换全部数据
            messageAdapter.submitList(messages.toMutableList())
        } else {
            // 加载更多时使用 addAll 追加数据
            messageAdapter.addAll(messages)
        }
    }

    private fun onTabChanged(currentTab: MessageTabType?) {
        // The type is set only in the fragment whose own tab matches the observed tab. A null tab
        // never matches, because tabType is never null.
        if (currentTab == tabType) {
            messageAdapter.type = currentTab
        }
    }

    /**
     * 更新空状态显示
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            mBinding.layoutEmptyState.visible()
            mBinding.rvMessage.gone()
        } else {
            mBinding.layoutEmptyState.gone()
            mBinding.rvMessage.visible()
        }
    }


    override fun initView() {
        setupRecyclerView()
        setupRefreshLayout()

    }

    override fun initData() {}

    override fun initObserve() {
        mViewModel.messageList.observe(this) { messages ->
            onMessagesLoaded(messages)
        }
        mViewModel.currentTab.observe(this) { type ->
            onTabChanged(type)
        }
    }


    override fun onResume() {
        super.onResume()
        // 同步当前的Tab类型到ViewModel
        if (mViewModel.currentTab.value != tabType) {
            mViewModel.setCurrentTab(tabType)
        }
    }

    /**
     * 触发刷新（可由外部调用）
     */
    fun triggerRefresh() {
        // autoRefresh plays the header animation and fires the refresh listener set above, which
        // ends in refreshMessageList.
        mBinding.smartRefreshLayout.autoRefresh()
    }
}
