/*
 * Scans a QR code with the back camera and hands its text to the rest of the app. CameraX shows
 * the preview and feeds frames to BarcodeAnalyzer, which runs ML Kit and passes any decoded value
 * to ScanLoginViewModel. The activity observes the view model's scanResult, and on the first
 * non-null value it stops the camera, posts the value on the event bus and finishes. The camera is
 * bound only after the ProcessCameraProvider future has completed, so the provider callback and
 * the permission grant both route through startCameraIfReady. A scan-line animation and a mask
 * hole are drawn over the viewfinder once it has been laid out.
 */
package com.rallalor.crm.user.module.scan

import android.Manifest
import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.rallalor.base.eventbus.EventBusUtils
import com.rallalor.base.utils.PermissionUtils
import com.rallalor.crm.user.R
import com.rallalor.crm.user.databinding.ActivityScanLoginBinding
import com.rallalor.crm.user.module.scan.vm.ScanLoginViewModel
import com.rallalor.crm.user.module.scan.widget.ScanMaskView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the camera use cases and scanner overlay, and forwards decoded values through the view
 * model instead of handling them directly.
 */
@AndroidEntryPoint
class ScanLoginActivity :
    Hilt_ScanLoginActivity<ActivityScanLoginBinding, ScanLoginViewModel>() {

    private val viewModelDelegate by viewModels<ScanLoginViewModel>()

    companion object {
        // Event key under which the decoded value is posted before the activity finishes.
        private const val EVENT_SCAN_SUCCESS = "SCAN_SUCCESS"
    }

    /**
     * Stays null until the provider future completes, and is reset in onDestroy, so
     * startCameraIfReady does nothing before or after that window.
     */
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null

    private var scanLineAnimator: ValueAnimator? = null

    override fun createVB(): ActivityScanLoginBinding =
        ActivityScanLoginBinding.inflate(layoutInflater)

    override val mViewModel: ScanLoginViewModel
        get() = viewModelDelegate

    override fun initData() = Unit

    override fun initObserve() {
        // Only this observer reacts to a scan, so whatever filtering the view model applies to
        // repeated values decides how often onScanSuccess runs.
        mViewModel.scanResult.observe(this, Observer(::onScanSuccess))
    }

    override fun initView() {
        // The provider lookup starts before the permission check, so whichever of the two finishes
        // second finds the provider set and binds the camera.
        initCameraProvider()
        requestCameraPermission()
        postUpdateScanHole()
        startScanLine()
    }

    private fun initCameraProvider() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        providerFuture.addListener({
            onProviderReady(providerFuture)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun onProviderReady(providerFuture: ListenableFuture<ProcessCameraProvider>) {
        // The listener runs only after the future is done, so get() returns without blocking the
        // main thread.
        cameraProvider = providerFuture.get()
        startCameraIfReady()
    }

    private fun requestCameraPermission() {
        val needed = arrayOf(Manifest.permission.CAMERA)
        if (PermissionUtils.isGranted(this, needed)) {
            startCameraIfReady()
            return
        }

        PermissionUtils.requestPermissions(
            activity = this,
            permissions = needed,
            callback = object : PermissionUtils.PermissionCallback {
                override fun onGranted(grantedPermissions: List<String>, isAllGranted: Boolean) {
                    startCameraIfReady()
                }

                override fun onDenied(deniedPermissions: List<String>, hasPermanentlyDenied: Boolean) {
                    if (hasPermanentlyDenied) {
                        showError("相机权限被永久拒绝，请到设置中开启")
                        PermissionUtils.startPermissionActivity(this@ScanLoginActivity)
                    } else {
                        showError("需要相机权限以进行扫码")
                    }
                }
            }
        )
    }

    private fun startCameraIfReady() {
        // With no provider yet, for example when permission is already granted at startup, this is
        // a no-op and the provider listener binds later.
        cameraProvider?.let(::bindCameraUseCases)
    }

    private fun bindCameraUseCases(provider: ProcessCameraProvider) {
        // Binding can be reached from both the provider callback and the permission callback, so
        // earlier use cases are cleared first to avoid binding twice.
        provider.unbindAll()

        val preview = buildPreview()
        val analysis = buildImageAnalysis()
        val selector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()

        // Binding to this activity's lifecycle lets CameraX start and stop the camera with it.
        camera = provider.bindToLifecycle(this, selector, preview, analysis)
        mBinding.previewView.scaleType = PreviewView.ScaleType.FILL_CENTER
    }

    private fun buildPreview(): Preview = Preview.Builder().build().also {
        it.setSurfaceProvider(mBinding.previewView.surfaceProvider)
    }

    private fun buildImageAnalysis(): ImageAnalysis = ImageAnalysis.Builder()
        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        .build()
        .also { it.setAnalyzer(ContextCompat.getMainExecutor(this), BarcodeAnalyzer(::handleScannedContent)) }

    private fun handleScannedContent(value: String) {
        mViewModel.onBarcodeScanned(value)
    }

    private fun onScanSuccess(value: String?) {
        // A null value from the observed data is ignored, so nothing is posted and the activity
        // stays open.
        value ?: return
        // Unbinding before posting stops further frames from producing more results while the
        // activity finishes.
        stopCamera()

        // 通过 EventBus 发送扫码结果。
        EventBusUtils.notifyEvent(EVENT_SCAN_SUCCESS, value)
        finish()
    }

    private fun postUpdateScanHole() {
        mBinding.viewFinder.post { updateScanHole() }
    }

    private fun updateScanHole() {
        // Converts the viewfinder's screen position into the mask's own coordinates; e.g. a finder
        // at screen (100, 400) over a mask at (0, 80) gives a hole whose top-left is (100, 320).
        val mask = mBinding.root.findViewById<ScanMaskView>(R.id.scanMaskView) ?: return
        val finder = mBinding.viewFinder
        // A finder that has not been measured yet has no size, and the hole is left unset.
        if (finder.width <= 0 || finder.height <= 0) return

        val finderLocation = IntArray(2)
        val maskLocation = IntArray(2)
        finder.getLocationOnScreen(finderLocation)
        mask.getLocationOnScreen(maskLocation)

        val left = (finderLocation[0] - maskLocation[0]).toFloat()
        val top = (finderLocation[1] - maskLocation[1]).toFloat()
        val right = left + finder.width
        val bottom = top + finder.height
        mask.setHole(RectF(left, top, right, bottom))
    }

    private fun startScanLine() {
        val scanLine = mBinding.root.findViewById<ImageView>(R.id.ivScanLine) ?: return
        val finder = mBinding.viewFinder

        finder.post {
            val finderHeight = finder.height
            if (finderHeight == 0) return@post

            // An unmeasured line with no drawable falls back to 8 px. A 600 px finder with an 8 px
            // line gives a range of 592, so the line moves from 0 to 592 and back again.
            val scanLineHeight = if (scanLine.height > 0) scanLine.height else scanLine.drawable?.intrinsicHeight ?: 8
            val range = (finderHeight - scanLineHeight).coerceAtLeast(0)
            if (range == 0) return@post

            // Any running animation is cancelled first so that repeated calls don't stack
            // animators on the same view.
            scanLineAnimator?.cancel()

            val animator = ValueAnimator.ofFloat(0f, range.toFloat()).apply {
                duration = 2000
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                interpolator = LinearInterpolator()
            }

            animator.addUpdateListener { anim ->
                updateScanLinePosition(scanLine, anim)
            }
            animator.start()
            scanLineAnimator = animator
        }
    }

    private fun updateScanLinePosition(scanLine: ImageView, anim: ValueAnimator) {
        val value = anim.animatedValue as Float
        scanLine.translationY = value
    }

    /**
     * Cancelling the animation along with the camera stops the scan line from moving once a result
     * is accepted.
     */
    private fun stopCamera() {
        cameraProvider?.unbindAll()
        cancelScanLineAnimation()
    }

    override fun onDestroy() {
        // The provider and animator are cleared so later callbacks cannot touch views of a
        // destroyed activity.
        super.onDestroy()
        cameraProvider?.unbindAll()
        cameraProvider = null
        camera = null

        cancelScanLineAnimation()
    }

    private fun cancelScanLineAnimation() {
        scanLineAnimator?.cancel()
        scanLineAnimator = null
    }

    @OptIn(ExperimentalGetImage::class)
    class BarcodeAnalyzer(
        private val onResult: (String) -> Unit,
    ) : ImageAnalysis.Analyzer {
        private val scannerOptions = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()

        private val scanner = BarcodeScanning.getClient(scannerOptions)

        override fun analyze(imageProxy: ImageProxy) {
            // Each frame must be closed so CameraX can deliver the next one. A frame with no image
            // is closed here, and every other frame is closed in the completion listener.
            val mediaImage = imageProxy.image ?: run {
                imageProxy.close()
                return
            }

            val inputImage = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            scanner.process(inputImage)
                .addOnSuccessListener(::onBarcodesDetected)
                .addOnFailureListener(::onScanFailure)
                .addOnCompleteListener { imageProxy.close() }
        }

        private fun onBarcodesDetected(barcodes: List<Barcode>) {
            // Only the first barcode in a frame is used, and null or empty values are skipped, so
            // that frame yields no callback.
            val value = barcodes.firstOrNull()?.rawValue
            if (!value.isNullOrEmpty()) {
                onResult(value)
            }
        }

        private fun onScanFailure(error: Exception) {
            // Failures are ignored; the frame is closed in the completion listener.
        }
    }

}
