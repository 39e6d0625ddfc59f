/*
 * Binds each RolePersonModel to one row showing role, user name and ratio text from the model's
 * safe-prefixed properties; it has no click handling or selection state.
 */
package com.rallalor.crm.service.module.merchantdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.service.databinding.ItemMerchantRolePersonBinding
import com.rallalor.crm.service.module.merchantdetail.model.RolePersonModel

/**
 * 用户列表适配器
 *
 * 显示「角色」「人员」「分成」三列
 */
class UserListAdapter : BaseQuickAdapter<RolePersonModel, BaseViewHolder<ItemMerchantRolePersonBinding>>() {

    /**
     * Inflates with parent.context instead of the context argument.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<ItemMerchantRolePersonBinding> {
        return BaseViewHolder(
            ItemMerchantRolePersonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMerchantRolePersonBinding>,
        position: Int,
        item: RolePersonModel?
    ) {
        holder.vb.apply {
            // return@apply leaves only the apply block, so a null item leaves the recycled row's
            // old text in place.
            item ?: return@apply
            tvRoleType.text = item.safeRoleType   // 角色
            tvUserName.text = item.safeUserName   // 人员
            tvRatio.text = item.safeRatio         // 分成比例
        }
    }
}
