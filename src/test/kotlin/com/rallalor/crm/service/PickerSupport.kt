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
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        LocalMedia.generateLocalMedia(file.absolutePath, "image/png")
    }
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(media))
}

/**
 * TheRouter keeps the first Application it was given; Robolectric makes a new one per test, so routes
 * navigated without a context would start on the first test's. Hands it this test's.
 */
fun routeOnThisApp() {
    com.therouter.setContext(RuntimeEnvironment.getApplication())
}
