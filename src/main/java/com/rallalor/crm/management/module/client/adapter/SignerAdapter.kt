/*
 * Lists UserInfo entries as signers to pick from. Each row shows the nickname and username, plus a
 * disabled tag when isNormal() is false. Clicks go through onSignerClick, which passes only normal
 * users to the listener and shows a toast for the others, so a disabled account never reaches the
 * listener.
 */
package com.rallalor.crm.management.module.client.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.visible
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ItemSignerBinding
import com.rallalor.crm.management.module.client.model.UserInfo

class SignerAdapter : BaseQuickAdapter<UserInfo, SignerAdapter.ViewHolder>() {

    /**
     * 签署人选择监听器
     */
    private var selectListener: ((UserInfo) -> Unit)? = null

    /**
     * 设置签署人选择监听器
     */
    fun setOnSignerSelectListener(listener: (UserInfo) -> Unit) {
        // Only one listener is kept, and a later call replaces the earlier one. Until one is set,
        // clicks on normal users do nothing.
        this.selectListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: UserInfo?) {
        item?.let { user ->
            holder.binding.run {
                tvEmployeeName.text = "${user.nickname} ${user.username}"
                // Both branches set the tag's visibility, so a recycled row never keeps the
                // previous user's tag.
                if (user.isNormal()) {
                    tvDisabledTag.gone()
                } else {
                    tvDisabledTag.visible()
                }
                root.setOnClickListener { onSignerClick(user) }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemSignerBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * 处理签署人点击事件
     */
    private fun onSignerClick(signer: UserInfo) {
        if (signer.isNormal()) {
            selectListener?.invoke(signer)
        } else {
            // Shows a toast saying the staff number is deactivated, and the listener is not
            // called.
            CustomToast.showToast("工号已停用")
        }
    }

    /**
     * Exposes the binding so onBindViewHolder can reach the row views directly.
     */
    class ViewHolder(val binding: ItemSignerBinding) : QuickViewHolder(binding.root)
}
