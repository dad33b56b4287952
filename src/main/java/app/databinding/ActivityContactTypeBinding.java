/*
 * Binds the contact-type screen layout. The toolbar, back icon, heading, call-centre title and
 * number, mobile icon and contact-type list are mapped to slots 1 to 7 of the bindings array, the
 * root ConstraintLayout is in slot 0, and all of them are passed to HomeBinding. No view takes a
 * bound value, so the dirty-flag cycle only records that a pass is pending. invalidateAll sets
 * 0x1, requestRebind schedules executeBindings, and executeBindings clears the flags without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnonor.R;

public class ActivityContactTypeBinding extends HomeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.contactUsHeading, 3);
        sViewsWithIds.put(R.id.tvCallCenterTitle, 4);
        sViewsWithIds.put(R.id.tvCallCenterMobileNo, 5);
        sViewsWithIds.put(R.id.ivMobile, 6);
        sViewsWithIds.put(R.id.recyclerViewContactType, 7);
    }

    public ActivityContactTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, using sViewsWithIds to
        // place each id at its slot. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityContactTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root is the parent ViewGroup, not the layout root, and attachToRoot decides whether the
        // inflated view is added to it. The binding uses whatever default component
        // DataBindingUtil holds.
        return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.activity_contact_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this is true from the constructor's invalidateAll
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
