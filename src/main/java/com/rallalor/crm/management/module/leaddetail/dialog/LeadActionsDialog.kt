/*
 * Shows a dialog anchored top-right that lists the actions for a lead and reports the chosen one
 * as a LeadActionType. When the view is bound, setupActionList creates the adapter and attaches it
 * to the RecyclerView. After that, either the caller's list is submitted or populateActions builds
 * one from the collaboration and lock state. Both of those steps cast the RecyclerView's adapter
 * back to LeadActionAdapter, so they must run after setupActionList. Picking an action runs the
 * callback and then dismisses the dialog.
 */
package com.rallalor.crm.management.module.leaddetail.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kongzue.dialogx.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.rallalor.base.widget.dialog.setEnableImmersiveMode
import com.rallalor.crm.management.databinding.DialogLeadActionsBinding
import com.rallalor.crm.management.module.leaddetail.adapter.LeadActionAdapter
import com.rallalor.crm.management.module.leaddetail.model.LeadActionItem
import com.rallalor.crm.management.module.leaddetail.model.LeadActionType
import com.rallalor.crm.resource.CrmUserManager

class LeadActionsDialog {
    /**
     * 填充操作列表
     */
    private fun populateActions(binding: DialogLeadActionsBinding, isCollaborate: Boolean?, lockStatus: Int?) {
        // Enter-intention and edit are always listed. Lock or unlock, put-to-public and
        // add-collaborator are added only for a signer who is not a collaborator. For example, a
        // signer with isCollaborate null and lockStatus 1 gets five entries: enter intention,
        // edit, unlock, put to public and add collaborator.
        val actions = arrayListOf<LeadActionItem>()
        actions.add(LeadActionItem(LeadActionType.ENTER_INTENTION.id, LeadActionType.ENTER_INTENTION.displayName, LeadActionType.ENTER_INTENTION.iconResId))
        actions.add(LeadActionItem(LeadActionType.EDIT.id, LeadActionType.EDIT.displayName, LeadActionType.EDIT.iconResId))
        // A null isCollaborate counts as not collaborating, because only an explicit true fails
        // this check.
        if (isCollaborate != true &&  CrmUserManager.isSigner()) {
            // 协作人无法操作以下内容
            if (lockStatus == null || lockStatus != 1) {
                actions.add(LeadActionItem(LeadActionType.LOCK.id, LeadActionType.LOCK.displayName, LeadActionType.LOCK.iconResId))
            } else {
                actions.add(LeadActionItem(LeadActionType.UN_LOCK.id, LeadActionType.UN_LOCK.displayName, LeadActionType.UN_LOCK.iconResId))
            }
            actions.add(LeadActionItem(LeadActionType.PUT_TO_PUBLIC.id, LeadActionType.PUT_TO_PUBLIC.displayName, LeadActionType.PUT_TO_PUBLIC.iconResId))
            actions.add(LeadActionItem(LeadActionType.ADD_COLLABORATOR.id, LeadActionType.ADD_COLLABORATOR.displayName, LeadActionType.ADD_COLLABORATOR.iconResId))
        }
        // This cast relies on show having already attached the adapter through setupActionList.
        val leadActionAdapter = binding.rvActions.adapter as LeadActionAdapter
        leadActionAdapter.submitList(actions)
    }

    /**
     * 设置操作列表适配器和点击事件
     */
    private fun setupActionList(binding: DialogLeadActionsBinding, dialog: CustomDialog, onActionSelected: (LeadActionType) -> Unit) {
        // 将 LeadActionItem 转换为 LeadActionType 并回调，然后关闭弹窗
        fun handleActionItem(actionItem: LeadActionItem) {
            // When fromId finds no type for the id, the tap is ignored and the dialog stays open.
            val actionType = LeadActionType.fromId(actionItem.id)
            if (actionType != null) {
                // The callback runs before the dismiss, while the dialog is still showing.
                onActionSelected(actionType)
                dialog.dismiss()
            }
        }

        val leadActionAdapter = LeadActionAdapter { actionItem ->
            handleActionItem(actionItem)
        }

        with(binding) {
            rvActions.layoutManager = LinearLayoutManager(rvActions.context)
            rvActions.adapter = leadActionAdapter
        }
    }

    /**
     * 显示对话框
     */
    fun show(
        isCollaborate: Boolean? = null,
        lockStatus: Int? = null,
        data: List<LeadActionItem>? = null,
        onActionSelected: (LeadActionType) -> Unit
    ) {
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.TOP_RIGHT)
            .setEnableImmersiveMode(true)
            .setAnimResId(R.anim.anim_dialogx_right_enter, R.anim.anim_dialogx_right_exit)
            .setCustomView(object : OnBindView<CustomDialog>(com.rallalor.crm.management.R.layout.dialog_lead_actions) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val binding = DialogLeadActionsBinding.bind(v)

                    // 设置操作列表
                    setupActionList(binding, dialog, onActionSelected)

                    // Any non-null list, even an empty one, is shown as given, and isCollaborate
                    // and lockStatus are then ignored.
                    if (data != null) {
                        val leadActionAdapter = binding.rvActions.adapter as LeadActionAdapter
                        leadActionAdapter.submitList(data)
                    } else {
                        // 填充操作列表
                        populateActions(binding, isCollaborate, lockStatus)
                    }
                }
            })
            .show()
    }

    companion object {

        /**
         * 显示线索操作抽屉
         *
         * @param lockStatus 锁定状态
         * @param onActionSelected 操作选择回调
         */
        fun show(
            isCollaborate: Boolean = false,
            lockStatus: Int,
            onActionSelected: (LeadActionType) -> Unit
        ) {
            // Here data stays null, so the list is built by populateActions from isCollaborate and
            // lockStatus.
            LeadActionsDialog().show(isCollaborate, lockStatus, onActionSelected = onActionSelected)
        }

        /**
         * 显示线索操作抽屉
         *
         * @param data 操作数据列表
         * @param onActionSelected 操作选择回调
         */
        fun show(
            data: List<LeadActionItem>,
            onActionSelected: (LeadActionType) -> Unit
        ) {
            // Because data is non-null, the caller's list is shown as given and no list is built
            // from lock or collaboration state.
            LeadActionsDialog().show(data = data, onActionSelected = onActionSelected)
        }
    }
}
