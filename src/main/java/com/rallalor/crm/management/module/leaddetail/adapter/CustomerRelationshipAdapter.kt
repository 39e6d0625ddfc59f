/*
 * Lists client role persons on a BaseQuickAdapter, inflating one ItemClientRolePersonBinding per
 * row and filling the role type, user name and ratio of each non-null item.
 */
package com.rallalor.crm.management.module.leaddetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemClientRolePersonBinding
import com.rallalor.crm.management.module.leaddetail.model.ClientRolePersonModel

class CustomerRelationshipAdapter : BaseQuickAdapter<ClientRolePersonModel, BaseViewHolder<ItemClientRolePersonBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<ItemClientRolePersonBinding> {
        return BaseViewHolder(ItemClientRolePersonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemClientRolePersonBinding>,
        position: Int,
        item: ClientRolePersonModel?
    ) {
        // Inside with, the binding's views are referred to directly; when the item is null, no
        // text is set and the views keep their earlier contents.
        with(holder.vb) {
            // Only non-null items are bound. All three texts come from the getSafe functions
            // rather than the raw fields.
            if (item != null) {
                tvRoleType.text = item.getSafeRoleType()
                tvUserName.text = item.getSafeUserName()
                tvRatio.text = item.getSafeRatio()
            }
        }
    }
}
