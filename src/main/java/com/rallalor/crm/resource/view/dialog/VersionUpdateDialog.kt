/*
 * Fills a DialogX custom dialog's version-update layout from an optional VersionUpdateInfo and
 * sends its two buttons to callbacks the caller supplies. With no info, it becomes a one-button
 * notice that the app is already up to date. A force update makes the dialog non-cancelable, keeps
 * it open after the update button, and finishes all activities from the later button. The
 * callbacks are read at click time, so setting them after binding still works.
 */
package com.rallalor.crm.resource.view.dialog

import android.view.Gravity
import android.view.View

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindingView
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.manager.ActivityStackManager
import com.rallalor.crm.resource.databinding.DialogVersionUpdateBinding
import com.rallalor.crm.resource.model.UpdateType
import com.rallalor.crm.resource.model.VersionUpdateInfo

class VersionUpdateDialog(private val updateInfo: VersionUpdateInfo? = null) : OnBindingView<CustomDialog, DialogVersionUpdateBinding>() {

    /** 点击立即更新的回调 */
    var updateClickListener: (() -> Unit)? = null

    /** 点击稍后更新的回调 */
    var laterClickListener: (() -> Unit)? = null

    /**
     * 设置下次更新的点击监听器。
     * @param listener 一个lambda函数，当下次更新被点击时将被调用。
     */
    fun setOnLaterClickListener(listener: () -> Unit) {
        laterClickListener = listener
    }

    /**
     * 设置更新点击监听器。
     * @param listener 一个lambda函数，当更新按钮被点击时将被调用。
     */
    fun setOnUpdateClickListener(listener: () -> Unit) {
        updateClickListener = listener
    }

    override fun onBind(
        dialog: CustomDialog?,
        v: View?,
        binding: DialogVersionUpdateBinding
    ) {
        // A null info returns early: the later button is hidden, the texts are replaced, and the
        // update button only dismisses, so neither callback is called.
        if (updateInfo == null) {
            binding.tvLater.gone()
            binding.tvTitle.text = "已是最新版本"
            binding.btnUpdate.text = "关闭"
            binding.tvDescription.text = "当前已是最新版本无需更新"
            binding.tvDescription.gravity = Gravity.CENTER
            binding.btnUpdate.singleClick {
                dialog?.dismiss()
            }
            return
        }
        // 根据更新类型设置不同的UI
        when (updateInfo.updateType) {
            // Turns off dismissal by outside tap and by the back key, so only the two buttons can
            // close the dialog.
            UpdateType.FORCE_UPDATE -> {
                // 禁止点击外部和返回键关闭对话框
                dialog?.setCancelable(false)
            }
            else -> {

            }
        }

        // An empty content string keeps the description the layout already shows.
        if (updateInfo.updateContent.isNotEmpty()) {
            binding.tvDescription.text = updateInfo.updateContent
        }
        // 根据更新类型设置稍后按钮
        when (updateInfo.updateType) {
            // The later button is made visible in every branch; only a force update relabels it as
            // exit, which matches the activity shutdown in handleLaterClick.
            UpdateType.FORCE_UPDATE -> {
                binding.tvLater.visibility = View.VISIBLE
                binding.tvLater.text = "退出"
            }
            UpdateType.OPTIONAL_UPDATE -> {
                binding.tvLater.visibility = View.VISIBLE
            }
            else -> {
                binding.tvLater.visibility = View.VISIBLE
            }
        }
        binding.btnUpdate.setOnClickListener{
            handleUpdateClick(dialog,it)
        }

        binding.tvLater.setOnClickListener{
            handleLaterClick(dialog,it)
        }
    }

    /**
     * Runs the update callback first; for a force update the dialog is not dismissed, so it stays
     * on screen after the callback returns.
     */
    private fun handleUpdateClick(dialog: CustomDialog?,v: View?) {
        updateClickListener?.invoke()
        if (updateInfo?.updateType != UpdateType.FORCE_UPDATE) {
            dialog?.dismiss()
        }
    }

    /**
     * Dismisses after the callback in every case; for a force update it then also calls
     * ActivityStackManager.finishAllActivity.
     */
    private fun handleLaterClick(dialog: CustomDialog?,v: View?) {
        laterClickListener?.invoke()
        dialog?.dismiss()
        if (updateInfo?.updateType == UpdateType.FORCE_UPDATE) {
            ActivityStackManager.finishAllActivity()
        }
    }
}
