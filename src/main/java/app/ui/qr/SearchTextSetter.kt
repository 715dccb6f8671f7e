package app.ui.qr

import d1.z0

class SearchTextSetter(val textState: z0<String>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Stores the text as given, without trimming or checks; every call replaces the old value.
        val value = text
        textState.value = value
        return
    }
}
