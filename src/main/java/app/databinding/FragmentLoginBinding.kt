/*
 * Binds the login screen's layout views to a login handler and routes their click and toggle
 * events to it. A secondary constructor maps the root's view tree into a fifteen-slot array, and
 * the primary constructor hands those slots to the superclass as typed views. The init block then
 * builds one listener per event index and forces a full rebind. executeBindings attaches those
 * listeners, and handle forwards each indexed click to whatever handler setFragment last stored.
 * All reads and writes of the dirty-flag bitmask happen under a lock on this binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.legacy.widget.Space
import androidx.lifecycle.LifecycleOwner
import app.login.listeners.IndexedClickListener
import app.login.listeners.LoginToggleListener
import com.pelnonor.R
import com.pelnonor.viewers.landing.login.LoginFragment

/**
 * Array slot 0 is the root ConstraintLayout, and slot 6 holds the included loader binding. Slots 7
 * to 14 come from the id table in the companion, and slots 1 to 5 are the views whose tags are
 * cleared in init.
 */
class FragmentLoginBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : LoginFragmentBinding(
    bindingComponent,
    root,
    1,
    bindings[8] as CardView?,
    bindings[7] as ConstraintLayout?,
    bindings[6] as ImageLayoutBinding2?,
    bindings[2] as AppCompatTextView?,
    bindings[9] as Guideline?,
    bindings[13] as Guideline?,
    bindings[11] as AppCompatEditText?,
    bindings[1] as AppCompatCheckBox?,
    bindings[12] as Space?,
    bindings[3] as AppCompatButton?,
    bindings[5] as AppCompatTextView?,
    bindings[4] as AppCompatTextView?,
    bindings[10] as AppCompatEditText?,
    bindings[14] as TextView?
), IndexedClickListener.IndexedClickHandler, LoginToggleListener.LoginToggleHost {
    /**
     * This is a bitmask: 1 means the included layout changed, 2 means a new handler was set, and 4
     * means full invalidation. Starting at -1 sets every bit until init resets it to 4.
     */
    var mDirtyFlags: Long = -1
    val mforgotClickedListener: View.OnClickListener
    val mloginAppClickedListener: View.OnClickListener
    val mrememberMeToggledListener: CompoundButton.OnCheckedChangeListener
    val mstartUnblockActivityListener: View.OnClickListener
    val mtrackApplicationListener: View.OnClickListener

    // Views are mapped before the superclass receives them.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            15,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Clearing the view tags and tagging the root must happen before invalidateAll, because that
     * call schedules the first executeBindings.
     */
    init {
        setContainedBinding(includedLayout)
        titleText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        rememberCheckBox.setTag(null)
        loginButton.setTag(null)
        labelText.setTag(null)
        linkText.setTag(null)
        setRootTag(root)
        // Indices 2 to 5 match MyEventType so handle can tell the views apart. Index 1 goes to the
        // toggle listener and has no branch in handle.
        mstartUnblockActivityListener = IndexedClickListener(this, 4)
        mtrackApplicationListener = IndexedClickListener(this, 5)
        mforgotClickedListener = IndexedClickListener(this, 2)
        mloginAppClickedListener = IndexedClickListener(this, 3)
        mrememberMeToggledListener = LoginToggleListener(this, 1)
        invalidateAll()
    }

    /**
     * The handler is read at click time, so a click made while no handler is set is silently
     * ignored. This is also why a new handler needs no listener reattachment.
     */
    override fun handle(index: Int, view: View?) {
        when (index) {
            MyEventType.STARTUNBLOCKACTIVITY -> {
                val loginResponse = mFragment
                if (loginResponse != null) {
                    loginResponse.startUnblockActivity()
                }
            }
            MyEventType.LOGINAPP -> {
                val loginResponse2 = mFragment
                if (loginResponse2 != null) {
                    loginResponse2.loginApp()
                }
            }
            MyEventType.FORGOTCLICKED -> {
                val loginResponse3 = mFragment
                if (loginResponse3 != null) {
                    loginResponse3.forgotClicked()
                }
            }
            MyEventType.TRACKAPPLICATION -> {
                val loginResponse4 = mFragment
                if (loginResponse4 != null) {
                    loginResponse4.trackApplication()
                }
            }
        }
    }

    /**
     * Sets dirty bit 2 and notifies property 1, the same id that setVariable accepts.
     * executeBindings does no per-view work for this bit.
     */
    override fun setFragment(loginHandler: LoginFragment.LoginHandler?) {
        mFragment = loginHandler
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var j: Long
        // The flags are snapshotted and zeroed atomically, so changes made during binding set
        // fresh bits and trigger another pass.
        synchronized(this) {
            j = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // Listeners are attached only on a full rebind.
        if ((j and 4) != 0L) {
            // For example, after invalidateAll the flags equal 4, so 4 and 4 is nonzero and all
            // five listeners are set. After only setFragment the flags equal 2, and this block is
            // skipped.
            titleText.setOnClickListener(mforgotClickedListener)
            rememberCheckBox.setOnCheckedChangeListener(mrememberMeToggledListener)
            loginButton.setOnClickListener(mloginAppClickedListener)
            labelText.setOnClickListener(mtrackApplicationListener)
            linkText.setOnClickListener(mstartUnblockActivityListener)
        }
        // The included loader binds on every pass, even when this binding had no dirty bits.
        executeBindingsOn(this.includedLayout)
    }

    /**
     * Pending work in the included layout also counts as pending here, so callers see the binding
     * as one unit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return includedLayout.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assignment replaces the flags instead of OR-ing into them. Any earlier bits are
            // dropped, which is harmless because bit 4 already triggers the full attach.
            this.mDirtyFlags = 4
        }
        this.includedLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Local field 0 is the included loader binding. Changes to any other field id are reported as
     * unhandled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeIncludedLayout(`object` as ImageLayoutBinding2?, fieldId)
            else -> return false
        }
    }

    private fun onChangeIncludedLayout(includedLayout: ImageLayoutBinding2?, fieldId: Int): Boolean {
        // Only field id 0 of the included binding marks bit 1. Any other field change is ignored.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.includedLayout.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Variable id 1 is the only one accepted. Any other id returns false, so the caller knows the
     * variable was not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (1 != variableId) {
            return false
        }
        setFragment(variable as LoginFragment.LoginHandler?)
        return true
    }

    private object MyEventType {
        const val FORGOTCLICKED: Int = 2
        const val LOGINAPP: Int = 3
        const val STARTUNBLOCKACTIVITY: Int = 4
        const val TRACKAPPLICATION: Int = 5
    }

    companion object {
        /**
         * Sized for the same fifteen slots that mapBindings fills.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts =
            ViewDataBinding.IncludedLayouts(15)
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Tells mapBindings that the view at slot 0 includes custom_loader, whose binding goes
            // into slot 6.
            sIncludes.setIncludes(
                0, arrayOf<String>("custom_loader"), intArrayOf(6), intArrayOf(
                    R.layout.custom_loader
                )
            )

            // Maps layout ids to the array slots read by the primary constructor. Views without a
            // tagged binding expression are located by id this way.
            sViewsWithIds.put(R.id.constraintLayout, 7)
            sViewsWithIds.put(R.id.cardView, 8)
            sViewsWithIds.put(R.id.guideline, 9)
            sViewsWithIds.put(R.id.userName, 10)
            sViewsWithIds.put(R.id.password, 11)
            sViewsWithIds.put(R.id.space, 12)
            sViewsWithIds.put(R.id.guidelineOne, 13)
            sViewsWithIds.put(R.id.versionBuild, 14)
        }
    }
}
