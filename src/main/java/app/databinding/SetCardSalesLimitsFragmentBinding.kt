/*
 * Binds a card sales limits form to its views and turns a click on its save button into input
 * checks. The constructor casts the views found by mapBindings into the base binding. Init clears
 * binding tags, wraps this binding in an IndexedClickListener and calls invalidateAll, so the
 * first executeBindings attaches that listener to saveButton. On a click, handle reads the form
 * through the listener's fragment. It shows a toast when the vehicle number is empty, and
 * otherwise observes the check result with a MireLixUpdateHandler.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import app.mirelix.ui.MireLixUpdateHandler
import com.pelnonor.R
import com.pelnonor.viewers.cards.setcardsales.SetCardSalesLimitsFragment
import app.login.listeners.IndexedClickListener
import extensions.observe

/**
 * mapBindings fills os with 13 views: index 0 is the root layout, 1 is the save button, and 2 to
 * 12 are the views listed in sViewsWithIds, so each cast here must match the view at that index.
 */
class SetCardSalesLimitsFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : SetCardSalesLimitsBinding(
    bindingComponent,
    root,
    0,
    os[2] as AppCompatTextView,
    os[10] as AppCompatEditText,
    os[9] as AppCompatTextView,
    os[11] as AppCompatTextView,
    os[6] as AppCompatEditText,
    os[5] as AppCompatTextView,
    os[12] as AppCompatEditText,
    os[7] as AppCompatTextView,
    os[8] as AppCompatEditText,
    os[1] as AppCompatButton,
    os[4] as AppCompatEditText,
    os[3] as AppCompatTextView
), IndexedClickListener.IndexedClickHandler {
    /**
     * Starting at -1 marks every bit dirty until invalidateAll in init sets the flags to 2; bit
     * 0x1 marks a newly set listener and bit 0x2 marks the click listener as not yet attached.
     */
    var mDirtyFlags = -1L
    val saveButtonListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    init {

        (os[0] as ConstraintLayout).tag = null
        this.saveButton.tag = null
        setRootTag(root)

        saveButtonListener = IndexedClickListener(this, 1)

        invalidateAll()
    }

    override fun handle(index: Int, view: View) {
        // Reading listener once into a local keeps the null check and the later uses on the same
        // object; while no listener is set, a click does nothing.
        val callback = listener
        if (callback != null) {
            if (callback.fragment.binding.vehicleNumber.text.toString().length == 0) {
                val cardFragment = callback.fragment
                cardFragment.showToast(cardFragment.getString(R.string.vehicle_number_is_required))
            } else {
                val cardFragment = callback.fragment
                val dailyLimit = cardFragment.binding.dailySalelimitRs.text.toString()
                val monthlyLimit = cardFragment.binding.monthlySaleLimitValue.text.toString()
                val transactionLimit = cardFragment.binding.saletrnslimitValue.text.toString()
                // the mobile number is read but not validated
                cardFragment.binding.mobileNumber.text.toString()
                // holds the error message id, or 1000 when every limit is filled in
                val data = MutableLiveData<Int>()
                // Only the first empty field decides the value, and all three give the same
                // message; with daily filled but monthly and transaction empty, the value comes
                // from the monthly branch.
                if (dailyLimit.length == 0) {
                    data.value = R.string.amount_is_required
                } else if (monthlyLimit.length == 0) {
                    data.value = R.string.amount_is_required
                } else if (transactionLimit.length == 0) {
                    data.value = R.string.amount_is_required
                } else {
                    data.value = 1000
                }
                // The handler receives the limits as monthly, transaction, daily, not in the order
                // they were read, so its constructor must keep that order.
                cardFragment.observe(
                    data,
                    MireLixUpdateHandler(cardFragment, monthlyLimit, transactionLimit, dailyLimit)
                )
            }
        }
    }

    override fun setListener(listener: SetCardSalesLimitsFragment.SetCardSalesMarker?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Only bit 0x2 leads to work, so setting a listener alone, which sets 0x1, never attaches the
     * click listener again; the flags are swapped out under the lock so that a change arriving
     * meanwhile is kept for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        if ((dirtyFlags and 0x2L) != 0L) {
            saveButton.setOnClickListener(saveButtonListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setListener(value as SetCardSalesLimitsFragment.SetCardSalesMarker?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            // Each value is the os index for that view id and must stay in step with the casts in
            // the constructor.
            sViewsWithIds.put(R.id.cardSalesLimitHeading, 2)
            sViewsWithIds.put(R.id.vehicleNumberHeading, 3)
            sViewsWithIds.put(R.id.vehicleNumber, 4)
            sViewsWithIds.put(R.id.mobileNumberHeading, 5)
            sViewsWithIds.put(R.id.mobileNumber, 6)
            sViewsWithIds.put(R.id.saletrnscHeading, 7)
            sViewsWithIds.put(R.id.saletrnslimitValue, 8)
            sViewsWithIds.put(R.id.dailySalelimitRsHeading, 9)
            sViewsWithIds.put(R.id.dailySalelimitRs, 10)
            sViewsWithIds.put(R.id.mnthlySaleHeading, 11)
            sViewsWithIds.put(R.id.monthlySaleLimitValue, 12)
        }
    }

}
