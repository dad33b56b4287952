/*
 * Tests whether a value can be stored in a saved-state Bundle. A plain value must be an instance
 * of one of the listed types, and snapshot state objects are unwrapped and their contents checked
 * recursively.
 */
package app.support;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

import runtime.NeverEqual;
import runtime.ReferentialEquality;
import runtime.StructuralEquality;
import snapshots.SnapshotState;

public final class SafeTypeChecker {

    /**
     * Checked in order, and the first match ends the scan, so the order affects only speed.
     */
    public static final Class<? extends Object>[] safeTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};

    public static final boolean isBundleSafe(Object obj) {
        boolean isInstance = false;
        if (!(obj instanceof SnapshotState)) {
            Class<? extends Object>[] types = safeTypes;
            int length = types.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                if (types[index].isInstance(obj)) {
                    isInstance = true;
                    break;
                }
                index++;
            }
        } else {
            SnapshotState state = (SnapshotState) obj;
            // A state with any other equality policy is rejected, even if its value would be
            // storable.
            if (state.getPolicy() != NeverEqual.INSTANCE && state.getPolicy() != StructuralEquality.INSTANCE && state.getPolicy() != ReferentialEquality.INSTANCE) {
                isInstance = false;
            } else {
                Object value = state.getValue();
                // A null value inside a state counts as storable, but a top-level null returns
                // false because isInstance is false for null. For example, a state holding a state
                // holding "a" passes through String.
                isInstance = value == null ? true : isBundleSafe(value);
            }
        }
        return isInstance;
    }
}
