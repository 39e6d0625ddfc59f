/*
 * Hosts the four bottom tabs as fragments in one container and switches between them by showing
 * one and hiding the rest. initView builds the fragments and wires nav taps and the back button.
 * initData starts the version check and the subordinate lookup, and initObserve shows an update
 * dialog when version info arrives. Bus events select the client tab or set the message badge. The
 * fragments list must follow BottomNavView's item order, because a tap's index is used directly as
 * a list index.
 */
package com.rallalor.crm.module.main

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.rallalor.base.eventbus.EventType
import com.rallalor.base.eventbus.MessageEvent
import com.rallalor.common.utils.AppExit
import com.rallalor.crm.databinding.MainActivityBinding
import com.rallalor.crm.management.module.client.ClientFragment
import com.rallalor.crm.management.module.home.HomeFragment
import com.rallalor.crm.module.main.model.MainBottomNavEnum
import com.rallalor.crm.module.main.view.BottomNavView
import com.rallalor.crm.module.main.vm.MainViewModel
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.utils.VersionUpdateDialogUtils
import com.rallalor.crm.service.module.merchant.MerchantFragment
import com.rallalor.crm.service.module.message.MessageFragment
import com.rallalor.crm.service.module.message.model.MessageUnreadCountModel
import com.rallalor.crm.service.module.message.vm.MessageViewModel
import com.rallalor.crm.user.module.user.UserFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 主页：首页 / 客户 / 消息 / 我 四个Tab
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainActivityBinding, MainViewModel>() {

    override val mViewModel: MainViewModel by viewModels()

    // Same order as the items of BottomNavView, so a nav index is a fragment index.
    private val fragments = mutableListOf<Fragment>()

    override fun createVB() = MainActivityBinding.inflate(layoutInflater)

    override fun initView() {
        // Must run before any tap can arrive, since showFragment indexes into fragments.
        setupFragments()
        mBinding.bottomNavView.setOnclick(object : BottomNavView.CallBack {
            override fun onClick(index: Int, type: MainBottomNavEnum, itemView: View): Boolean {
                showFragment(index)
                return true
            }
        })
        // 再按一次退出
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppExit.onBackPressed(this@MainActivity)
            }
        })
    }

    override fun initData() {
        mViewModel.checkVersionUpdate()
        mViewModel.loadSubordinateEmployees()
    }

    override fun initObserve() {
        // null means there is no update to show.
        mViewModel.versionUpdateInfo.observe(this) { updateInfo ->
            updateInfo?.let { VersionUpdateDialogUtils.showUpdateDialog(this, it) }
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        // 首页的线索池/商户管理切换到客户Tab
        if (event.eventType == EventType.MAIN_SELECT_PAGE && event.obj == "client") {
            mBinding.bottomNavView.callOnClick(MainBottomNavEnum.CLIENT)
        }
        // 消息页查询到的未读数显示在消息Tab上
        if (event.eventTypeString == MessageViewModel.EVENT_UNREAD_COUNT) {
            // An event whose obj is not a MessageUnreadCountModel stops here; a null totalCount
            // shows as 0.
            val model = event.obj as? MessageUnreadCountModel ?: return
            mBinding.bottomNavView.setMessageCount(model.totalCount ?: 0)
        }
    }

    /**
     * All four pages are added at once, the first shown and the others hidden; the message page
     * reports the unread count each time it is shown. Pages the system restored are reused.
     */
    private fun setupFragments() {
        // Cleared so a repeat call rebuilds the list rather than appending four more entries and
        // shifting the indexes.
        fragments.clear()
        val transaction = supportFragmentManager.beginTransaction()
        // Enum declaration order sets the tab indexes, and each fragment's tag is its enum name,
        // which is how restored pages are found.
        MainBottomNavEnum.values().forEachIndexed { index, type ->
            val fragment = supportFragmentManager.findFragmentByTag(type.name)
                ?: createFragment(type).also { transaction.add(mBinding.content.id, it, type.name) }
            // Restored pages are shown or hidden the same way, so after a restore the first tab is
            // the visible one.
            if (index == 0) transaction.show(fragment) else transaction.hide(fragment)
            fragments.add(fragment)
        }
        // commit runs the transaction asynchronously, so the pages attach after this returns.
        transaction.commit()
    }

    private fun createFragment(type: MainBottomNavEnum): Fragment {
        return when (type) {
            MainBottomNavEnum.HOME -> HomeFragment.newInstance()
            // 服务者管理商户，签约者/线索者管理线索
            MainBottomNavEnum.CLIENT -> if (CrmUserManager.isServicer()) {
                MerchantFragment.newInstance()
            } else {
                ClientFragment.newInstance()
            }
            MainBottomNavEnum.MESSAGE -> MessageFragment.newInstance()
            MainBottomNavEnum.USER -> UserFragment.newInstance()
        }
    }

    /**
     * 显示指定页；a page shown again gets onCurrent() from its onHiddenChanged.
     */
    private fun showFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) transaction.show(fragment) else transaction.hide(fragment)
        }
        // commitAllowingStateLoss lets a tap after the state is saved switch tabs without
        // throwing, but this change may then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }
}
