/*
 * Declares a callback contract: one method receives a changed set of slot ids, another decides
 * whether two values are equivalent. SlotIdSet is a Collection wrapper that adds explicit mutators
 * over a backing set.
 */
package ui.composition

interface SlotObserver {
    fun onSetChanged(set: SlotIdSet)
    fun areEquivalent(previous: Any?, current: Any?): Boolean

    /**
     * The default LinkedHashSet iterates in insertion order. A passed-in set is wrapped rather
     * than copied, so outside changes to it show through.
     */
    class SlotIdSet(private val set: MutableSet<Any?> = LinkedHashSet()) : Collection<Any?> {

        /**
         * Returns false for an id already present, so duplicates are never stored. Null is
         * accepted as an id.
         */
        fun add(slotId: Any?): Boolean = set.add(slotId)

        fun clear() = set.clear()

        override fun contains(element: Any?): Boolean = set.contains(element)

        override fun containsAll(elements: Collection<Any?>): Boolean = set.containsAll(elements)

        override fun isEmpty(): Boolean = set.isEmpty()

        override fun iterator(): Iterator<Any?> = set.iterator()

        fun remove(slotId: Any?): Boolean = set.remove(slotId)

        fun removeAll(slotIds: Collection<Any?>): Boolean = set.removeAll(slotIds)

        fun retainAll(slotIds: Collection<Any?>): Boolean = set.retainAll(slotIds)

        override val size: Int
            get() = set.size
    }
}
