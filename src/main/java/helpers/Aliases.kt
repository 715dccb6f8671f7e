// The claim products helper as some files import it, from package helpers.
package helpers

typealias ProductListUtils = utils.ProductListUtils
