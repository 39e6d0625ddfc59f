/*
 * Shows picked photos or videos, with an optional placeholder cell at index 0 that is marked by a
 * LocalMedia whose path equals ADD_MEDIA. updateMedia and addMedia insert that placeholder, and
 * getMediaList strips it so callers get only real media. Binding branches on the placeholder: it
 * shows an upload hint with a count and forwards taps to the add-media callback. Real items load a
 * cover through Glide, open a preview on tap, and pass themselves with their adapter position to
 * the delete callback. maxCount and mediaType are plain fields set by the caller, and they only
 * change the hint text, the icons and the duration label.
 */
package com.rallalor.crm.resource.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.extension.formattedTimeFromMillis
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.resource.R
import com.rallalor.crm.resource.databinding.ItemManageMediaBinding

/**
 * 描述：照片/视频 适配器
 */
class ManageMediaAdapter :
    BaseQuickAdapter<LocalMedia, BaseViewHolder<ItemManageMediaBinding>>() {

    /**
     * Sentinel path for the placeholder cell; every placeholder check compares item.path against
     * this value.
     */
    companion object {
        const val ADD_MEDIA = "add_media"
    }

    /**
     * 最大图片数量
     */
    private var maxCount = 6

    /**
     * 0 图片
     * 1 视频
     */
    private var mediaType = 0

    /**
     * Inserts the placeholder at index 0 only when none exists, so repeated calls never add a
     * second one. It returns true only when it inserted, and it does not check maxCount.
     */
    fun addMedia(): Boolean {
        if (!items.any { it.path == ADD_MEDIA }) {
            val localMedia = LocalMedia()
            localMedia.path = ADD_MEDIA
            add(0, localMedia)
            return true
        }
        return false
    }

    /**
     * 获取适配器的图片列表
     */
    fun getMediaList(): List<LocalMedia> {
        // Copies items in order and skips the placeholder, so index 0 here is the first real media
        // even when the placeholder sits at adapter position 0.
        val list = mutableListOf<LocalMedia>()
        for (item in items) {
            if (item.path != ADD_MEDIA) {
                list.add(item)
            }
        }
        return list
    }

    fun setMaxCount(max: Int) {
        maxCount = max
    }

    fun setMediaType(type: Int) {
        mediaType = type
    }

    /**
     * The maxCount parameter shadows the field, so it decides whether the placeholder is added but
     * does not change the total shown in the hint; setMaxCount does that. For example, 4 media
     * with maxCount 6 submits 5 items with the placeholder first, while 6 media submits exactly
     * those 6.
     */
    fun updateMedia(medias: List<LocalMedia>, maxCount: Int) {
        val newItems = mutableListOf<LocalMedia>()
        newItems.addAll(medias)
        if (medias.size < maxCount) {
            val localMedia = LocalMedia()
            localMedia.path = ADD_MEDIA
            newItems.add(0, localMedia)
        }
        submitList(newItems)
    }

    //添加图片监听
    private var onAddMediaClick: (() -> Unit)? = null

    fun setOnAddMediaClick(onAddMediaClick: () -> Unit) {
        this.onAddMediaClick = onAddMediaClick
    }

    //删除图片监听
    private var onDeleteClick: ((LocalMedia, Int) -> Unit)? = null

    fun setOnDeleteClick(onDeleteClick: (LocalMedia, Int) -> Unit) {
        this.onDeleteClick = onDeleteClick
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemManageMediaBinding> {
        return BaseViewHolder(
            ItemManageMediaBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemManageMediaBinding>,
        position: Int,
        item: LocalMedia?
    ) {
        // A null item leaves the holder unbound.
        item?.let {
            if (it.path == ADD_MEDIA) {
                //添加图片
                holder.vb.hintLayout.visible()
                // Cleared on the placeholder because a recycled holder may still show a video's
                // duration.
                holder.vb.tvVideoDuration.gone()
                if (mediaType == 0) {
                    holder.vb.imageHint.setImageResource(R.drawable.svg_icon_photo_add)
                    holder.vb.tvTitleHint.text = "上传照片"
                } else {
                    holder.vb.imageHint.setImageResource(R.drawable.svg_icon_video_add)
                    holder.vb.tvTitleHint.text = "上传视频"
                }
                // items.size includes the placeholder, so one is subtracted; 3 media plus the
                // placeholder with maxCount 6 shows (3/6).
                holder.vb.tvCurrent.text = "（${items.size - 1}/${maxCount}）"
                holder.vb.image.setImageResource(R.mipmap.icon_photo_add_v2)
                holder.vb.image.singleClick { _ ->
                    onAddMediaClick?.invoke()
                }
                holder.vb.ivRemove.gone()
            } else {
                holder.vb.hintLayout.gone()
                if (mediaType == 0) {
                    holder.vb.tvVideoDuration.gone()
                } else {
                    holder.vb.tvVideoDuration.visible()
                    // The media duration is treated as milliseconds by formattedTimeFromMillis.
                    holder.vb.tvVideoDuration.text =
                        it.duration.formattedTimeFromMillis()
                }
                //图片/视频封面
                Glide.with(context)
                    .load(PictureSelectorUtils.getMediaPath(it))
                    .into(holder.vb.image)
                // The position is read at click time, and -1 means the holder is no longer bound.
                // One is subtracted when a placeholder is present so the index matches
                // getMediaList; for example, adapter position 2 with a placeholder previews index
                // 1.
                holder.vb.image.singleClick { _ ->
                    holder.bindingAdapterPosition.takeIf { it != -1 }?.let { position ->
                        val index = if (items.any { it.path == ADD_MEDIA }) position - 1 else position
                        // 预览
                        PictureSelectorUtils.previewImages(
                            context,
                            index,
                            getMediaList()
                        )
                    }
                }
                holder.vb.ivRemove.visible()
                // Passes the bound item and its current adapter position. That position still
                // counts the placeholder, so it matches items rather than getMediaList.
                holder.vb.ivRemove.singleClick { _ ->
                    holder.bindingAdapterPosition.takeIf { it != -1 }?.let { position ->
                        // 删除图片
                        onDeleteClick?.invoke(it, position)
                    }
                }
            }
        }
    }
}
