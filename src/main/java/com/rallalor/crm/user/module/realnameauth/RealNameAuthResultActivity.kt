/*
 * Shows the current user's name, ID number and phone in masked form: initData reads nickname,
 * identityId and mobile from CrmUserManager, masks each and writes them into the bound text views.
 */
package com.rallalor.crm.user.module.realnameauth

import androidx.activity.viewModels

import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.user.databinding.ActivityRealNameAuthResultBinding
import com.rallalor.crm.user.module.realnameauth.vm.RealNameAuthViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RealNameAuthResultActivity : Hilt_RealNameAuthResultActivity<ActivityRealNameAuthResultBinding,
        RealNameAuthViewModel>() {

    override val mViewModel: RealNameAuthViewModel by viewModels()

    // 手机号脱敏：中间部分显示为 ****
    private fun maskPhone(phone: String?): String {
        // Null or shorter than seven characters is returned unmasked, with null as empty;
        // otherwise the first three and last four stay, so "13812345678" becomes "138****5678".
        if (phone.isNullOrEmpty() || phone.length < 7) return phone ?: ""
        return phone.replaceRange(3, phone.length - 4, "****")
    }

    // 身份证号脱敏：中间部分显示为 ********
    private fun maskIdCard(idCard: String?): String {
        if (idCard.isNullOrEmpty() || idCard.length < 10) return idCard ?: ""
        // Keeps the first six and last four characters, so an 18-character number has its middle
        // eight replaced and keeps its length.
        return idCard.replaceRange(6, idCard.length - 4, "********")
    }

    // 姓名脱敏：姓氏后面 * 号，如 "张三" -> "张*"
    private fun maskName(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        return name.first() + "*"
    }

    override fun initView() {
    }

    override fun createVB() = ActivityRealNameAuthResultBinding.inflate(layoutInflater)

    override fun initData() {
        val userInfo = CrmUserManager
        // The displayed name comes from nickname.
        val realName = userInfo.nickname
        val idCard = userInfo.identityId
        val phone = userInfo.mobile

        mBinding.tvName.text = maskName(realName)
        mBinding.tvIdCard.text = maskIdCard(idCard)
        mBinding.tvPhone.text = maskPhone(phone)
    }

    override fun initObserve() {
    }

}
