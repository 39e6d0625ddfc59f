/*
 * Shows a merchant's contacts in a list that is fed by two view models. initData reads the
 * merchant id from the arguments and asks this fragment's own view model to load contacts.
 * initObserve sends that view model's list and count to the RecyclerView and the title. Whenever
 * the activity-scoped merchant detail changes, it builds a business-owner contact from it and
 * passes it to setFirstContact. contactAdapter is lateinit, so setupRecyclerView must have run
 * before updateContactList first receives a non-empty list.
 */
package com.rallalor.crm.service.module.merchantdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.crm.service.databinding.FragmentMerchantContactBinding
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.merchantdetail.adapter.MerchantContactAdapter
import com.rallalor.crm.service.module.merchantdetail.model.MerchantContactModel
import com.rallalor.crm.service.module.merchantdetail.vm.MerchantContactViewModel
import com.rallalor.crm.service.module.merchantdetail.vm.MerchantDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MerchantContactFragment :
    Hilt_MerchantContactFragment<FragmentMerchantContactBinding, MerchantContactViewModel>() {

    companion object {
        /**
         * Stores the id under "merchant_id", the same key and type that initData reads back.
         */
        fun newInstance(merchantId: Long): MerchantContactFragment {
            val fragment = MerchantContactFragment()
            val args = Bundle()
            args.putLong("merchant_id", merchantId)
            fragment.arguments = args
            return fragment
        }
    }

    override val mViewModel: MerchantContactViewModel by viewModels()
    /**
     * Obtained with activityViewModels, so this instance is shared with anything else in the same
     * activity that requests MerchantDetailViewModel this way.
     */
    private val merchantDetailViewModel: MerchantDetailViewModel by activityViewModels()
    private var merchantId: Long? = null
    private lateinit var contactAdapter: MerchantContactAdapter

    override fun createVB(): FragmentMerchantContactBinding {
        return FragmentMerchantContactBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing argument and a stored -1 both become null through takeIf, so no load starts;
        // for example, newInstance(-1) loads nothing.
        merchantId = arguments?.getLong("merchant_id", -1L)?.takeIf { it != -1L }
        merchantId?.let {
            mViewModel.loadContactList(it)
        }
    }

    override fun initObserve() {
        mViewModel.contactList.observe(this) { contactList ->
            onContactListChanged(contactList)
        }

        mViewModel.contactCount.observe(this) { count ->
            onContactCountChanged(count)
        }

        merchantDetailViewModel.merchantDetail.observe(this) { detail ->
            onMerchantDetailChanged(detail)
        }

        mViewModel.errorMessage.observe(this) { error ->
            error?.let {
                // TODO 显示错误信息
                mViewModel.clearError()
            }
        }
    }

    override fun initView() {
        setupRecyclerView()
        setupListeners()
    }

    private fun setupRecyclerView() {
        contactAdapter = MerchantContactAdapter()
        mBinding.rvContactList.layoutManager = LinearLayoutManager(mBinding.rvContactList.context)
        mBinding.rvContactList.adapter = contactAdapter
    }

    private fun setupListeners() {

    }

    private fun onContactListChanged(contactList: List<MerchantContactModel>) {
        // 更新列表数据
        updateContactList(contactList)
    }

    /**
     * The count is put straight into the template, so 3 gives 联系人（3）.
     */
    private fun onContactCountChanged(count: Long?) {
        // 更新联系人数量显示
        mBinding.tvContactTitle.text = "联系人（$count）"
    }

    /**
     * Every detail emission, including null, produces a contact. Missing fields fall back to empty
     * strings, so a null detail gives id "" and blank fields, while contactType is still set.
     */
    private fun onMerchantDetailChanged(detail: MerchantModel?) {
        // 商户详情变化时，将企业经营人设为第一个联系人
        mViewModel.setFirstContact(
            MerchantContactModel(
                id = detail?.id?.toString() ?: "",
                contactType = "企业经营人",
                name = detail?.businessOwner ?: "",
                jobTitle = detail?.position ?: "",
                phone = detail?.telephone ?: "",
                wechat = detail?.wechat ?: "",
                email = detail?.email ?: ""
            )
        )
    }

    /**
     * 展示联系人列表
     */
    private fun showContactList() {
        mBinding.apply {

            rvContactList.visibility = View.VISIBLE

        }
    }

    /**
     * 隐藏联系人列表
     */
    private fun hideContactList() {
        mBinding.apply {
            rvContactList.visibility = View.GONE
        }
    }

    private fun updateContactList(contactList: List<MerchantContactModel>) {
        // An empty list only hides the RecyclerView without submitting anything, so the adapter
        // keeps its last items until the next non-empty list arrives.
        if (contactList.isEmpty()) {
            hideContactList()
        } else {
            showContactList()
            contactAdapter.submitList(contactList);
        }

    }

}
