/*
 * Registers a broadcast receiver. It passes an export flag only when both the device API level and
 * the app's targetSdkVersion are at least UPSIDE_DOWN_CAKE (34). Otherwise it falls back to the
 * flagless overload.
 */
package com.rallalor.base.extension

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

@SuppressLint("UnspecifiedRegisterReceiverFlag", "WrongConstant")
fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    exported: Boolean
): Intent? {
    // Android 14 requires apps targeting 34 to state RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED
    // for runtime receivers. Both conditions must hold, because the flag only matters in that
    // case.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
        applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    ) {
        val flag = if (exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED
        registerReceiver(receiver, filter, flag)
    } else {
        // On older devices or targets, the exported argument is ignored.
        registerReceiver(receiver, filter)
    }
}

@SuppressLint("UnspecifiedRegisterReceiverFlag")
fun Context.registerReceiverCompat(
    receiver: BroadcastReceiver,
    filter: IntentFilter,
    flags: Int
): Intent? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
        applicationInfo.targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    ) {
        // Caller-supplied flags pass through unchanged here, but they are dropped on the fallback
        // path.
        registerReceiver(receiver, filter, flags)
    } else {
        registerReceiver(receiver, filter)
    }
}
