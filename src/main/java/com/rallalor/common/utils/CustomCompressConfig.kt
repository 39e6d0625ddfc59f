/*
 * The constructor throws IllegalArgumentException unless the bitrate factor is 0.1–1.0, the frame
 * rate 10–60 and the key-frame interval 1–5.
 */
package com.rallalor.common.utils

data class CustomCompressConfig(
    val bitrateFactor: Float = 0.6f,
    val frameRate: Int = 30,
    val keyFrameInterval: Int = 2
) {
    init {
        require(bitrateFactor in 0.1f..1.0f) { "码率因子必须在0.1-1.0之间" }
        require(frameRate in 10..60) { "帧率必须在10-60fps之间" }
        require(keyFrameInterval in 1..5) { "关键帧间隔必须在1-5秒之间" }
    }
}
