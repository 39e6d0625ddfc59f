/*
 * Runs the screen for editing a client's lead details. Intent extras supply a client id and
 * lead-detail JSON, which go to the view model, and its LiveData fills the form fields. Contact
 * rows are held in a ContactAdapter fed by contactsData; adds and deletes go back through the view
 * model. Industry and second-source picks are stored in the view model and read again when the
 * form is submitted. On submit, contacts are checked, every field and contact is compared with the
 * loaded values, and a CustomerEditReq is sent only if something changed; a successful result
 * closes the screen with RESULT_OK.
 */
package com.rallalor.crm.management.module.editclient

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.dialog.SingleSelectDialog
import com.rallalor.base.widget.dialog.SingleSelectDialogData
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ActivityEditClientBinding
import com.rallalor.crm.management.module.client.model.IntentionLevel
import com.rallalor.crm.management.module.editclient.adapter.ContactAdapter
import com.rallalor.crm.management.module.editclient.dialog.IndustryPickerDialog
import com.rallalor.crm.management.module.editclient.vm.EditClientViewModel
import com.rallalor.crm.management.module.leaddetail.model.CustomerEditReq
import com.rallalor.crm.management.module.leaddetail.model.LeadDetailResponse
import com.rallalor.crm.management.module.leaddetail.model.SecondSource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditClientActivity : Hilt_EditClientActivity<ActivityEditClientBinding, EditClientViewModel>() {

    /**
     * Created in setupContactList; its items are the contacts as edited, read by the contacts
     * observer and by submit, so it must exist before either runs.
     */
    private lateinit var contactAdapter: ContactAdapter

    /**
     * Stays empty when the intent carries no client_id extra.
     */
    private var clientId: String = ""

    override val mViewModel: EditClientViewModel by viewModels()

    /**
     * Returns null for null or empty input, and also when parsing throws, so malformed JSON
     * reaches the view model as null instead of crashing the screen.
     */
    private fun parseLeadDetail(json: String?): LeadDetailResponse? {
        return try {
            if (json.isNullOrEmpty()) null else Gson().fromJson(json, LeadDetailResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    override fun initData() {
        clientId = intent.getStringExtra("client_id") ?: ""
        val data = parseLeadDetail(intent.getStringExtra("lead_detail_json"))
        mViewModel.initData(clientId, data)
    }

    override fun initObserve() {
        // Each text field is filled and its cursor moved to the end of the text; the ?: 0 covers a
        // null Editable.
        mViewModel.leadDetailData.observe(this) {
            mBinding.etManagerName.setText(it.businessOwner)
            mBinding.etManagerName.setSelection(mBinding.etManagerName.text?.length ?: 0)
            mBinding.etManagerPhone.setText(it.telephone)
            mBinding.etManagerPhone.setSelection(mBinding.etManagerPhone.text?.length ?: 0)
            mBinding.etManagerWechat.setText(it.wechat)
            mBinding.etManagerWechat.setSelection(mBinding.etManagerWechat.text?.length ?: 0)
            mBinding.etManagerEmail.setText(it.email)
            mBinding.etManagerEmail.setSelection(mBinding.etManagerEmail.text?.length ?: 0)
            mBinding.tvArea.text = it.safeAreaName
            mBinding.etDetailAddress.setText(it.detailAddress)
            mBinding.etDetailAddress.setSelection(mBinding.etDetailAddress.text?.length ?: 0)
            mBinding.etContactPosition.setText(it.position)
            mBinding.etContactPosition.setSelection(mBinding.etContactPosition.text?.length ?: 0)
            // Falls back to the placeholder prompt when the lead has no industry name.
            mBinding.tvSelectedIndustry.text = it.industry ?: "请选择行业"
            mBinding.tvSubSource.text = it.safeFullSourceText

            // The when has no else branch, so any other intentionLevel value leaves the radio
            // buttons unchanged.
            when (it.intentionLevel) {
                IntentionLevel.HIGH.value -> mBinding.rbIntentionHigh.isChecked = true
                IntentionLevel.MEDIUM.value -> mBinding.rbIntentionGeneral.isChecked = true
                IntentionLevel.NULL.value -> mBinding.rbIntentionNone.isChecked = true
            }
            mBinding.tvClientSource.text = it.safeSourceText
        }
        mViewModel.contactsData.observe(this) {
            contactAdapter.submitList(it)
            // The list is only ever shown here, never hidden, so emptying it leaves the
            // RecyclerView visible.
            if (contactAdapter.itemCount > 0) mBinding.rvContacts.visible()
        }
        // The wait dialog is dismissed on either result; on failure the screen stays open with the
        // entered values kept.
        mViewModel.submitEdit.observe(this) { success ->
            WaitDialog.dismiss()
            if (success) {
                CustomToast.showToast("保存成功")
                setResult(RESULT_OK)
                finish()
            }
        }
        mViewModel.industryData.observe(this) { industry ->
            mBinding.tvSelectedIndustry.text = industry.name
        }
        // A null source shows the placeholder prompt again.
        mViewModel.secondSource.observe(this) { source ->
            mBinding.tvSubSource.text = source?.desc ?: "请选择二级来源"
        }
    }

    override fun initView() {
        initPlaceholder()
        setupContactList()
        setupClickListeners()
        initIndustryState()
    }

    private fun initPlaceholder() {
    }

    private fun setupContactList() {
        contactAdapter = ContactAdapter().apply {
            // Passes the row position to the view model; the displayed list changes only when
            // contactsData emits.
            onContactDeleteListener = { position -> mViewModel.removeContact(position) }
        }
        mBinding.rvContacts.apply {
            layoutManager = LinearLayoutManager(this@EditClientActivity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            setHasFixedSize(true)
            // With no item animator, rows change without animation when a new list is submitted.
            itemAnimator = null
            adapter = contactAdapter
        }
    }

    private fun setupClickListeners() {
        mBinding.llIndustrySelector.singleClick { showIndustryPicker() }
        mBinding.tvAddContact.singleClick {
            mBinding.rvContacts.visible()
            mViewModel.addContact()
        }
        mBinding.btnSubmit.singleClick { submit() }
        mBinding.subSourceLayout.singleClick {
            val sources = SecondSource.getAll()
            // The current pick is marked by matching code, not by object identity.
            val selectedSource = mViewModel.secondSource.value
            // Items keep the order of SecondSource.getAll(), so the callback's position indexes
            // straight back into sources.
            val dialogItems = sources.map { source ->
                SingleSelectDialogData(
                    name = source.desc,
                    id = source.code.toString(),
                    isSelected = selectedSource?.let { it.code == source.code } ?: false
                )
            }
            DialogHelper.showBottomDialog(
                SingleSelectDialog(title = "选择二级来源", data = dialogItems).setCallback { _, position ->
                    mViewModel.updateSecondSource(sources[position])
                }
            )
        }
    }

    override fun createVB(): ActivityEditClientBinding {
        return ActivityEditClientBinding.inflate(layoutInflater)
    }

    private fun initIndustryState() {
    }

    private fun showIndustryPicker() {
        // The picked industry goes to updateIndustry, which feeds both the industryData observer
        // and the check in submit.
        IndustryPickerDialog.show(this, this, this) { module ->
            mViewModel.updateIndustry(module)
        }
    }

    private fun submit() {
        val detailAddress = mBinding.etDetailAddress.text?.toString()
        // If no radio button is checked, the value falls back to NULL, the same as choosing
        // rbIntentionNone.
        val intention = when {
            mBinding.rbIntentionHigh.isChecked -> IntentionLevel.HIGH.value
            mBinding.rbIntentionGeneral.isChecked -> IntentionLevel.MEDIUM.value
            mBinding.rbIntentionNone.isChecked -> IntentionLevel.NULL.value
            else -> IntentionLevel.NULL.value
        }
        val wechat = mBinding.etManagerWechat.text?.toString()
        val email = mBinding.etManagerEmail.text?.toString()
        val phone = mBinding.etManagerPhone.text?.toString()
        val name = mBinding.etManagerName.text?.toString()
        val position = mBinding.etContactPosition.text?.toString()
        val secondSrcOrder = mViewModel.secondSource.value?.code
        val LD = mViewModel.leadDetailData.value
        val IM = mViewModel.industryData.value

        // Starts from the loaded lead's industryId and is replaced by the picked code when that
        // parses as a Long; for example, code "12" gives 12L, while "abc" keeps the loaded id.
        var industryId = LD?.industryId
        val m = IM?.code?.toLongOrNull()
        if (m != null) industryId = m
        val contacts = contactAdapter.items
        val originContacts = mViewModel.customerContactsDefaultData.value

        //检查联系人名称是否未填写

        run {
            // Contact names are checked before mobiles, so only the first problem found is
            // reported.
            val h = contacts.firstOrNull { it.customerName.isNullOrEmpty() }
            if (h != null) {
                CustomToast.showToast("请填写联系人姓名")
                return
            }
        }
        //检查联系人手机号
        run {
            // The mobile must be exactly 11 characters; null, empty or "1380013800" (10 chars) are
            // rejected, and digits are not checked.
            val u = contacts.firstOrNull { it.customerMobile.isNullOrEmpty() || (it.customerMobile?.length != 11) }
            if (u!=null){
                CustomToast.showToast("联系人手机号有误")
                return
            }
        }

        // Each flag is true when the form value differs from the loaded one. Since EditText text
        // is never null here, an empty field against a null loaded value ("" != null) counts as a
        // change.
        val a = LD?.detailAddress != detailAddress
        val b = intention != LD?.intentionLevel
        val c = wechat != LD?.wechat
        val des = email != LD?.email
        val e = phone != LD?.telephone
        val f = name != LD?.businessOwner

        val g = industryId != LD?.industryId

        val k = position != LD?.position

        val l = secondSrcOrder != LD?.secondSource

        // True when there is no original list or the sizes differ. Otherwise rows are compared
        // pairwise by index on five fields, so reordering contacts also counts as a change.
        val pA =
            (originContacts?.let { it.size != contacts.size } ?: true) || contacts.withIndex().any { (index, con) ->
                con.run {
                    val emm = originContacts?.get(index)
                    listOf(!(emm?.customerName == customerName),
                        !(emm?.customerMobile == customerMobile),
                        !(emm?.customerWechat == customerWechat),
                        !(emm?.customerEmail == customerEmail),
                        !(emm?.customerPosition == customerPosition)).any {
                        it
                    }
                }
            }

        // When no flag is set, the user is told nothing changed and no request is made.
        if (listOf(a, b, c, des, e, f, g, k, l, pA).any { it }.not()) {
            CustomToast.showToast("未做任何修改")
            return
        }

        // The owner's phone length is checked only after the change check, so an unchanged form
        // reports "no changes" first.
        if (phone?.length != 11) {
            CustomToast.showToast("经营人手机号有误")
            return
        }
        // The dialog can be cancelled by the user; the submitEdit observer dismisses it.
        WaitDialog.show("保存中...").setCancelable(true)
        // The request's industryId comes only from industryData, so it is null when no industry
        // was picked; the merged industryId above feeds only the change check.
        mViewModel.submitEditClient(
            CustomerEditReq(
                id = LD?.id,
                businessOwner = name,
                telephone = phone,
                email = email,
                wechat = wechat,
                position = position,
                detailAddress = detailAddress,
                intentionLevel = intention,
                industryId = mViewModel.industryData.value?.code?.toLongOrNull(),
                contactPersonList =  contacts ,
                secondSource = secondSrcOrder
            )
        )
    }
}
