/*
 * Shows a grid of picked photos or videos, with an optional "add" tile that opens the picker. The
 * add tile is a LocalMedia whose path equals ADD_MEDIA, and updateMedia and addMedia only ever
 * insert it at index 0. getMediaList removes it again before preview and for callers. Binding uses
 * mediaType for the hint and duration views and maxCount for the counter, and clicks call the
 * callbacks set through the setters.
 */
package com.rallalor.crm.service.module.patrolrecord.adapter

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
import com.rallalor.crm.service.databinding.ItemMediaAddBinding

class PatrolManageMediaAdapter :
    BaseQuickAdapter<LocalMedia, BaseViewHolder<ItemMediaAddBinding>>() {

    companion object {
        /**
         * Marks the add tile. A real media item whose path happened to equal this value would also
         * be drawn as the add tile.
         */
        const val ADD_MEDIA = "add_media"
    }

    private var addMediaCallback: (() -> Unit)? = null

    // 媒体删除回调
    private var deleteCallback: ((LocalMedia, Int) -> Unit)? = null

    // 媒体类型 0-照片 1-视频
    private var mediaType: Int = 0

    // 最大数量
    private var maxCount: Int = 6

    fun setMaxCount(max: Int) {
        maxCount = max
    }

    fun setMediaType(type: Int) {
        mediaType = type
    }

    fun setOnAddMediaClick(onAddMediaClick: () -> Unit) {
        this.addMediaCallback = onAddMediaClick
    }

    fun setOnDeleteClick(onDeleteClick: (LocalMedia, Int) -> Unit) {
        this.deleteCallback = onDeleteClick
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemMediaAddBinding>,
        position: Int,
        item: LocalMedia?
    ) {
        item ?: return
        with(holder.vb) {
            if (item.path == ADD_MEDIA) {
                hintLayout.visible()
                tvVideoDuration.gone()
                if (mediaType == 0) {
                    imageHint.setImageResource(R.drawable.svg_icon_photo_add)
                    tvTitleHint.text = "上传照片"
                } else {
                    imageHint.setImageResource(R.drawable.svg_icon_video_add)
                    tvTitleHint.text = "上传视频"
                }
                // Assumes the add tile is one of the items. For example, three media items plus
                // the tile gives "（3/6）".
                tvCurrent.text = "（${items.size - 1}/$maxCount）"
                image.setImageResource(R.mipmap.icon_photo_add_v2)
                image.singleClick {
                    addMediaCallback?.invoke()
                }
                ivRemove.gone()
            } else {
                hintLayout.gone()
                // 视频的时间
                if (mediaType == 0) {
                    tvVideoDuration.gone()
                } else {
                    tvVideoDuration.visible()
                    // Turns the item's duration in milliseconds into display text, shown only for
                    // videos.
                    tvVideoDuration.text = item.duration.formattedTimeFromMillis()
                }
                Glide.with(context)
                    .load(PictureSelectorUtils.getMediaPath(item))
                    .into(image)
                // 单击预览
                image.singleClick {
                    // A position of -1 means the holder has no current adapter position, so the
                    // tap is ignored.
                    val p = holder.bindingAdapterPosition.takeIf { it != -1 } ?: return@singleClick
                    // Removes the add tile's offset when the tile is present at index 0. For
                    // example, tapping position 2 previews index 1 of getMediaList().
                    val previewPosition =
                        p.takeIf { items.any { media -> media.path == ADD_MEDIA } }
                            ?.minus(
                                1
                            ) ?: p
                    PictureSelectorUtils.previewImages(context, previewPosition, getMediaList())
                }
                // 删除
                ivRemove.visible()
                ivRemove.singleClick {
                    val p = holder.bindingAdapterPosition.takeIf { it != -1 } ?: return@singleClick
                    // Passes the adapter position, which still counts the add tile, not the index
                    // in getMediaList().
                    deleteCallback?.invoke(item, p)
                }
            }

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemMediaAddBinding> {
        return BaseViewHolder(ItemMediaAddBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    /**
     * 更新媒体文件数据
     *
     * @param medias 要更新的新的媒体文件列表
     */
    fun updateMedia(medias: List<LocalMedia>, maxCount: Int) {
        // Copies the input so that inserting the add tile does not change the caller's list.
        val list = ArrayList<LocalMedia>().apply { addAll(medias) }
        // 添加添加标志
        if (medias.size < maxCount) {
            list.add(0, LocalMedia().apply { path = ADD_MEDIA })
        }
        submitList(list)
    }

    /**
     * 添加媒体
     *
     * 该方法会在当前媒体列表中查找是否存在 ADD_MEDIA 类型的媒体，如果存在，则返回 false；
     * 如果不存在，则在列表开头添加一个 ADD_MEDIA 类型的媒体，并返回 true。
     */
    fun addMedia(): Boolean {
        // 检查列表中是否已经存在添加标志的媒体，如果不存在，则添加一个新的媒体标志
        return items.find { it.path == ADD_MEDIA }?.let { false }
            ?: let {
                // Inserts the add tile through the adapter's own add, and returns true so the
                // caller knows it was added.
                add(0, LocalMedia().apply { path = ADD_MEDIA })
                true
            }
    }

    /**
     * 获取媒体列表
     *
     * 该方法会在当前媒体列表中过滤出不属于 ADD_MEDIA 的媒体。
     */
    fun getMediaList(): List<LocalMedia> {
        // Builds a new list each call, leaving the adapter's items untouched.
        return items.filter { it.path != ADD_MEDIA }
    }

}
