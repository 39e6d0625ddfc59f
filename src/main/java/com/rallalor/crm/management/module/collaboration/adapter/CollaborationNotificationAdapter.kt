/*
 * Renders collaboration notifications as list rows showing a company name, masked phone number,
 * intention label, commission and inviter, with accept/reject buttons driven by waitAcceptStatus.
 * Row layouts are inflated in onCreateViewHolder and filled in onBindViewHolder. The two
 * constructor callbacks receive the row's item and are attached only while the status is pending
 * (0).
 */
package com.rallalor.crm.management.module.collaboration.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemCollaborationNotificationBinding
import com.rallalor.crm.management.module.client.model.IntentionLevel
import com.rallalor.crm.management.module.collaboration.model.CollaborationNotificationItem

class CollaborationNotificationAdapter(
    private val onAcceptClick: (CollaborationNotificationItem) -> Unit,
    private val onRejectClick: (CollaborationNotificationItem) -> Unit
) : BaseQuickAdapter<CollaborationNotificationItem, BaseViewHolder<ItemCollaborationNotificationBinding>>() {

    /**
     * Strings of at least 11 characters keep the first 3 and everything from index 7 onward, e.g.
     * "13812345678" becomes "138****5678"; shorter strings are returned unchanged.
     */
    private fun maskPhoneNumber(phoneNumber: String): String {
        return if (phoneNumber.length >= 11) {
            val prefix = phoneNumber.substring(0, 3)
            val suffix = phoneNumber.substring(7)
            "$prefix****$suffix"
        } else {
            phoneNumber
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemCollaborationNotificationBinding> {
        val binding = ItemCollaborationNotificationBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemCollaborationNotificationBinding>, position: Int, item: CollaborationNotificationItem?
    ) {
        // A null item is skipped without touching the row's views.
        item ?: return

        holder.vb.run {
            tvCompanyName.text = item.name
            tvPhoneNumber.text = maskPhoneNumber(item.telephone)
            // An intention value that fromValue does not recognise shows "--".
            tvCustomerIntentionLabel.text = IntentionLevel.fromValue(item.intentionLevel)?.displayName ?: "--"
            // A null rate is shown as 0, so a rate of 5 yields "佣金5%".
            tvCommission.text = "佣金" + (item.collaborateRate?:0) + "%"
            tvInviterName.text = item.getSafeInviterNickName()

            // Handle button states based on waitAcceptStatus
            when (item.waitAcceptStatus) {
                // Only this pending state enables both buttons, restores full opacity and wires
                // clicks to the callbacks, resetting what the other branches change on a reused
                // row.
                0 -> { // 等待接受 - Show both buttons
                    btnReject.visible()
                    btnAccept.visible()
                    btnReject.isEnabled = true
                    btnAccept.isEnabled = true
                    btnReject.alpha = 1.0f
                    btnAccept.alpha = 1.0f
                    btnAccept.text = "接受"
                    
                    btnReject.singleClick {
                        onRejectClick(item)
                    }
                    
                    btnAccept.singleClick {
                        onAcceptClick(item)
                    }
                }
                // Reject is hidden, and accept is disabled and dimmed to 40% so it reads as a
                // status label.
                1 -> { // 已接受 - Only show accept button
                    btnReject.gone()
                    btnAccept.visible()
                    btnAccept.isEnabled = false
                    btnAccept.alpha = 0.4f
                    btnAccept.text = "已接受"
                }
                2 -> { // 已拒绝 - Only show accept button
                    btnReject.gone()
                    btnAccept.visible()
                    btnAccept.isEnabled = false
                    btnAccept.alpha = 0.4f
                    btnAccept.text = "已拒绝"
                }
                else -> { // Unknown status - Show no buttons
                    // Any other status value hides both buttons.
                    btnReject.isVisible = false
                    btnAccept.isVisible = false
                }
            }
        }
    }
}
