/*
 * Shows an identity-verification screen with the stored name, ID number and phone masked, lets the
 * user pick one ID-card photo, and submits it through the view model. The picked photo lives in
 * localMedia, which the picker callback sets, the delete button clears and the submit path reads.
 * Submitting needs a photo first, then agreement consent, then a confirm dialog that opens a wait
 * dialog and calls submitRealNameAuth. initObserve closes the wait dialog on every result and,
 * only on success, shows a toast, may open a result page, and finishes.
 */
package com.rallalor.crm.user.module.realnameauth

import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.setPaddingTop
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.utils.WindowInsetsHelper
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.common.utils.pictureselector.ImagePickerCropConfig
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.resource.CrmUserManager
import com.rallalor.crm.resource.model.PictureSelectorUIStyle
import com.rallalor.crm.resource.view.dialog.AppMessageDialog
import com.rallalor.crm.user.databinding.ActivityRealNameAuthBinding
import com.rallalor.crm.user.module.realnameauth.vm.RealNameAuthViewModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RealNameAuthActivity : Hilt_RealNameAuthActivity<ActivityRealNameAuthBinding, RealNameAuthViewModel>() {
    /**
     * Null means no photo is chosen; the submit click checks this before showConfirmDialog uses it
     * with !!.
     */
    var localMedia: LocalMedia? = null

    override val mViewModel: RealNameAuthViewModel by viewModels()

    override fun createVB(): ActivityRealNameAuthBinding = ActivityRealNameAuthBinding.inflate(layoutInflater)

    override fun isNeedImmersiveAct(): Boolean = true

    override fun initView() {
        // The screen is immersive, so the title bar is pushed down by the status-bar height to
        // avoid sitting under it.
        mBinding.titleLayout.setPaddingTop(WindowInsetsHelper.getStatusBarHeight(mBinding.root))

        mBinding.cbAgreement.singleClick {
            // Agreement state is kept in isSelected and toggled by hand; the submit check reads
            // this same flag.
            mBinding.cbAgreement.isSelected = !mBinding.cbAgreement.isSelected
        }

        mBinding.deleteImage.singleClick {
            // Going back to the empty placeholder also makes the next submit stop at the
            // missing-photo check.
            localMedia = null
            mBinding.sfzLayout.gone()
            mBinding.ivIdCard.visible()
        }

        mBinding.sfzLayout.singleClick { selectIdCardImage() }
        mBinding.ivIdCard.singleClick { selectIdCardImage() }

        mBinding.btnSubmit.setOnClickListener {
            if (localMedia == null) {
                showError("请上传身份证照片")
                return@setOnClickListener
            }
            // Checks run in order: photo first, then consent, then the final confirm dialog.
            if (!mBinding.cbAgreement.isSelected) {
                // Accepting the consent dialog ticks the checkbox, so a later submit goes straight
                // to the confirm dialog.
                DialogHelper.showCustomDialog(
                    AppMessageDialog(
                        "提示",
                        "您即将进行身份认证，我们需要收集您的身份信息，用于实名身份核验服务，以便更好地为您提供隐私号服务。您的身份证件信息，仅作实名用途，我们将严格保密。", "取消", "同意",
                        onCancel = {},
                        onConfirm = {
                            mBinding.cbAgreement.isSelected = true
                            showConfirmDialog()
                        }
                    )
                )
            } else {
                showConfirmDialog()
            }
        }

    }

    fun showConfirmDialog() {
        // Missing profile fields are sent as empty strings; the wait dialog opened here is closed
        // in initObserve when submitState emits.
        DialogHelper.showCustomDialog(
            AppMessageDialog(
                "",
                "请确认无误后再提交",
                "再看一下",
                "提交",
                onCancel = {},
                onConfirm = {
                    val name = CrmUserManager.nickname ?: ""
                    val idCard = CrmUserManager.identityId ?: ""
                    val phone = CrmUserManager.mobile ?: ""
                    WaitDialog.show("提交中...")
                    mViewModel.submitRealNameAuth(name, idCard, phone, localMedia!!)
                }
            )
        )
    }

    override fun initData() {
        val nickname = CrmUserManager.nickname
        val identityId = CrmUserManager.identityId
        val mobile = CrmUserManager.mobile
        val fromTag = intent.getStringExtra("from")
        mBinding.tvName.text = maskName(nickname)
        mBinding.tvIdCard.text = maskIdCard(identityId)
        mBinding.tvPhone.text = maskPhone(mobile)
    }

    override fun initObserve() {
        mViewModel.submitState.observe(this) {
            // Dismissed for both outcomes; on failure nothing else happens here and the screen
            // stays open for another try.
            WaitDialog.dismiss()
            val success = it.first
            if (success) {
                CustomToast.showToast("实名认证成功")
                // Only a launch whose "from" extra equals "setting" routes to the result page
                // before finishing.
                if (intent.getStringExtra("from") == "setting") {
                    TheRouter.build("rallalor://crm/realNameAuthResult").navigation()
                }
                finish()
            }
        }
    }

    fun maskName(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        // Keeps only the first character plus one star, whatever the length, e.g. "Alice" becomes
        // "A*".
        return "${name.first()}*"
    }

    fun maskIdCard(idCard: String?): String {
        if (idCard.isNullOrEmpty()) return idCard ?: ""
        // IDs shorter than 10 characters are shown unmasked; otherwise the first 6 and last 4 stay
        // and the middle becomes exactly 8 stars, so an 18-character ID keeps its length.
        if (idCard.length < 10) return idCard
        return idCard.replaceRange(6, idCard.length - 4, "********")
    }

    fun maskPhone(phone: String?): String {
        if (phone.isNullOrEmpty()) return phone ?: ""
        if (phone.length < 7) return phone
        // Numbers under 7 characters stay unmasked; an 11-digit number such as 13812345678 becomes
        // 138****5678.
        return phone.replaceRange(3, phone.length - 4, "****")
    }

    /**
     * The picker allows one image, starts with nothing preselected and offers the camera.
     */
    fun selectIdCardImage() {
        PictureSelectorUtils.selectMultipleImages(
            activity = this,
            maxSelectNum = 1,
            selectedMediaList = emptyList(),
            cropConfig = ImagePickerCropConfig(),
            isDisplayCamera = true,
            pictureSelectorStyle = PictureSelectorUIStyle(),
            callback = object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    result?.let {
                        // With one image allowed, the first item is the chosen photo; the
                        // placeholder is swapped for the preview, which Glide loads from the media
                        // path.
                        localMedia = it.first()
                        mBinding.ivIdCard.gone()
                        mBinding.sfzLayout.visible()
                        Glide.with(this@RealNameAuthActivity).load(localMedia?.path)
                            .into(mBinding.sfzImage)
                    }
                }

                override fun onCancel() {}
            }
        )
    }
}
