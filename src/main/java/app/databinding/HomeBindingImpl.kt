/*
 * Binds the home screen layout, which includes a view_connectivity layout, to a fragment callback
 * and handles two clicks. One click opens a user-guide document and the other adds the
 * update-profile screen. The init block creates two IndexedClickListeners with source ids 1 and 2,
 * executeBindings attaches them, and both feed back into handle, which branches on the id. The
 * included headerBinding is tracked as observed field 0 and follows this binding through
 * invalidation, execution, pending checks and lifecycle owner changes. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1 for a header change, 0x2 for a new handler and 0x4 for a full
 * rebind.
 */
package app.databinding

import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.pelnonor.R
import com.pelnonor.utility.custom.TypeWriter
import com.pelnonor.viewers.home.HomeFragment
import com.pelnonor.viewers.profile.updateprofile.UpdateProfileFragment
import com.google.android.material.tabs.TabLayout
import app.home.requests.HomeClientConfigHandler
import extensions.observe
import app.login.listeners.IndexedClickListener

class HomeBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings:Array<Any?>
) : HomeBinding2(
    component, root, 1,
    bindings[6] as ConstraintLayout?, bindings[12] as CardView?, bindings[16] as CardView?,
    bindings[3] as ActionPanelBinding?, bindings[13] as RelativeLayout?,
    bindings[17] as RelativeLayout?, bindings[7] as AppCompatImageView?, bindings[2] as TypeWriter?,
    bindings[14] as AppCompatTextView?, bindings[5] as ConstraintLayout?, bindings[21] as ViewPager2?,
    bindings[1] as ImageView?, bindings[8] as LinearLayoutCompat?,
    bindings[19] as RecyclerView?, bindings[18] as AppCompatTextView?, bindings[15] as RecyclerView?,
    bindings[4] as ScrollView?, bindings[20] as TabLayout?, bindings[10] as TypeWriter?,
    bindings[11] as AppCompatTextView?, bindings[9] as AppCompatTextView?
), IndexedClickListener.IndexedClickHandler {
    /**
     * This listener has source id 1 and is set on dashboardImage; handle treats that id as the
     * document request.
     */
    val openDocumentListener: View.OnClickListener
    /**
     * This listener has source id 2 and is set on typeWriterTitle; handle treats that id as the
     * profile request.
     */
    val updateProfileListener: View.OnClickListener
    var mDirtyFlags: Long = -1

    /**
     * There are twenty-two slots. The included view_connectivity binding fills slot 3 inside the
     * root at slot 0, ids fill slots 4 to 21, and slots 0 to 2 hold the views found by tag.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root,
        ViewDataBinding.mapBindings(component, root, 22, INCLUDES, sViewsWithIds)
    )

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (1 == variableId) {
            setHandler(variable as HomeFragment.BindingCallback?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Changes only mHandler and bit 0x2. Both click paths read mHandler when a click arrives, so
     * no listener needs to be attached again.
     */
    override fun setHandler(handler: HomeFragment.BindingCallback?) {
        mHandler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x0000000000000002L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * Both listeners are attached only on a pass that sees bit 0x4, while headerBinding is
     * executed on every pass. Example: init leaves 0x4, a setHandler makes 0x6, and 0x6 and 0x4
     * gives 0x4, so both listeners are set.
     */
    public override fun executeBindings() {
        var mDirtyFlagsLocal: Long
        synchronized(this) {
            mDirtyFlagsLocal = mDirtyFlags
            mDirtyFlags = 0
        }
        if (mDirtyFlagsLocal and 0x0000000000000004L != 0L) {
            typeWriterTitle.setOnClickListener(updateProfileListener)
            dashboardImage.setOnClickListener(openDocumentListener)
        }
        ViewDataBinding.executeBindingsOn(headerBinding)
    }

    /**
     * Replaces every pending bit with 0x4 and also resets the header binding.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x0000000000000004L
        }
        headerBinding.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (headerBinding.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Field 0 is headerBinding, and fieldId 0 means all of its properties changed; that case sets
     * bit 0x1 and is reported. Any other field returns false.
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
        headerBinding.setLifecycleOwner(owner)
    }

    // Listener Stub Implementations
    // callback impls
    override fun handle(sourceId: Int, view: View?) {
        // Any other source id does nothing. Each branch reads mHandler once and skips its action
        // when no handler is set.
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val clickHandler: HomeFragment.BindingCallback? = mHandler

                if (clickHandler != null) {
                    val fragment = clickHandler.fragment()
                    // An empty user guide URL is treated as config that has not loaded yet. The
                    // client config is observed again and the user is asked to retry.
                    if (fragment.viewModel.getUserGuideUrl().length > 0) {
                        // Any exception from building or starting the intent, such as when no
                        // activity can handle the URL, ends in a toast instead of a crash.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fragment.viewModel.getUserGuideUrl()))
                            // The new-task flag starts the viewer activity in a new task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            fragment.startActivity(intent)
                        } catch (e: Exception) {
                            fragment.showToast("No app available to open this document.", 0)
                        }
                    } else {
                        fragment.observe(fragment.viewModel.doGetAppSettingsCall(), HomeClientConfigHandler(fragment))
                        fragment.showToast("Something went wrong!! Please try again.")
                    }
                }
            }
            2 -> {
                // localize variables for thread safety
                val clickHandler: HomeFragment.BindingCallback? = mHandler

                if (clickHandler != null) {
                    clickHandler.fragment().initiateFragmentAdd(UpdateProfileFragment(), R.id.fragmentHome)
                }
            }
        }
    }

    companion object {
        private val INCLUDES: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray

        init {
            INCLUDES = ViewDataBinding.IncludedLayouts(22)
            INCLUDES.setIncludes(
                0, arrayOf("view_connectivity"),
                intArrayOf(3),
                intArrayOf(R.layout.view_connectivity)
            )
            sViewsWithIds = SparseIntArray()
            // This id is taken from another package's R class, unlike the other ids here.
            sViewsWithIds.put(com.payu.base.R.id.scrollView, 4)
            sViewsWithIds.put(R.id.homeViewContraintLayout, 5)
            sViewsWithIds.put(R.id.bgprofileRelative, 6)
            sViewsWithIds.put(R.id.pelnoNorLogo, 7)
            sViewsWithIds.put(R.id.linearLayoutCompat4, 8)
            sViewsWithIds.put(R.id.welcome, 9)
            sViewsWithIds.put(R.id.userName, 10)
            sViewsWithIds.put(R.id.userid, 11)
            sViewsWithIds.put(R.id.cardFinancialView, 12)
            sViewsWithIds.put(R.id.constraintFinancial, 13)
            sViewsWithIds.put(R.id.financialText, 14)
            sViewsWithIds.put(R.id.recyclerViewHome, 15)
            sViewsWithIds.put(R.id.cardOtherView, 16)
            sViewsWithIds.put(R.id.constraintOther, 17)
            sViewsWithIds.put(R.id.othersText, 18)
            sViewsWithIds.put(R.id.otherrecyclerViewHome, 19)
            sViewsWithIds.put(R.id.tabLayout, 20)
            sViewsWithIds.put(R.id.imageSlider, 21)
        }
    }

    /**
     * Slot 0 is not passed to the superclass, so its tag is cleared directly from the bindings
     * array, and the !! throws if the mapper left that slot null. The listeners are created before
     * invalidateAll schedules the first pass that attaches them.
     */
    init {
        setContainedBinding(headerBinding)
        typeWriterTitle.setTag(null)
        dashboardImage.setTag(null)
        (bindings[0] as ConstraintLayout?)!!.setTag(null)
        setRootTag(root)
        // listeners
        openDocumentListener = IndexedClickListener(this, 1)
        updateProfileListener = IndexedClickListener(this, 2)
        invalidateAll()
    }
}
