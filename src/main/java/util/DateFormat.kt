/*
 * Reformats a server date for display. It tries the full timestamp pattern and then the date-only
 * one, and falls back to the input when neither parses.
 */
package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/** A server date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as the app shows it: "20 Jun, 2020". */
fun formatDate(date: String): String {
    for (pattern in listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
        try {
            val parsed = SimpleDateFormat(pattern, Locale.ENGLISH).parse(date) ?: continue
            return SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(parsed)
        } catch (e: ParseException) {
            // try the next pattern
        }
    }
    // Reached when both patterns fail, e.g. "20/06/2020" stops at the first slash and is returned
    // as is.
    return date
}
