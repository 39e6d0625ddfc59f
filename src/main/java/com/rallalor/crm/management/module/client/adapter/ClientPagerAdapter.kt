/*
 * Supplies one MyLeadsListFragment per ClientStatus to a ViewPager2, and every page shares the
 * same from and belowUserIds. Built pages are remembered by position, and getFragment looks first
 * in the FragmentManager, then in that map. Page ids come from getItemId, and containsItem must
 * match them.
 */
package com.rallalor.crm.management.module.client.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallalor.crm.management.module.client.MyLeadsListFragment
import com.rallalor.crm.management.module.client.model.ClientStatus
import java.util.Objects

/**
 * 客户状态ViewPager适配器
 */
class ClientPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    // 存储所有状态,用于创建对应的 Fragment
    private val statusList: List<ClientStatus>,
    private val from: Int = 0,
    private val belowUserIds: List<String> = emptyList()
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    // 缓存 Fragment 实例
    private val fragmentCache = mutableMapOf<Int, MyLeadsListFragment>()

    // 清除缓存的方法
    fun clearFragmentCache() {
        fragmentCache.clear()
    }

    /**
     * Scans every position so it stays consistent with getItemId. FragmentStateAdapter relies on
     * it to decide whether a fragment it kept still belongs to the list.
     */
    override fun containsItem(itemId: Long): Boolean {
        // 遍历所有位置,检查是否存在对应ID的item
        for (i in 0 until itemCount) {
            if (getItemId(i) == itemId) {
                return true
            }
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        // 根据位置获取对应的状态
        val status = statusList[position]
        // 创建新的 Fragment 并放入缓存
        val fragment = MyLeadsListFragment.newInstance(status, from, belowUserIds)
        fragmentCache[position] = fragment
        return fragment
    }

    // 获取指定位置的 Fragment
    fun getFragment(position: Int): MyLeadsListFragment? {
        // FragmentStateAdapter tags the fragments it adds as "f" plus the item id, so this finds
        // the page it manages. The cache is used only when no fragment carries that tag.
        return (fragmentManager.findFragmentByTag("f" + getItemId(position)) as? MyLeadsListFragment)
            ?: fragmentCache[position]
    }

    override fun getItemCount(): Int = statusList.size

    override fun getItemId(position: Int): Long {
        // 使用状态值、来源、下属id列表和位置的组合作为item的唯一标识
        return Objects.hash(
            statusList[position].value,
            from,
            belowUserIds.hashCode(),
            position
        ).toLong()
    }
}
