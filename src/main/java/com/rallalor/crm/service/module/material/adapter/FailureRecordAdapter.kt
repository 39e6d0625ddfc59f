/*
 * Binds failure records to rows showing a thumbnail, the reason text and a play icon for video
 * entries. Tapping a thumbnail opens a preview of every record's local media. The preview list is
 * gathered when the tap happens, so it reflects the adapter's current items.
 */
package com.rallalor.crm.service.module.material.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.extension.singleClick
import com.rallalor.base.glide.setUrl
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.service.databinding.ItemFailureRecordBinding
import com.rallalor.crm.service.module.material.model.FailureRecordModel
import com.rallalor.crm.service.module.material.model.MaterialType

class FailureRecordAdapter :
    BaseQuickAdapter<FailureRecordModel, BaseViewHolder<ItemFailureRecordBinding>>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemFailureRecordBinding>,
        position: Int,
        item: FailureRecordModel?
    ) {
        // A null item returns early, leaving the recycled row showing whatever it was last bound
        // to.
        item ?: return
        val vb = holder.vb
        vb.imageThumb.setUrl(item.url)
        vb.tvReason.text = "失败原因：${item.reason}"
        vb.imagePlay.isVisible = item.type == MaterialType.VIDEO
        vb.imageThumb.singleClick {
            // The row's adapter position is passed as the index the preview opens at.
            PictureSelectorUtils.previewImages(context, position, getPhotoPaths())
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemFailureRecordBinding> {
        return BaseViewHolder(
            ItemFailureRecordBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Keeps adapter order and skips records whose localMedia is null.
     */
    private fun getPhotoPaths(): List<LocalMedia> {
        return items.mapNotNull { item ->
            item.localMedia
        }
    }
}
