/*
 * Shows a grid or list of uploaded files as images. Each item's url is loaded with Glide,
 * center-cropped into the row's image view. A tap reports both the item and its adapter position
 * to the callback passed to the constructor.
 */
package com.rallalor.crm.management.module.workorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.singleClick
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.crm.management.databinding.ItemWorkOrderImageBinding
import com.rallalor.crm.management.module.workorder.model.FileUploadVO

/**
 * 图片展示适配器
 */
class WorkOrderImageAdapter(
    private val onImageClick: (FileUploadVO, Int) -> Unit
) : BaseQuickAdapter<FileUploadVO, BaseViewHolder<ItemWorkOrderImageBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemWorkOrderImageBinding> {
        val binding = ItemWorkOrderImageBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemWorkOrderImageBinding>,
        position: Int,
        item: FileUploadVO?
    ) {
        // Null items are skipped, so no image load starts for them.
        item ?: return
        val binding = holder.vb

        // 加载图片
        Glide.with(context)
            .load(item.url)
            .centerCrop()
            .into(binding.ivImage)

        // The position passed on is the one captured when this row was bound, not looked up again
        // at tap time.
        binding.root.singleClick {
            onImageClick(item, position)
        }
    }
}
