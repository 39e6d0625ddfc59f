/*
 * Binds the selected collaborators into rows showing the two display names, a delete button and an
 * editable commission rate. Each bind takes the old watcher off the input through its tag, adds
 * one tied to the current item and then fills the field, so typed rates go straight into that
 * item's commissionRate.
 */
package com.rallalor.crm.management.module.addcollaborator.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemAddCollaboratorBinding
import com.rallalor.crm.management.module.addcollaborator.model.CollaboratorInfo

class SelectedCollaboratorAdapter : BaseQuickAdapter<CollaboratorInfo, BaseViewHolder<ItemAddCollaboratorBinding>>() {

    /**
     * Gets the bound item when its delete view is tapped; removing it from the list is left to the
     * caller.
     */
    var onRemoveClickListener: ((CollaboratorInfo) -> Unit)? = null
    var onCommissionRateChangeListener: ((CollaboratorInfo, Int) -> Unit)? = null
    private var commissionRateWatcher: TextWatcher? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemAddCollaboratorBinding> {
        val binding = ItemAddCollaboratorBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemAddCollaboratorBinding>,
        position: Int,
        item: CollaboratorInfo?
    ) {
        item?.let { collaborator ->
            val binding = holder.vb

            // Bind UI data
            binding.tvName.text = "${collaborator.getDisplayName()} ${collaborator.getENDisplayName()}"

            // Remove button
            binding.tvDelete.singleClick {
                onRemoveClickListener?.invoke(collaborator)
            }

            // Commission rate input watcher
            (binding.etNumber.tag as? TextWatcher)?.let {
                binding.etNumber.removeTextChangedListener(it)
            }

            commissionRateWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Empty or non-numeric text becomes 0: "15" gives 15 and "" gives 0.
                    val value = s.toString().toIntOrNull() ?: 0
                    collaborator.commissionRate = value
                }
            }
            binding.etNumber.addTextChangedListener(commissionRateWatcher)
            binding.etNumber.tag = commissionRateWatcher

            // Initialize value
            if (collaborator.commissionRate > 0) {
                binding.etNumber.setText(collaborator.commissionRate.toString())
            } else {
                binding.etNumber.setText("")
            }
        }
    }

}
