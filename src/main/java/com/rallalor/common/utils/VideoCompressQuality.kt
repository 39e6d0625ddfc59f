/*
 * Four video compression quality levels: LOW, MEDIUM, HIGH and CUSTOM.
 */
package com.rallalor.common.utils

enum class VideoCompressQuality {
    LOW, MEDIUM, HIGH, CUSTOM
}
