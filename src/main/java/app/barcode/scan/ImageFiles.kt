/*
 * Holds file and bitmap helpers for captured or picked images. saveUriAsJpeg decodes an image from
 * a content Uri and writes it as JPEG into a timestamped file in the folder chosen by
 * getOutputDirectory. It then registers that file with the media scanner. mirrorBitmap and
 * rotateBitmap return a transformed copy and recycle the input once a new bitmap exists, so
 * callers should keep only the returned one.
 */
package app.barcode.scan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import bd.com.nipponpaint.bondhuapp.R
import androidx.core.net.toFile
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Returns a file Uri for the new JPEG, or null if decoding, writing or anything else throws; the
 * exception is only printed.
 */
fun saveUriAsJpeg(context: Context, uri: Uri): Uri? {
    return try {
        val contentResolver = context.contentResolver
        // Below API 28 the older MediaStore decoder is used, because ImageDecoder exists only from
        // API 28.
        val bitmap = if (Build.VERSION.SDK_INT < 28) {
            MediaStore.Images.Media.getBitmap(contentResolver, uri)
        } else {
            val source = ImageDecoder.createSource(contentResolver, uri)
            ImageDecoder.decodeBitmap(source)
        }

        // Create a file to save the bitmap
        val file = createTimestampedFile(getOutputDirectory(context))

        // Compress the bitmap to JPEG format and write it to the file
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
        val jpegData = byteArrayOutputStream.toByteArray()

        FileOutputStream(file).use { result ->
            result.write(jpegData)
            result.flush()
        }

        val outputFileResults = Uri.fromFile(file)
        val extension = outputFileResults.toFile().extension
        val mime =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        // Scanning with the MIME type looked up from the file's extension adds the file to
        // MediaStore; no completion callback is passed.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(outputFileResults.toFile().absolutePath),
            arrayOf(mime),
            null
        )
        outputFileResults
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Names the file by the current time down to the millisecond, so two calls within the same
 * millisecond yield the same path.
 */
fun createTimestampedFile(baseFolder: File): File {
    val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US)
    val timestamp = sdf.format(System.currentTimeMillis())
    return File(baseFolder, "$timestamp.jpg")
}

fun mirrorBitmap(originalBitmap: Bitmap): Bitmap? {
    val matrix = Matrix()
    matrix.postScale(-1f, 1f)
    val mirroredBitmap = Bitmap.createBitmap(
        originalBitmap,
        0,
        0,
        originalBitmap.width,
        originalBitmap.height,
        matrix,
        true
    )
    // The input is recycled in every case, so it must not be drawn or reused after this call.
    originalBitmap.recycle()
    return mirroredBitmap
}

/**
 * Prefers an app-named subfolder of the first external media directory and falls back to filesDir
 * when there is none or mkdirs left it missing.
 */
fun getOutputDirectory(context: Context): File {
    val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
        File(it, context.resources.getString(R.string.app_name)).apply { mkdirs() }
    }
    return if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
}

fun rotateBitmap(originalBitmap: Bitmap, degrees: Int): Bitmap? {
    val matrix = Matrix()
    matrix.postRotate(degrees.toFloat())
    val rotatedBitmap = Bitmap.createBitmap(
        originalBitmap,
        0,
        0,
        originalBitmap.width,
        originalBitmap.height,
        matrix,
        true
    )
    // createBitmap hands back the original itself when there is nothing to rotate.
    if (rotatedBitmap !== originalBitmap) originalBitmap.recycle()
    return rotatedBitmap
}
