// Name the Coil copies use for Coil's size dimension.
package c8

typealias b_2 = coil.size.Dimension
