/*
 * Stands in for the camera device under CameraX, which this machine does not have: one back camera
 * whose image-analysis frames are the picture file that the system property "crm.camera.picture"
 * names (for the scan screen, a QR code), drawn centred on white and delivered ten times a second
 * as YUV_420_888 frames. Without the property, or before the file exists, no frame comes. The
 * preview gets no frames. The manifest names PictureCameraConfigProvider as CameraX's default
 * configuration; CameraX itself (binding, use cases, analyzers) is the real library.
 */
package com.rallalor.stub.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.media.Image
import android.os.Handler
import android.os.Looper
import android.util.Range
import android.util.Rational
import android.util.Size
import android.view.Surface
import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory
import androidx.camera.core.CameraIdentifier
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageReaderProxyProvider
import androidx.camera.core.TorchState
import androidx.camera.core.UseCase
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.Observable
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.ImmutableZoomState
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executor

class PictureCameraConfigProvider : CameraXConfig.Provider {
    override fun getCameraXConfig(): CameraXConfig = CameraXConfig.Builder()
        .setCameraFactoryProvider { _, _, _, _, _, _ -> PictureCameraFactory() }
        .setDeviceSurfaceManagerProvider { _, _, _ -> PictureSurfaceManager() }
        .setUseCaseConfigFactoryProvider { context -> PictureUseCaseConfigFactory(Camera2UseCaseConfigFactory(context)) }
        .build()

    companion object {
        const val PICTURE_PROPERTY = "crm.camera.picture"
        val FRAME_SIZE = Size(640, 480)
    }
}

class PictureCameraFactory : CameraFactory {
    private val camera = PictureCamera()
    private val coordinator = SingleCameraCoordinator()

    override fun getCamera(cameraId: String): CameraInternal = camera
    override fun getAvailableCameraIds(): Set<String> = setOf(PictureCamera.ID)
    override fun getCameraCoordinator(): CameraCoordinator = coordinator
    override fun getCameraManager(): Any? = null
    override fun getCameraPresenceSource(): Observable<List<CameraIdentifier>> =
        ConstantObservable.withValue(listOf(CameraIdentifier.create(PictureCamera.ID)))
    override fun onCameraIdsUpdated(cameraIds: List<String>) = Unit
}

/** One camera, so never a concurrent pair. */
class SingleCameraCoordinator : CameraCoordinator {
    private var mode = CameraCoordinator.CAMERA_OPERATING_MODE_UNSPECIFIED
    private var active: List<CameraInfo> = emptyList()

    override fun getConcurrentCameraSelectors(): List<List<CameraSelector>> = emptyList()
    override fun getActiveConcurrentCameraInfos(): List<CameraInfo> = active
    override fun setActiveConcurrentCameraInfos(cameraInfos: List<CameraInfo>) { active = cameraInfos }
    override fun getPairedConcurrentCameraId(cameraId: String): String? = null
    override fun getCameraOperatingMode(): Int = mode
    override fun setCameraOperatingMode(cameraOperatingMode: Int) { mode = cameraOperatingMode }
    override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) = Unit
    override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) = Unit
    override fun shutdown() = Unit
    override fun onCamerasUpdated(cameraIds: List<String>) = Unit
}

/** Opens at once; use cases need nothing from it beyond their own binding. */
class PictureCamera : CameraInternal {
    private val state = LiveDataObservable<CameraInternal.State>().apply { postValue(CameraInternal.State.CLOSED) }
    private val info = PictureCameraInfo()

    override fun open() = state.postValue(CameraInternal.State.OPEN)
    override fun close() = state.postValue(CameraInternal.State.CLOSED)
    override fun release() = Futures.immediateFuture<Void>(null)
    override fun getCameraState() = state
    override fun attachUseCases(useCases: Collection<UseCase>) = Unit
    override fun detachUseCases(useCases: Collection<UseCase>) = Unit
    override fun getCameraControlInternal(): CameraControlInternal = CameraControlInternal.DEFAULT_EMPTY_INSTANCE
    override fun getCameraInfoInternal(): CameraInfoInternal = info
    override fun onUseCaseActive(useCase: UseCase) = Unit
    override fun onUseCaseInactive(useCase: UseCase) = Unit
    override fun onUseCaseUpdated(useCase: UseCase) = Unit
    override fun onUseCaseReset(useCase: UseCase) = Unit

    companion object {
        const val ID = "0"
    }
}

class PictureCameraInfo : CameraInfoInternal {
    private val size = PictureCameraConfigProvider.FRAME_SIZE

    override fun getCameraId() = PictureCamera.ID
    override fun getLensFacing() = CameraSelector.LENS_FACING_BACK
    override fun getCameraCharacteristics(): Any = Unit
    override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
    override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) = Unit
    override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) = Unit
    override fun getCameraQuirks() = Quirks(emptyList())
    override fun getEncoderProfilesProvider(): EncoderProfilesProvider = EncoderProfilesProvider.EMPTY
    override fun getTimebase() = Timebase.UPTIME
    override fun getSupportedOutputFormats() = setOf(ImageFormat.PRIVATE, ImageFormat.YUV_420_888)
    override fun getSupportedResolutions(format: Int) = listOf(size)
    override fun getSupportedHighResolutions(format: Int) = emptyList<Size>()
    override fun getSupportedDynamicRanges() = setOf(DynamicRange.SDR)
    override fun isHighSpeedSupported() = false
    override fun getSupportedHighSpeedFrameRateRanges() = emptySet<Range<Int>>()
    override fun getSupportedHighSpeedFrameRateRangesFor(size: Size) = emptySet<Range<Int>>()
    override fun getSupportedHighSpeedResolutions() = emptyList<Size>()
    override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>) = emptyList<Size>()
    override fun getSensorRect() = Rect(0, 0, size.width, size.height)
    override fun isPreviewStabilizationSupported() = false
    override fun isVideoStabilizationSupported() = false
    override fun getSensorRotationDegrees() = 0
    override fun getSensorRotationDegrees(relativeRotation: Int) = 0
    override fun hasFlashUnit() = false
    override fun getTorchState() = MutableLiveData(TorchState.OFF)
    override fun getZoomState() = MutableLiveData(ImmutableZoomState.create(1f, 1f, 1f, 0f))
    override fun getExposureState(): ExposureState = object : ExposureState {
        override fun getExposureCompensationIndex() = 0
        override fun getExposureCompensationRange() = Range(0, 0)
        override fun getExposureCompensationStep() = Rational.ZERO
        override fun isExposureCompensationSupported() = false
    }
    override fun getCameraState() = MutableLiveData(CameraState.create(CameraState.Type.OPEN))
    override fun getImplementationType() = CameraInfo.IMPLEMENTATION_TYPE_CAMERA2
    override fun getCameraSelector() = CameraSelector.DEFAULT_BACK_CAMERA
}

/** Every stream gets the frame size. */
class PictureSurfaceManager : CameraDeviceSurfaceManager {
    override fun transformSurfaceConfig(
        cameraMode: Int, cameraId: String, imageFormat: Int, size: Size, streamUseCase: androidx.camera.core.impl.StreamUseCase,
    ): SurfaceConfig = SurfaceConfig.create(
        if (imageFormat == ImageFormat.YUV_420_888) SurfaceConfig.ConfigType.YUV else SurfaceConfig.ConfigType.PRIV,
        SurfaceConfig.ConfigSize.VGA, streamUseCase,
    )

    override fun getSuggestedStreamSpecs(
        cameraMode: Int, cameraId: String, existingSurfaces: List<androidx.camera.core.impl.AttachedSurfaceInfo>,
        newUseCaseConfigsSupportedSizeMap: Map<androidx.camera.core.impl.UseCaseConfig<*>, List<Size>>,
        isPreviewStabilizationOn: Boolean, hasVideoCapture: Boolean, isFeatureComboInvocation: Boolean, findMaxSupportedFrameRate: Boolean,
    ) = SurfaceStreamSpecQueryResult(
        newUseCaseConfigsSupportedSizeMap.keys.associateWith { StreamSpec.builder(PictureCameraConfigProvider.FRAME_SIZE).build() },
        emptyMap(), 30,
    )

    override fun onCamerasUpdated(cameraIds: List<String>) = Unit
}

/** CameraX's own defaults, with image analysis reading the picture instead of an image reader. */
class PictureUseCaseConfigFactory(private val defaults: UseCaseConfigFactory) : UseCaseConfigFactory {
    override fun getConfig(captureType: UseCaseConfigFactory.CaptureType, captureMode: Int): Config {
        val config = MutableOptionsBundle.from(defaults.getConfig(captureType, captureMode) ?: OptionsBundle.emptyBundle())
        if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
            config.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                ImageReaderProxyProvider { width, height, _, maxImages, _ -> PictureImageReader(width, height, maxImages) })
        }
        return OptionsBundle.from(config)
    }
}

/** Delivers a frame of the picture every 100 ms while it has a listener and fewer than maxImages are open. */
class PictureImageReader(private val width: Int, private val height: Int, private val maxImages: Int) : ImageReaderProxy {
    private val handler = Handler(Looper.getMainLooper())
    private val surface = Surface(SurfaceTexture(0))
    private val queued = ArrayDeque<ImageProxy>()
    private var open = 0
    private var listener: ImageReaderProxy.OnImageAvailableListener? = null
    private var executor: Executor? = null
    private val tick = Runnable { deliver() }

    private fun deliver() {
        handler.postDelayed(tick, 100)
        val picture = System.getProperty(PictureCameraConfigProvider.PICTURE_PROPERTY)?.let(::File) ?: return
        if (!picture.isFile || open >= maxImages) return
        val bitmap = picture.inputStream().use(BitmapFactory::decodeStream) ?: return
        synchronized(this) { queued.addLast(PictureFrame(frameOf(bitmap), ::onFrameClosed)); open++ }
        val target = listener ?: return
        executor?.execute { target.onImageAvailable(this) }
    }

    @Synchronized private fun onFrameClosed() { open-- }

    /** The picture scaled to fit and centred on white; its brightness is the frame's Y plane. */
    private fun frameOf(picture: Bitmap): ByteArray {
        val frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val scale = minOf(width.toFloat() / picture.width, height.toFloat() / picture.height)
        val w = (picture.width * scale).toInt()
        val h = (picture.height * scale).toInt()
        Canvas(frame).apply {
            drawColor(Color.WHITE)
            drawBitmap(picture, null, Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), null)
        }
        val pixels = IntArray(width * height).also { frame.getPixels(it, 0, width, 0, 0, width, height) }
        return ByteArray(pixels.size) { i ->
            val p = pixels[i]
            ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000).toByte()
        }
    }

    @Synchronized override fun acquireLatestImage(): ImageProxy? {
        while (queued.size > 1) queued.removeFirst().close()
        return queued.removeFirstOrNull()
    }

    @Synchronized override fun acquireNextImage(): ImageProxy? = queued.removeFirstOrNull()

    override fun close() {
        handler.removeCallbacks(tick)
        synchronized(this) { while (queued.isNotEmpty()) queued.removeFirst().close() }
    }

    override fun getHeight() = height
    override fun getWidth() = width
    override fun getImageFormat() = ImageFormat.YUV_420_888
    override fun getMaxImages() = maxImages
    override fun getSurface() = surface

    override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
        this.listener = listener
        this.executor = executor
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, 100)
    }

    override fun clearOnImageAvailableListener() {
        listener = null
        handler.removeCallbacks(tick)
    }

    /** A YUV_420_888 frame: the given brightness, and grey colour planes at half size. */
    private inner class PictureFrame(private val luminance: ByteArray, private val onClose: () -> Unit) : ImageProxy {
        private var crop = Rect(0, 0, width, height)
        private var closed = false
        private val takenAt = System.nanoTime()
        private val framePlanes = arrayOf<Image.Plane>(
            plane(ByteBuffer.wrap(luminance), width),
            plane(ByteBuffer.wrap(ByteArray(width * height / 4) { 128.toByte() }), width / 2),
            plane(ByteBuffer.wrap(ByteArray(width * height / 4) { 128.toByte() }), width / 2),
        )

        private fun plane(buffer: ByteBuffer, rowStride: Int) = object : Image.Plane() {
            override fun getRowStride() = rowStride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = buffer.duplicate()
        }

        private val image = object : Image() {
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = this@PictureImageReader.width
            override fun getHeight() = this@PictureImageReader.height
            override fun getTimestamp(): Long = takenAt
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = framePlanes
            override fun close() = this@PictureFrame.close()
        }

        @Synchronized override fun close() {
            if (closed) return
            closed = true
            onClose()
        }

        override fun getCropRect() = crop
        override fun setCropRect(rect: Rect?) { crop = rect ?: Rect(0, 0, width, height) }
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getHeight() = this@PictureImageReader.height
        override fun getWidth() = this@PictureImageReader.width
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = framePlanes.map { p ->
            object : ImageProxy.PlaneProxy {
                override fun getRowStride(): Int = p.rowStride
                override fun getPixelStride(): Int = p.pixelStride
                override fun getBuffer(): ByteBuffer = p.buffer
            }
        }.toTypedArray()
        override fun getImage(): Image = image
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle() = TagBundle.emptyBundle()
            override fun getTimestamp(): Long = takenAt
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) = Unit
        }
    }
}
