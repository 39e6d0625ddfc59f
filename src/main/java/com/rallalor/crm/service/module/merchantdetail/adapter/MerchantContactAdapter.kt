/*
 * Binds each merchant contact model into one inflated contact item. The type and name are always
 * filled in, while the job title, phone, WeChat and email rows are shown only when the matching
 * raw field is not blank. onCreateViewHolder inflates the item binding once per holder, and
 * onBindViewHolder rewrites every view on each bind, so a recycled holder does not keep the
 * previous contact's visibility or text.
 */
package com.rallalor.crm.service.module.merchantdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.service.databinding.ItemMerchantContactBinding
import com.rallalor.crm.service.module.merchantdetail.model.MerchantContactModel

/**
 * 商户联系人列表适配器
 */
class MerchantContactAdapter : BaseQuickAdapter<MerchantContactModel, BaseViewHolder<ItemMerchantContactBinding>>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMerchantContactBinding>,
        position: Int,
        item: MerchantContactModel?
    ) {
        // A null item skips binding entirely and leaves the holder's views as an earlier bind left
        // them.
        item?.let {
            holder.vb.apply {
                // 联系人类型
                tvContactType.setText(it.contactType)

                // 姓名
                tvContactName.setText(it.safeName)

                // 岗位 - 空值不显示整行
                if (it.jobTitle.isBlank()) {
                    // Visibility is decided from the raw jobTitle, but the text comes from
                    // safeJobTitle. A value made only of spaces counts as blank and hides the row.
                    // Both branches set visibility because the holder may be reused.
                    layoutJobTitle.setVisibility(View.GONE)
                } else {
                    layoutJobTitle.setVisibility(View.VISIBLE)
                }
                // The text is set even when the row is hidden, so the hidden view holds this
                // item's value rather than a stale one.
                tvJobTitle.setText(it.safeJobTitle)

                // 更新电话 - 空值不显示整行
                if (it.phone.isBlank()) {
                    layoutPhone.setVisibility(View.GONE)
                } else {
                    layoutPhone.setVisibility(View.VISIBLE)
                }
                tvPhone.setText(it.safePhone)

                // 更新微信 - 空值不显示整行
                if (it.wechat.isBlank()) {
                    layoutWechat.setVisibility(View.GONE)
                } else {
                    layoutWechat.setVisibility(View.VISIBLE)
                }
                tvWechat.setText(it.safeWechat)

                // 更新邮箱 - 空值不显示整行
                if (it.email.isBlank()) {
                    layoutEmail.setVisibility(View.GONE)
                } else {
                    layoutEmail.setVisibility(View.VISIBLE)
                }
                tvEmail.setText(it.safeEmail)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMerchantContactBinding> {
        // attachToRoot is false because RecyclerView adds the item view itself. The parent is
        // passed only so the layout params can be resolved.
        val binding = ItemMerchantContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }
}
