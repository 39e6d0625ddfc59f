/*
 * Feeds a photo grid of up to MAX_PHOTO_COUNT pictures plus, while there is room, one trailing
 * LocalMedia whose path is ADD_PHOTO and which draws as the add tile. updatePhotos rebuilds the
 * whole list, and addPhoto re-appends the tile after a removal. addPhoto and photoPaths split the
 * current items by that path. onBindViewHolder picks the tile look by the same path and reports
 * taps to onAddClick and onRemoveClick, the latter with the item's live position.
 */
package com.rallalor.crm.management.module.followup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.management.databinding.ItemFollowUpPhotoBinding
import com.rallalor.crm.resource.R

/**
 * 照片宫格适配器：最多 3 张照片，未满时末尾放一个"添加"格（path 为 ADD_PHOTO）。
 */
class PhotoAdapter(
    private val onAddClick: () -> Unit,
    private val onRemoveClick: (LocalMedia?, Int) -> Unit
) : BaseQuickAdapter<LocalMedia, BaseViewHolder<ItemFollowUpPhotoBinding>>() {

    companion object {
        const val ADD_PHOTO = "ADD_PHOTO"
        const val MAX_PHOTO_COUNT = 3
    }

    /**
     * 当前的"添加"格，没有时为 null
     */
    val addPhoto: LocalMedia?
        get() = items.firstOrNull { it.path == ADD_PHOTO }

    /**
     * 已选的照片（不含"添加"格）
     */
    val photoPaths: List<LocalMedia>
        get() = items.filter { it.path != ADD_PHOTO }

    /**
     * 以 photos 替换列表（跳过空项），只保留前 3 张；不足 3 张时末尾补一个"添加"格
     */
    fun updatePhotos(photos: List<LocalMedia?>) {
        // Nulls and any incoming ADD_PHOTO item are dropped before the cap, so five photos keep
        // the first three with no tile, and two photos get a tile appended for three items in all.
        val newItems = photos.filterNotNull().filter { it.path != ADD_PHOTO }.take(MAX_PHOTO_COUNT).toMutableList()
        if (newItems.size < MAX_PHOTO_COUNT) {
            newItems.add(createAddPhoto())
        }
        submitList(newItems)
    }

    /**
     * 在末尾补一个"添加"格（已有或照片已满时不补）
     */
    fun addPhoto() {
        // Keeps at most one tile and none beside three photos; after one of three photos is
        // removed, two remain and the tile returns.
        if (addPhoto == null && photoPaths.size < MAX_PHOTO_COUNT) {
            add(createAddPhoto())
        }
    }

    private fun createAddPhoto(): LocalMedia {
        val localMedia = LocalMedia()
        localMedia.path = ADD_PHOTO
        return localMedia
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemFollowUpPhotoBinding> {
        return BaseViewHolder(
            ItemFollowUpPhotoBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemFollowUpPhotoBinding>,
        position: Int,
        item: LocalMedia?
    ) {
        item ?: return
        if (item.path == ADD_PHOTO) {
            holder.vb.ivPhoto.setImageResource(R.mipmap.icon_photo_add)
            holder.vb.ivPhoto.singleClick { onAddClick() }
            // The add tile has nothing to remove, so its remove button is hidden.
            holder.vb.ivRemove.gone()
        } else {
            Glide.with(context)
                .load(PictureSelectorUtils.getMediaPath(item))
                .into(holder.vb.ivPhoto)
            // A recycled add tile keeps its click listener, so it is cleared for photos.
            holder.vb.ivPhoto.setOnClickListener(null)
            holder.vb.ivRemove.visible()
            holder.vb.ivRemove.singleClick {
                // The position is read at tap time, so earlier removals are accounted for; -1
                // means the holder is no longer bound and the tap is ignored.
                holder.bindingAdapterPosition.takeIf { it != -1 }?.let { index ->
                    onRemoveClick(item, index)
                }
            }
        }
    }
}
