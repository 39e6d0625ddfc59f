/*
 * Supplies one MyMerchantListFragment per status, and each is built with the status, `from` and
 * belowUserIds given at construction. Item ids are derived from those same values, so
 * FragmentStateAdapter can tell this adapter's pages apart from those of an adapter built with
 * other filters. containsItem scans the current ids, as FragmentStateAdapter requires whenever
 * getItemId is overridden.
 */
package com.rallalor.crm.service.module.merchant.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallalor.crm.service.module.merchant.MyMerchantListFragment
import com.rallalor.crm.service.module.merchant.model.MerchantStatusType
import java.util.Objects

/**
 * 我的客户列表 ViewPager2 适配器
 */
class MyMerchantListPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val statusList: List<MerchantStatusType>,
    private val from: Int = 0,
    private val belowUserIds: List<String> = emptyList()
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fragment 缓存，用于在 FragmentStateAdapter 中获取已创建的 fragment
     */
    private val fragmentCache = mutableMapOf<Int, MyMerchantListFragment>()

    override fun getItemCount(): Int = statusList.size

    /**
     * Equal inputs always give the same id. An adapter built with a different `from` or user list
     * gives different ids, so fragments kept under the old ids are not reused for the new pages.
     * Including the position keeps ids distinct even if two statuses share a code.
     */
    override fun getItemId(position: Int): Long {
        return Objects.hash(
            statusList[position].code,
            from,
            belowUserIds.hashCode(),
            position
        ).toLong()
    }

    /**
     * Recomputes every current id and compares each with the given one, so the cost grows with the
     * number of statuses.
     */
    override fun containsItem(itemId: Long): Boolean {
        for (i in 0 until itemCount) {
            if (getItemId(i) == itemId) return true
        }
        return false
    }

    /**
     * 清除 Fragment 缓存
     */
    fun clearFragmentCache() {
        // createFragment always makes a new instance and records it by position; clearing drops
        // the recorded references.
        fragmentCache.clear()
    }

    override fun createFragment(position: Int): Fragment {
        val status = statusList[position]
        // Returns a new instance on every call, built from the constructor's filters.
        val fragment = MyMerchantListFragment.newInstance(status, from, belowUserIds)
        fragmentCache[position] = fragment
        return fragment
    }
}
