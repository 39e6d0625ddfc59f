/*
 * Shows the signed-in user's profile page. Name, mobile, areas and role tags are read directly
 * from CrmUserManager when data and views are set up. Commission total, merchant count and work
 * type come instead from UserViewModel LiveData, bound in initObserve. onCurrent issues the three
 * view-model requests whose results those observers display. Clicks open the commission, income
 * and settings screens, or show an areas dialog.
 */
package com.rallalor.crm.user.module.user

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.setPaddingTop
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.utils.UIUtils
import com.rallalor.base.utils.WindowInsetsHelper
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.UserModel
import com.rallalor.crm.resource.view.dialog.AppMessageDialog
import com.rallalor.crm.user.databinding.FragmentUserBinding
import com.rallalor.crm.user.module.commission.CommissionMerchantActivity
import com.rallalor.crm.user.module.income.MyIncomeActivity
import com.rallalor.crm.user.module.settings.SettingsActivity
import com.rallalor.crm.user.module.user.adapter.UserCrmsAdapter
import com.rallalor.crm.user.module.user.vm.UserViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserFragment : Hilt_UserFragment<FragmentUserBinding, UserViewModel>() {

    override val mViewModel: UserViewModel by viewModels()

    companion object {
        fun newInstance() = UserFragment()
    }

    override fun createVB(): FragmentUserBinding = FragmentUserBinding.inflate(layoutInflater)

    override fun initData() {

        val userInfo = CrmUserManager.getUserInfo()
        // Nickname and username are joined by a single space into one line.
        mBinding.tvName.text = "${userInfo.getSafeNickname()} ${userInfo.getSafeUsername()}"
        mBinding.tvMobile.text = userInfo.getSafeMobile()
        val areas = userInfo.areas
        // A null or empty area list hides the line; otherwise areas ["A","B"] render as "责任区A B".
        if (areas.isNullOrEmpty()) {
            mBinding.tvAreas.gone()
        } else {
            mBinding.tvAreas.visible()
            mBinding.tvAreas.text = "责任区${userInfo.areas?.joinToString(" ")}"
        }
    }

    override fun initObserve() {
        with(mViewModel) {
            // Each observer is tied to the fragment's lifecycle, so updates stop when it is no
            // longer active.
            totalCommission.observe(this@UserFragment) { data ->
                updatePriceText(data)
            }
            merchantCount.observe(this@UserFragment) { data ->
                updateMerchantCountText(data)
            }
            userInfo.observe(this@UserFragment) { data ->
                updateWorkTypeTag(data)
            }
        }
    }

    private fun updatePriceText(data: String?){
        mBinding.tvPrice.text = data
    }

    private fun updateMerchantCountText(data: String?){
        mBinding.tvMerchantNum.text = data
    }

    /**
     * Only workType 1 and 2 show a tag, with text "全职" and "兼职"; any other value hides it.
     */
    private fun updateWorkTypeTag(data: UserModel){
        if (data.workType == 1) {
            mBinding.tvTag.visible()
            mBinding.tvTag.text = "全职"
        } else if (data.workType == 2) {
            mBinding.tvTag.visible()
            mBinding.tvTag.text = "兼职"
        } else {
            mBinding.tvTag.gone()
        }
    }

    override fun initView() {

        // Top padding equals the status bar height so the header is not drawn beneath it.
        mBinding.topLayout.setPaddingTop(WindowInsetsHelper.getStatusBarHeight(mBinding.root))
        mBinding.tvCommissionMerchant.singleClick {
            startActivity(Intent(activity, CommissionMerchantActivity::class.java))
        }
        mBinding.tvMyIncome.singleClick {
            startActivity(Intent(activity, MyIncomeActivity::class.java))
        }
        mBinding.tvSettings.singleClick {
            startActivity(Intent(activity, SettingsActivity::class.java))
        }

        // Role tags scroll in a single horizontal row.
        mBinding.tagsRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // Only each role's displayName reaches the adapter, and the list is built from
        // getUserCrmRoles when this method runs.
        mBinding.tagsRecyclerView.adapter = UserCrmsAdapter().apply {
            val userCrmRoles = CrmUserManager.getUserCrmRoles()
            this.submitList(userCrmRoles.map {
                it.displayName
            })
        }

        mBinding.tvAreas.singleClick {
            // The dialog message puts each area on its own line, reading areas again from
            // CrmUserManager at click time.
            val dialog = AppMessageDialog(
                title = "责任区",
                message = CrmUserManager.getUserInfo().areas?.joinToString("\n"),
                cancelText = "",
                onCancel = {

                },
                onConfirm = {

                }
            )
            // Width is screen width minus 80dp in pixels; e.g. a 1080px screen at density 3 gives
            // 1080 - 240 = 840px.
            DialogHelper.showCustomDialog(
                dialog,
                width = (UIUtils.getScreenWidth() - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    80f,
                    Resources.getSystem().displayMetrics
                ).toInt())
            )
        }
    }

    override fun onCurrent() {
        super.onCurrent()
        // All three requests are reissued on each onCurrent call, and the observers from
        // initObserve apply the results.
        mViewModel.getCommissionMerchantAmount()
        mViewModel.getMerchantCount()
        mViewModel.getUserInfo()
    }
}
