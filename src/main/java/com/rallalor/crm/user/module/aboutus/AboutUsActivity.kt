/*
 * The about-us screen shows the installed app version and turns taps on four rows into view-model
 * requests. The answers come back through LiveData observers registered in initObserve, which open
 * an update dialog or navigate to an agreement URL. Clicks only start requests, and the observers
 * alone react to the results.
 */
package com.rallalor.crm.user.module.aboutus

import android.content.pm.PackageManager
import androidx.activity.viewModels
import com.rallalor.common.arouter.Navigation
import com.rallalor.crm.resource.utils.VersionUpdateDialogUtils
import com.rallalor.crm.user.databinding.ActivityAboutUsBinding
import com.rallalor.crm.user.module.aboutus.vm.AboutUsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 关于我们页面
 * 显示应用版本信息和相关协议链接
 */
@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity<ActivityAboutUsBinding, AboutUsViewModel>() {

    /**
     * viewModels() scopes the instance to this activity, and mViewModel hands that same instance
     * to the base class.
     */
    private val viewModel: AboutUsViewModel by viewModels()

    override fun createVB(): ActivityAboutUsBinding {
        return ActivityAboutUsBinding.inflate(layoutInflater)
    }

    override val mViewModel: AboutUsViewModel
        get() = viewModel

    override fun initData() {
    }

    private fun initLocalState() {
    }

    override fun initObserve() {
        // A null update info is read as "no newer version", so the not-available dialog appears; a
        // non-null info opens the optional update dialog with that info.
        mViewModel.versionUpdateInfo.observe(this) { info ->
            if (info == null) {
                VersionUpdateDialogUtils.showNotVersionUpdateDialog()
            } else {
                VersionUpdateDialogUtils.showOptionalUpdateDialog(this, info)
            }
        }

        // Emissions land in navigatePrivacyAgreement, which drops a null URL, so a failed lookup
        // leaves the screen unchanged.
        mViewModel.privacyAgreementUrl.observe(this) { url ->
            navigatePrivacyAgreement(url)
        }

        mViewModel.userAgreementUrl.observe(this) { url ->
            navigateUserAgreement(url)
        }
    }

    override fun initView() {
        initLocalState()
        // The version label is filled synchronously from the package manager, with no network
        // call.
        showVersionName()
        // 版本检查
        mBinding.llVersionCheck.setOnClickListener {
            onVersionCheckClick()
        }
        // 查看隐私政策
        mBinding.llPrivacyPolicy.setOnClickListener {
            onPrivacyPolicyClick()
        }
        // 查看用户协议
        mBinding.llUserAgreement.setOnClickListener {
            onUserAgreementClick()
        }

        // 查看用户注销协议
        mBinding.llUserCancellationAgreement.setOnClickListener {
            onUserCancellationClick()
        }

    }

    /**
     * 显示应用版本号
     */
    fun showVersionName(){
        // The lookup uses this app's own package name, so NameNotFoundException is unexpected;
        // when it does occur, the label falls back to the fixed text V1.0.0.
        val packageName = packageName
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // The label adds a V prefix, so a versionName of 2.3.1 shows as V2.3.1.
            mBinding.tvVersion.text = "V${packageInfo.versionName}"
        } catch (e: PackageManager.NameNotFoundException) {
            mBinding.tvVersion.text = "V1.0.0"
        }
    }

    /**
     * 处理版本检查点击事件
     */
    private fun onVersionCheckClick() {
        mViewModel.checkVersionUpdate()
    }

    /**
     * 处理查看隐私政策点击事件
     */
    private fun onPrivacyPolicyClick() {
        mViewModel.getPrivacyAgreementUrl()
    }

    /**
     * 处理查看用户协议点击事件
     */
    private fun onUserAgreementClick() {
        mViewModel.getUserAgreementUrl()
    }

    /**
     * 处理查看用户注销协议点击事件
     */
    private fun onUserCancellationClick(){
        // The result of this request is not observed in this class.
        mViewModel.getUserCancellationAgreement()
    }

    /**
     * 导航到隐私协议页面
     */
    private fun navigatePrivacyAgreement(url: String?) {
        // A null URL is ignored, so no navigation happens.
        if (url != null) {
            Navigation.to(url)
        }
    }

    /**
     * 导航到用户协议页面
     */
    private fun navigateUserAgreement(url: String?) {
        if (url != null) {
            Navigation.to(url)
        }
    }
}
