/*
 * Finishes a CameraX capture. Once the image is saved, it compresses the file in place on a
 * coroutine, and when lensFacing is 0 it also undoes mirrored EXIF orientations by redrawing the
 * bitmap. The result is registered with the media scanner and reported through saveCallback, while
 * capture failures go straight to errorCallback.
 */
package app.barcode.scan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.net.toFile
import androidx.exifinterface.media.ExifInterface
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.destination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream

class PhotoSaveCallback(
    val scope: CoroutineScope,
    val outputFile: File,
    val context: Context,
    val lensFacing: Int,
    val saveCallback: (outputFileResults: Uri, exist: Boolean) -> Unit,
    val errorCallback: (exception: ImageCaptureException) -> Unit,
) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        scope.launch {
            // Falls back to the file given at construction when CameraX reports no saved Uri;
            // toFile needs a file-scheme Uri.
            val savedUri = output.savedUri ?: Uri.fromFile(outputFile)
            val file = savedUri.toFile()

            // Orientation is read first because the compression below overwrites this same file.
            val exif = ExifInterface(file.path)
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // Compresses with width 648 and JPEG quality 10, writing the result back over the
            // original file.
            val compressedFile = Compressor.compress(context, file, Dispatchers.IO) {
                        default(width = 648, format = Bitmap.CompressFormat.JPEG, quality = 10); destination(file)
            }

            if (lensFacing == 0) {
                val path = compressedFile.path

                try {
                    // If decodeFile returns null, this non-null declaration throws, and the catch
                    // below absorbs the error.
                    val originalBitmap: Bitmap = BitmapFactory.decodeFile(path)

                    // EXIF orientation values: 3, 6, 8 rotated; 2 mirrored; 7 mirrored and rotated.
                    // Compressor has already turned 3, 6 and 8 upright, so only the mirrors remain.
                    val bitmap: Bitmap? = when (orientation) {
                        1 -> originalBitmap
                        2 -> mirrorBitmap(originalBitmap)
                        // Orientation 7 is undone by mirroring first and then rotating the
                        // mirrored copy by 90 degrees.
                        7 -> mirrorBitmap(originalBitmap)?.let {
                            rotateBitmap(
                                it, 90
                            )
                        }

                        else -> originalBitmap
                    }

                    // Rewrites the compressed file at quality 80, so the file scanned below holds
                    // the re-oriented pixels.
                    FileOutputStream(path).use { out ->
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, out)
                    }
                } catch (e: Exception) {
                    // Failures here are only logged; scanning and saveCallback still run with the
                    // compressed file.
                    e.printStackTrace()
                }
            }
            val outputFileResults = Uri.fromFile(compressedFile)
            val extension = outputFileResults.toFile().extension
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            MediaScannerConnection.scanFile(
                context,
                arrayOf(outputFileResults.toFile().absolutePath),
                arrayOf(mime),
                null
            )
            // The second argument is always false from this callback.
            saveCallback(outputFileResults, false)
        }
    }

    override fun onError(exception: ImageCaptureException) {
        errorCallback(exception)
    }
}
