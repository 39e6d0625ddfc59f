/*
 * Holds one current MediaPlayer that streams audio from a URL, and passes its lifecycle events to
 * registered AudioPlayerCallback listeners. play either toggles pause and resume on the loaded
 * URL, or tears the old player down through stop and prepares a new one asynchronously. A
 * 15-second timeout guards the load and is cancelled once the player is prepared or errors. While
 * playing, progress is polled every 100 ms on a main-looper Handler. Finished URLs and known
 * durations are remembered, so hasCompleted, preloadDuration and getDuration can answer without
 * the current player.
 */
package com.rallalor.crm.management.module.leaddetail.utils

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.io.IOException

/**
 * 音频播放管理器
 */
object AudioPlayerManager {
    
    /**
     * Assigned only after setDataSource and prepareAsync return without throwing; null means no
     * load is in progress or loaded.
     */
    private var currentPlayer: MediaPlayer? = null
    private var currentUrl: String? = null
    /**
     * Listeners belong to the current URL only; the list is cleared by every stop and again when a
     * new URL starts loading.
     */
    private val callbacks = mutableListOf<AudioPlayerCallback>()
    private val handler = Handler(Looper.getMainLooper())
    private var progressTask: Runnable? = null
    private var timeoutTask: Runnable? = null
    /**
     * True only between onPrepared and completion, error or stop; the pause/resume toggle in play
     * is attempted only while it is true.
     */
    private var prepared = false
    
    // 播放完成记录
    private val completedUrls = mutableSetOf<String>()
    
    // 音频时长缓存，用于避免重复加载
    private val durationCache = mutableMapOf<String, Int>()
    
    /**
     * 播放/暂停切换
     * @param url 音频文件URL
     * @param callback 播放状态回调
     */
    fun play(url: String, callback: AudioPlayerCallback) {
        // A blank URL is rejected before any state changes, so current playback continues.
        if (url.isBlank()) {
            callback.onError("音频地址无效")
            return
        }

        android.util.Log.d("AudioPlayerManager", "准备播放音频: $url")
        
        // 如果播放完成记录中包含此URL，重置状态重新播放
        if (completedUrls.contains(url)) {
            // Dropping the mark makes hasCompleted report false while this URL is replayed.
            completedUrls.remove(url)
        }
        
        // 如果点击的是当前音频
        if (currentUrl == url && currentPlayer != null) {
            // 确保当前回调已注册
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
            
            // After completion prepared is false, so tapping the same URL again skips the toggle
            // and reloads from the start.
            if (prepared) {
                try {
                    val player = currentPlayer
                    if (player?.isPlaying == true) {
                        // 当前正在播放，暂停
                        pause()
                    } else {
                        // 当前已暂停，继续播放
                        resume()
                    }
                    // Returns only when the toggle succeeded; if resume throws, it has already
                    // called stop, and the catch falls through to a fresh load.
                    return
                } catch (e: Exception) {
                    android.util.Log.d("AudioPlayerManager", "切换播放状态失败，将重新加载: $url")
                }
            } else {
                android.util.Log.d("AudioPlayerManager", "当前播放器未处于可恢复状态，重新加载: $url")
            }
        }
        
        // 停止当前播放
        if (currentUrl != null && currentPlayer != null) {
            // A snapshot is iterated so the old listeners hear onPause before stop clears the
            // list.
            callbacks.toList().forEach { it.onPause() }
        }
        stop()

        // 设置新的播放
        currentUrl = url
        // 清空并添加新的回调
        callbacks.clear()
        // The new load starts with only this caller's listener; others must join through
        // registerCallback.
        callbacks.add(callback)
        
        try {
            val player = MediaPlayer()
            
            player.setOnPreparedListener { mp ->
                cancelTimeout()
                prepared = true
                val duration = mp.duration
                // Only positive durations are cached, but listeners still receive the raw value
                // from onDurationChanged.
                if (duration > 0) {
                    durationCache[url] = duration
                    android.util.Log.d("AudioPlayerManager", "缓存音频时长: $url -> ${duration}ms")
                }
                mp.start()
                callbacks.forEach { it.onStart() }
                callbacks.forEach { it.onDurationChanged(duration) }
                startProgressUpdate()
            }
            
            // Completion stops the player but keeps currentPlayer and currentUrl, so isPlaying
            // turns false and the progress loop ends on its next tick.
            player.setOnCompletionListener { mp ->
                currentUrl?.let { completedUrls.add(it) }
                prepared = false
                callbacks.forEach { it.onComplete() }
                mp.stop()
            }
            
            // Returning true marks the error as handled, so MediaPlayer does not also invoke the
            // completion listener.
            player.setOnErrorListener { mp, what, extra ->
                cancelTimeout()
                prepared = false
                
                // 详细错误信息输出
                val errorMessage = when (what) {
                    MediaPlayer.MEDIA_ERROR_SERVER_DIED -> "服务器断开"
                    MediaPlayer.MEDIA_ERROR_UNKNOWN -> "未知错误"
                    else -> "错误码: $what"
                }
                
                val extraMessage = when (extra) {
                    MediaPlayer.MEDIA_ERROR_IO -> "网络连接失败"
                    MediaPlayer.MEDIA_ERROR_MALFORMED -> "音频格式不支持或文件损坏"
                    MediaPlayer.MEDIA_ERROR_UNSUPPORTED -> "音频格式不支持"
                    MediaPlayer.MEDIA_ERROR_TIMED_OUT -> "连接超时"
                    MediaPlayer.MEDIA_ERROR_SYSTEM -> "服务器无响应或超时"
                    else -> "额外错误: $extra"
                }
                
                android.util.Log.e("AudioPlayerManager", "播放错误: what=$what($errorMessage), extra=$extra($extraMessage), url=$url")
                
                // 创建回调列表副本，避免并发修改异常
                val callbacksCopy = callbacks.toList()
                
                // 停止播放
                try {
                    mp.stop()
                } catch (e: IllegalStateException) {
                    // 错误状态下无法停止，忽略
                }
                
                // 通知所有回调
                callbacksCopy.forEach { it.onError("播放失败: $extraMessage") }
                
                true
            }
            
            player.setOnInfoListener { _, what, extra ->
                val infoMessage = when (what) {
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> "开始缓冲"
                    MediaPlayer.MEDIA_INFO_BUFFERING_END -> "缓冲结束"
                    MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> "视频渲染开始"
                    else -> "信息: what=$what, extra=$extra"
                }
                
                android.util.Log.d("AudioPlayerManager", "播放信息: $infoMessage")
                false
            }
            
            try {
                player.setDataSource(url)
                player.prepareAsync()
                // If setDataSource or prepareAsync throws, this line is skipped: the local player
                // is released and currentPlayer stays null, while currentUrl and the callback list
                // remain set.
                currentPlayer = player
                // The timeout reports only to this caller, not to listeners registered later.
                scheduleTimeout(callback)
            } catch (e: IOException) {
                android.util.Log.e("AudioPlayerManager", "设置数据源失败(IO错误): $url", e)
                callback.onError("网络连接失败，请检查网络")
                player.release()
            } catch (e: IllegalArgumentException) {
                android.util.Log.e("AudioPlayerManager", "设置数据源失败(参数错误): $url", e)
                callback.onError("音频地址格式错误")
                player.release()
            } catch (e: SecurityException) {
                android.util.Log.e("AudioPlayerManager", "设置数据源失败(权限错误): $url", e)
                callback.onError("缺少网络权限")
                player.release()
            } catch (e: Exception) {
                android.util.Log.e("AudioPlayerManager", "设置数据源失败: $url", e)
                callback.onError("音频地址无效: ${e.message}")
                player.release()
            }
        } catch (e: Exception) {
            // Catches failures that happen before the inner try, such as constructing the player
            // or attaching its listeners.
            callback.onError("初始化失败: ${e.message}")
            stop()
        }
    }

    /**
     * Looks in the cache first, then at the live player, then loads a separate MediaPlayer that is
     * released after preparing. Example: with 65000 cached, the callback gets 65000 synchronously.
     * Errors deliver 0, but a prepared result that is not positive never invokes the callback.
     */
    fun preloadDuration(url: String, callback: (Int) -> Unit) {
        durationCache[url]?.let {
            callback(it)
            return
        }

        if (currentUrl == url && currentPlayer != null) {
            // The duration can be non-positive before the player is prepared, in which case a
            // separate load is used.
            val duration = currentPlayer?.duration ?: 0
            if (duration > 0) {
                callback(duration)
                return
            }
        }

        try {
            val player = MediaPlayer()
            player.setOnPreparedListener { mp ->
                val duration = mp.duration
                if (duration > 0) {
                    durationCache[url] = duration
                    android.util.Log.d("AudioPlayerManager", "预加载音频时长成功: $url -> ${duration}ms")
                    callback(duration)
                }
                mp.release()
            }
            player.setOnErrorListener { mp, what, extra ->
                android.util.Log.w("AudioPlayerManager", "预加载音频时长失败: $url, what=$what, extra=$extra")
                mp.release()
                callback(0)
                true
            }
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            android.util.Log.w("AudioPlayerManager", "预加载音频时长异常: $url", e)
            callback(0)
        }
    }

    private fun startProgressUpdate() {
        // The runnable reposts itself every 100 ms only while playing, so a pause or completion
        // ends the loop without removeCallbacks.
        val task = object : Runnable {
            override fun run() {
                val player = currentPlayer
                if (player?.isPlaying == true) {
                    callbacks.forEach { callback ->
                        callback.onProgressChanged(player.currentPosition, player.duration)
                    }
                    handler.postDelayed(this, 100L)
                }
            }
        }
        // Only the newest task is tracked; pause cancels the loop before resume starts another,
        // which keeps one loop running.
        progressTask = task
        handler.post(task)
    }

    private fun cancelProgressUpdates() {
        progressTask?.let { handler.removeCallbacks(it) }
        progressTask = null
    }

    private fun scheduleTimeout(callback: AudioPlayerCallback) {
        timeoutTask = Runnable { onLoadTimeout(callback) }
        // If neither the prepared nor the error listener fires within 15000 ms, onLoadTimeout
        // reports the failure and stops.
        handler.postDelayed(timeoutTask!!, 15_000)
    }

    private fun cancelTimeout() {
        timeoutTask?.let { handler.removeCallbacks(it) }
        timeoutTask = null
    }
    
    /**
     * 检查指定URL的音频是否已播放完成
     */
    fun hasCompleted(url: String): Boolean {
        return completedUrls.contains(url)
    }
    
    /**
     * 检查指定URL的音频是否正在播放
     */
    fun isPlaying(url: String): Boolean {
        return currentUrl == url && currentPlayer?.isPlaying == true
    }
    
    /**
     * 获取指定URL音频的时长（毫秒）
     * 如果是当前播放器的音频，返回实时时长；否则返回缓存的时长，如果都没有则返回0
     */
    fun getDuration(url: String): Int {
        // For the loaded URL this returns the player's live value even before preparation; for any
        // other URL it returns the cached value, or 0.
        return if (currentUrl == url && currentPlayer != null) {
            currentPlayer?.duration ?: 0
        } else {
            // 尝试从缓存中获取时长
            durationCache[url] ?: 0
        }
    }
    
    /**
     * 获取当前播放位置（毫秒）
     */
    fun getCurrentPosition(): Int {
        return currentPlayer?.currentPosition ?: 0
    }
    
    /**
     * 获取音频总时长（毫秒）
     */
    fun getDuration(): Int {
        return currentPlayer?.duration ?: 0
    }
    
    /**
     * 停止播放
     */
    fun stop() {
        // Pending handler tasks are cancelled first so a late timeout or progress tick cannot act
        // on a released player.
        cancelTimeout()
        cancelProgressUpdates()
        prepared = false
        currentPlayer?.let { player ->
            try {
                // If reset throws, release is still attempted, and any error from that release is
                // swallowed.
                player.reset()
                player.release()
            } catch (e: IllegalStateException) {
                try {
                    player.release()
                } catch (releaseError: Exception) {
                    // 忽略释放异常
                }
            } catch (e: Exception) {
                try {
                    player.release()
                } catch (releaseError: Exception) {
                    // 忽略释放异常
                }
            }
        }
        currentPlayer = null
        currentUrl = null
        // After stop, any listener that wants further events must be passed to play again.
        callbacks.clear()
    }
    
    /**
     * 释放所有资源
     */
    fun release() {
        // Only the player state is reset; completedUrls and durationCache are kept.
        stop()
    }
    
    /**
     * 注册回调，仅当url为当前播放器的音频时生效
     */
    fun registerCallback(url: String, callback: AudioPlayerCallback) {
        // Ignored for any URL other than the loaded one, or when there is no player; a duplicate
        // listener is not added twice.
        if (currentUrl == url && currentPlayer != null) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
                android.util.Log.d("AudioPlayerManager", "注册回调成功: $url")
            }
        }
    }
    
    /**
     * 移除回调
     */
    fun removeCallback(callback: AudioPlayerCallback) {
        callbacks.remove(callback)
    }
    
    /**
     * 暂停播放
     */
    fun pause() {
        currentPlayer?.let { player ->
            try {
                // Acts only while playing: listeners are notified and the progress loop is
                // cancelled, and exceptions are swallowed.
                if (player.isPlaying) {
                    player.pause()
                    callbacks.forEach { it.onPause() }
                    cancelProgressUpdates()
                }
            } catch (e: Exception) {
                // 忽略异常
            }
        }
    }
    
    /**
     * 继续播放
     * 播放器状态异常时会停止播放、通知回调并重新抛出异常
     */
    fun resume() {
        currentPlayer?.let { player ->
            try {
                if (!player.isPlaying) {
                    // The exception thrown here reaches the IllegalStateException catch below.
                    // stop has already cleared the list by then, so listeners get only this
                    // message before the exception is rethrown.
                    if (!prepared) {
                        val callbacksCopy = callbacks.toList()
                        stop()
                        callbacksCopy.forEach { it.onError("播放器未准备，已重新加载") }
                        throw IllegalStateException("resume called when not prepared")
                    }
                    player.start()
                    callbacks.forEach { it.onStart() }
                    startProgressUpdate()
                }
            } catch (e: IllegalStateException) {
                val callbacksCopy = callbacks.toList()
                stop()
                callbacksCopy.forEach { it.onError("播放器状态异常") }
                // Rethrown to the caller; when the caller is play's toggle, play catches it and
                // reloads the URL.
                throw e
            } catch (e: Exception) {
                val callbacksCopy = callbacks.toList()
                stop()
                callbacksCopy.forEach { it.onError("播放失败") }
                throw e
            }
        }
    }
    
    /**
     * 跳转到指定位置
     * @param position 位置（毫秒）
     */
    fun seekTo(position: Int) {
        currentPlayer?.let { player ->
            try {
                // Seeks are applied only while playing, so a seek while paused is dropped.
                if (player.isPlaying) {
                    player.seekTo(position)
                    android.util.Log.d("AudioPlayerManager", "seekTo成功: position=$position")
                }
            } catch (e: Exception) {
                // 忽略异常
            }
        }
    }

    private fun onLoadTimeout(callback: AudioPlayerCallback) {
        // Only the listener passed to play hears about the timeout; stop then clears the player
        // and all callbacks.
        callback.onError("加载超时，请检查网络连接")

        stop()
    }
}
