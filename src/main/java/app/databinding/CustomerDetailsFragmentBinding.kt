/*
 * Binds a customer-details layout to its views and validates a save click before opening a vehicle
 * details screen. The secondary constructor maps the inflated view tree into a 24-slot array using
 * sViewsWithIds, and the primary constructor casts each slot to a view field of the superclass. A
 * save click reaches handle through the listener that executeBindings attaches. handle then reads
 * the fragment and its binding from the handler, checks the inputs in a fixed order, stores a
 * count in the fragment's view model and replaces the fragment. mDirtyFlags is guarded by
 * synchronizing on this instance and records which bindings the next executeBindings pass must
 * reapply.
 */
package app.databinding

import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.dialogs.showInformationDialog
import app.login.listeners.IndexedClickListener
import com.pelnonor.R
import com.pelnonor.viewers.addcards.AddVehicleDetailsFragment
import com.pelnonor.viewers.addcards.AddVehicleDismissDialog
import com.pelnonor.viewers.addcards.AddVehicleDismissDialogSecond
import com.pelnonor.viewers.addcards.AddVehicleDismissDialogThird
import com.pelnonor.viewers.addcards.AddVehicleDismissDialogFourth
import com.pelnonor.viewers.addcards.CustomerDetailsFragment
import com.google.android.material.radiobutton.MaterialRadioButton

// Views are taken from the mapped bindings by the indexes in sViewsWithIds; index 0 is the root layout
class CustomerDetailsFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentCustomerDetailsBinding(
    bindingComponent, root, 0,
    bindings[1] as AppCompatButton,
    bindings[3] as AppCompatTextView,
    bindings[2] as ConstraintLayout,
    bindings[16] as MaterialRadioButton,
    bindings[17] as MaterialRadioButton,
    bindings[22] as ConstraintLayout,
    bindings[0] as ConstraintLayout,
    bindings[5] as AppCompatEditText,
    bindings[4] as AppCompatTextView,
    bindings[8] as AppCompatTextView,
    bindings[9] as AppCompatEditText,
    bindings[10] as AppCompatTextView,
    bindings[11] as AppCompatEditText,
    bindings[12] as AppCompatTextView,
    bindings[13] as AppCompatTextView,
    bindings[14] as AppCompatEditText,
    bindings[21] as MaterialRadioButton,
    bindings[20] as MaterialRadioButton,
    bindings[18] as LinearLayout,
    bindings[7] as AppCompatEditText,
    bindings[6] as AppCompatTextView,
    bindings[23] as ContentLoadingProgressBar,
    bindings[15] as AppCompatTextView,
    bindings[19] as AppCompatTextView
), IndexedClickListener.IndexedClickHandler {

    /**
     * The slot count of 24 covers indexes 0 to 23 used by the primary constructor, and every one
     * of those indexes must hold a view, because casting a null slot to a non-null view type
     * throws.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds))

    /**
     * Bit 2 marks the save button listener for binding and bit 1 marks a handler change; the
     * starting value of -1 sets every bit until invalidateAll in init replaces it.
     */
    var mDirtyFlags: Long = -1L

    val submitClickListener: View.OnClickListener

    init {
        mSaveButton.tag = null
        mRootLayout.tag = null
        // setRootTag records this binding on the root view after the two mapped tags are cleared.
        setRootTag(root)
        // Created here so the listener exists before invalidateAll schedules the first pass that
        // attaches it.
        submitClickListener = IndexedClickListener(this, 1)
        invalidateAll()
    }

    /**
     * index and view are not read; once a handler is set, the !! on its fragment and on that
     * fragment's binding throw if either is null.
     */
    override fun handle(index: Int, view: View?) {
        //handle save button click
        val handler = this.mHandler ?: return
        val fragment = handler.mFragment!!
        val fragmentBinding = fragment.mBinding!!


        val numberOfCards = fragmentBinding.mEmailInput.text.toString()

        // toIntOrNull returns null for empty text, for text such as 12abc and for values past the
        // Int range such as 99999999999, so each of these shows a dialog and stops.
        if(numberOfCards.toIntOrNull() == null){
            fragment.requireActivity().showInformationDialog(fragment.getString(R.string.enter_number_of_cards)) { AddVehicleDismissDialog.INSTANCE.invoke(it) }
            return
        }

        // The second count is checked only while its field is visible, so a hidden field is not
        // validated here.
        if(fragmentBinding.mPhoneInput.visibility == View.VISIBLE)
        if(fragmentBinding.mPhoneInput.text.toString().toIntOrNull() == null){
            fragment.requireActivity().showInformationDialog(fragment.getString(R.string.enter_number_of_vehicles_for_all_cards)) { AddVehicleDismissDialogSecond.INSTANCE.invoke(it) }
            return
        }

        // The four checks run in order and return at the first failure, so one click shows at most
        // one dialog.
        if(!(fragmentBinding.mRadioOptionOne.isChecked||fragmentBinding.mRadioOptionTwo.isChecked)){
            fragment.requireActivity().showInformationDialog(fragment.getString(R.string.select_card_preference)) { AddVehicleDismissDialogThird.INSTANCE.invoke(it) }
            return
        }

        if(!(fragmentBinding.mRadioOptionFour.isChecked||fragmentBinding.mRadioOptionThree.isChecked)){
            fragment.requireActivity().showInformationDialog(fragment.getString(R.string.select_payment_mode)) { AddVehicleDismissDialogFourth.INSTANCE.invoke(it) }
            return
        }

        val numberOfCardsText = fragmentBinding.mEmailInput.text.toString()
        val numberOfVehiclesText = fragmentBinding.mPhoneInput.text.toString()

        // The view model count comes from mPhoneInput when it is visible and from mEmailInput
        // otherwise; whichever field is used has passed toIntOrNull above, so this toInt does not
        // throw.
        if(fragmentBinding.mPhoneInput.visibility ==View.VISIBLE)
        fragment.cardViewModel.setNumberOfCards(fragmentBinding.mPhoneInput.text.toString().toInt())
        else
        fragment.cardViewModel.setNumberOfCards(fragmentBinding.mEmailInput.text.toString().toInt())

        //continue only when the view model reports a card count
        if(fragment.cardViewModel.getNumberOfCards(numberOfCardsText,numberOfVehiclesText).isNotEmpty())
            // Non-empty vehicle text selects the branch that parses it with toInt, and empty text
            // falls to the else branch.
            if(numberOfVehiclesText.isNotEmpty())
            {

                // vehicleCount is not used below. Each bundle parses the inputs again.
                val vehicleCount = numberOfVehiclesText.toInt()
                // Options one and two build the same arguments and open the same screen; the check
                // above ensures one of them is checked, so one branch runs.
                if(fragmentBinding.mRadioOptionOne.isChecked){
                    val addVehicleDetailsFragment = AddVehicleDetailsFragment()
                    val bundleArgument: Bundle?  = bundleOf(
                        "CustomerID" to fragment.customerId,
                        "numberOfCards" to fragmentBinding.mEmailInput.text.toString().toInt(),
                        "numberOfVehiclesForAllCards" to fragmentBinding.mPhoneInput.text.toString().toInt()
                    )
                    addVehicleDetailsFragment.arguments = bundleArgument
                    // The fragment in the R.id.fragmentHome container is replaced by the new
                    // screen.
                    fragment.initiateFragmentReplace(addVehicleDetailsFragment, R.id.fragmentHome)
                }else
                    if(fragmentBinding.mRadioOptionTwo.isChecked){
                        val addVehicleDetailsFragment = AddVehicleDetailsFragment()
                        val bundleArgument: Bundle?  = bundleOf(
                            "CustomerID" to fragment.customerId,
                            "numberOfCards" to fragmentBinding.mEmailInput.text.toString().toInt(),
                            "numberOfVehiclesForAllCards" to fragmentBinding.mPhoneInput.text.toString().toInt()
                        )
                        addVehicleDetailsFragment.arguments = bundleArgument
                        fragment.initiateFragmentReplace(addVehicleDetailsFragment, R.id.fragmentHome)
                    }

            }else{
                //just cards count
                if(fragmentBinding.mRadioOptionOne.isChecked){
                    val addVehicleDetailsFragment = AddVehicleDetailsFragment()
                    // In this branch numberOfVehiclesText is empty, so the blank test yields 0;
                    // for example, 3 cards with no vehicle text sends numberOfCards 3 and
                    // numberOfVehiclesForAllCards 0.
                    val bundleArgument: Bundle?  = bundleOf(
                        "CustomerID" to fragment.customerId,
                        "numberOfCards" to fragmentBinding.mEmailInput.text.toString().toInt(),
                        "numberOfVehiclesForAllCards" to (if(fragmentBinding.mPhoneInput.text.toString().isBlank()) 0 else  fragmentBinding.mPhoneInput.text.toString().toInt())
                    )
                    addVehicleDetailsFragment.arguments = bundleArgument
                    fragment.initiateFragmentReplace(addVehicleDetailsFragment, R.id.fragmentHome)
                }else
                    if(fragmentBinding.mRadioOptionTwo.isChecked){
                        val addVehicleDetailsFragment = AddVehicleDetailsFragment()
                        val bundleArgument: Bundle?  = bundleOf(
                            "CustomerID" to fragment.customerId,
                            "numberOfCards" to fragmentBinding.mEmailInput.text.toString().toInt(),
                            "numberOfVehiclesForAllCards" to (if(fragmentBinding.mPhoneInput.text.toString().isBlank()) 0 else  fragmentBinding.mPhoneInput.text.toString().toInt())
                        )
                        addVehicleDetailsFragment.arguments = bundleArgument
                        fragment.initiateFragmentReplace(addVehicleDetailsFragment, R.id.fragmentHome)
                    }
            }

    }

    /**
     * The flags are read and cleared in one synchronized block, so a bit that setHandler sets
     * after the clear is kept for the next pass.
     */
    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        // Only bit 2 leads to work; the handler bit needs no view update because handle reads
        // mHandler when the click happens.
        if (dirtyFlags and 2L != 0L) {
            mSaveButton.setOnClickListener(submitClickListener)
        }
    }

    /**
     * Any set bit counts as pending, including the handler bit alone.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Assigning instead of or-ing replaces all earlier bits with bit 2 alone.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Variable id 1 is the only id accepted, and its value must be a
     * CustomerDetailsFragment.ClickHandler or null, or the cast throws; every other id returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        variableSet = if (1 == variableId) {
            setHandler(variable as CustomerDetailsFragment.ClickHandler?)
            true
        } else {
            false
        }
        return variableSet
    }


    /**
     * No observable fields are bound, so a field change never asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setHandler(handler: CustomerDetailsFragment.ClickHandler?) {
        this.mHandler = handler
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        // The change is reported under id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    companion object {

        /**
         * Maps layout view ids to their slots in the binding array; slots 0 and 1, the root layout
         * and the save button, have no entry here.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.cardDetails, 2)
            sViewsWithIds.put(R.id.addCardsHeading, 3)
            sViewsWithIds.put(R.id.customerNameHeading, 4)
            sViewsWithIds.put(R.id.customerName, 5)
            sViewsWithIds.put(R.id.regionalOfficeNameHeading, 6)
            sViewsWithIds.put(R.id.regionalOfficeId, 7)
            sViewsWithIds.put(R.id.nameOnCardHeading, 8)
            sViewsWithIds.put(R.id.nameOnCardId, 9)
            sViewsWithIds.put(R.id.numberOfCardsHeading, 10)
            sViewsWithIds.put(R.id.numberOfCardsId, 11)
            sViewsWithIds.put(R.id.numberOfCardsPlaceholder, 12)
            sViewsWithIds.put(R.id.numberOfVehiclesForAllCards, 13)
            sViewsWithIds.put(R.id.numberOfVehiclesForAllCardsId, 14)
            sViewsWithIds.put(R.id.selectCardType, 15)
            sViewsWithIds.put(R.id.cardId, 16)
            sViewsWithIds.put(R.id.cardLessId, 17)
            sViewsWithIds.put(R.id.paymentModeContainer, 18)
            sViewsWithIds.put(R.id.selectPaymentModeHeading, 19)
            sViewsWithIds.put(R.id.payFromDriveStarsBalance, 20)
            sViewsWithIds.put(R.id.payFromCcmsBalance, 21)
            sViewsWithIds.put(R.id.clearSubmitLL, 22)
            sViewsWithIds.put(R.id.resetProgressBar, 23)
        }
    }


}
