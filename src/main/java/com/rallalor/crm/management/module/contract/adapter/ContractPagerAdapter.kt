package com.rallalor.crm.management.module.contract.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rallalor.crm.management.module.contract.ContractListFragment
import com.rallalor.crm.management.module.contract.model.ContractStatus

/**
 * Adapter cho ViewPager tree Contract Fragments theo status
 */
class ContractPagerAdapter(
    fragmentManager: FragmentManager, 
    lifecycle: Lifecycle,
    private val statusList: List<ContractStatus>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    
    // Cache fragments to avoid recreating them
    private val fragmentCache = mutableMapOf<Int, Fragment>()
    
    override fun getItemCount(): Int = statusList.size
    
    /**
     * Creates a new fragment for statusList[position], as FragmentStateAdapter requires, and
     * stores it. Only fragments created here are visible to getFragment.
     */
    override fun createFragment(position: Int): Fragment {
        val status = statusList[position]
        val fragment = ContractListFragment.newInstance(status)
        fragmentCache[position] = fragment
        return fragment
    }
    
    /**
     * Null when no fragment has been created for this position yet.
     */
    fun getFragment(position: Int): ContractListFragment? {
        return fragmentCache[position] as ContractListFragment?
    }
    
    /**
     * Empties only this map. Fragments already held by the FragmentManager are not removed.
     */
    fun clearFragmentCache() {
        fragmentCache.clear()
    }
}
