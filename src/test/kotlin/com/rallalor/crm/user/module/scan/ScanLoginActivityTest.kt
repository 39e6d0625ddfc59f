/*
 * Feeds still pictures to the scan-login screen's camera and checks two things: the screen keeps
 * scanning past frames without a code, and it finishes once a frame holds one. showToCamera writes
 * a PNG to the cache directory and names that file in a system property the camera provider reads.
 * The test swaps the picture mid-run, and hideCamera clears the property after each test so later
 * tests get no picture.
 */
package com.rallalor.crm.user.module.scan

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import com.rallalor.common.utils.qrcode.QRCodeUtils
import com.rallalor.crm.management.waitUntil
import com.rallalor.stub.camera.PictureCameraConfigProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Puts a picture in front of the camera stand-in: a QR code of [content], or a blank card when null. */
fun showToCamera(content: String?) {
    // The !! makes a failed QR render fail the test at once; null content instead gives a plain
    // 300 by 300 light-grey card with no code on it.
    val picture = content?.let { QRCodeUtils.createQRCodeWithTransparentBg(it)!! }
        ?: Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "camera.png")
    // PNG is lossless, so the quality value of 100 is ignored; every call overwrites the same
    // file.
    file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    System.setProperty(PictureCameraConfigProvider.PICTURE_PROPERTY, file.path)
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)   // real pixels for the camera's picture
class ScanLoginActivityTest {
    /**
     * Runs after every test, pass or fail, so the property never leaks into later tests in this
     * JVM.
     */
    @After fun hideCamera() { System.clearProperty(PictureCameraConfigProvider.PICTURE_PROPERTY) }

    /** Frames without a QR code are passed over and the screen keeps scanning until one shows a code. */
    @Test
    fun keepsScanningUntilAFrameHoldsACode() {
        // Granted before the screen is built, so the camera permission is already held when the
        // screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        showToCamera(null)
        val scan = Robolectric.buildActivity(ScanLoginActivity::class.java).setup().get()
        // The wait ends on wall-clock time 1.5 seconds from here, which gives the screen time to
        // analyse blank frames before the test checks it is still open.
        val end = System.currentTimeMillis() + 1500
        waitUntil("frames analysed") { System.currentTimeMillis() > end }
        assertFalse(scan.isFinishing)

        // Same file and property with a new picture; the screen finishing is the sign that the
        // code was read.
        showToCamera("qr-login-7731")
        waitUntil("the code read") { scan.isFinishing }
    }
}
