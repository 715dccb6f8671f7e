// Name the Coil copies use for Coil's memory cache.
package memory

typealias MemoryCache = coil.memory.MemoryCache
