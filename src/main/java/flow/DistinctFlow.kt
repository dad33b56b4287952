/*
 * Passes upstream values on, but drops each one whose key matches the last emitted key under
 * keyEquivalence. The first value is always emitted.
 */
package flow

import flowinternal.NO_VALUE

class DistinctFlow<T>(
    val upstream: Flow<T>,
    val keySelector: (T) -> Any?,
    val keyEquivalence: (Any?, Any?) -> Boolean
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        // NO_VALUE marks that no key has been seen yet
        var previousKey: Any? = NO_VALUE

        upstream.collect { value ->
            val key = keySelector(value)

            val matched = if (previousKey === NO_VALUE) {
                false
            } else {
                keyEquivalence(previousKey, key)
            }

            // previousKey changes only on emission, so each key in a run of matching keys is
            // compared with the run's first key.
            if (!matched) {
                previousKey = key
                collector.emit(value)
            }
        }
    }
}
