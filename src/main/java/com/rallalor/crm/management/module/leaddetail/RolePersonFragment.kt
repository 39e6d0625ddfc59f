/*
 * Shows the role persons of one customer in a Hilt-injected fragment backed by
 * RolePersonViewModel. newInstance stores a customer id and a source code in the arguments, and
 * initData reads them back to start the load, passing true only when the source is 1. Observers
 * push each loaded list into a RecyclerView adapter, switch between the list and an empty-state
 * view, and write the count into the title. The adapter is created in initView, so it must exist
 * before the first list update arrives.
 */
package com.rallalor.crm.management.module.leaddetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.crm.management.databinding.FragmentRolePersonBinding
import com.rallalor.crm.management.module.leaddetail.adapter.CustomerRelationshipAdapter
import com.rallalor.crm.management.module.leaddetail.vm.RolePersonViewModel
import com.rallalor.crm.management.module.leaddetail.model.ClientRolePersonModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 角色人 Fragment
 * 功能：显示角色人名单
 */
@AndroidEntryPoint
class RolePersonFragment : Hilt_RolePersonFragment<FragmentRolePersonBinding, RolePersonViewModel>() {

    companion object {
        /**
         * 创建 Fragment 实例
         * @param customerId 客户ID
         * @param from 来源
         */
        fun newInstance(customerId: Long, from: Int): RolePersonFragment {
            // The argument keys written here must match the ones initData reads back.
            return RolePersonFragment().apply {
                arguments = Bundle().apply {
                    putLong("customer_id", customerId)
                    putInt("from", from)
                }
            }
        }
    }

    override val mViewModel: RolePersonViewModel by viewModels()
    private var customerId: Long? = null
    private var fromSource: Int = 0

    // 列表适配器
    private lateinit var userListAdapter: CustomerRelationshipAdapter

    override fun createVB(): FragmentRolePersonBinding {
        return FragmentRolePersonBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // 从arguments获取参数
        customerId = arguments?.getLong("customer_id", -1L)
        fromSource = arguments?.getInt("from", 0) ?: 0

        // customerId is null only when there are no arguments; if the key is missing, getLong
        // gives -1, and that id is still passed on to loadUserList.
        customerId?.let { id ->
            // 加载用户列表，来源为 1 时传 true
            mViewModel.loadUserList(id, fromSource == 1)
        }
    }

    override fun initView() {
        setupRecyclerView()
    }

    override fun initObserve() {
        // 观察用户列表数据
        mViewModel.userList.observe(this) { users ->
            updateUserList(users!!)
        }

        // 观察用户数量
        mViewModel.userCount.observe(this) { count ->
            mBinding.tvUserTitle.text = "角色人（$count）"
        }

        // 观察加载状态
        mViewModel.isLoading.observe(this) { isLoading ->
            // 加载状态无需处理
        }

        // 观察错误信息
        mViewModel.errorMessage.observe(this) { error ->
            error?.let {
                // Each non-null error is cleared as soon as it arrives, so it is dropped without
                // being shown.
                mViewModel.clearError()
            }
        }
    }

    /**
     * 设置 RecyclerView
     */
    private fun setupRecyclerView() {
        // 创建适配器
        userListAdapter = CustomerRelationshipAdapter()

        // 设置 RecyclerView
        mBinding.rvUserList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = userListAdapter
        }
    }

    /**
     * 更新用户列表
     */
    private fun updateUserList(users: List<ClientRolePersonModel>) {
        // An empty list only swaps visibility; the adapter keeps its previous items, hidden behind
        // the empty-state view, until a non-empty list replaces them.
        if (users.isEmpty()) {
            showEmptyState()
        } else {
            showUserList()
            userListAdapter.submitList(users)
        }
    }

    /**
     * 显示空状态
     */
    private fun showEmptyState() {
        mBinding.apply {
            rvUserList.visibility = View.GONE
            tvEmptyState.visibility = View.VISIBLE
        }
    }

    /**
     * 显示用户列表
     */
    private fun showUserList() {
        mBinding.apply {
            rvUserList.visibility = View.VISIBLE
            tvEmptyState.visibility = View.GONE
        }
    }
}
