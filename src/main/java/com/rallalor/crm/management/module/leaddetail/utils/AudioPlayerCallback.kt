/*
 * Listener for audio playback events; progress reports carry both the current position and the
 * total duration.
 */
package com.rallalor.crm.management.module.leaddetail.utils

interface AudioPlayerCallback {
    fun onStart()
    fun onPause()
    fun onComplete()
    fun onError(message: String)
    fun onDurationChanged(duration: Int)
    fun onProgressChanged(currentPosition: Int, duration: Int)
}
