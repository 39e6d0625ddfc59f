/*
 * Shows tasks grouped by status as a horizontal tab strip above a ViewPager2 with one page per
 * status, and keeps tab and page selection in step both ways. initView reads the intent extras
 * into fields, builds tabs and pager from them, then picks the starting tab. start launches the
 * screen with an optional title and status code.
 */
package com.rallalor.crm.service.module.task

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.rallalor.crm.service.databinding.ActivityTaskListBinding
import com.rallalor.crm.service.module.task.adapter.TaskPagerAdapter
import com.rallalor.crm.service.module.task.adapter.TaskStatusAdapter
import com.rallalor.crm.service.module.task.model.TaskStatusType
import com.rallalor.crm.service.module.task.view.TaskStatusItemDecoration
import com.rallalor.crm.service.module.task.vm.TaskListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskListActivity : Hilt_TaskListActivity<ActivityTaskListBinding, TaskListViewModel>() {
    /**
     * Defaults match the fallbacks in initView. start never sets "type" or "customerId", so
     * screens opened through it use 2 and -1.
     */
    var type: Int = 2
    var name: String? = null
    var customerId: Long = -1L
    private lateinit var pagerAdapter: TaskPagerAdapter
    override val mViewModel: TaskListViewModel by viewModels()

    private val tabAdapter = TaskStatusAdapter()
    /**
     * Tab positions and page indices both come from this list, so its order is what keeps each tab
     * matched to its page.
     */
    private val statusTypes = listOf(
        TaskStatusType.PENDING,
        TaskStatusType.UNDER_REVIEW,
        TaskStatusType.COMPLETED,
        TaskStatusType.REJECTED,
        TaskStatusType.EXPIRED
    )
    companion object {
        // Extra keys here must match the ones initView reads, or the values are silently ignored.
        fun start(
            context: Context,
            title: String? = null,
            initialStatusCode: Int? = null
        ) {
            val intent = Intent(context, TaskListActivity::class.java)
            if (title != null) {
                intent.putExtra(
                    "name",
                    title
                )
            }
            if (initialStatusCode != null) {
                intent.putExtra(
                    "extra_status_code",
                    initialStatusCode
                )
            }
            context.startActivity(intent)
        }

    }

    private fun setupTabsAndPager() {
        // 顶部横向tab
        mBinding.tabRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@TaskListActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(TaskStatusItemDecoration())
            adapter = tabAdapter
        }
        tabAdapter.submitList(statusTypes)
        // Jumps without animation; the page callback below then moves the tab highlight.
        tabAdapter.setOnTabClickListener { _, position ->
            mBinding.viewPager.setCurrentItem(position, false)
        }

        // 下方ViewPager2联动
        pagerAdapter =
            TaskPagerAdapter(supportFragmentManager, lifecycle, statusTypes, type, name, customerId)
        mBinding.viewPager.adapter = pagerAdapter
        // With five statuses this keeps all five pages alive instead of recreating them on swipe.
        mBinding.viewPager.offscreenPageLimit = statusTypes.size

        // 滑动viewpager时，tabAdapter选中同步
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabAdapter.setSelectedPosition(position)
            }
        })
    }

    override fun initView() {
        type = intent.getIntExtra("type", 2)
        name = intent.getStringExtra("name")
        if(name.isNullOrEmpty()){
            mBinding.toolbar.title = "系统任务派发"
        }else{
            mBinding.toolbar.title = name
        }
        customerId = intent.getLongExtra("customerId", -1L)
        // Must run after the fields are set, because the pager adapter takes type, name and
        // customerId when it is built.
        setupTabsAndPager()
        // 支持 Intent 传递初始状态码，未传递时默认待执行
        val code = intent.getIntExtra("extra_status_code", TaskStatusType.PENDING.code)
        val initial = TaskStatusType.fromCode(code)
        // A status that is not in statusTypes gives -1 and falls back to index 0. PENDING's code
        // gives index 0 too.
        val index = statusTypes.indexOf(initial).let { if (it >= 0) it else 0 }
        tabAdapter.setSelectedPosition(index)
        // The tab and page are both set here so they agree on the starting index.
        mBinding.viewPager.setCurrentItem(index, false)
    }

    override fun initData() {
    }

    override fun initObserve() {
    }

    override fun createVB(): ActivityTaskListBinding {
        return ActivityTaskListBinding.inflate(layoutInflater)
    }
}
