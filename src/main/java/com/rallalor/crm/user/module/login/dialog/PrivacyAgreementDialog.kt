/*
 * Shows a DialogX custom dialog asking the user to accept the user agreement and privacy statement
 * before continuing. show builds this binder and hands it to DialogHelper with a 300dp size.
 * onBind wires the views and gets AgreementRepository through the Hilt entry point. Tapping a
 * linked term passes its tag to handleAgreementClick, which loads the agreement address off the
 * main thread and opens it. The agree and reject buttons each dismiss the dialog and then run
 * their callback.
 */
package com.rallalor.crm.user.module.login.dialog

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.setTerms
import com.rallalor.base.extension.singleClick
import com.rallalor.base.model.TermModel
import com.rallalor.base.widget.dialog.DialogHelper
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.common.arouter.Navigation
import com.rallalor.crm.user.databinding.DialogPrivacyAgreementBinding
import com.rallalor.crm.user.module.login.repository.AgreementRepository
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrivacyAgreementDialog(
    private val onAgreeClick: () -> Unit = { },
    private val onRejectClick: () -> Unit = { },
    private val confirmText: String = "同意并登录",
    private val isCancelable: Boolean = true
) : OnBindingView<CustomDialog, DialogPrivacyAgreementBinding>() {

    // Set in onBind; handleAgreementClick reads it, so it must not run before onBind.
    private lateinit var agreementRepository: AgreementRepository

    // 运行在Main调度器上的协程作用域
    private val scope = CoroutineScope(Dispatchers.Main)

    companion object {
        /**
         * 显示自定义Dialog
         * @param onAgree 同意按钮点击回调
         * @param onReject 拒绝按钮点击回调
         * @param confirmText 确认按钮文本
         * @param isCancelable 是否可取消
         */
        fun show(
            onAgree: () -> Unit = { },
            onReject: () -> Unit = { },
            confirmText: String = "同意并登录",
            isCancelable: Boolean = true
        ) {
            // 300dp is converted with the system display metrics, so a density of 3.0 gives 900
            // px.
            DialogHelper.showCustomDialog(
                PrivacyAgreementDialog(onAgree, onReject, confirmText, isCancelable),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    300f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        }
    }

    // The agreementType comes from the tag of a TermModel built in onBind, either "user_agreement"
    // or "privacy_agreement".
    fun handleAgreementClick(agreementType: String) {
        // Runs on Main, so the toasts and navigation happen on the UI thread, while each
        // repository call moves to IO.
        scope.launch {
            try {
                val response = when (agreementType) {
                    "user_agreement" -> withContext(Dispatchers.IO) {
                        agreementRepository.getUserAgreement()
                    }

                    "privacy_agreement" -> withContext(Dispatchers.IO) {
                        agreementRepository.getPrivacyAgreement()
                    }

                    else -> {
                        CustomToast.showToast("未知的协议类型")
                        // Any other type shows a toast and returns without a request.
                        return@launch
                    }
                }

                // Navigates only for code 0 with a non-empty address; code 0 with empty data still
                // shows the failure toast with response.message.
                if (response.code == 0 && !response.data.isNullOrEmpty()) {
                    Navigation.to(response.data)
                } else {
                    CustomToast.showToast("获取协议内容失败：${response.message}")
                }
            } catch (e: Exception) {
                // A thrown request error is shown as a toast instead of escaping the coroutine.
                CustomToast.showToast("网络请求失败：${e.message}")
            }
        }
    }

    override fun onBind(dialog: CustomDialog, v: View?, binding: DialogPrivacyAgreementBinding) {
        // When isCancelable is false, the dialog can only be closed through its buttons.
        dialog.setCancelable(isCancelable)
        // 获取全局Hilt入口点
        val appContext = binding.root.context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            AgreementEntryPoint::class.java
        )

        // 使用自定义参数，如果没有传入则使用默认值
        binding.btnAgree.text = confirmText

        // 如果confirmText不是默认值，隐藏关闭按钮
        if (confirmText != "同意并登录") {
            // A custom label such as "同意" hides the close icon, so the user must agree or reject.
            binding.ivClose.gone()
        }

        // Taken from the app-wide singleton component, because this binder is not injected by
        // Hilt.
        agreementRepository = entryPoint.getAgreementRepository()

        // 构建协议条款列表
        val termList = arrayListOf(
            TermModel("#999999", "为了更好地保障您的个人权益，在您使用我们产品之前，请务必审慎阅读 ", ""),
            TermModel(
                "#002bc7",
                "《慧客达CRM用户协议》",
                "user_agreement"
            ),
            TermModel("#999999", "与", ""),
            TermModel(
                "#002bc7",
                "《隐私声明》",
                "privacy_agreement"
            ),
            TermModel("#999999", " ，以帮助您了解我们对您的个人信息/保存/使用/保护等情况以及您享有的相关权利。", "")
        )

        // 设置协议条款文本
        binding.tvContent.setTerms(termList) { url ->
            url?.let { handleAgreementClick(it) }
        }

        binding.ivClose.singleClick {
            dialog.dismiss()
        }

        binding.btnReject.singleClick {
            // Dismisses before the callback, so the callback runs with the dialog already closing.
            dialog.dismiss()
            onRejectClick()
        }

        binding.btnAgree.singleClick {
            dialog.dismiss()
            onAgreeClick()
        }
    }
}
