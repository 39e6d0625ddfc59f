/*
 * Supplies a ViewPager2 with two MessageListFragment pages, BUSINESS at position 0 and SYSTEM at
 * 1, built once in init. Lookups first try the fragment the FragmentManager holds under the tag
 * "f" plus the item id, which is how FragmentStateAdapter tags its pages. If none is found they
 * fall back to the instance built here, so callers get the live page after it has been restored.
 */
package com.rallalor.crm.service.module.message.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallalor.crm.service.module.message.MessageListFragment
import com.rallalor.crm.service.module.message.model.MessageTabType

class MessagePagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragments = mutableListOf<Fragment>()

    private val fragmentManager = fragmentActivity.supportFragmentManager

    private fun findFragment(position: Int): Fragment? {
        // Out-of-range positions return null before the manager is queried; findFragment(2), for
        // example, gives null.
        val cached = fragments.getOrNull(position) ?: return null
        // With the default getItemId, which returns the position, position 1 looks up tag "f1".
        return fragmentManager.findFragmentByTag("f${getItemId(position)}") ?: cached
    }

    init {
        // Create fragments for each tab
        fragments.add(MessageListFragment.newInstance(MessageTabType.BUSINESS))
        fragments.add(MessageListFragment.newInstance(MessageTabType.SYSTEM))
    }

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * 获取指定位置的Fragment列表
     */
    fun getFragment(position: Int): MessageListFragment {
        // An out-of-range position gets null from findFragment, and fragments[position] then
        // throws IndexOutOfBoundsException.
        return (findFragment(position) ?: fragments[position]) as MessageListFragment
    }

    /**
     * 根据类型获取Fragment列表
     */
    fun getFragmentByTabType(tabType: MessageTabType): MessageListFragment? {
        return when (tabType) {
            // These indices must match the order in which init adds the tabs.
            MessageTabType.BUSINESS -> findFragment(0) as MessageListFragment?
            MessageTabType.SYSTEM -> findFragment(1) as MessageListFragment?
        }
    }
}
