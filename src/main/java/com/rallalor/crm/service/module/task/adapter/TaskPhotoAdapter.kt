/*
 * Shows a list of photo URL strings, loading each one into the rounded image view of an inflated
 * item binding.
 */
package com.rallalor.crm.service.module.task.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.glide.setUrlRound
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.service.databinding.ItemTaskPhotoBinding

/**
 * 服务照片适配器
 */
class TaskPhotoAdapter : BaseQuickAdapter<String, BaseViewHolder<ItemTaskPhotoBinding>>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemTaskPhotoBinding>,
        position: Int,
        item: String?,
    ) {
        val url = item
        // A null URL returns before loading, so a recycled row keeps the previous photo.
        if (url == null) return

        holder.vb.apply {
            // 8 is passed to setUrlRound as its rounding value.
            ivPhoto.setUrlRound(url, 8)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemTaskPhotoBinding> {
        val binding = ItemTaskPhotoBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }
}
