/*
 * Keeps two pieces of local state: whether the search field is open, and its current text. The
 * title slot shows either the field or the plain title, depending on the open flag. The first
 * action button swaps both its icon and its handler on that same flag. The caller's menu items
 * follow in list order, and every item click goes through one MenuItemClick handler built from the
 * caller's callback and the open flag.
 */
package app.ui.components

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import bd.com.nipponpaint.bondhuapp.ui.data.MenuItemData

/**
 * A screen's top bar: back arrow and title, a search field that the search icon opens (its text
 * goes to [onSearchTextChange], the keyboard's search key to [onSearch]) and the screen's menu
 * items, an icon or a label each.
 */
@Composable
fun SearchTopAppBar(
    title: String,
    menuItems: List<MenuItemData> = emptyList(),
    onBackClick: () -> Unit,
    onMenuItemClick: (MenuItemData) -> Unit,
    onSearchTextChange: (String) -> Unit,
    onSearch: (String) -> Unit,
) {
    // remember keeps both states for as long as this bar stays in composition; leaving and
    // re-entering composition starts it again closed and with empty text.
    val isSearchExpanded = remember { mutableStateOf(false) }
    val searchText = remember { mutableStateOf(TextFieldValue("")) }
    TopAppBar(
        title = {
            if (isSearchExpanded.value) {
                // Both the change handler and the search-key handler receive the searchText state
                // itself together with the caller's callback.
                BasicTextField(
                    value = searchText.value,
                    onValueChange = SearchTextChange(onSearchTextChange, searchText),
                    singleLine = true,
                    textStyle = MaterialTheme.typography.body1,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = ImeSearchAction(onSearch, searchText)),
                    decorationBox = { PlaceholderField(title, searchText, it) },
                )
            } else {
                // While the field is closed the slot shows plain text; the field's decoration box
                // also receives title.
                Text(title)
            }
        },
        navigationIcon = {
            IconButton(onClick = onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = "Back") }
        },
        actions = {
            IconButton(onClick = if (isSearchExpanded.value) ClearSearch(isSearchExpanded, searchText) else ToggleSearch(isSearchExpanded, searchText)) {
                // When the field is open the button shows a close icon and runs ClearSearch;
                // otherwise it shows a search icon and runs ToggleSearch. Both handlers are built
                // from the same two states.
                Icon(if (isSearchExpanded.value) Icons.Filled.Close else Icons.Filled.Search, contentDescription = "Search")
            }
            val onItemClick = MenuItemClick(onMenuItemClick, isSearchExpanded)
            menuItems.forEach { item ->
                val drawable = item.drawable
                // Copying item.drawable into a local val lets this null check smart-cast it to a
                // non-null value for painterResource.
                if (drawable != null) {
                    IconButton(onClick = { onItemClick(item) }) { TrailingIcon(painterResource(drawable)) }
                } else {
                    // An item with neither a drawable nor a label still gets a TextButton, with
                    // empty text: label?.let yields null, and orEmpty turns that into an empty
                    // string.
                    TextButton(onClick = { onItemClick(item) }) { Text(item.label?.let { stringResource(it) }.orEmpty()) }
                }
            }
        },
        backgroundColor = MaterialTheme.colors.background,
    )
}
