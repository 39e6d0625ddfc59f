/*
 * Holds one set of video encoding values: output size, bitrate, frame rate and key-frame interval.
 */
package com.rallalor.common.utils

data class CompressParams(
    val width: Int,
    val height: Int,
    val bitrate: Int,
    val frameRate: Int,
    val keyFrameInterval: Int
)
