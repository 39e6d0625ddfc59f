/*
 * Supplies one page per entry in tabList, and each tab type maps to a MyMerchantFragment built
 * with that type's code. Every fragment it creates is recorded by position, so getFragment can
 * return it directly. When the cache has no entry, getFragment looks up the fragment
 * FragmentStateAdapter added to the manager, which covers fragments restored after recreation.
 */
package com.rallalor.crm.service.module.merchant.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallalor.crm.service.module.merchant.MyMerchantFragment
import com.rallalor.crm.service.module.merchant.model.MerchantTabType

/**
 * 客户管理 ViewPager2 适配器
 */
class MerchantPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabList: List<MerchantTabType>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fragment 缓存，用于在 FragmentStateAdapter 中获取已创建的 fragment
     */
    private val fragmentCache = mutableMapOf<Int, Fragment>()

    /**
     * The page count follows tabList, which is fixed at construction.
     */
    override fun getItemCount(): Int = tabList.size

    override fun createFragment(position: Int): Fragment {
        val tabType = tabList[position]
        // This is a `when` expression with no else branch, so it must cover every tab type. Adding
        // a new tab type will not compile until it gets a branch here.
        val fragment = when (tabType) {
            MerchantTabType.MY_LEADS -> MyMerchantFragment.newInstance(MerchantTabType.MY_LEADS.code)
            MerchantTabType.SUBORDINATE_LEADS -> MyMerchantFragment.newInstance(MerchantTabType.SUBORDINATE_LEADS.code)
        }
        // Replaces any earlier entry for the same position, so the cache always holds the latest
        // fragment created there.
        fragmentCache[position] = fragment
        return fragment
    }

    /**
     * 获取指定位置的 Fragment 实例
     * 使用 FragmentManager 的 findFragmentByTag 来获取 FragmentStateAdapter 创建的 Fragment
     * FragmentStateAdapter 使用的 tag 格式是 "f" + itemId (position)
     */
    fun getFragment(position: Int): Fragment? {
        // 先从缓存获取
        fragmentCache[position]?.let { return it }

        // 尝试通过 FragmentManager 查找
        val fragment = fragmentManager.findFragmentByTag("f$position")
        // Only a found fragment is cached, so a later call retries the lookup instead of keeping a
        // null.
        if (fragment != null) {
            fragmentCache[position] = fragment
        }
        return fragment
    }
}
