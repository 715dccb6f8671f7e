package app.barcode.scan

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.SystemClock
import androidx.camera.core.d_2
import androidx.camera.core.e_2
import androidx.camera.core.l_2
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl
import com.google.mlkit.vision.common.internal.MobileVisionBase
import fd.h_2
import fd.q_2
import ia.ac_2
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import ka.d8_2
import ka.g8_2
import ka.k8_2
import ka.l5_2
import ka.l8_2
import ka.p5_2
import ka.p8_2
import ka.q5_2
import ka.q8_2
import ka.r5_2
import ka.w5_2
import ka.x5_2
import qa.i0_2
import qa.j_2
import qa.m_2
import qa.o_2
import qa.w_2
import v.o1_2
import v.x_2
import v.z_2
import v9.k_2
import v9.n_2

/**
 * Checks camera frames for barcodes at most once per second and reports what it finds through
 * onBarcodeDetected.
 */
@SuppressLint("UnsafeOptInUsageError")
class BarcodeAnalyzer(
    val onBarcodeDetected: (List<jd.a_2>) -> Unit
) : e_2.a_2 {
    // to make it analyze only once in second
    var lastAnalysisTime = 0L

    override fun b(imageProxy: l_2) {
        val currentTime = System.currentTimeMillis()
        // For example, with the last analysis at 10000 ms, a frame at 10999 is closed unread and a
        // frame at 11000 is analyzed.
        if (currentTime - lastAnalysisTime >= TimeUnit.SECONDS.toMillis(1)) {
            (imageProxy as d_2).Y()?.let { mediaImage ->
                val bestConfiguration = hd.b_2(0)

                val scannerFactory = h_2.c().a(ld.c_2::class.java)
                Objects.requireNonNull(scannerFactory)
                val detector = scannerFactory.a.e(bestConfiguration) as ld.f_2
                val executorSelector = scannerFactory.b
                Objects.requireNonNull(executorSelector)
                val executor = executorSelector.a.get() as Executor
                val barcodeScanner: MobileVisionBase<*> = BarcodeScannerImpl(
                    bestConfiguration,
                    detector,
                    executor,
                    ac_2.G(if (!ld.b_2.c()) "play-services-mlkit-barcode-scanning" else "barcode-scanning")
                )

                val rotationDegrees = (imageProxy as o1_2).o.d()
                val startMs = SystemClock.elapsedRealtime()
                val img: md.a_2
                val byteSize: Int
                var isValidRotation = false
                // Only 0, 90, 180 and 270 set the flag that the check below tests.
                when (rotationDegrees) {
                    0 -> {
                        isValidRotation = true
                    }
                    90 -> {
                        isValidRotation = true
                    }
                    180 -> {
                        isValidRotation = true
                    }
                    270 -> {
                        isValidRotation = true
                    }
                }

                n_2.b(
                    isValidRotation, "Invalid rotation. Only 0, 90, 180, 270 are supported currently."
                )
                n_2.b(
                    mediaImage.format == 256 || mediaImage.format == 35,
                    "Only JPEG and YUV_420_888 are supported now"
                )

                if (mediaImage.format == 256) {
                    byteSize = mediaImage.planes[0].buffer.limit()
                    n_2.b(
                        mediaImage.format == 256, "Only JPEG is supported now"
                    )
                    val planes =
                        mediaImage.planes
                    // A JPEG frame must arrive as exactly one plane, or this throws.
                    if (planes != null && planes.size == 1) {
                            val buffer = planes[0].buffer
                            // Rewind so the whole buffer is copied from position 0, whatever reads
                            // came before.
                            buffer.rewind()
                            val bytes = ByteArray(buffer.remaining())
                            buffer[bytes]
                            val original = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            val width = original.width
                            val height = original.height
                            val bitmap: Bitmap
                            // The JPEG bitmap is turned upright here. For 90 or 270 the result has
                            // width and height swapped, while the YUV path passes the rotation
                            // along instead.
                            if (rotationDegrees == 0) {
                                bitmap =
                                    Bitmap.createBitmap(original, 0, 0, width, height)
                            } else {
                                val matrix = Matrix()
                                matrix.postRotate(rotationDegrees.toFloat())
                                bitmap = Bitmap.createBitmap(
                                    original, 0, 0, width, height, matrix, true
                                )
                            }
                            img = md.a_2(bitmap)
                        } else {
                        throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
                    }
                } else {
                    // Rewind every plane so its data is read from the start.
                    for (plane in mediaImage.planes) {
                        if (plane.buffer != null) {
                            plane.buffer.rewind()
                        }
                    }
                    img =
                        md.a_2(
                            mediaImage, mediaImage.width, mediaImage.height, rotationDegrees
                        )
                    // YUV 4:2:0 size is the first plane plus half again. For example, a limit of
                    // 307200 gives 460800.
                    byteSize = (mediaImage.planes[0].buffer.limit() * 3) / 2
                }
                val imageFormat = mediaImage.format
                val imageHeight = mediaImage.height
                val imageWidth = mediaImage.width
                // The lock on q8_2's class guards the lazy creation of the shared q8_2.m.
                val ml = synchronized(q8_2::class.java) {
                    val setFlags = (1 or 2).toByte()
                    if (setFlags.toInt() != 3) {
                        val missing = StringBuilder()
                        if ((setFlags.toInt() and 1) == 0) {
                            missing.append(" enableFirelog")
                        }
                        if ((setFlags.toInt() and 2) == 0) {
                            missing.append(" firelogEventType")
                        }
                        throw IllegalStateException("Missing required properties:" + missing.toString())
                    }
                    val loggingOptions = d8_2("vision-common", true, 1)
                    synchronized(q8_2::class.java) {
                        if (q8_2.m == null) {
                            q8_2.m = p8_2()
                        }
                        q8_2.m.e(loggingOptions) as k8_2
                    }
                }
                val latencyMs = SystemClock.elapsedRealtime() - startMs
                Objects.requireNonNull(ml)

                val constructionTimestampMs =
                    SystemClock.elapsedRealtime()
                val currentTimestampMs =
                    ml.i[w5_2.INPUT_IMAGE_CONSTRUCTION] as Long?
                if (currentTimestampMs == null || constructionTimestampMs - currentTimestampMs > TimeUnit.SECONDS.toMillis(
                        30L
                    )
                ) {
                    ml.i[w5_2.INPUT_IMAGE_CONSTRUCTION] =
                        constructionTimestampMs
                    val AImageFormat = p5_2()
                    // Any format code not listed maps to UNKNOWN_FORMAT.
                    AImageFormat.c =
                        if (imageFormat == -1) l5_2.BITMAP
                        else if (imageFormat == 17) l5_2.NV21
                        else if (imageFormat == 842094169) l5_2.YV12
                        else if (imageFormat == 35) l5_2.YUV_420_888
                        else if (imageFormat == 16) l5_2.NV16
                        else l5_2.UNKNOWN_FORMAT
                    AImageFormat.b = q5_2.ANDROID_MEDIA_IMAGE
                    // These masks clear the sign bit so the values are never negative. For
                    // example, -1 becomes 0x7fffffff.
                    AImageFormat.d = byteSize and 0x7fffffff
                    AImageFormat.f = imageHeight and 0x7fffffff
                    AImageFormat.e = imageWidth and 0x7fffffff
                    AImageFormat.a = latencyMs and 0x7fffffffffffffffL
                    AImageFormat.g = rotationDegrees and 0x7fffffff
                    val result =
                        r5_2(AImageFormat)
                    val builder = x5_2()
                    builder.c = result
                    val event = l8_2(builder)
                    val gcip: String = if (ml.e.l()) ml.e
                        .h() as String
                    else k_2.c.a(ml.g)
                    fd.f_2.b
                    q_2.INSTANCE.execute(g8_2(ml, event, gcip))
                }

                // A closed scanner takes the branch with code 14. An image with img.c or img.d
                // below 32 takes the branch with code 3, so 32 by 32 is the smallest size passed
                // on.
                val task: j_2 = synchronized(barcodeScanner) {
                    if (barcodeScanner.m.get()) {
                        m_2.d(
                            bd.a_2(
                                "This detector is already closed!", 14
                            )
                        )
                    } else if (img.c >= 32 && img.d >= 32) {
                        barcodeScanner.n.a(
                            barcodeScanner.p,
                            nd.e_2(
                                barcodeScanner,
                                img
                            ),
                            barcodeScanner.o.a as o_2
                        )
                    } else {
                        m_2.d(
                            bd.a_2(
                                "InputImage width and height should be at least 32!", 3
                            )
                        )
                    }
                }

                // Results come back to this analyzer, and the listener forwards only non-empty
                // lists.
                val listener = BarcodeResultListener(this)
                val result = task as i0_2
                Objects.requireNonNull(result)
                val mainExecutor = qa.l_2.a
                result.d(mainExecutor, listener)
                result.b(mainExecutor, z_2.p)
                val scope = x_2(imageProxy)
                result.b.a(w_2(mainExecutor, scope))
                result.t()
            }
            // This is updated even when the frame held no media image, so the next second of
            // frames is still skipped.
            lastAnalysisTime = currentTime
        } else (imageProxy as d_2).close()
    }

    override fun a() {}
}
