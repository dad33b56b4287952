/*
 * Connects the add-vehicle-details layout's submit button to the add-cards submit flow. After
 * mapBindings fills four slots, init tags the root and calls invalidateAll, and the first
 * executeBindings attaches one shared click listener because flag 0x2 is set. A click acts only
 * after setHandler has stored a handler; it then finds the hosting AddVehicleDetailsFragment,
 * shows its loader and runs AddCardsSubmitCoroutine in that fragment's view lifecycle scope.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pelnonor.R
import com.pelnonor.viewers.addcards.AddCardsSubmitCoroutine
import com.pelnonor.viewers.addcards.AddVehicleDetailsFragment
import kotlinx.coroutines.launch

/**
 * Binds vehicle_details_fragment (written by hand in the generated style). Slot 0 is the root,
 * slot 1 the heading, slot 2 the vehicle list and slot 3 the submit button, whose click runs the
 * add-cards submit of the fragment that shows this layout once a handler is set.
 */
class FragmentAddVehicleDetailsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentAddVehicleDetailsBinding(
    bindingComponent, root, 0,
    bindings[0] as ConstraintLayout,
    bindings[1] as AppCompatTextView,
    bindings[2] as RecyclerView,
    bindings[3] as AppCompatButton
) {

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    private var mDirtyFlags: Long = -1L

    /**
     * Created once, so every rebind sets the same listener instance.
     */
    private val submitClickListener = View.OnClickListener { submit() }

    init {
        mRootLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The loader shows while the rows are checked and sent; the submit hides it on every refusal.
     */
    private fun submit() {
        // Only checks that a handler is set; the handler itself is not called here.
        mHandler ?: return
        val fragment = FragmentManager.findFragment<AddVehicleDetailsFragment>(root)
        fragment.showBaseLoader()
        // Tied to the view lifecycle, so the submit is cancelled if the fragment's view is
        // destroyed while it runs.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            AddCardsSubmitCoroutine(fragment)()
        }
    }

    /**
     * Sets bit 0x1, which executeBindings ignores; the click listener reads mHandler at click
     * time, so changing the handler needs no listener re-set.
     */
    override fun setHandler(handler: AddVehicleDetailsFragment.ClickHandler?) {
        mHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 == variableId) {
            setHandler(variable as AddVehicleDetailsFragment.ClickHandler?)
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // The flags are copied and cleared under the lock, so a flag set by a setter during
            // the rebind waits for the next pass.
            mDirtyFlags = 0
        }
        // Example: the initial 0x2 attaches the listener, while a later setHandler alone leaves
        // 0x1, so nothing is re-set.
        if (dirtyFlags and 0x2L != 0L) {
            mSubmitButton.setOnClickListener(submitClickListener)
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.vehicleDetailsHeading, 1)
            put(R.id.vehicleList, 2)
        }
    }
}
