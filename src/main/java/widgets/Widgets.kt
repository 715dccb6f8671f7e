package widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The material widgets under the names the registration form's pieces use.

@Composable
fun MaterialText(text: String, modifier: Modifier = Modifier) = Text(text = text, modifier = modifier)

@Composable
fun DropdownMenuHost(onClick: () -> Unit, text: @Composable RowScope.() -> Unit) = DropdownMenuItem(onClick = onClick, content = text)
