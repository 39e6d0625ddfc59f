/*
 * Binds collaboration records into rows that show the collaborator's name, the commission rate,
 * the stop controls and a status badge. Only pending records get the edit button. The first tap
 * enables the rate field and attaches a TextWatcher that copies the parsed text into changeRate.
 * The second tap rejects 0 and hands the item and its position to onCommissionRateChangeListener.
 * The watcher is kept in the EditText's tag so the next bind can detach it before new text is set,
 * and the item's isChanging flag carries edit mode across rebinds.
 */
package com.rallalor.crm.management.module.addcollaborator.adapter

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.base.utils.KeyboardUtils
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ItemCollaborationRecordBinding
import com.rallalor.crm.management.module.addcollaborator.model.CustomerCollaborateDetailsItem
import com.rallalor.crm.management.module.collaboration.model.CollaborationStatus
import com.rallalor.crm.resource.R

/**
 * The adapter holds no row state beyond the listener, so all per-row edit state lives on the items
 * themselves.
 */
class CollaborationRecordAdapter :
    BaseQuickAdapter<CustomerCollaborateDetailsItem, BaseViewHolder<ItemCollaborationRecordBinding>>() {

    // 佣金比例修改回调
    var onCommissionRateChangeListener: ((item: CustomerCollaborateDetailsItem, position: Int) -> Unit)? =
        null

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemCollaborationRecordBinding>,
        position: Int,
        item: CustomerCollaborateDetailsItem?,
    ) {

        // A null item leaves the recycled view as it was last bound.
        item ?: return
        holder.vb.apply {
            tvCollaboratorName.text = item.nickName + " " + item.userName
            // Restores edit mode from the item, so a rebound row shows 保存 and an enabled field
            // while isChanging is true.
            if (item.isChanging) {
                tvEdit.text = "保存"
                etCommissionRate.isEnabled = true
            } else {
                tvEdit.text = "修改"
                etCommissionRate.isEnabled = false
            }

            // 移除之前的TextWatcher，避免重复监听
            if (etCommissionRate.tag is TextWatcher) {
                etCommissionRate.removeTextChangedListener(etCommissionRate.tag as TextWatcher)
            }
            // Set only after the old watcher is gone, so it can't write this rate into the earlier
            // item.
            etCommissionRate.setText(item.rate.toString())

            // Stop controls show when userDisableType is false or null; only an explicit true
            // hides them.
            if (item.userDisableType != true) {
                layoutStop.visible()
                tvStop.visible()
            } else {
                layoutStop.gone()
                tvStop.gone()
            }

            // Hidden by default so only the pending branch shows it; a status outside the three
            // known values gets no edit button and keeps the badge text from the previous bind.
            tvEdit.gone()
            // 设置状态显示
            when (item.status) {
                CollaborationStatus.ACCEPTED.value -> {
                    tvStatus.text = CollaborationStatus.ACCEPTED.displayName
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_166a2f))
                    tvStatus.setBackgroundResource(com.rallalor.crm.management.R.drawable.bg_status_accepted)
                }

                CollaborationStatus.PENDING.value -> {
                    tvStatus.text = CollaborationStatus.PENDING.displayName
                    tvEdit.visible()
                    // The handler captures this bind's item and position; each rebind replaces it
                    // with a new one.
                    tvEdit.singleClick {
                        if (!item.isChanging) {
                            // 进入编辑状态
                            tvEdit.text = "保存"
                            item.isChanging = true
                            etCommissionRate.isEnabled = true
                            etCommissionRate.requestFocus()
                            etCommissionRate.setSelection(etCommissionRate.text?.length ?: 0)
                            KeyboardUtils.showSoftInput(etCommissionRate)
                            // Empty or non-integer text becomes 0, so "" or "abc" gives 0 and "30"
                            // gives 30.
                            val watcher = etCommissionRate.addTextChangedListener(afterTextChanged = { text ->
                                item.changeRate = text.toString().toIntOrNull() ?: 0
                            })
                            // Stored so the next bind of this view can remove it before calling
                            // setText.
                            etCommissionRate.tag = watcher
                            return@singleClick
                        }
                        // Only a changeRate of 0 is blocked here, which covers an emptied or
                        // unparsable field; any other value goes on to the listener.
                        if (item.changeRate == 0) {
                            CustomToast.showToast("佣金比例范围为1-99")
                            return@singleClick
                        }
                        KeyboardUtils.hideSoftInput(etCommissionRate)
                        // isChanging is not cleared here, so leaving edit mode and refreshing the
                        // row are up to the listener's owner.
                        onCommissionRateChangeListener?.invoke(item, position)
                    }
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_002bc7))
                    tvStatus.setBackgroundResource(com.rallalor.crm.management.R.drawable.bg_status_pending)
                }

                // Uses the same text colour as the pending status and differs only by its
                // background.
                CollaborationStatus.REJECTED.value -> {
                    tvStatus.text = CollaborationStatus.REJECTED.displayName
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_002bc7))
                    tvStatus.setBackgroundResource(com.rallalor.crm.management.R.drawable.bg_status_rejected)
                }
            }
        }
    }


    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ItemCollaborationRecordBinding> {
        val viewBinding =
            ItemCollaborationRecordBinding.inflate(LayoutInflater.from(context), parent, false)
        // The binding is inflated without attaching to the parent, leaving attachment to the
        // RecyclerView.
        return BaseViewHolder(viewBinding)
    }
}
