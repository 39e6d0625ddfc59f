/*
 * Shows one status's task records as a paged list with pull-to-refresh and pull-up load-more.
 * newInstance packs the filters into arguments, and initView copies them into the fields. Those
 * fields are passed to the view model's loadTasks on first display, on refresh, on load-more and
 * on a "TASK_SUCCESS" event. Each result arrives through the taskList LiveData in handleTaskList,
 * which stops the animations, sets the no-more-data state and either replaces or appends adapter
 * items based on the view model's isRefresh flag. Tapping an item opens either the submit screen
 * or the detail screen.
 */
package com.rallalor.crm.service.module.task

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.rallalor.base.eventbus.MessageEvent
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.crm.service.databinding.TaskListFragmentBinding
import com.rallalor.crm.service.module.task.adapter.TaskListAdapter
import com.rallalor.crm.service.module.task.model.ServiceRecordItem
import com.rallalor.crm.service.module.task.model.TaskStatusType
import com.rallalor.crm.service.module.task.vm.TaskViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaskListFragment : Hilt_TaskListFragment<TaskListFragmentBinding, TaskViewModel>() {

    private lateinit var adapter: TaskListAdapter
    /**
     * Stays PENDING until initView reads the status code from the arguments.
     */
    private var status: TaskStatusType = TaskStatusType.PENDING
    var type = 2
    var from : Int = 0
    var name : String? = null
    /**
     * After initView this is -1 rather than null when no customer id was passed, because getLong
     * falls back to -1L.
     */
    var customerId : Long? =null

    companion object {
        private const val ARG_STATUS = "arg_status"

        // 工厂方法，创建 Fragment 实例时接受状态
        fun newInstance(status: TaskStatusType, type: Int, name: String?, customerId: Long): TaskListFragment {
            return TaskListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_STATUS, status.code)
                    putInt("type", type)
                    if (customerId !=-1L){
                        putLong("customerId", customerId)
                    }
                    if (name!=null){
                        putString("name", name)
                    }
                }
            }
        }
    }

    override fun createVB(): TaskListFragmentBinding = TaskListFragmentBinding.inflate(layoutInflater)


    override val mViewModel: TaskViewModel by viewModels()

    override fun initView() {


        mBinding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        mBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))

        mBinding.smartRefreshLayout.setEnableRefresh(true)
        mBinding.smartRefreshLayout.setEnableLoadMore(true)
        // Load-more does not start on its own when the list reaches the bottom; the user has to
        // pull the footer.
        mBinding.smartRefreshLayout.setEnableAutoLoadMore(false)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = TaskListAdapter()
        mBinding.recyclerView.adapter = adapter
        adapter.onItemClickListener = { record, position ->
            onItemClicked(record, position)
        }

        // --- 1. 监听【完成】事件 ---
        // 直接跳转到任务提交页
        adapter.onItemCompleteListener = { record, position ->
            onItemCompleteClicked(record, position)
        }

        mBinding.smartRefreshLayout.setOnRefreshListener { refreshLayout ->
            refreshTasks(refreshLayout)
        }

        mBinding.smartRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            loadMoreTasks(refreshLayout)
        }

        // The arguments are read after the listeners are wired. This works because loads only
        // start later, from onCurrent, the gestures or events, which all use these fields.
        arguments?.let {
            status = TaskStatusType.fromCode(it.getInt(ARG_STATUS))
            type = it.getInt("type")
            name = it.getString("name")
            customerId = it.getLong("customerId", -1L)
        }
    }

    override fun initData() {
    }

    override fun initObserve() {
        // --- 2. 观察ViewModel的数据，并提交给Adapter ---
        mViewModel.taskList.observe(viewLifecycleOwner) {
            handleTaskList(it)
        }
    }

    override fun onCurrent() {
        super.onCurrent()
        // Loads only while no list has been delivered yet, so coming back to this page keeps its
        // items. The first load passes true as a refresh.
        if (mViewModel.taskList.value == null) {
            mViewModel.loadTasks(status, true,type, name, customerId)
        }
    }

    override fun onMessageEventReceived(event: MessageEvent) {
        super.onMessageEventReceived(event)
        if (event.eventTypeString == "TASK_SUCCESS") {
            // 当前处于审核中或者驳回，收到消息更新列表
            if (status == TaskStatusType.UNDER_REVIEW || status == TaskStatusType.REJECTED) {
                mViewModel.loadTasks(status, true, type, name, customerId)
            }
        }
    }

    // --- 3. 将UI更新逻辑封装成一个独立的方法 ---
    private fun handleTaskList(list: List<ServiceRecordItem>?) {
        // 停止刷新和加载更多动画
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()

        // A null list is handled the same as an empty page.
        val tasks = list ?: emptyList()

        // 设置“无更多数据”状态
        val hasMoreData = tasks.size >= mViewModel.pageSize
        // A full page suggests more data. For example, with pageSize 10, a page of 10 items keeps
        // load-more on, while a page of 7 marks no more data.
        mBinding.smartRefreshLayout.setNoMoreData(!hasMoreData)

        // 空视图的判断逻辑
        // 当新加载的数据为空，并且当前适配器也确实为空时显示
        if (tasks.isEmpty() && adapter.items.isEmpty()) {
            // The empty view shows only when the new page and the current items are both empty. An
            // empty load-more page after earlier items leaves the list visible.
            mBinding.emptyView.visible()
            return
        } else {
            mBinding.emptyView.gone()
        }

        // 根据是刷新还是加载更多，来决定如何更新适配器
        if (mViewModel.isRefresh) {
            // A refresh replaces all items, while load-more appends the page to the items already
            // shown.
            adapter.submitList(tasks)
        } else {
            adapter.addAll(tasks)
        }
    }

    private fun onItemClicked(record: ServiceRecordItem, position: Int) {
       // Records with status 3 go straight to the submit screen with the same extras as the
       // complete button. All other records open the detail screen.
       if (record.status == 3){
           val intent = Intent(activity, SystemTaskSubmitActivity::class.java)
           intent.putExtra("id", record.id)
           intent.putExtra("shopName", record.shopName)
           intent.putExtra("taskDetail", record.desc)
           intent.putExtra("endTime", record.expirationTime)
           intent.putExtra("startTime", record.createTime)
           intent.putExtra("name", record.name)
           startActivity(intent)
       }else{
           TaskDetailActivity.start(requireContext(), record)
       }
    }

    private fun onItemCompleteClicked(record: ServiceRecordItem, position: Int) {
        // This builds the same intent as the status-3 branch of onItemClicked, so any change to
        // the extras must be made in both places.
        val intent = Intent(activity, SystemTaskSubmitActivity::class.java)
        intent.putExtra("id", record.id)
        intent.putExtra("shopName", record.shopName)
        intent.putExtra("taskDetail", record.desc)
        intent.putExtra("endTime", record.expirationTime)
        intent.putExtra("startTime", record.createTime)
        intent.putExtra("name", record.name)
        startActivity(intent)
    }

    private fun refreshTasks(refreshLayout: RefreshLayout) {
        // true is the refresh flag, sent with the same filters as every other load.
        mViewModel.loadTasks(status, true, type, name, customerId)
    }

    private fun loadMoreTasks(refreshLayout: RefreshLayout) {
        // false asks for the next page; handleTaskList appends it when isRefresh is false.
        mViewModel.loadTasks(status,false, type, name, customerId)
    }
}
