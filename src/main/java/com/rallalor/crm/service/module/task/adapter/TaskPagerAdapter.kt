package com.rallalor.crm.service.module.task.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rallalor.crm.service.module.task.TaskListFragment
import com.rallalor.crm.service.module.task.model.TaskStatusType

import java.util.HashMap

/**
 * 任务状态 ViewPager2 适配器
 */
class TaskPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val statusList: List<TaskStatusType>,
    val type: Int,
    val name: String?,
    val customerId: Long,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Keyed by page index, holding the most recently created fragment for each page.
     */
    private val fragmentCache = HashMap<Int, Fragment>()

    override fun createFragment(position: Int): Fragment {
        // getItemCount bounds position to statusList, so this index stays valid.
        val status = statusList[position]
        // Each call builds a new fragment, as FragmentStateAdapter requires, and records it in the
        // cache.
        return run {
            TaskListFragment.newInstance(
                status = status,
                type = type,
                name = name,
                customerId = customerId
            ).also { fragment ->
                fragmentCache[position] = fragment
            }
        }
    }

    override fun getItemCount() = statusList.size
}
