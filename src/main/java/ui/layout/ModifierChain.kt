/*
 * Links modifier chains across a layout tree so that a change to a local value reaches each entry
 * that depends on it. findLocalProvider searches outward for the element supplying a key.
 * propagateLocalChange notifies matching entries and then recurses to the parent chain or, when
 * there is no parent, to each child node's chain. reset clears the entries' flags before
 * re-announcing its own key.
 */
package ui.layout

import app.factory.DefaultFactory
import app.factory.ModifierElement

class ModifierChain(
    val layoutNode: j2.l_2,
    val modifier: ModifierElement<*>
) : () -> Unit {

    var parent: ModifierChain? = null
    var next: ModifierChain? = null
    val entries: e1.e_2<ChainEntry> = e1.e_2(arrayOfNulls<ChainEntry>(16))
    /**
     * Set elsewhere; invoke only re-announces this chain's key while it is true.
     */
    var needsUpdate: Boolean = false

    fun reset() {
        needsUpdate = false
        // Detach every consumer
        val size = entries.o
        // The do-while body runs at least once, so this guard keeps an empty list from being read.
        if (size > 0) {
            val content = entries.m
            var i = 0
            do {
                val entry = content[i] as ChainEntry
                entry.consumer.onLocalsUpdated(ChainEntry.detachedScope)
                entry.needsUpdate = false
            } while (++i < size)
        }
        propagateLocalChange(modifier.key, false)
    }

    /**
     * Search order: this chain's own modifier, then the next chain, then the chain reached through
     * layoutNode.u(); returns null if none matches.
     */
    fun findLocalProvider(local: DefaultFactory<*>): ModifierElement<*>? {
        if (modifier.key == local) {
            return modifier // We found our local provider
        }
        val node = next
        if (node != null) {
            val l = node.findLocalProvider(local)
            if (l != null) {
                return l
            }
        }
        var parentNode = layoutNode.u()
        if (parentNode != null) {
            val parentChain = parentNode.V
            if (parentChain != null) {
                return parentChain.findLocalProvider(local)
            }
        }
        return null
    }

    fun propagateLocalChange(local: DefaultFactory<*>, skipSelf: Boolean) {
        if (skipSelf && modifier.key == local) {
            // This chain provides the changed local itself
            return
        }

        val size = entries.o
        if (size > 0) {
            val content = entries.m
            var i = 0
            do {
                val entry = content[i] as ChainEntry
                if (entry.provider.contains(local)) {
                    entry.owner.nodeChain.observer?.onChanged(
                        entry
                    )
                }
            } while (++i < size)
        }

        // use parent if exists
        if (parent != null) {
            // Passing true means a chain that itself provides the key stops the walk there.
            parent!!.propagateLocalChange(local, true)
        } else {
            // otherwise use child layout nodes
            val children = layoutNode.w()
            val childCount = children.o
            if (childCount > 0) {
                val childContent = children.m
                var i = 0
                do {
                    (childContent[i] as j2.l_2).U.propagateLocalChange(local, true)
                } while (++i < childCount)
            }
        }
    }

    override fun invoke() {
        if (needsUpdate) propagateLocalChange(modifier.key, false)
    }
}
