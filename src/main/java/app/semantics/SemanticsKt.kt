package app.semantics

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat
import ia.ac_2
import kotlin.math.abs
import n2.l_2
import n2.t_2
import n2.v_2
import s1.c_2
import z3.f_2

// Sums the absolute offsets between neighbouring nodes and compares the second component against the first.
fun isLinear(list: List<t_2>): Boolean {
    // Fewer than two nodes give no offsets to compare, so they count as linear.
    if (list.size < 2) {
        return true
    }

    val deltas = if (list.size == 0) {
        emptyList<c_2>()
    } else if (list.size == 1) {
        emptyList<c_2>()
    } else {
        val pairDeltas = ArrayList<c_2>()

        var previous = list[0]
        val lastIndex = list.lastIndex
        var i = 0
        // i is raised before use, so the loop visits indices 1..lastIndex and pairs each node with
        // the one before it.
        while (i < lastIndex) {
            i++
            val current = list[i]

            // Each offset holds the absolute differences of the d and e components between
            // neighbours.
            val element = c_2(ac_2.g(abs(c_2.d(previous.d().a()) - c_2.d(current.d().a())), abs(c_2.e(previous.d().a()) - c_2.e(current.d().a()))))

            pairDeltas.add(element)

            previous = current
        }
        pairDeltas
    }

    // With at least two nodes there are n-1 offsets, so an empty offset list does not happen here.
    val sum: c_2 = if (deltas.size == 1) {
        deltas.first()
    } else if (deltas.isEmpty()) {
        throw UnsupportedOperationException("Empty collection can't be reduced.")
    } else {
        var total = deltas.first()

        val lastIndex = deltas.lastIndex
        for (i in 1..lastIndex) {
            total = c_2(c_2.h(total.a, deltas[i].a))
        }
        total
    }

    // Linear when the summed e offset is strictly smaller than the summed d offset; equal totals
    // give false.
    return c_2.e(sum.a) < c_2.d(sum.a)
}

/**
 * Either a v_2.g_3 or a v_2.f_3 entry is enough to count as scrollable.
 */
fun t_2.isScrollable(): Boolean {
    return l_2.a(this.f(), v_2.g_3) != null || l_2.a(this.f(), v_2.f_3) != null
}

fun populateNodeInfo(node: t_2, info: f_2) {
    // Nodes with a v_2.h_4 entry get all-zero positions, and the node's x value or false.
    if (l_2.a(node.f(), v_2.h_4) != null) {
        info.y(CollectionItemInfoCompat.obtain(0, 0, 0, 0, false, node.f().o(v_2.x, ReturnFalseA())))
    }


    val parent = node.g()
    if (parent == null) {
        return
    }

    // Positions are only set when the parent has a v_2.f_3 entry.
    if (l_2.a(parent.f(), v_2.f_3) != null) {
        val collectionInfo = l_2.a(parent.f(), v_2.g_3)
        // Proceeds when the parent has no g_3 entry, or when both its a and b are non-negative.
        if (collectionInfo == null || (collectionInfo.a >= 0 && collectionInfo.b >= 0)) {
            if (!node.f().i(v_2.x)) {
                return
            }

            // Keeps only siblings with x, in the order e(false) returns them, so i counts these
            // siblings, not all children.
            val list = ArrayList<t_2>()
            val children = parent.e(false)
            val size = children.size
            for (i in 0 until size) {
                val child = children[i]
                if (child.f().i(v_2.x)) {
                    list.add(child)
                }
            }

            if (!list.isEmpty()) {
                val linear = isLinear(list)
                val size2 = list.size
                for (i in 0 until size2) {
                    val sibling = list[i]
                    if (sibling.f == node.f) {
                        // Linear puts the index in the third argument and the non-linear case puts
                        // it in the first; the other stays 0 and both spans are 1.
                        info.y(CollectionItemInfoCompat.obtain(if (!linear) i else 0, 1, if (linear) i else 0, 1, false, sibling.f().o(v_2.x, ReturnFalseB())))
                    }
                }
            }
        }
    }
}
