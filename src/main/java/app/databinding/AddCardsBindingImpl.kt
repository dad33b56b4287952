/*
 * Binds the add-cards layout to a click handler so that a tap on the submit button opens a
 * customer-details screen. The init block creates one IndexedClickListener and calls
 * invalidateAll, and executeBindings then attaches that listener to the button. mDirtyFlags,
 * guarded by synchronized(this), is the state shared by the setters, executeBindings and
 * hasPendingBindings.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.login.listeners.IndexedClickListener
import com.pelnonor.R
import com.pelnonor.viewers.addcards.AddCardsFragment
import com.pelnonor.viewers.addcards.CustomerDetailsFragment

class AddCardsBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings:Array<Any?>
) : AddCardsBinding(
    component, root, 0,
    bindings[0] as ConstraintLayout?,
    bindings[2] as AppCompatTextView?,
    bindings[5] as ConstraintLayout?,
    bindings[4] as AppCompatEditText?,
    bindings[3] as AppCompatTextView?,
    bindings[6] as Guideline?,
    bindings[8] as ContentLoadingProgressBar?,
    bindings[1] as AppCompatButton?,
    bindings[7] as ContentLoadingProgressBar?
), IndexedClickListener.IndexedClickHandler {
    val clickListener: View.OnClickListener
    /**
     * Pending-work bits: 0x1 marks a new handler and 0x2 marks a full rebind. The starting -1 is
     * replaced by 0x2 when the init block calls invalidateAll.
     */
    var mDirtyFlags: Long = -1

    /**
     * There are nine slots in all. The ids listed in sViewsWithIds fill slots 2 to 8, and the two
     * views the init block untags fill slots 0 and 1.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(component, root, 9, null, sViewsWithIds)
    )

    /**
     * Only variable id 1 is accepted, and it is taken as the handler; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setHandler(variable as AddCardsFragment.ClickHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * handle reads mHandler when a click arrives, so a new handler takes effect on the next tap
     * even though executeBindings does no work for bit 0x1.
     */
    override fun setHandler(handler: AddCardsFragment.ClickHandler?) {
        mHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x0000000000000001L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Takes and clears the flags under the lock, then works from the copy. Example: after init the
     * flags are 0x2, so the first pass attaches clickListener; a later setHandler leaves only 0x1,
     * which attaches nothing.
     */
    public override fun executeBindings() {
        var mDirtyFlagsLocal: Long
        synchronized(this) {
            mDirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        if (mDirtyFlagsLocal and 0x0000000000000002L != 0L) {
            submitButton.setOnClickListener(clickListener)
        }
    }
    /**
     * Overwrites the flags rather than OR-ing into them, so any pending 0x1 is dropped;
     * executeBindings tests only 0x2.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x0000000000000002L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * The superclass was given 0 observed fields, so no field change is ever reported.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    // Listener Stub Implementations
    // callback impls
    override fun handle(sourceId: Int, view: View) {
        // localize variables for thread safety
        val clickHandler: AddCardsFragment.ClickHandler? = mHandler
        if (clickHandler != null) {
            // The customer-details screen gets the login type from the view model's repository and
            // the customer ID from the amountInput text of the fragment's own binding.
            val fragment = clickHandler.fragment()
            val customerDetails: Fragment = CustomerDetailsFragment()
            val bundle = Bundle()
            bundle.putString("LoginType", fragment.viewModel.repository.loginType)
            bundle.putString("CustomerID", fragment.mBinding.amountInput.text.toString())
            customerDetails.arguments = bundle
            fragment.initiateFragmentAdd(customerDetails, R.id.fragmentHome)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.addCardsHeading, 2)
            sViewsWithIds.put(R.id.customerIdHeading, 3)
            sViewsWithIds.put(R.id.customerId, 4)
            sViewsWithIds.put(R.id.clearSubmitLL, 5)
            sViewsWithIds.put(R.id.guidelineOne, 6)
            sViewsWithIds.put(R.id.searchProgressBar, 7)
            sViewsWithIds.put(R.id.resetProgressBar, 8)
        }
    }

    init {
        rootLayout.setTag(null)
        submitButton.setTag(null)
        setRootTag(root)
        // listeners
        clickListener = IndexedClickListener(this, 1)
        invalidateAll()
    }
}
