/*
 * Binds the cardless-transaction layout, which includes an empty_list layout, to a fragment
 * callback so that a tap on the add button opens the cardless-mapping screen through
 * initiateFragmentReplace. The included binding, emptyState, is tracked as observed field 0. It is
 * invalidated, executed, checked for pending work and given the lifecycle owner whenever this
 * binding is. mDirtyFlags, guarded by synchronized(this), holds 0x1 for a change in emptyState,
 * 0x2 for a new callback and 0x4 for a full rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.login.listeners.IndexedClickListener
import com.pelnonor.R
import com.pelnonor.viewers.cards.landadex.addcardless.AddCardlessMappingFragment
import com.pelnonor.viewers.cards.landadex.cardless.CardlessTransactionFragment

class CardlessTransactionBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings:Array<Any?>
) : FragmentCardlessTransactionBinding(
    component, root, 1,
    bindings[1] as AppCompatImageView?, bindings[0] as ConstraintLayout?,
    bindings[2] as EmptyListBinding?, bindings[3] as AppCompatTextView?,
    bindings[5] as RecyclerView?, bindings[4] as Space?
), IndexedClickListener.IndexedClickHandler {
    val clickListener: View.OnClickListener
    var mDirtyFlags: Long = -1

    /**
     * INCLUDES tells the mapper to bind the included empty_list layout into slot 2, inside the
     * root at slot 0. Ids fill slots 3 to 5, making six slots in total.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(component, root, 6, INCLUDES, sViewsWithIds)
    )

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setHandler(variable as CardlessTransactionFragment.BindingCallback?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setHandler(handler: CardlessTransactionFragment.BindingCallback?) {
        callback = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x0000000000000002L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * The add button's listener is attached only when bit 0x4 is set, which invalidateAll
     * provides, while the included binding is executed on every pass. Example: init leaves 0x4,
     * setHandler ORs in 0x2 to make 0x6, and 0x6 and 0x4 is nonzero, so the listener is attached.
     */
    public override fun executeBindings() {
        var mDirtyFlagsLocal: Long
        synchronized(this) {
            mDirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        if (mDirtyFlagsLocal and 0x0000000000000004L != 0L) {
            this.addButton.setOnClickListener(clickListener)
        }
        ViewDataBinding.executeBindingsOn(emptyState)
    }

    /**
     * Also invalidates the included binding, so its pending state is reset along with this one.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x0000000000000004L
        }
        emptyState.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work while any of its own bits is set or while emptyState still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (emptyState.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Field 0 is emptyState, and fieldId 0 means any of its properties changed; that case sets bit
     * 0x1 and reports the change. Any other field or id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x0000000000000001L
                changed = true
            }
        }
        return changed
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        emptyState.setLifecycleOwner(owner)
    }

    // Listener Stub Implementations
    // callback impls
    override fun handle(sourceId: Int, view: View) {
        // localize variables for thread safety
        val clickHandler: CardlessTransactionFragment.BindingCallback? = callback

        // Does nothing without a callback. Otherwise it replaces the screen in R.id.fragmentHome
        // with a mapping fragment that carries the fragment's customerId.
        if (clickHandler != null) {
            val fragment: Fragment = AddCardlessMappingFragment()
            fragment.arguments = bundleOf("CustomerID" to clickHandler.fragment().customerId)
            clickHandler.fragment().initiateFragmentReplace(fragment, R.id.fragmentHome)
        }
    }

    companion object {
        private val INCLUDES: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray

        init {
            // Six slots, matching the count passed to mapBindings; only slot 0 holds an include.
            INCLUDES = ViewDataBinding.IncludedLayouts(6)
            INCLUDES.setIncludes(
                0, arrayOf("empty_list"),
                intArrayOf(2),
                intArrayOf(R.layout.empty_list)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.heading, 3)
            sViewsWithIds.put(R.id.space, 4)
            sViewsWithIds.put(R.id.recyclerView, 5)
        }
    }

    init {
        addButton.setTag(null)
        contentLayout.setTag(null)
        setContainedBinding(emptyState)
        setRootTag(root)
        // listeners
        clickListener = IndexedClickListener(this, 1)
        invalidateAll()
    }
}
