/*
 * Concrete binder for the image bottom sheet, where the root CardView doubles as the bottomSheet
 * field. mapBindings fills a seven-slot array, with the root at slot 0 and the six ids from the
 * static table at slots 1 to 6. The private constructor hands the views to the superclass and then
 * schedules a first rebind. A binding pass only clears a dirty flag.
 */
package com.mirafen.sdk.dtplus;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class BottomSheetImageFragmentBinderImpl extends BottomSheetImageFragmentBinder {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Resource id to array slot; slot 0 is kept for the root card.
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.textViewSelectImage, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.textViewSelectFromGallery, 4);
        sViewsWithIds.put(R.id.textViewClickFromCamera, 5);
        sViewsWithIds.put(R.id.textViewDeleteImage, 6);
    }

    public BottomSheetImageFragmentBinderImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetImageFragmentBinderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as bottomSheet; the other views follow the superclass
        // parameter order, for example the image from slot 3 before the progress bar from slot 1.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root is reached through the inherited bottomSheet field, which the super call has
        // already set.
        this.bottomSheet.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Runs last, so the scheduled rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is updated.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
