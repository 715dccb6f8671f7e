package components

import androidx.compose.runtime.Composable

/** The app's title bar, under the package the profile's update title imports it from. */
@Composable
fun TitleBar(title: String, onBackClick: () -> Unit) = app.ui.components.TitleBar(title, onBackClick)
