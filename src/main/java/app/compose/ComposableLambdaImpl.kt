/*
 * Wraps a composable block so it runs in its own restart group and can be replaced later. Each
 * invoke records the composer's current recompose scope, runs the stored block with added change
 * flags and registers a rerun; update swaps the block and, after the first one, invalidates every
 * recorded scope.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope

internal class ComposableLambdaImpl(private val key:Int,private val tracking:Boolean):ComposableLambda {
    private var block: Any? = null
    private var scope: RecomposeScope? = null
    private var scopes: MutableList<RecomposeScope>? = null
    private fun recordScope(c: Composer) {
        // Untracked instances record nothing, so update has no scopes to invalidate for them.
        if (this.tracking) {
            c.recomposeScope?.let { scope ->
                c.recordUsed(scope)
                if (isEquivalent(this.scope, scope)) {
                    this.scope = scope
                } else {
                    val locals0: MutableList<RecomposeScope>? = this.scopes
                    if (locals0 == null) {
                        this.scopes = ArrayList<RecomposeScope>().apply {
                            this.add(scope)
                        }
                    } else {
                        // Reuses the slot of a matching entry so the list does not grow with
                        // repeats; the return inside the inline forEachIndexed leaves recordScope
                        // before add runs.
                        locals0.run {
                            forEachIndexed { index, localLocalScope ->
                                if (isEquivalent(localLocalScope, scope)) {
                                    this[index] = scope
                                    return
                                }
                            }
                            add(scope)
                        }
                    }
                }

            }
        }
    }

    fun update(block: Any) {
        if (this.block != block) {
            // A null previous block means the first composition, where there is nothing to
            // invalidate yet.
            val notInitialComposition = this.block != null
            this.block = block
            if (notInitialComposition && this.tracking) {
                this.scope?.let { localScope ->
                    localScope.invalidate()
                    this.scope = null
                }
                this.scopes?.run {
                    forEachIndexed { index, localLocalScope ->
                        localLocalScope.invalidate()
                    }
                    clear()
                }
            }
        }
    }

    override fun invoke(c: Composer, _changed: Int): Any? {
        var changed = _changed
        return c.startRestartGroup(this.key).run {
            recordScope(this)
            // Adds 0b0100 when the composer sees this instance as changed since last time,
            // otherwise 0b0010, to the caller's flags before the block sees them.
            val dirty = changed or if (this.changed(this@ComposableLambdaImpl)) {
                0b0100
            } else {
                0b0010
            }
            val result: Any? = (this@ComposableLambdaImpl.block as Function2<Composer, Int, Any?>)(
                this,
                dirty
            )
            this.endRestartGroup()?.updateScope(this@ComposableLambdaImpl as (Composer, Int) -> Unit)
            result
        }
    }

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        return c.startRestartGroup(this.key).run {
            recordScope(this)
            // The same two flags shifted three bits left, so 0b0100 becomes 0b100000.
            val dirty = changed or if (this.changed(this@ComposableLambdaImpl)) {
                0b100000
            } else {
                0b010000
            }
            val result: Any? = (this@ComposableLambdaImpl.block as Function3<Any?, Composer, Int, Any?>)(
                p1,
                this,
                dirty
            )
            // The rerun keeps p1 and the caller's flags with the lowest bit set.
            this.endRestartGroup()?.updateScope { composer, _ ->
                this@ComposableLambdaImpl.invoke(p1, composer, changed or 0b01)
            }
            result
        }
    }

}
