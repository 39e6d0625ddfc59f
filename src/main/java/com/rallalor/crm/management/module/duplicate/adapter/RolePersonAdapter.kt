/*
 * Shows each ClientRolePersonModel as a role line and a user line, bound through the
 * ItemRolePersonBinding held in BaseViewHolder.vb.
 */
package com.rallalor.crm.management.module.duplicate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemRolePersonBinding
import com.rallalor.crm.management.module.leaddetail.model.ClientRolePersonModel

/**
 * 查重详情的角色人列表：角色类型 + 人员
 */
class RolePersonAdapter : BaseQuickAdapter<ClientRolePersonModel, BaseViewHolder<ItemRolePersonBinding>>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<ItemRolePersonBinding> {
        // Inflated against parent with attach false so the row gets the RecyclerView's layout
        // params; RecyclerView attaches the row itself.
        return BaseViewHolder(ItemRolePersonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemRolePersonBinding>,
        position: Int,
        item: ClientRolePersonModel?
    ) {
        // A null item leaves the holder's views as they were.
        item ?: return
        holder.vb.tvRoleType.text = item.getSafeRoleType()
        holder.vb.tvUserInfo.text = item.getSafeUserName()
    }
}
