package b3

// Density and layout direction under the names the profile form's compiled code casts to.
typealias c_2 = androidx.compose.ui.unit.Density
typealias k_2 = androidx.compose.ui.unit.LayoutDirection
