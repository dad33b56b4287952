/*
 * Stores the first value that meets predicate in lastValueRef, then throws FlowAbortedException to
 * end collection of the upstream.
 */
package flow

import flowinternal.FlowAbortedException
import kotlin.jvm.internal.Ref

class FirstFlowCollector(
    val predicate: suspend (Any?) -> Boolean,
    val lastValueRef: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            lastValueRef.element = value
            throw FlowAbortedException(this)
        }
    }
}
