/*
 * Shows the contacts of one lead. initData reads the lead id from the arguments and asks
 * ContactViewModel to load that lead's list. initObserve routes LiveData from the fragment's own
 * ViewModel and the activity-scoped LeadDetailViewModel into small handlers that set the title,
 * fill the adapter and build a first contact from the lead detail. The add button opens
 * AddContactActivity through a launcher registered when the fragment is constructed, and an OK
 * result reloads the list. Both the add flow and the refresh depend on leadId, which only initData
 * sets.
 */
package com.rallalor.crm.management.module.leaddetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.crm.management.databinding.FragmentContactBinding
import com.rallalor.crm.management.module.contact.AddContactActivity
import com.rallalor.crm.management.module.leaddetail.adapter.ContactAdapter
import com.rallalor.crm.management.module.leaddetail.model.ContactModel
import com.rallalor.crm.management.module.leaddetail.model.LeadDetailResponse
import com.rallalor.crm.management.module.leaddetail.vm.ContactViewModel
import com.rallalor.crm.management.module.leaddetail.vm.LeadDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 联系人 Fragment
 *
 * 1. 以 activityViewModels<LeadDetailViewModel>() 驱动第一个联系人展示。
 * 2. 联系人列表通过 ContactViewModel 加载。
 * 3. UI 行为：
 *    - 标题：联系人（count）
 *    - 列表：为空时隐藏，否则显示联系人列表
 *    - 添加按钮：打开 AddContactActivity，成功后刷新列表
 * 4. 使用 LiveData 监听：contactList / contactCount / leadDetail / loading / error
 */
@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment<FragmentContactBinding, ContactViewModel>() {
    /**
     * Fragment 私有的 ViewModel（负责联系人列表）
     */
    override val mViewModel: ContactViewModel by viewModels()

    /**
     * Activity 级别的 ViewModel
     */
    val mLeadDetailViewModel: LeadDetailViewModel by activityViewModels()

    private lateinit var contactAdapter: ContactAdapter
    // 从 arguments 读取的线索 ID
    private var argLeadId: Long? = null

    /**
     * 当前客户 ID
     */
    private var leadId: Long? = null

    companion object {
        /**
         * The id is stored under "lead_id", the key initData reads back, so both places must keep
         * the same key.
         */
        fun newInstance(leadId: Long): ContactFragment {
            val fragment = ContactFragment()
            val args = Bundle().apply { putLong("lead_id", leadId) }
            fragment.arguments = args
            return fragment
        }
    }

    override fun createVB(): FragmentContactBinding =
        FragmentContactBinding.inflate(layoutInflater)

    override fun initData() {
        // getLong returns the -1 default when the key is absent, and takeIf turns that into null.
        // A fragment created without newInstance, or with an id of -1, therefore loads nothing and
        // keeps leadId null.
        argLeadId = arguments?.getLong("lead_id", -1L)?.takeIf { it != -1L }

        argLeadId?.let {
            leadId = it
            mViewModel.loadContactList(it)
        }
    }

    override fun initObserve() {
        mViewModel.contactList.observe(this) { list ->
            onContactListChanged(list)
        }
        mViewModel.contactCount.observe(this) { count ->
            onContactCountChanged(count)
        }
        mLeadDetailViewModel.leadDetail.observe(this) { detail ->
            onLeadDetailChanged(detail)
        }
        mViewModel.isLoading.observe(this) { loading ->
            onLoadingChanged(loading)
        }
        mViewModel.errorMessage.observe(this) { error ->
            onErrorMessageChanged(error)
        }
    }

    override fun initView() {
        initRecyclerView()
        initPlaceholder()
        setupAddButton()
    }

    private fun onContactListChanged(list: List<ContactModel>) {
        showContacts(list)
    }

    private fun onContactCountChanged(count: Long?) {
        // The count is inserted by a string template, so a count of 3 gives the title 联系人（3）.
        mBinding.tvContactTitle.text = "联系人（$count）"
    }

    private fun onLeadDetailChanged(detail: LeadDetailResponse?) {
        // Each missing detail field falls back to an empty string, so a null detail still produces
        // a contact whose only non-empty field is the fixed type label. That contact is handed to
        // the ViewModel rather than to the adapter.
        val first = ContactModel(
            contactType = "企业经营人",
            name = detail?.businessOwner ?: "",
            jobTitle = detail?.position ?: "",
            phone = detail?.telephone ?: "",
            wechat = detail?.wechat ?: "",
            email = detail?.email ?: ""
        )
        mViewModel.setFistContact(first)
    }

    private fun onLoadingChanged(loading: Boolean?) {
        // 加载状态暂不处理
    }

    private fun onErrorMessageChanged(message: String?) {
        // A non-null message is only cleared in the ViewModel and is not shown to the user.
        message?.let {
            mViewModel.clearError()
        }
    }

    private fun setupAddButton() {
        mBinding.btnAddContact.setOnClickListener { onAddButtonClick(it) }
    }

    internal fun onAddButtonClick(view: View) {
        openAddContact()
    }

    private fun initRecyclerView() {
        // Item clicks go through onContactItemClick to onContactSelected, whose body is empty.
        contactAdapter = ContactAdapter { item -> onContactItemClick(item) }
        mBinding.rvContactList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = contactAdapter
        }
    }

    internal fun onContactItemClick(item: ContactModel) {
        onContactSelected(item)
    }

    private fun initPlaceholder() {
        // 暂无占位视图
    }

    /**
     * registerForActivityResult has to be called before the fragment is created, which is why the
     * launcher is set up as a property initializer rather than inside the click path.
     */
    private val addContactLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAddContactResult(result)
        }

    private fun onAddContactResult(result: ActivityResult) {
        // Any result other than RESULT_OK leaves the list as it is, and no refresh runs while
        // leadId is null.
        if (result.resultCode == Activity.RESULT_OK) {
            leadId?.let { mViewModel.refreshContactList(it) }
        }
    }

    fun openAddContact() {
        // With no lead id the method returns quietly, so the add button has no effect.
        val customerId = leadId ?: return
        val intent = Intent(requireContext(), AddContactActivity::class.java).apply {
            // The lead id is passed to AddContactActivity under the extra key "customer_id".
            putExtra("customer_id", customerId)
        }
        addContactLauncher.launch(intent)
    }

    fun onContactSelected(contact: ContactModel) {
        // 点击联系人暂无操作
    }

    fun showContactList() {
        mBinding.rvContactList.visibility = View.VISIBLE
    }

    private fun hideContactList() {
        mBinding.rvContactList.visibility = View.GONE
    }

    fun showContacts(contacts: List<ContactModel>) {
        // An empty list only hides the RecyclerView without submitting anything, so the adapter
        // keeps its earlier items. The next non-empty list makes the view visible again and
        // replaces those items.
        if (contacts.isEmpty()) {
            hideContactList()
        } else {
            showContactList()
            contactAdapter.submitList(contacts)
        }
    }
}
