// Stand-in for CameraX's ImageAnalysis and ImageProxy (androidx.camera:camera-core), members the
// app calls. While bound, the camera device's image reaches the analyzer as YUV_420_888 frames, the
// next one only after the last was closed (as with STRATEGY_KEEP_ONLY_LATEST).
package androidx.camera.core

import android.graphics.ImageFormat
import android.media.Image
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import kotlin.concurrent.thread

class ImageAnalysis private constructor() : UseCase() {

    private var executor: Executor? = null
    private var analyzer: Analyzer? = null
    @Volatile private var running = false

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    override fun onBind(camera: Camera) {
        if (running) return
        running = true
        thread(isDaemon = true, name = "camera-frames") {
            while (running) {
                val frame = try {
                    YuvFrame(CameraDevice.capture())
                } catch (e: ImageCaptureException) {
                    null
                }
                val analyzer = analyzer
                val executor = executor
                if (frame != null && analyzer != null && executor != null) {
                    executor.execute { analyzer.analyze(frame) }
                    frame.closed.acquire()
                }
                Thread.sleep(FRAME_INTERVAL_MS)
            }
        }
    }

    override fun onUnbind() {
        running = false
    }

    class Builder {
        /**
         * The strategy is ignored here, while CameraX's builder stores it.
         */
        fun setBackpressureStrategy(strategy: Int) = this

        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        private const val FRAME_INTERVAL_MS = 100L
    }
}

/** A frame of the camera. */
interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val format: Int
    val imageInfo: ImageInfo

    @ExperimentalGetImage
    val image: Image?

    override fun close()
}

class ImageInfo internal constructor(val rotationDegrees: Int)

/** A picture as a YUV_420_888 frame: luminance plane, then half-size chroma planes. */
private class YuvFrame(picture: java.awt.image.BufferedImage) : ImageProxy {
    val closed = java.util.concurrent.Semaphore(0)
    override val width = picture.width
    override val height = picture.height
    override val format = ImageFormat.YUV_420_888
    /**
     * Rotation is always 0 here, whereas CameraX reports the rotation the frame needs to be
     * upright.
     */
    override val imageInfo = ImageInfo(0)

    private val planes: Array<Image.Plane> = arrayOf(
        plane(ByteBuffer.allocateDirect(width * height).apply {
            for (y in 0 until height) for (x in 0 until width) {
                val rgb = picture.getRGB(x, y)
                val luminance = (0.299 * (rgb shr 16 and 0xff) + 0.587 * (rgb shr 8 and 0xff) + 0.114 * (rgb and 0xff)).toInt()
                put(luminance.toByte())
            }
            rewind()
        }, width),
        plane(chroma(), (width + 1) / 2),
        plane(chroma(), (width + 1) / 2),
    )

    private fun chroma() = ByteBuffer.allocateDirect(((width + 1) / 2) * ((height + 1) / 2)).apply {
        // Chroma is fixed at 128 here, so frames carry only grey levels, unlike a real camera's
        // colour frames.
        while (hasRemaining()) put(128.toByte())
        rewind()
    }

    private fun plane(buffer: ByteBuffer, rowStride: Int) = object : Image.Plane() {
        override fun getRowStride() = rowStride
        override fun getPixelStride() = 1
        override fun getBuffer() = buffer
    }

    @ExperimentalGetImage
    override val image: Image = object : Image() {
        override fun getFormat() = this@YuvFrame.format
        override fun getWidth() = this@YuvFrame.width
        override fun getHeight() = this@YuvFrame.height
        // Always 0 here, while a real camera frame carries its capture time.
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Plane> = this@YuvFrame.planes
        override fun close() = this@YuvFrame.close()
    }

    override fun close() {
        closed.release()
    }
}
