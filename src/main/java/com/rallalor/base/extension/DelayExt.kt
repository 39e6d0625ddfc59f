package com.rallalor.base.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 延时执行
 * @param delayTime Long
 * @param delayDo Function0<Unit>
 */
fun LifecycleOwner.doDelay(delayTime: Long = 0, delayDo: () -> Unit) {
    // Cancelled on destroy, but still runs while the owner is stopped.
    lifecycleScope.launch {
        delay(delayTime)
        delayDo()
    }
}

/**
 * 延时执行 - ON_START时
 * @param delayTime Long
 * @param delayDo Function0<Unit>
 */
fun LifecycleOwner.doDelaySafely(delayTime: Long = 0, delayDo: () -> Unit) {
    lifecycleScope.launch {
        // Restarts on every return to STARTED, so delayDo may run repeatedly, each after a fresh
        // delay.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            delay(delayTime)
            delayDo()
        }
    }
}
