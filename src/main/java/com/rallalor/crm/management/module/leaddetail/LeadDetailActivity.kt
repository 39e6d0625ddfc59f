/*
 * Shows one lead's detail screen. It reads a lead id and a source code from the intent, asks the
 * view model to load the detail, and redraws the header, tabs and tab fragments each time a
 * non-null detail is emitted. The source code picks the tab set, the share button, the status
 * badge, and whether the address and phone are masked. Actions from the title bar either open
 * other screens, whose OK result reloads the detail or closes this screen, or call the view model,
 * whose results also trigger a reload. resolveTabTypes must run before setupTabs and
 * setupFragments, because both read tabTypes; showFragment then indexes the rebuilt fragment list
 * by tab position.
 */
package com.rallalor.crm.management.module.leaddetail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.BaseVMFragment
import com.rallalor.base.utils.ClipboardUtils
import com.rallalor.base.utils.WindowInsetsHelper
import com.rallalor.base.utils.toast
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ActivityLeadDetailBinding
import com.rallalor.crm.management.module.addcollaborator.AddCollaboratorActivity
import com.rallalor.crm.management.module.client.model.IntentionLevel
import com.rallalor.crm.management.module.client.model.LeadsFromType
import com.rallalor.crm.management.module.editclient.EditClientActivity
import com.rallalor.crm.management.module.editclient.ExitClientActivity
import com.rallalor.crm.management.module.editclient.LockClientActivity
import com.rallalor.crm.management.module.leaddetail.dialog.IntentionOption
import com.rallalor.crm.management.module.leaddetail.dialog.LeadActionsDialog
import com.rallalor.crm.management.module.leaddetail.dialog.WheelIntentionPickerDialog
import com.rallalor.crm.management.module.leaddetail.model.LeadActionType
import com.rallalor.crm.management.module.leaddetail.model.LeadDetailTabType
import com.rallalor.crm.management.module.leaddetail.vm.LeadDetailViewModel
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.view.dialog.AppMessageDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeadDetailActivity : Hilt_LeadDetailActivity<ActivityLeadDetailBinding, LeadDetailViewModel>() {
    companion object {
        const val EXTRA_LEAD_ID = "lead_id"
        const val EXTRA_FROM = "from"

        /**
         * The caller supplies the source code; a lead id of -1 is the same value initView uses to
         * mean "missing", so such an id ends up closing the screen.
         */
        fun start(context: Context, leadId: Long, from: Int) {
            val intent = Intent(context, LeadDetailActivity::class.java)
            intent.putExtra(EXTRA_LEAD_ID, leadId)
            intent.putExtra(EXTRA_FROM, from)
            context.startActivity(intent)
        }
    }

    override val mViewModel: LeadDetailViewModel by viewModels()

    /**
     * Null when the extra is absent or -1; initData then finishes the activity without loading
     * anything.
     */
    private var leadId: Long? = null
    /**
     * Defaults to 0 when the extra is missing, and is then compared against the LeadsFromType
     * codes like any other value.
     */
    private var fromSource: Int = 0
    /**
     * Shared by the EDIT and LOCK actions: an OK result from either screen reloads the detail,
     * which re-renders the whole page through the leadDetail observer.
     */
    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val id = leadId
                if (id != null) {
                    mViewModel.loadLeadDetail(id)
                }
            }
        }
    /**
     * Used only by PUT_TO_PUBLIC; an OK result closes this screen instead of reloading it.
     */
    private val exitLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    /**
     * tabTypes, the tabs and fragments are kept index-aligned: tab i, tabTypes[i] and fragments[i]
     * describe the same page, which is what lets showFragment use the tab position directly.
     */
    private var tabTypes: List<LeadDetailTabType> = emptyList()
    private val fragments = mutableListOf<BaseVMFragment<*, *>>()

    override fun createVB(): ActivityLeadDetailBinding =
        ActivityLeadDetailBinding.inflate(layoutInflater)

    override fun isNeedImmersiveAct(): Boolean = true

    override fun initView() {
        val leadIdValue = intent.getLongExtra(EXTRA_LEAD_ID, -1)
        leadId = if (leadIdValue == -1L) null else leadIdValue
        fromSource = intent.getIntExtra(EXTRA_FROM, 0)
        mBinding.titleView.title = "线索详情"
        // Pushes the title below the status bar, since this activity asks for immersive layout.
        mBinding.titleView.setPadding(
            0, WindowInsetsHelper.getStatusBarHeight(mBinding.root), 0, 0
        )
        mBinding.titleView.onRightClickListener = {
            showActionsDialog()
        }

        // Copies the text as currently displayed, so under source -1 the masked address is what
        // reaches the clipboard.
        mBinding.tvAddress.singleClick {
            if (ClipboardUtils.copyToClipboard(mBinding.tvAddress.getText().toString())) {
                toast("已成功复制地址到剪切板")
            } else {
                toast("复制失败")
            }
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selection reaches this listener before setupFragments has rebuilt the list, e.g.
                // when setupTabs adds the first tab; showFragment's range check ignores positions
                // the current list does not cover.
                tab?.let { showFragment(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initData() {
        val id = leadId
        if (id != null) {
            mViewModel.loadLeadDetail(id)
        } else {
            finish()
        }
    }

    override fun initObserve() {
        // Every emission rebuilds tabs and fragments from scratch, so reloads after edits, locks
        // or unlocks reset the page to its first tab.
        mViewModel.leadDetail.observe(this) { detail ->
            detail?.let {
                if (detail.industry.isNullOrEmpty()) {
                    mBinding.tvIndustry.gone()
                    mBinding.tvCompanyName.text = it.safeName
                } else {
                    mBinding.tvIndustry.visible()
                    mBinding.tvIndustry.text = detail.industry
                    // Widths are read in a posted runnable rather than straight after the label's
                    // text and visibility change, when they can still be zero or stale.
                    mBinding.tvIndustry.post {
                        val tvWidth = mBinding.tvIndustry.width // 行业标签实际宽度
                        val parentWidth = mBinding.rlCompanyName.width // RelativeLayout 总宽度
                        // 设置 tvCompanyName 的宽度 = 总宽度 - 行业标签宽度 - 间隔 dp
                        val lp = mBinding.tvCompanyName.layoutParams as RelativeLayout.LayoutParams
                        // 5dp -> px
                        val marginPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            5f,
                            Resources.getSystem().displayMetrics
                        ).toInt()
                        // Example: parent 300px, industry label 80px, density 2 gives a 10px gap,
                        // so the company name gets 210px and cannot run under the label.
                        lp.width = parentWidth - tvWidth - marginPx
                        mBinding.tvCompanyName.layoutParams = lp
                        mBinding.tvCompanyName.text = it.safeName
                    }
                }
                resolveTabTypes()
                setupTabs()
                // Once the lead is signed the share button stays hidden whatever the source;
                // otherwise updateShareVisibility decides.
                if (detail.isSign == true) {
                    mBinding.titleView.imageShare.gone()
                } else
                    updateShareVisibility()
                setupFragments()
                // Source -1 hides the status badge and masks the address and phone below.
                if (fromSource == -1) {
                    mBinding.tvStatus.gone()
                } else {
                    mBinding.tvStatus.visible()
                    mBinding.tvStatus.text = detail.statusText
                    mBinding.tvStatus.setTextColor(ContextCompat.getColor(this, detail.statusColorRes))
                    mBinding.tvStatus.setBackgroundResource(detail.statusBackgroundRes)
                }
                mBinding.tvAddress.text = if (fromSource == -1) maskAddress(detail.safeDetailAddress) else detail.safeDetailAddress
                mBinding.tvManagerName.text = detail.safeBusinessOwner
                mBinding.tvManagerPhone.text = if (fromSource == -1) maskPhoneNumber(detail.safeTelephone) else detail.safeTelephone
                mBinding.tvCustomerIntent.text = detail.intentionLevelText
                mBinding.tvSource.text = detail.safeFullSourceText
            }
        }
        mViewModel.editResult.observe(this) { success ->
            if (success == true) {
                // The reload that follows sends a fresh detail through the observer, which redraws
                // the intention text along with everything else.
                CustomToast.showToast("意向修改成功")
                // 重新加载线索详情数据以刷新UI
                leadId?.let { mViewModel.loadLeadDetail(it) }
            }
        }
        mViewModel.editError.observe(this) { error ->
            error?.let {
                CustomToast.showToast(it)
                // Called only after a non-null message has been shown; the null case is skipped by
                // the let.
                mViewModel.clearEditError()
            }
        }
        mViewModel.unlockStatus.observe(this) {
            it?.let {
                // The detail is reloaded whether the unlock succeeded or failed.
                CustomToast.showToast(if (it) "解锁成功" else "解锁失败")
                leadId?.let { it -> mViewModel.loadLeadDetail(it) }
            }
        }
    }

    private fun showActionsDialog() {
        val isCollaborateFrom = fromSource == LeadsFromType.COLLABORATE_LEADS.code
        // Falls back to lock status 0 when the detail has not loaded yet.
        val lockStatus = mViewModel.leadDetail.value?.lockStatus ?: 0
        LeadActionsDialog.show(isCollaborateFrom, lockStatus) { actionType ->
            performAction(actionType)
        }
    }

    fun performAction(actionType: LeadActionType) {
        when (actionType) {
            LeadActionType.ENTER_INTENTION -> {
                val detail = mViewModel.leadDetail.value // 先获取详情对象
                // 安全处理意向等级，防止null值
                val intentionLevelValue = detail?.intentionLevel ?: IntentionLevel.MEDIUM.value
                // Maps the stored level to the picker's starting index: high 0, medium 1, none 2,
                // and any other value 1.
                val displayLevel = when (intentionLevelValue) {
                    IntentionLevel.HIGH.value -> 0 // 高意向
                    IntentionLevel.MEDIUM.value -> 1 // 中意向
                    IntentionLevel.NULL.value -> 2 // 无意向
                    else -> 1 // 默认中意向
                }
                // 创建滚轮选择器
                val dialog = WheelIntentionPickerDialog.createDefault(
                    this,
                    displayLevel
                ) { selectedOption ->
                    selectedOption?.let {
                        // A null selection sends nothing to the view model.
                        changeIntention(it)
                    }
                }
                dialog.show()
            }
            LeadActionType.EDIT -> {
                val detail = mViewModel.leadDetail.value
                // Both the detail and the id are required, because the edit screen receives the id
                // as a string and the whole detail serialized to JSON with Gson.
                if (detail != null && leadId != null) {
                    val intent = Intent(this, EditClientActivity::class.java)
                    intent.putExtra("client_id", leadId.toString())
                    intent.putExtra("lead_detail_json", Gson().toJson(detail))
                    editLauncher.launch(intent)
                } else {
                    CustomToast.showToast("线索数据未加载完成，请稍后重试")
                }
            }

            LeadActionType.LOCK -> {
                val id = leadId
                if (id != null) {
                    val intent = Intent(this, LockClientActivity::class.java)
                    intent.putExtra("lead_id", id)
                    editLauncher.launch(intent)
                }
            }
            LeadActionType.UN_LOCK -> {
                // The unlock request is sent only when the confirm button of the message dialog is
                // pressed; cancel does nothing.
                leadId?.let {
                    DialogHelper.showCustomDialog(
                        AppMessageDialog(
                            title = "提示",
                            message = "您确定要解锁该客户吗？",
                            onCancel = {},
                            onConfirm = { mViewModel.unlockLead(it) }
                        ))
                }
            }
            LeadActionType.PUT_TO_PUBLIC -> {
                val id = leadId
                if (id != null) {
                    val intent = Intent(this, ExitClientActivity::class.java)
                    intent.putExtra("lead_id", id)
                    exitLauncher.launch(intent)
                }
            }
            // Started without a result launcher, so returning from the collaborator screen does
            // not reload this page; the area id falls back to 0 before the detail loads.
            LeadActionType.ADD_COLLABORATOR -> {
                val intent =
                    Intent(this, AddCollaboratorActivity::class.java)
                        .putExtra("extra_client_id", leadId)
                        .putExtra("extra_area_id", mViewModel.leadDetail.value?.areaId ?: 0L)

                startActivity(intent)
            }
            LeadActionType.CANCEL_SIGN -> {}
        }
    }

    /**
     * 修改意向
     * @param selectedOption 选择的意向选项
     */
    fun changeIntention(selectedOption: IntentionOption) {
        // The chosen option's label must be one IntentionLevel.fromDisplayName can turn back into
        // a level, because that is the only link between the picker and the stored value.
        val customerId = leadId
        if (customerId != null) {
            // 将显示名称转换为IntentionLevel枚举值
            val intentionLevel = IntentionLevel.fromDisplayName(selectedOption.label)
            // 调用ViewModel接口修改意向
            mViewModel.editCustomerIntention(customerId, intentionLevel)
        } else {
            CustomToast.showToast("客户ID不存在，无法修改意向")
        }
    }
    /**
     * 对地址进行脱敏处理：前六位保留，后面用****代替
     * @param address 原始地址字符串
     * @return 脱敏后的地址字符串
     */
    fun maskAddress(address: String?): String {
        // Strings of six characters or fewer come back unchanged, and null becomes an empty
        // string; e.g. "ABCDEFGH" becomes "ABCDEF****".
        if (address.isNullOrEmpty() || address.length <= 6) {
            return address ?: ""
        }
        return "${address.substring(0, 6)}****"
    }
    /**
     * 对手机号进行脱敏处理：前三位保留，后四位保留，中间用星号代替
     * @param phoneNumber 原始手机号字符串
     * @return 脱敏后的手机号字符串
     */
    fun maskPhoneNumber(phoneNumber: String?): String {
        // Strings shorter than seven characters are returned unmasked, since the 3-digit head and
        // 4-digit tail would overlap.
        if (phoneNumber.isNullOrEmpty() || phoneNumber.length < 7) {
            return phoneNumber ?: ""
        }
        // For 11 digits, substring(7) is exactly the last four, so "13812345678" becomes
        // "138****5678".
        return if (phoneNumber.length == 11) {
            // 标准11位手机号：前三位 + **** + 后四位
            "${phoneNumber.substring(0, 3)}****${phoneNumber.substring(7)}"
        } else {
            // 其他长度手机号：前三位 + 中间星号 + 后四位
            val prefix = phoneNumber.substring(0, 3)
            val suffix = phoneNumber.substring(phoneNumber.length - 4)
            // The stars cover exactly the characters between head and tail: 10 digits "1234567890"
            // gives "123***7890", and 7 digits gives no stars at all.
            val middleStars = "*".repeat(phoneNumber.length - 7)
            "$prefix$middleStars$suffix"
        }
    }

    fun setupFragments() {
        // The old fragments are removed in a synchronous commit before new ones are created, so
        // the container never holds both generations.
        val removal = supportFragmentManager.beginTransaction()
        // Also removes the fragments that the fragment manager restored after recreation.
        supportFragmentManager.fragments.filter { it.id == mBinding.fragmentContainer.id }.forEach { removal.remove(it) }
        removal.commitNowAllowingStateLoss()
        fragments.clear()
        val id = leadId
        // Every fragment except company info receives the lead id, with 0 as fallback, and several
        // also receive the source code.
        tabTypes.forEach { type ->
            val fragment: BaseVMFragment<*, *> = when (type) {
                LeadDetailTabType.FOLLOW_UP_RECORD -> FollowUpRecordFragment.newInstance(id ?: 0L, fromSource)
                LeadDetailTabType.COMPANY_INFO -> CompanyInfoFragment.newInstance()
                LeadDetailTabType.CONTACT -> ContactFragment.newInstance(id ?: 0L)
                LeadDetailTabType.ROLE_PERSON -> RolePersonFragment.newInstance(id ?: 0L, fromSource)
                LeadDetailTabType.LEAD_DYNAMIC -> LeadDynamicFragment.newInstance(id ?: 0L, fromSource)
            }
            fragments.add(fragment)
        }
        if (fragments.isNotEmpty()) {
            // Matches the tab that TabLayout selects when tabs are added to an empty layout, so
            // tab and page agree after a rebuild.
            showFragment(0)  // 默认显示第一个 Tab
        }
        // With a single page the tab strip is replaced by tvDynamicRelayout; any other count shows
        // the tabs.
        if (fragments.size == 1) {
            mBinding.tabLayout.gone()
            mBinding.tvDynamicRelayout.visible()
        } else {
            mBinding.tabLayout.visible()
            mBinding.tvDynamicRelayout.gone()
        }
    }

    /**
     * 设置分享按钮可见性
     */
    fun updateShareVisibility() {
        // Reads clueSigner and clueProvider from the latest loaded detail, so it must run after
        // the detail has arrived.
        if (fromSource == LeadsFromType.MY_LEADS.code) {
            // 来源为自有线索
            if (CrmUserManager.isSigner() || CrmUserManager.isProvider()) {
                // 用户是签单人或提供人
                if (CrmUserManager.userId == mViewModel.leadDetail.value?.clueSigner ||
                    CrmUserManager.userId == mViewModel.leadDetail.value?.clueProvider) {
                    // 当前登录用户是签单人或者是提供人 显示分享按钮
                    mBinding.titleView.imageShare.visible()
                } else {
                    mBinding.titleView.imageShare.gone()
                }
            } else {
                mBinding.titleView.imageShare.gone()
            }
        } else if (fromSource == LeadsFromType.SUBORDINATE_LEADS.code) {
            // 来源为下属线索，隐藏
            mBinding.titleView.imageShare.gone()
        } else if (fromSource == LeadsFromType.COLLABORATE_LEADS.code) {
            // 来源为协作线索，显示
            mBinding.titleView.imageShare.visible()
        } else {
            // 默认情况，隐藏分享按钮
            mBinding.titleView.imageShare.gone()
        }
    }

    fun setupTabs() {
        // Clearing first keeps repeated emissions from stacking duplicate tabs.
        mBinding.tabLayout.removeAllTabs()
        tabTypes.forEach { type ->
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(type.displayName))
        }
    }

    fun resolveTabTypes() {
        // For the lead's own source, signer tabs need both the signer role and being this lead's
        // signer; source -1 always gets the public tabs; any other source chooses by role alone.
        tabTypes = if (fromSource == LeadsFromType.MY_LEADS.code) {
            // 自有线索：判断用户角色
            if (CrmUserManager.isSigner()) {
                if (CrmUserManager.userId == mViewModel.leadDetail.value?.clueSigner) {
                    LeadDetailTabType.getSignerTabs()
                } else {
                    LeadDetailTabType.getProviderTabs()
                }
            } else {
                LeadDetailTabType.getProviderTabs()
            }
        } else if (fromSource == -1) {
            LeadDetailTabType.getPublicTabs()
        } else {
            // 其他来源：根据用户角色
            if (CrmUserManager.isSigner()) {
                LeadDetailTabType.getSignerTabs()
            } else {
                LeadDetailTabType.getProviderTabs()
            }
        }
    }

    fun showFragment(position: Int) {
        // Out-of-range positions, including any position while the list is empty, do nothing.
        if (position < 0 || position >= fragments.size) return

        val transaction = supportFragmentManager.beginTransaction()
        // 隐藏所有 Fragment
        fragments.forEach { fragment ->
            if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }

        // 显示选中的 Fragment
        val selectedFragment = fragments[position]
        if (selectedFragment.isAdded) {
            transaction.show(selectedFragment)
        } else {
            transaction.add(mBinding.fragmentContainer.id, selectedFragment)
        }
        // Committed now, so a second detail emission right after (the intention edit's own update
        // and its reload) sees the fragment as added instead of adding it twice. Allowing state
        // loss does not throw if a reload arrives after the state has been saved; the hide/show
        // change can then be lost when the activity is recreated.
        transaction.commitNowAllowingStateLoss()
        // The running count line appears only on the dynamic tab under source -1; e.g. a
        // publicCount of 3 puts 3 into the text, and a missing detail shows 0.
        if (selectedFragment is LeadDynamicFragment) {
            if (fromSource == -1) {
                // 公海线索时：显示“累计掉公X次”
                mBinding.tvPublicCount.visible()
                val count = mViewModel.leadDetail.value?.publicCount ?: 0
                mBinding.tvPublicCount.text = "累计掉公" + count + "次"
            } else {
                mBinding.tvPublicCount.gone()
            }
        } else {
            mBinding.tvPublicCount.gone()
        }
    }
}
