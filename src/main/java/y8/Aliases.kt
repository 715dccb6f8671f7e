// The decompiler's names in package y8 for accompanist pager types.
package y8

typealias k_2 = com.google.accompanist.pager.PagerState
