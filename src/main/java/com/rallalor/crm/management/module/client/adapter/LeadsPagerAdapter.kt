/*
 * Builds one MyLeadsFragment per entry in tabList, passing the matching LeadsFromType code, and
 * keeps its own position-to-fragment map so the host can reach a page's fragment. createFragment
 * fills the map. getFragment reads the map and, when the entry is missing, falls back to a tag
 * lookup in the FragmentManager, then stores what it finds. clearFragmentCache only empties the
 * map; the fragments stay with the FragmentManager.
 */
package com.rallalor.crm.management.module.client.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallalor.crm.management.module.client.MyLeadsFragment
import com.rallalor.crm.management.module.client.model.LeadTabType
import com.rallalor.crm.management.module.client.model.LeadsFromType

/**
 * 销售线索标签分页适配器
 */
class LeadsPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val tabList: List<LeadTabType>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    // 已创建的 Fragment 缓存
    private val fragmentCache = mutableMapOf<Int, Fragment>()

    override fun getItemCount(): Int = tabList.size

    override fun createFragment(position: Int): Fragment {
        // Each tab type uses the same fragment class and differs only in the source code it
        // passes.
        val fragment = when (tabList[position]) {
            LeadTabType.MY_LEADS -> MyLeadsFragment.newInstance(LeadsFromType.MY_LEADS.code)
            LeadTabType.SUBORDINATE_LEADS -> MyLeadsFragment.newInstance(LeadsFromType.SUBORDINATE_LEADS.code)
            LeadTabType.COLLABORATE_LEADS -> MyLeadsFragment.newInstance(LeadsFromType.COLLABORATE_LEADS.code)
        }
        // 缓存 Fragment
        fragmentCache[position] = fragment
        return fragment
    }

    /**
     * 获取指定位置的 Fragment
     * 优先从缓存获取，如果缓存中没有则从 FragmentManager 查找
     */
    fun getFragment(position: Int): Fragment? {
        // 先从缓存获取
        var fragment = fragmentCache[position]
        if (fragment != null) {
            return fragment
        }

        // 缓存中没有，尝试从 FragmentManager 查找
        val tag = "f$position"
        fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            fragmentCache[position] = fragment
        }
        return fragment
    }

    /**
     * 清除缓存
     */
    fun clearFragmentCache() {
        fragmentCache.clear()
    }
}
