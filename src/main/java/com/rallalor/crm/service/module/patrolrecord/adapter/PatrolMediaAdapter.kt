/*
 * Shows picked LocalMedia items as image tiles. Each tile loads the item's path as an image and
 * shows a formatted duration label for video items. Tapping a tile opens a preview of the whole
 * list. When a video's duration is 0, it is read from the file off the main thread, stored on the
 * item, and shown only if the holder still displays that item.
 */
package com.rallalor.crm.service.module.patrolrecord.adapter

import android.content.Context
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.rallalor.base.extension.formattedTimeFromMillis
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.lastClickTime
import com.rallalor.base.extension.visible
import com.rallalor.base.glide.setUrl
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.common.utils.pictureselector.PictureSelectorUtils
import com.rallalor.crm.service.databinding.ItemMediaBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PatrolMediaAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder<ItemMediaBinding>>() {

    /**
     * 获取视频时长的方法
     */
    fun getVideoDuration(videoPath: String, callback: (Long) -> Unit) {
        // A new scope is made on each call and is not tied to the adapter, so the callback may
        // arrive after the row was recycled.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(videoPath)

                // 获取视频时长（毫秒）
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // Missing or non-numeric metadata becomes 0, and a 0 result leaves the item
                // looking unread on its next bind.
                val durationMs = duration?.toLongOrNull() ?: 0L

                // If setDataSource or extractMetadata throws, this line is skipped and the catch
                // reports 0.
                retriever.release()

                // 切换到主线程返回结果
                withContext(Dispatchers.Main) {
                    callback(durationMs)
                }
            } catch (e: Exception) {
                // 在主线程返回默认值
                withContext(Dispatchers.Main) {
                    callback(0L)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ItemMediaBinding>, position: Int, item: LocalMedia?) {
        item?.run {
            val clickView: AppCompatImageView = holder.vb.image
            clickView.setUrl(item.path)
            // 视频类型
            if (PictureSelectorUtils.isVideoMedia(item)) {
                // A duration of 0 means not yet known, so the label stays hidden until the
                // background read returns.
                if (item.duration == 0L) {
                    holder.vb.tvVideoDuration.gone()
                    val path = item.path
                    getVideoDuration(path) {
                        // Caching the value on the item makes later binds take the else branch
                        // instead of reading the file again.
                        item.duration = it
                        // The identity check stops a recycled holder from showing another item's
                        // duration; a position of -1 gives null here and fails the check.
                        if (items.getOrNull(holder.bindingAdapterPosition) === item) {
                            holder.vb.tvVideoDuration.visible()
                            holder.vb.tvVideoDuration.text = it.formattedTimeFromMillis()
                        }
                    }
                } else {
                    holder.vb.tvVideoDuration.visible()
                    holder.vb.tvVideoDuration.text = item.duration.formattedTimeFromMillis()
                }
            } else {
                holder.vb.tvVideoDuration.gone()
            }

            clickView.setOnClickListener(fun(_: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // Taps within 800 ms of the last accepted one are ignored: with a last tap at
                // 1000, a tap at 1500 is ignored and one at 1900 is accepted; Checkable views skip
                // this check.
                if (currentTimeMillis - clickView.lastClickTime > 800 || clickView is Checkable) {
                    clickView.lastClickTime = currentTimeMillis
                    // The position captured at bind time is passed as the preview's starting
                    // index.
                    PictureSelectorUtils.previewImages(context, position, items)
                }
            })
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<ItemMediaBinding> {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return BaseViewHolder(ItemMediaBinding.inflate(LayoutInflater.from(context), parent, false))
    }

}
