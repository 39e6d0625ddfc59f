/*
 * Binds follow-up records to list rows: author, time, type, a content line and a second line whose
 * text depends on the type, an optional address, an audio player for type 5 records that have a
 * media URL, and a strip of image thumbnails. For audio, setupAudioPlayer normalizes the URL and
 * restores the play icon, duration text and seek bar from AudioPlayerManager and the adapter's
 * per-URL saved positions. It then builds a callback that keeps the row in sync while the track
 * plays and stores it on the player layout's tag. onBindViewHolder reads that tag first and
 * unregisters the old callback, so a recycled row stops following the audio it showed before.
 */
package com.rallalor.crm.management.module.leaddetail.adapter

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import com.chad.library.adapter4.BaseQuickAdapter
import com.rallalor.base.extension.dateTimeFormat
import com.rallalor.base.extension.gone
import com.rallalor.base.extension.singleClick
import com.rallalor.base.extension.visible
import com.rallalor.base.glide.setUrlRound
import com.rallalor.base.ui.adapter.BaseViewHolder
import com.rallalor.base.widget.toast.CustomToast
import com.rallalor.crm.management.databinding.ItemFollowUpRecordBinding
import com.rallalor.crm.management.module.leaddetail.model.FollowUpRecordModel
import com.rallalor.crm.management.module.leaddetail.utils.AudioPlayerCallback
import com.rallalor.crm.management.module.leaddetail.utils.AudioPlayerManager
import com.rallalor.crm.resource.R

// dp 转像素
private val Float.px: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).toInt()

class FollowUpRecordAdapter :
    BaseQuickAdapter<FollowUpRecordModel, BaseViewHolder<ItemFollowUpRecordBinding>>() {

    // Receives the record and the index of the tapped image within picUrls; while null, taps on
    // thumbnails do nothing.
    var onPreviewImageClick: ((model: FollowUpRecordModel, index: Int) -> Unit)? = null

    // Keyed by normalized URL; each bind of that URL replaces the entry, and onComplete or onError
    // removes it.
    private val audioCallbacks = mutableMapOf<String, AudioPlayerCallback>()
    // Last known playback position in milliseconds per normalized URL; it lives in the adapter, so
    // it survives row recycling, and a missing entry reads as 0.
    private val savedPositions = mutableMapOf<String, Int>()

    // Integer division drops the fraction and minutes are not capped at 60: 125999 ms gives 125 s
    // and "02:05", while 3725000 ms gives "62:05".
    private fun formatDuration(milliseconds: Int): String {
        val seconds = milliseconds / 1000
        val min = seconds / 60
        val sec = seconds % 60
        return String.format("%02d:%02d", min, sec)
    }

    private fun getSavedPosition(url: String): Int {
        return savedPositions[url] ?: 0
    }

    private fun resetSavedPosition(url: String) {
        savedPositions[url] = 0
    }

    private fun saveSavedPosition(url: String, position: Int) {
        savedPositions[url] = position
    }

    // Restores the row's state first, then attaches a fresh callback and fresh listeners, so
    // nothing from an earlier item bound to these views stays active.
    private fun setupAudioPlayer(binding: ItemFollowUpRecordBinding, audioUrl: String) {
        // 验证URL
        val normalizedSafeUrl = normalizeUrl(audioUrl)

        val safeUrl = normalizedSafeUrl
        // Marks which audio this row currently shows, so late duration results for a recycled row are ignored.
        binding.tvDuration.tag = safeUrl

        // 检查播放状态
        val isPlaying = AudioPlayerManager.isPlaying(safeUrl)
        // The seek bar accepts drags only while this URL is playing; when paused or stopped it
        // just shows the progress.
        updatePlayPauseIcon(binding, isPlaying)
        binding.seekBar.isEnabled = isPlaying

        // 获取已保存的进度
        val savedPosition = getSavedPosition(safeUrl)

        // 尝试获取此音频的时长
        val savedTotalDuration = AudioPlayerManager.getDuration(safeUrl)
        // A duration already known to the manager is shown at once; otherwise the text is cleared
        // and filled in asynchronously if the tag still matches.
        if (savedTotalDuration > 0) {
            binding.tvDuration.text = formatDuration(savedTotalDuration)
        } else {
            // 清除可能显示的旧时长
            binding.tvDuration.text = ""

            // 预获取音频时长
            AudioPlayerManager.preloadDuration(safeUrl) { duration ->
                if (duration > 0 && binding.tvDuration.tag == safeUrl) {
                    binding.tvDuration.text = formatDuration(duration)

                    // 如果之前有保存的进度，更新进度条
                    if (getSavedPosition(safeUrl) > 0) {
                        // The bar shows percent of duration: a saved 30000 ms of 120000 ms gives
                        // 25.
                        binding.seekBar.progress = (getSavedPosition(safeUrl) * 100) / duration
                    }
                }
            }
        }

        // 初始化进度条
        if (isPlaying) {
            // 如果正在播放，显示实时进度
            val currentPos = AudioPlayerManager.getCurrentPosition()
            // The no-argument forms are used only when this URL is the one playing, so they
            // describe this row's track.
            val duration = AudioPlayerManager.getDuration()
            if (duration > 0) {
                binding.seekBar.progress = (currentPos * 100) / duration
            }
        } else {
            // 如果暂停了，显示保存的进度
            val duration = AudioPlayerManager.getDuration(safeUrl)
            // A finished track starts over: the bar and the saved position both go back to zero.
            if (AudioPlayerManager.hasCompleted(safeUrl)) {
                binding.seekBar.progress = 0
                // 已播放完成，重置保存的进度
                resetSavedPosition(safeUrl)
            } else if (duration > 0 && savedPosition > 0) {
                binding.seekBar.progress = (savedPosition * 100) / duration
            } else {
                // 没有保存的进度或没有时长，默认从头开始
                binding.seekBar.progress = 0
            }
        }

        // 创建播放器回调
        val callback = object : AudioPlayerCallback {
            override fun onStart() {
                updatePlayPauseIcon(binding, true)
                binding.seekBar.isEnabled = true
            }

            override fun onPause() {
                updatePlayPauseIcon(binding, false)
                binding.seekBar.isEnabled = false
                // 保存当前位置
                val currentPos = AudioPlayerManager.getCurrentPosition()
                // Saving on pause lets a later rebind of this URL put the bar back where playback
                // stopped.
                saveSavedPosition(safeUrl, currentPos)
            }

            override fun onComplete() {
                updatePlayPauseIcon(binding, false)
                binding.seekBar.isEnabled = false
                binding.seekBar.progress = 0
                // 重置保存的进度
                resetSavedPosition(safeUrl)
                // A finished track drops its map entry; the next bind of this URL adds a new one.
                audioCallbacks.remove(safeUrl)
            }

            override fun onProgressChanged(currentPosition: Int, duration: Int) {
                if (duration > 0) {
                    // 更新当前进度
                    saveSavedPosition(safeUrl, currentPosition)
                    // Each tick also updates the saved position; 45000 of 180000 ms gives progress
                    // 25.
                    binding.seekBar.progress = (currentPosition * 100) / duration
                }
            }

            override fun onDurationChanged(duration: Int) {
                binding.tvDuration.text = formatDuration(duration)
            }

            override fun onError(message: String) {
                updatePlayPauseIcon(binding, false)
                binding.seekBar.isEnabled = false
                CustomToast.showToast(message)
                audioCallbacks.remove(safeUrl)
            }
        }

        // 保存回调
        audioCallbacks[safeUrl] = callback
        // onBindViewHolder reads this tag to unregister the callback before the views show another
        // item.
        binding.audioPlayerLayout.tag = callback

        // 如果正在播放，注册回调
        if (isPlaying) {
            // A row that isn't playing gets no registration here; the manager receives the
            // callback through play when the user taps.
            AudioPlayerManager.registerCallback(safeUrl, callback)
        }

        // 设置播放按钮点击事件
        binding.ivPlayPause.setOnClickListener(null)
        binding.ivPlayPause.singleClick {
            AudioPlayerManager.play(safeUrl, callback)
        }

        // 设置进度条拖动
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic progress updates arrive with fromUser false, so they never feed
                // back into seekTo; user drags count only while this URL plays.
                if (fromUser && AudioPlayerManager.isPlaying(safeUrl)) {
                    val duration = AudioPlayerManager.getDuration()
                    if (duration > 0) {
                        // Converts percent back to milliseconds: progress 50 of a 200000 ms track
                        // seeks to 100000.
                        val seekPosition = (progress * duration) / 100
                        AudioPlayerManager.seekTo(seekPosition)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    private fun updatePlayPauseIcon(binding: ItemFollowUpRecordBinding, isPlaying: Boolean) {
        binding.ivPlayPause.setImageResource(
            if (isPlaying) com.rallalor.crm.resource.R.mipmap.icon_audio_pause
            else com.rallalor.crm.resource.R.mipmap.icon_audio_play
        )
    }

    private fun normalizeUrl(url: String): String {
        var url = url.trim()

        if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) {
            url = "https://$url"
        }

        return url
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ItemFollowUpRecordBinding>,
        position: Int,
        item: FollowUpRecordModel?
    ) {
        // A null item leaves the row unchanged.
        item ?: return
        val binding = holder.vb

        // 移除旧回调
        val oldCallback = binding.audioPlayerLayout.tag as? AudioPlayerCallback
        if (oldCallback != null) {
            AudioPlayerManager.removeCallback(oldCallback)
        }

        binding.tvUserName.text = item.crmNickName
        binding.tvTimestamp.text = item.createTime?.dateTimeFormat()
        binding.tvFollowUpType.text = item.typeDisplayName

        // Type 4 rows show a reason label, with content as an optional remark; nextTime is not
        // shown for this type.
        if (item.type == 4) {
            // 丢公类型
            binding.tvFollowUpContent.visible()
            binding.tvFollowUpContent.text = "丢公理由：${item.reasonCodeToLabel() ?: ""}"
            if (!item.content.isNullOrEmpty()) {
                binding.tvVisitPlanLabel.visible()
                binding.tvVisitPlanLabel.text = "备注：${item.content}"
            } else {
                binding.tvVisitPlanLabel.gone()
            }
        } else {
            // 其他类型
            if (!item.content.isNullOrEmpty()) {
                binding.tvFollowUpContent.visible()
                binding.tvFollowUpContent.text = item.content
            } else {
                binding.tvFollowUpContent.gone()
            }

            if (!item.nextTime.isNullOrEmpty()) {
                binding.tvVisitPlanLabel.visible()
                binding.tvVisitPlanLabel.text = "拜访计划：${item.nextTime}"
            } else {
                binding.tvVisitPlanLabel.gone()
            }
        }

        // 地址
        if (!item.followUpLocationVO?.address.isNullOrEmpty()) {
            binding.tvAddress.visible()
            binding.tvAddress.text = item.followUpLocationVO?.address
        } else {
            binding.tvAddress.gone()
        }

        // 音频处理
        if (item.type == 5) {
            if (!item.mobileVideo?.videoUrl.isNullOrEmpty()) {
                binding.audioPlayerLayout.visible()
                // The non-null assertions rely on the isNullOrEmpty check just above.
                setupAudioPlayer(binding, item.mobileVideo!!.videoUrl!!)
            } else {
                binding.audioPlayerLayout.gone()
            }
        } else {
            binding.audioPlayerLayout.gone()
        }

        // 照片处理
        val images = item.picUrls
        if (!images.isNullOrEmpty()) {
            binding.llVisitImages.visibility = View.VISIBLE
            // Views are recycled, so thumbnails left from the previous item are removed before the
            // new ones are added.
            binding.llVisitImages.removeAllViews()
            images.forEachIndexed { index, picture ->
                val imageSize =
                    70f.px
                val imageView = ImageView(context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(imageSize, imageSize).apply {
                        marginEnd = 10f.px
                    }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setUrlRound(picture.url, 4f.px)
                    singleClick {
                        // The index passed on is the picture's position in picUrls, so the
                        // receiver can open the preview at that image.
                        onPreviewImageClick?.invoke(item, index)
                    }
                }
                binding.llVisitImages.addView(imageView)
            }
        } else {
            binding.llVisitImages.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ItemFollowUpRecordBinding> {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = ItemFollowUpRecordBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }
}
