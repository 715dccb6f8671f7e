package app.image

import okio.FileSystem
import okio.Path
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Deletes everything inside [dir], recursing into subdirectories. All entries are tried; the first
 * [IOException] is rethrown at the end.
 */
internal fun FileSystem.deleteContents(dir: Path) {
    var firstIOException: IOException? = null

    val deleteFile = { path: Path ->
        try {
            // A directory is emptied first, because deleting it while it still has entries fails.
            if (metadata(path).isDirectory) deleteContents(path)
            delete(path)
        } catch (e: IOException) {
            if (firstIOException == null) {
                firstIOException = e
            }
        }
    }

    // A missing dir means there is nothing to delete, so the function returns without throwing.
    val entries = try {
        list(dir)
    } catch (e: FileNotFoundException) {
        return
    }
    entries.forEach(deleteFile)
    // This runs only after every entry has been tried. The dir itself is kept.
    firstIOException?.let { throw it }
}
