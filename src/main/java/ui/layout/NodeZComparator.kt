package ui.layout

/**
 * Orders by t descending, so for example t=5 sorts before t=2.
 */
val NodeZComparator = Comparator<j2.l_2> { a, b ->
    val compare = (b.t).compareTo(a.t)
    if (compare == 0) {
        // Deliver consistent ordering if the z order is equal
        a.hashCode().compareTo(b.hashCode())
    } else {
        compare
    }
}
