// Name the decompiled files use for Compose's TextFieldValue.
package input

// The owner InputConnectionProvider reads: Compose's public view root, whose `view` hosts the input.
typealias HostComponent = androidx.compose.ui.platform.ViewRootForTest
