/*
 * Test helpers that act for the user in the picture selector and the router. pickMedia and
 * pickVideo write real files into the cache and hand them straight to the result listener that
 * forResult registered, so a picker must already be open before either is called. pickerReady
 * resets the picker's repeat-open guard, and routeOnThisApp points TheRouter at the current test's
 * Application.
 */
package com.rallalor.crm.service

import android.graphics.Bitmap
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The gallery the picker shows is the device's: hands the picker's result listener (set by forResult)
 * these newly made images, as the user picking them would.
 */
fun pickMedia(vararg names: String) {
    val dir = File(RuntimeEnvironment.getApplication().cacheDir, "picked").apply { mkdirs() }
    val media = names.map { name ->
        val file = File(dir, name)
        // Each file is a real 40x40 PNG, so code that decodes or measures the picked image gets
        // valid pixels.
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        LocalMedia.generateLocalMedia(file.absolutePath, "image/png")
    }
    // The listener lives in the global selector config; onResult receives an ArrayList built from
    // the mapped media.
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
}

/**
 * TheRouter keeps the first Application it was given; Robolectric makes a new one per test, so routes
 * navigated without a context would start on the first test's. Hands it this test's.
 */
fun routeOnThisApp() {
    com.therouter.setContext(RuntimeEnvironment.getApplication())
}

/** As pickMedia, for a short video the user picks (a file of some bytes, 5 s long). */
fun pickVideo(name: String) {
    val file = java.io.File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, name)
    // 2048 bytes that count up and wrap; the duration is set on the LocalMedia, since nothing
    // reads the file as video here.
    file.writeBytes(ByteArray(2048) { it.toByte() })
    val media = com.luck.picture.lib.entity.LocalMedia.generateLocalMedia(file.absolutePath, "video/mp4").apply { duration = 5000 }
    com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
}

/**
 * The picker ignores an open within 600 ms of SystemClock after the last one (taken as 0 at
 * first), and SystemClock starts near 0 in each test while that last open stays remembered:
 * sets it long past.
 */
fun pickerReady() {
    // Reflection writes the private static field; Long.MIN_VALUE / 2 keeps now minus it far above
    // 600 without overflowing, which Long.MIN_VALUE itself would.
    com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
}
