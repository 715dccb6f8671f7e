package app.barcode.scan

import a1.d_2
import a1.f_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.camera.core.h_2
import le.b0_2
import le.m0_2
import x.k_2
import v.v0_2
import java.io.File
import java.io.FileOutputStream

class PhotoSaveCallback(
    val scope: b0_2,
    val outputFile: File,
    val context: Context,
    val lensFacing: Int,
    val saveCallback: (outputFileResults: Uri?, exist: Boolean) -> Unit,
    val errorCallback: (exception: v0_2) -> Unit,
) : h_2.m_2 {
    override fun a(output: h_2.o_2) {
        f_2.f(scope, null, 0, {
            // Falls back to the requested output file when the result carries no Uri.
            val savedUri = output.a ?: Uri.fromFile(outputFile)
            val file = d_2.y(savedUri)

            // Orientation is read from the uncompressed file, before the compressed copy is made.
            val exif = j4.a_2(file.path)
            val orientation =
                exif.f("Orientation", 1)
            val compressedFile = f_2.i(
                m0_2.b,
                he.a_2(
                    {
                        k_2.j(it, 648, Bitmap.CompressFormat.JPEG, 10);it.a.add(
                        ie.d_2(file)
                    )
                    }, context, file, null
                )
            ) as File

            // Only lensFacing 0 gets re-oriented and rewritten; other values keep the compressed
            // file as produced.
            if (lensFacing == 0) {
                val path = compressedFile.path

                try {
                    val originalBitmap: Bitmap = BitmapFactory.decodeFile(path)

                    // EXIF orientation values: 3, 6, 8 rotated; 2 mirrored; 7 mirrored and rotated
                    val bitmap: Bitmap? = when (orientation) {
                        1 -> originalBitmap
                        6 -> rotateBitmap(originalBitmap, 90)
                        3 -> rotateBitmap(originalBitmap, 180)
                        8 -> rotateBitmap(originalBitmap, 270)
                        2 -> mirrorBitmap(originalBitmap)
                        // mirrorBitmap recycles the original and rotateBitmap recycles the
                        // mirrored copy, so only the final bitmap stays usable.
                        7 -> mirrorBitmap(originalBitmap)?.let {
                            rotateBitmap(
                                it, 90
                            )
                        }

                        else -> originalBitmap
                    }

                    // Opening the stream truncates the compressed file, which is then rewritten in
                    // place at quality 80.
                    val out = FileOutputStream(path)
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, out)
                    out.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val outputFileResults = Uri.fromFile(compressedFile)
            val extension = d_2.y(outputFileResults).extension
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            MediaScannerConnection.scanFile(
                context,
                arrayOf(d_2.y(outputFileResults).absolutePath),
                arrayOf(mime),
                StateReader.scanListener
            )
            // The second argument is always false on this path.
            saveCallback(outputFileResults, false)
        }, 3)
    }

    override fun b(exception: v0_2) {
        errorCallback(exception)
    }
}
