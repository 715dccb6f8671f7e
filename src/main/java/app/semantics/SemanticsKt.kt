package app.semantics

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat
import kotlin.math.abs
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.geometry.Offset
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

// Sums the absolute offsets between neighbouring nodes' centres and compares y against x.
fun isLinear(list: List<SemanticsNode>): Boolean {
    // Fewer than two nodes give no offsets to compare, so they count as linear.
    if (list.size < 2) {
        return true
    }

    val deltas = if (list.size == 0) {
        emptyList<Offset>()
    } else if (list.size == 1) {
        emptyList<Offset>()
    } else {
        val pairDeltas = ArrayList<Offset>()

        var previous = list[0]
        val lastIndex = list.lastIndex
        var i = 0
        // i is raised before use, so the loop visits indices 1..lastIndex and pairs each node with
        // the one before it.
        while (i < lastIndex) {
            i++
            val current = list[i]

            // Each offset holds the absolute differences of the x and y components between
            // neighbours' centres.
            val element = Offset(abs(previous.boundsInRoot.center.x - current.boundsInRoot.center.x), abs(previous.boundsInRoot.center.y - current.boundsInRoot.center.y))

            pairDeltas.add(element)

            previous = current
        }
        pairDeltas
    }

    // With at least two nodes there are n-1 offsets, so an empty offset list does not happen here.
    val sum: Offset = if (deltas.size == 1) {
        deltas.first()
    } else if (deltas.isEmpty()) {
        throw UnsupportedOperationException("Empty collection can't be reduced.")
    } else {
        var total = deltas.first()

        val lastIndex = deltas.lastIndex
        for (i in 1..lastIndex) {
            total = total + deltas[i]
        }
        total
    }

    // Linear when the summed y offset is strictly smaller than the summed x offset; equal totals
    // give false.
    return sum.y < sum.x
}

/**
 * Either a CollectionInfo or a SelectableGroup entry is enough to count as scrollable.
 */
fun SemanticsNode.isScrollable(): Boolean {
    return this.config.getOrNull(SemanticsProperties.CollectionInfo) != null || this.config.getOrNull(SemanticsProperties.SelectableGroup) != null
}

fun populateNodeInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
    // Nodes with a CollectionItemInfo entry get all-zero positions, and the node's Selected value or
    // false.
    if (node.config.getOrNull(SemanticsProperties.CollectionItemInfo) != null) {
        info.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 0, 0, 0, false, node.config.getOrElse(SemanticsProperties.Selected, ReturnFalseA())))
    }


    val parent = node.parent
    if (parent == null) {
        return
    }

    // Positions are only set when the parent has a SelectableGroup entry.
    if (parent.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
        val collectionInfo = parent.config.getOrNull(SemanticsProperties.CollectionInfo)
        // Proceeds when the parent has no CollectionInfo, or when both its row and column counts are
        // non-negative.
        if (collectionInfo == null || (collectionInfo.rowCount >= 0 && collectionInfo.columnCount >= 0)) {
            if (!node.config.contains(SemanticsProperties.Selected)) {
                return
            }

            // Keeps only siblings with Selected, in the order children returns them, so i counts these
            // siblings, not all children.
            val list = ArrayList<SemanticsNode>()
            val children = parent.children
            val size = children.size
            for (i in 0 until size) {
                val child = children[i]
                if (child.config.contains(SemanticsProperties.Selected)) {
                    list.add(child)
                }
            }

            if (!list.isEmpty()) {
                val linear = isLinear(list)
                val size2 = list.size
                for (i in 0 until size2) {
                    val sibling = list[i]
                    if (sibling.id == node.id) {
                        // Linear puts the index in the third argument and the non-linear case puts
                        // it in the first; the other stays 0 and both spans are 1.
                        info.setCollectionItemInfo(CollectionItemInfoCompat.obtain(if (!linear) i else 0, 1, if (linear) i else 0, 1, false, sibling.config.getOrElse(SemanticsProperties.Selected, ReturnFalseB())))
                    }
                }
            }
        }
    }
}
