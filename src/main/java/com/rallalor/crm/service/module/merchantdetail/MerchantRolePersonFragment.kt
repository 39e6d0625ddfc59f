/*
 * Shows the role persons of one merchant in a list. newInstance puts the merchant id and a source
 * code into the arguments, and initData reads them back and asks the view model to load the users.
 * The observers then turn the view model's user list into either the RecyclerView or an
 * empty-state text, and its count into the title. The adapter must be created in initView before
 * any list arrives.
 */
package com.rallalor.crm.service.module.merchantdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.crm.service.databinding.FragmentMerchantRolePersonBinding
import com.rallalor.crm.service.module.merchantdetail.adapter.UserListAdapter
import com.rallalor.crm.service.module.merchantdetail.model.RolePersonModel
import com.rallalor.crm.service.module.merchantdetail.vm.MerchantRolePersonViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MerchantRolePersonFragment :
    Hilt_MerchantRolePersonFragment<FragmentMerchantRolePersonBinding, MerchantRolePersonViewModel>() {

    /**
     * Set only in setupRecyclerView, so rendering a list before initView has run would throw.
     */
    private lateinit var userListAdapter: UserListAdapter
    private var merchantId: Long? = null

    override fun createVB() = FragmentMerchantRolePersonBinding.inflate(layoutInflater)
    override val mViewModel: MerchantRolePersonViewModel by viewModels()

    override fun initView() {
        setupRecyclerView()
    }

    override fun initData() {
        // If arguments exist but lack the key, the id becomes -1 and is still loaded. Only when
        // arguments are null does the load get skipped.
        merchantId = arguments?.getLong("merchant_id", -1L)
        // Only a code of 1 makes the second load argument true. A 0, a missing key or any other
        // value gives false.
        val from = arguments?.getInt("EXTRA_FROM", 0)
        merchantId?.let { id ->
            mViewModel.loadUserList(id, from == 1)
        }
    }

    override fun initObserve() {
        mViewModel.userList.observe(this) { users ->
            renderUsers(users)
        }

        mViewModel.userCount.observe(this) { count ->
            mBinding.tvUserTitle.text = "角色人（${count}）"
        }

        mViewModel.isLoading.observe(this) { }

        mViewModel.errorMessage.observe(this) { errorMsg ->
            errorMsg?.let {
                mViewModel.clearError()
            }
        }
    }

    private fun setupRecyclerView() {
        userListAdapter = UserListAdapter()
        mBinding.rvUserList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = userListAdapter
        }
    }

    private fun renderUsers(users: List<RolePersonModel>) {
        // An empty list only toggles visibility, so the adapter keeps its earlier items.
        if (users.isEmpty()) {
            showEmptyState()
        } else {
            showUserList()
            userListAdapter.submitList(users)
        }
    }

    private fun showEmptyState() {
        mBinding.rvUserList.visibility = View.GONE
        mBinding.tvEmptyState.visibility = View.VISIBLE
    }

    private fun showUserList() {
        mBinding.rvUserList.visibility = View.VISIBLE
        mBinding.tvEmptyState.visibility = View.GONE
    }

    companion object {
        fun newInstance(merchantId: Long, from: Int) = MerchantRolePersonFragment().apply {
            val bundle = Bundle()
            // These keys must match the ones read in initData.
            bundle.putLong("merchant_id", merchantId)
            bundle.putInt("EXTRA_FROM", from)
            arguments = bundle
        }
    }
}
