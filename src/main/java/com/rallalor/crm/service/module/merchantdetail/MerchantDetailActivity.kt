/*
 * Shows one merchant's detail screen for the customerId passed in the intent. initView builds the
 * tab bar and one fragment per tab. initData asks the view model for the detail. initObserve wires
 * three observable values from the view model: the detail fills the header, while the
 * shop-authorization info and the tag list each open a dialog when they arrive. Menu actions and
 * header clicks either call the view model, whose results come back through those observers, or
 * open dialogs and other screens directly. Tabs switch fragments by hiding and showing them in a
 * single container.
 */
package com.rallalor.crm.service.module.merchantdetail

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import android.widget.RelativeLayout
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayout
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.setPaddingTop
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.BaseVMFragment
import com.rallalor.base.utils.ClipboardUtils
import com.rallalor.base.utils.UIUtils
import com.rallalor.base.utils.WindowInsetsHelper
import com.rallalor.base.utils.toast
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.service.databinding.MerchantDetailActivityBinding
import com.rallalor.crm.service.module.merchant.model.MerchantModel
import com.rallalor.crm.service.module.merchantdetail.dialog.MerchantApplyAuthorizeDialog
import com.rallalor.crm.service.module.merchantdetail.dialog.MerchantDetailActionsDialog
import com.rallalor.crm.service.module.merchantdetail.dialog.MerchantSetTagDialog
import com.rallalor.crm.service.module.merchantdetail.model.MerchantDetailActionType
import com.rallalor.crm.service.module.merchantdetail.model.MerchantDetailTabType
import com.rallalor.crm.service.module.merchantdetail.model.MerchantTagModel
import com.rallalor.crm.service.module.merchantdetail.model.ShopAuthResponse
import com.rallalor.crm.service.module.merchantdetail.vm.MerchantDetailViewModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 商户详情页
 */
@AndroidEntryPoint
class MerchantDetailActivity :
    Hilt_MerchantDetailActivity<MerchantDetailActivityBinding, MerchantDetailViewModel>() {

    /**
     * Intent extra keys; only EXTRA_CUSTOMER_ID and EXTRA_FROM are read in this class.
     */
    companion object {
        const val EXTRA_CUSTOMER_ID = "extra_customer_id"
        const val EXTRA_FROM = "EXTRA_FROM"
        const val EXTRA_CLUE_SERVICE = "EXTRA_CLUE_SERVICE"
    }

    override val mViewModel: MerchantDetailViewModel by viewModels()
    /**
     * Read lazily on first use, after the intent is attached; defaults to 0 when the extra is
     * absent.
     */
    val customerId by lazy { intent.getLongExtra(EXTRA_CUSTOMER_ID, 0L) }
    /**
     * Defaults to 0; the value 1 hides the share icon, and the value is also passed on to the
     * role-person tab.
     */
    val from by lazy { intent.getIntExtra(EXTRA_FROM, 0) }

    /**
     * Filled in the same order as tabs, so a TabLayout position indexes straight into this list.
     */
    private val fragments = ArrayList<BaseVMFragment<*, *>>()

    override fun isNeedImmersiveAct(): Boolean {
        return true
    }

    override fun createVB() = MerchantDetailActivityBinding.inflate(layoutInflater)

    override fun initView() {
        // 标题栏避开状态栏
        mBinding.titleView.setPaddingTop(WindowInsetsHelper.getStatusBarHeight(mBinding.root))

        // 设置 Tab 和 Fragment
        setupTabs()
        setupFragments()

        // 设置点击事件
        setupClickListeners()

        // Only the icon is hidden; the right-click listener below is still set, and the actions
        // menu is anchored on this same icon.
        if (from == 1) {
            mBinding.titleView.imageShare.gone()
        }
        mBinding.titleView.onRightClickListener = { showActionsDialog() }
    }

    override fun initData() {
        // Also called again after tags are submitted, to reload the detail and refresh the tag
        // text.
        mViewModel.loadMerchantDetail(customerId)
    }

    override fun initObserve() {
        // The tag and auth observers open a dialog on every emission, so each fetch triggered from
        // the actions menu shows its dialog through here.
        mViewModel.merchantDetail.observe(this) { bindMerchantDetail(it) }
        mViewModel.shopAuthInfo.observe(this) { handleShopAuthInfo(it) }
        mViewModel.merchantTags.observe(this) { handleMerchantTags(it) }

    }

    private fun handleMerchantTags(tags: List<MerchantTagModel>?) {
        // A null list is treated as empty, which ends in the "no tags" toast instead of a dialog.
        showTagPickerDialog(tags.orEmpty())
    }

    private fun showTagPickerDialog(tags: List<MerchantTagModel>) {
        if (tags.isNotEmpty()) {
            // Preselection matches tag names against the merchant's current tag strings. For
            // example, tags [{id 3,"A"},{id 5,"B"}] with current ["B"] give [5].
            val merchant = mViewModel.merchantDetail.value
            val currentTags = merchant?.retailerTags.orEmpty()
            val selectedTags = tags
                .filter { currentTags.contains(it.tagName) }
                .map { it.id }
            // Shown bottom-aligned; the picker reports the chosen tag models back to
            // submitSelectedTags.
            DialogHelper.showCustomDialogV2(
                MerchantSetTagDialog(tags, selectedTags) { submitSelectedTags(it) },
                -1,
                CustomDialog.ALIGN.BOTTOM_CENTER
            )
        } else {
            toast("暂无标签可选")
        }
    }

    private fun submitSelectedTags(selectedTags: List<MerchantTagModel>) {
        // Only ids are sent; on success the whole detail is reloaded rather than patched locally.
        mViewModel.submitMerchantTags(customerId, selectedTags.map { it.id }) {
            toast("打标成功")
            initData()
        }
    }

    private fun bindMerchantDetail(merchant: MerchantModel?) {
        // A null detail leaves every view as it was.
        if (merchant == null) return
        // 店铺名称
        mBinding.tvShopName.text = merchant.safeShopName
        // 所在行业
        if (merchant.industry.isNullOrEmpty()) {
            // With no industry there is nothing to share the row with, so the company name is set
            // without adjusting its width.
            mBinding.tvIndustry.gone()
            mBinding.tvCompanyName.text = merchant.safeName
        } else {
            mBinding.tvIndustry.visible()
            mBinding.tvIndustry.text = merchant.industry

            // Posted so it runs after tvIndustry has been laid out with its new text; read
            // earlier, its width could still be 0 or stale.
            mBinding.tvIndustry.post {
                adjustCompanyNameWidth(merchant)
            }
        }

        // 地址
        mBinding.tvAddress.text = merchant.safeDetailAddress
        // 负责人和电话
        mBinding.tvBusiness.text = "${merchant.safeBusinessOwner} ${merchant.safeTelephone}"
        // 让利比例
        if (merchant.profitRatio == null) {
            mBinding.tvProfitRatio.gone()
        } else {
            mBinding.tvProfitRatio.visible()
            // For example, a ratio of 5 shows "让利5%".
            mBinding.tvProfitRatio.text = "让利${merchant.profitRatio}%"
        }

        // 标签
        merchant.retailerTags.orEmpty().let {
            if (it.isNotEmpty()) {
                mBinding.tvTag.visible()
                // For example, ["A","B"] displays as "A|B"; an empty or null list hides the view.
                mBinding.tvTag.text = it.joinToString("|")
            } else {
                mBinding.tvTag.gone()
            }
        }
        // 活跃度
        merchant.statusText.orEmpty().let {
            // A null or empty status text hides the view.
            if (it.isNotEmpty()) {
                mBinding.tvActiveStatus.visible()
                mBinding.tvActiveStatus.text = it
            } else {
                mBinding.tvActiveStatus.gone()
            }
        }
        // 来源
        mBinding.tvSource.text = merchant.safeFullSourceText
    }

    /**
     * 调整企业名称宽度（根据行业宽度）
     */
    private fun adjustCompanyNameWidth(merchant: MerchantModel) {
        // Name width equals row width minus industry width minus 5dp. For example, 1000 − 300 − 15
        // = 685 px at density 3.
        val industryLength = mBinding.tvIndustry.width
        val totalWidth = mBinding.rlCompanyName.width
        val layoutParams = mBinding.tvCompanyName
            .layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = totalWidth - industryLength -
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
                ).toInt()
        mBinding.tvCompanyName.layoutParams = layoutParams
        mBinding.tvCompanyName.text = merchant.safeName
    }

    /**
     * 处理店铺授权信息
     */
    private fun handleShopAuthInfo(authInfo: ShopAuthResponse?) {
        if (authInfo == null) {
            toast("获取授权信息失败")
            return
        }
        // Only status 1 counts as authorized; any other value shows the unauthorized dialog with
        // the URL.
        val isAuthorized = authInfo.status == 1
        showAuthorizeDialog(isAuthorized, authInfo.shopAuthUrl)
    }

    /**
     * 显示授权对话框
     *
     * @param isAuthorized 是否已授权
     * @param authUrl 授权链接
     */
    fun showAuthorizeDialog(isAuthorized: Boolean, authUrl: String? = null) {
        // Dialog width is the screen width less 100dp. For example, 1080 − 300 = 780 px at density
        // 3.
        val screenWidth = UIUtils.getScreenWidth() -
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics
                ).toInt()
        DialogHelper.showCustomDialog(
            MerchantApplyAuthorizeDialog(
                confirm = { copyAuthUrl(isAuthorized, authUrl) },
                cancel = { onAuthDialogDismissed() },
                isAuthorized = isAuthorized
            ),
            screenWidth
        )
    }

    /**
     * 复制授权链接到剪贴板
     */
    private fun copyAuthUrl(isAuthorized: Boolean, authUrl: String?) {
        // When already authorized, confirming does nothing. A null or empty URL shows the failure
        // toast without touching the clipboard.
        if (!isAuthorized) {
            val url = authUrl.orEmpty()
            if (url.isNotEmpty() && ClipboardUtils.copyToClipboard(url)) {
                toast("链接已复制")
            } else {
                toast("复制失败")
            }
        }
    }

    /**
     * 授权对话框关闭回调
     */
    private fun onAuthDialogDismissed() {
    }

    /**
     * 详情页 Tab 列表
     */
    val tabs = arrayListOf(
        MerchantDetailTabType.SERVICE_CONTEXT,
        MerchantDetailTabType.ENTERPRISE_INFO,
        MerchantDetailTabType.CONTACT_PERSON,
        MerchantDetailTabType.ROLE_PERSON
    )

    private fun setupTabs() {
        // Clearing first keeps a repeat call from duplicating tabs. Tabs are added in the same
        // order as fragments, so positions line up.
        mBinding.tabLayout.removeAllTabs()
        for (tab in tabs) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(tab.displayName))
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position is used directly as the index into fragments.
                tab?.let { showFragment(it.position) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 设置 Fragments
     */
    private fun setupFragments() {
        fragments.clear()
        // Fragments that the fragment manager restored after recreation are removed, so new
        // instances are not stacked on top of them.
        val restored = supportFragmentManager.fragments.filter { it.id == mBinding.fragmentContainer.id }
        if (restored.isNotEmpty()) {
            val removal = supportFragmentManager.beginTransaction()
            restored.forEach { removal.remove(it) }
            // commitNow removes the fragments synchronously, so the removal finishes before
            // showFragment adds new ones to the same container.
            removal.commitNow()
        }
        for (tab in tabs) {
            // Adding a new tab type requires a branch here, because the when is used as an
            // expression. The enterprise-info tab is the only one created without customerId.
            val fragment = when (tab) {
                MerchantDetailTabType.ENTERPRISE_INFO -> MerchantInfoFragment.newInstance()
                MerchantDetailTabType.CONTACT_PERSON -> MerchantContactFragment.newInstance(customerId)
                MerchantDetailTabType.ROLE_PERSON -> MerchantRolePersonFragment.newInstance(customerId, from)
                MerchantDetailTabType.SERVICE_CONTEXT -> MerchantServiceFragment.newInstance(customerId)
            }
            fragments.add(fragment)
        }
        if (fragments.isNotEmpty()) {
            // Needed because the first tab is selected as it is added, before the listener is
            // registered, so no selection callback shows it.
            showFragment(0)
        }
    }

    /**
     * 显示指定 Fragment
     */
    private fun showFragment(position: Int) {
        // Out-of-range positions are ignored rather than throwing.
        if (position < 0 || position >= fragments.size) return
        val transaction = supportFragmentManager.beginTransaction()
        // Every added fragment is hidden, not removed, so switching back keeps its state. The
        // target is added only the first time it is shown.
        for (f in fragments) {
            if (f.isAdded) transaction.hide(f)
        }
        val fragment = fragments[position]
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(mBinding.fragmentContainer.id, fragment)
        }
        // Allows the commit even after the activity's state has been saved, at the cost of the
        // change possibly being lost on restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 显示更多操作对话框
     */
    private fun showActionsDialog() {
        val menuDialog = MerchantDetailActionsDialog { action ->
            handleAction(action)
        }
        // The menu anchors on imageShare even when from == 1 has hidden it.
        DialogHelper.showMenu(mBinding.titleView.imageShare, menuDialog)
    }

    /**
     * 处理具体操作
     */
    fun handleAction(action: MerchantDetailActionType) {
        when (action) {
            MerchantDetailActionType.TAG -> {
                // 标签管理
                mViewModel.fetchMerchantTags()
            }

            MerchantDetailActionType.MATERIAL -> {
                // 物料库
                TheRouter.build("rallalor://crm/materialLibrary").withLong("customerId", customerId).navigation(this)
            }

            MerchantDetailActionType.AUTHORIZATION -> {
                // 店铺授权
                val hiveShopAuthorized =
                    mViewModel.merchantDetail.value?.hiveShopAuthorized == true
                val authInfo = mViewModel.shopAuthInfo.value
                if (hiveShopAuthorized) {
                    showAuthorizeDialog(true)
                } else if (authInfo != null) {
                    showAuthorizeDialog(authInfo.status == 1, authInfo.shopAuthUrl)
                } else {
                    mViewModel.fetchShopAuth(customerId)
                }
            }
        }
    }

    /**
     * 拨打电话
     */
    fun dialPhone(mobile: String) {
        // ACTION_DIAL only opens the dialer with the number filled in. Any failure to start it,
        // such as no app handling the intent, shows a toast instead.
        val intent =
            Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$mobile") }
        try {
            startActivity(intent)
        } catch (_: Exception) {
            CustomToast.showToast("无法打开拨号界面")
        }
    }

    fun showCallConfirmDialog(mobile: String) {
        // Confirming dials the number; both buttons return false from their callbacks.
        MessageDialog.show(
            "拨打电话", "确定要拨打电话 $mobile 吗？", "确定", "取消"
        )
            .setOkButton { _, _ -> dialPhone(mobile); false }
            .setCancelButton { _, _ -> false }
    }

    /**
     * 设置点击事件
     */
    private fun setupClickListeners() {
        mBinding.tvCallPhone.singleClick {
            // The raw telephone field is dialed, while the header shows safeTelephone. A null or
            // empty number shows a toast instead of the dialog.
            val phone = mViewModel.merchantDetail.value?.telephone.orEmpty()
            if (phone.isNotEmpty()) showCallConfirmDialog(phone) else CustomToast.showToast("暂无电话号码")
        }

        mBinding.tvAddress.singleClick {
            // Copies the text that is displayed, which is the safeDetailAddress value and not
            // the raw field.
            val address = mBinding.tvAddress.text.toString()
            // The toast reports whether the clipboard copy succeeded.
            if (ClipboardUtils.copyToClipboard(address)) toast("已成功复制地址到剪切板")
            else toast("复制失败")
        }
    }
}
