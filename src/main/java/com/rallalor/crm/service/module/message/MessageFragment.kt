package com.rallalor.crm.service.module.message

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.rallalor.base.eventbus.MessageEvent
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.invisible
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.crm.resource.R
import com.rallalor.crm.service.databinding.MessageFragmentBinding
import com.rallalor.crm.service.module.message.adapter.MessagePagerAdapter
import com.rallalor.crm.service.module.message.model.MessageTabType
import com.rallalor.crm.service.module.message.model.MessageUnreadCountModel
import com.rallalor.crm.service.module.message.vm.MessageViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消息Fragment
 *
 * 负责:
 * 1. 业务消息/系统消息两个Tab及其ViewPager2
 * 2. 各Tab的未读红点
 * 3. 全部已读
 */
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment<MessageFragmentBinding, MessageViewModel>() {

    private lateinit var mPagerAdapter: MessagePagerAdapter

    // Same order as the pages of MessagePagerAdapter.
    private val tabTypes = listOf(
        MessageTabType.BUSINESS,
        MessageTabType.SYSTEM
    )

    override val mViewModel: MessageViewModel by viewModels()

    companion object {
        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }

    override fun createVB(): MessageFragmentBinding {
        return MessageFragmentBinding.inflate(layoutInflater)
    }

    override fun isOpenSystemBarsPaddingTop(): Boolean {
        return true
    }

    override fun initView() {
        setupViewPager()
        setupClickListeners()
        updateTabStyles(0) // 初始化Tab样式
    }

    override fun initData() {
    }

    override fun initObserve() {
        // 全部已读成功后刷新该Tab的列表
        mViewModel.allReadTab.observe(this) { tab ->
            mPagerAdapter.getFragmentByTabType(tab)?.triggerRefresh()
        }
    }

    override fun onCurrent() {
        super.onCurrent()
        mViewModel.unreadCount()
    }

    /**
     * 未读数由任一消息页查询后经 EventBus 送达
     */
    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        if (event.eventTypeString == MessageViewModel.EVENT_UNREAD_COUNT) {
            val model = event.obj as? MessageUnreadCountModel ?: return
            updateUnreadDots(model)
        }
    }

    private fun setupClickListeners() {
        mBinding.businessTab.singleClick {
            mBinding.viewPager.setCurrentItem(0, false)
        }
        mBinding.systemTab.singleClick {
            mBinding.viewPager.setCurrentItem(1, false)
        }
        // 当前Tab的消息全部标为已读
        mBinding.tvAllRead.singleClick {
            mViewModel.markAllAsRead(tabTypes[mBinding.viewPager.currentItem])
        }
    }

    /**
     * 设置ViewPager适配器
     */
    private fun setupViewPager() {
        mPagerAdapter = MessagePagerAdapter(requireActivity())
        mBinding.viewPager.apply {
            adapter = mPagerAdapter
            // Both pages stay created, so either can be refreshed after "全部已读".
            offscreenPageLimit = tabTypes.size - 1
        }
        mBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateTabStyles(position)
        }
    }

    /**
     * 选中的Tab文字为主题色并显示下划线，另一个为灰色
     */
    private fun updateTabStyles(selectedPosition: Int) {
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.color_002bc7)
        val normalColor = ContextCompat.getColor(requireContext(), R.color.color_666666)
        val businessSelected = selectedPosition == 0
        mBinding.tvBusiness.setTextColor(if (businessSelected) selectedColor else normalColor)
        mBinding.tvSystem.setTextColor(if (businessSelected) normalColor else selectedColor)
        if (businessSelected) {
            mBinding.divBusiness.visible()
            mBinding.divSystem.invisible()
        } else {
            mBinding.divBusiness.invisible()
            mBinding.divSystem.visible()
        }
    }

    /**
     * 有未读时显示对应Tab的红点；a missing count counts as none.
     */
    private fun updateUnreadDots(model: MessageUnreadCountModel) {
        if ((model.businessCount ?: 0) > 0) mBinding.iconBusiness.visible() else mBinding.iconBusiness.gone()
        if ((model.systemCount ?: 0) > 0) mBinding.iconSystem.visible() else mBinding.iconSystem.gone()
    }
}
