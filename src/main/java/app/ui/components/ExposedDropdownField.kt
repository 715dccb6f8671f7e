/*
 * Builds a read-only dropdown field: an outlined text field shows the value and label, a
 * transparent button stacked over it turns any tap into onOpenClick, and a menu below renders the
 * caller's items. The caller owns the open state, and expanded only drives the menu and the
 * trailing arrow, so onOpenClick and onDismiss must update it.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Needed because ExposedDropdownMenuDefaults.TrailingIcon is an experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExposedDropdownField(
    value: String,
    label: String,
    isError: Boolean,
    expanded: Boolean,
    onOpenClick: () -> Unit,
    onDismiss: () -> Unit,
    dropdownContent: @Composable () -> Unit
) {
    // wrapContentSize with TopStart anchors the DropdownMenu to the box's top-left corner, so the
    // menu opens from the field's start edge.
    Box(modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.TopStart)) {
        // onValueChange ignores input because readOnly is set, so the shown text changes only when
        // the caller passes a new value.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            textStyle = TextStyle(color = MaterialTheme.colors.secondary, fontSize = 20.sp),
            label = {
                Text(
                    label
                )
            },
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            },
            isError = isError,
        )

        // Clickable Overlay over the textfield directly for opening
        Button(
            onClick = { onOpenClick() },
            modifier = Modifier
                .fillMaxWidth()
                .height(TextFieldDefaults.MinHeight + 10.dp)
                .align(Alignment.Center),
            elevation = null,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            content = ComposableLambdas.buttonContent
        )

        // Outside taps call onDismiss, and the menu stays open until the caller passes expanded as
        // false.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { onDismiss() },
            modifier = Modifier.fillMaxWidth().padding(10.dp)
        ) {
            dropdownContent()
        }
    }
}
